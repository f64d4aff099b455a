/*
 * Chat extension settings that keep the parent's plugin list minus every FilePlugin entry.
 */
package com.solvitor.daweihumall.utils;

import io.rong.imkit.conversation.extension.DefaultExtensionConfig;
import io.rong.imkit.conversation.extension.component.plugin.FilePlugin;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

import java.util.List;
import java.util.ListIterator;

public final class MyExtensionConfig extends DefaultExtensionConfig {
    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType type, String targetId) {
        List<IPluginModule> pluginModules = super.getPluginModules(type, targetId);
        // Removing through the ListIterator rather than the list avoids
        // ConcurrentModificationException; the superclass's list is changed in place and returned.
        ListIterator<IPluginModule> iterator = pluginModules.listIterator();

        // 去掉文件插件
        while(iterator.hasNext()) {
            IPluginModule pluginModule = iterator.next();
            if (pluginModule instanceof FilePlugin) {
                iterator.remove();
            }
        }

        return pluginModules;
    }
}
