package app.onekey.ui;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Puts the app's own views on the page once it is configured: body views on the page, title
 * views on the title bar. Their clicks go to the layout, which passes them to the app.
 */
public class PageHandlers implements Handler.Callback {
    public final OneKeyLoginLayout layout;

    public PageHandlers(OneKeyLoginLayout layout) {
        this.layout = layout;
    }

    @Override
    public boolean handleMessage(Message message) {
        // A missing list or container is skipped, so the page works without any app views.
        addViews(layout.primaryViews, layout.rootView);
        addViews(layout.secondaryViews, layout.titleBar);
        return false;
    }

    private void addViews(List<View> views, ViewGroup parent) {
        if (views == null || parent == null) {
            return;
        }
        for (View view : views) {
            if (view == null) {
                continue;
            }
            // addView throws when a view still has a parent, for example after the page was
            // rebuilt, so the view is detached first.
            ViewGroup oldParent = (ViewGroup) view.getParent();
            if (oldParent != null) {
                oldParent.removeView(view);
            }
            parent.addView(view);
            // Set on every add, so a reused view routes its clicks to this layout.
            view.setOnClickListener(layout);
        }
    }
}
