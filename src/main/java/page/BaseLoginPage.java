package page;

import android.view.View;

import app.onekey.PageEvent;

import com.veldevia.proxy.ui.ProxyPage;

/**
 * Base of the SDK's own login page: on create it shows the page layout and lets the page set
 * itself up; clicks on views it listens to go to onViewClick.
 */
public abstract class BaseLoginPage extends ProxyPage implements View.OnClickListener {

    public abstract int getLayoutId();

    public abstract void setupPage();

    public abstract void onPageEvent(PageEvent event);

    public abstract void onViewClick(View view);

    @Override
    public void onCreate() {
        // Without an activity, setupPage is not called either.
        if (activity == null) {
            return;
        }
        int layoutId = getLayoutId();
        // A layout id of 0 or less skips setContentView, so a page can set its content in
        // setupPage instead.
        if (layoutId > 0) {
            activity.setContentView(layoutId);
        }
        setupPage();
    }

    @Override
    public void onClick(View view) {
        onViewClick(view);
    }
}
