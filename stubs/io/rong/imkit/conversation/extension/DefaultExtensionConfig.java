/*
 * Stand-in for RongCloud IM's DefaultExtensionConfig (io.rong.imkit.conversation.extension) (cn.rongcloud.sdk im_kit / im_lib 5.x, not served on Maven
 * Central; the real kit also needs RongCloud's servers). A plain stand-in with no network: it
 * never connects, so the app takes its offline path. Only the members the app calls are here.
 */
package io.rong.imkit.conversation.extension;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.conversation.extension.component.plugin.FilePlugin;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

public class DefaultExtensionConfig {
    /** A new, modifiable list of the input bar's plugins for a conversation. */
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType, String targetId) {
        // Only FilePlugin; the real kit also lists ImagePlugin.
        List<IPluginModule> pluginModules = new ArrayList<>();
        pluginModules.add(new FilePlugin());
        return pluginModules;
    }
}
