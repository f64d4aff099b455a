/*
 * Replaces the carrier SDK's auth page with a custom OneKeyLoginLayout and drives the hidden
 * original controls from it. It does this by watching activity lifecycle events. onActivityCreated
 * prepares the page: window styling, orientation, page config and a CtccConfigListener.
 * onActivityResumed finds the carrier's login, privacy, back, other-login and masked-phone views
 * by resource name, keeps references to them, and on the first resume swaps the content for the
 * custom layout. The layout calls back through the LoginPageHandler methods, which click those
 * kept views. onActivityDestroyed releases the references and resets the shared SdkConfig and
 * VerifyManager flags, so the next auth page starts fresh.
 */
package app.ctcc;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.chinatelecom.account.sdk.CtAuth;
import cn.com.chinatelecom.account.sdk.ui.AuthActivity;

import com.cmic.sso.sdk.activity.LoginAuthActivity;
import com.veldevia.proxy.ui.ProxyActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.regex.Pattern;

import app.model.Token;
import app.onekey.ui.OneKeyLoginLayout;
import app.onekey.ui.ViewCleaner;
import app.aldavio.core.SdkConfig;
import app.aldavio.core.UiState;
import app.startup.SimInfo;
import app.startup.VerifyReporter;
import app.startup.WindowHelper;
import app.storage.ResourceUtils;

import auth.verify.LoginPageHandler;
import auth.verify.VerifyManager;

import operator.CtOperatorConfig;
import callback.ResultCallback;
import auth.EventListener;
import auth.Initializer;
import util.RegexHolder;
import logging.Logger;

/**
 * Process-wide singleton that is a lifecycle observer, the background click listener and the
 * handler the custom layout calls. CtccConfigListener and CtccResultListener read and write its
 * public fields directly.
 */
public class CtccAuthLifecycle implements Application.ActivityLifecycleCallbacks, View.OnClickListener, LoginPageHandler {
    /**
     * Created lazily by getInstance.
     */
    public static CtccAuthLifecycle instance = null;
    public Activity authActivity;
    public LinearLayout loginButton;
    public ResultCallback<Token> callback;
    public ViewGroup container;
    public Context appContext = null;
    public ComponentCallbacks componentCallbacks = null;
    public CheckBox privacyCheckBox;
    public ImageView backButton;
    public TextView otherLoginView;
    /**
     * Agreement-checkbox state carried from an old layout to its replacement when the layout is
     * rebuilt.
     */
    public boolean savedState = false;
    public TextView phoneView;
    /**
     * Masked phone text copied from the hidden carrier view on each resume of the auth page.
     */
    public String fakeNumber;
    public Activity resumedActivity;
    public OneKeyLoginLayout loginView;
    public Initializer.UiEventListeners listenerHolder;
    public AuthConfig uiConfig;
    /**
     * Stays true until the custom layout is installed, and is set back to true on destroy, so each
     * new auth page gets hidden and replaced again.
     */
    public boolean firstShow = true;

    /**
     * Double-checked creation that locks on CtOperatorConfig.class. Only the first call's context
     * is used; later calls return the existing instance and ignore their argument.
     */
    public static CtccAuthLifecycle getInstance(Context context) {
        if (instance == null) {
            synchronized (CtOperatorConfig.class) {
                if (instance == null) {
                    instance = new CtccAuthLifecycle(context);
                }
            }
        }
        return instance;
    }

    /**
     * Keeps the application context rather than the caller's; a null context leaves appContext
     * null, and later ResourceUtils lookups then receive null.
     */
    public CtccAuthLifecycle(Context context) {
        if (context != null) {
            appContext = context.getApplicationContext();
        }
    }

    /**
     * Depth-first, pre-order list of every descendant, not including the root itself; a
     * non-ViewGroup gives an empty list. For example, a root with children A (holding A1) and B
     * gives [A, A1, B].
     */
    public static List<View> collectViews(View view) {
        List<View> views = new ArrayList<>();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View childAt = group.getChildAt(i);
                views.add(childAt);
                views.addAll(collectViews(childAt));
            }
        }
        return views;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // Logging sits in its own catch-all block, so a logging failure cannot stop the handling
        // below.
        try {
            if ((activity instanceof ProxyActivity) || (activity instanceof AuthActivity) || (activity instanceof LoginAuthActivity)) {
                Logger.logger.info("[AldaVio][%s][%s] ==>%s", "CtccLifeCycleCallback", "onActivityCreated", activity.getClass().getSimpleName() + " onActivityCreated.");
            }
        } catch (Throwable th) {
        }
        try {
            if (activity instanceof AuthActivity) {
                // A non-null bundle means the system is recreating the auth page from saved state;
                // that copy is finished at once instead of being set up.
                if (bundle != null) {
                    activity.finish();
                    return;
                }
                // The logger is reset, and then the show handler and the event listener are told
                // that the page opened, before any window setup is done.
                Logger.reset();
                this.listenerHolder = UiState.getInstance().listeners;
                if (this.listenerHolder != null) {
                    Initializer.ShowHandler clickHandler = this.listenerHolder.provider;
                    if (clickHandler != null) {
                        clickHandler.handle();
                    }
                }
                EventListener eventListener = UiState.getInstance().eventListener;
                if (eventListener != null) {
                    eventListener.onError(6119140, SimInfo.getString("oauthpage_opened", "oauthpage opened"));
                }
                SdkConfig.getInstance().pageShown = true;
                this.callback = CtOperatorConfig.getInstance().callback;
                WindowHelper.checkInitialized();
                // The config listener is created once and reused. If one already exists it is
                // unregistered before being registered again, so it is never registered twice. A
                // reused listener still holds the activity it was first built with.
                if (this.componentCallbacks == null) {
                    this.componentCallbacks = new CtccConfigListener(this, activity);
                } else {
                    activity.getApplication().unregisterComponentCallbacks(this.componentCallbacks);
                }
                activity.getApplication().registerComponentCallbacks(this.componentCallbacks);
                WindowHelper.applyOrientation(activity);
                // The page config depends on the current orientation. It is kept in uiConfig
                // because onClick and the status-bar styling read it later.
                AuthConfig pageConfig = WindowHelper.pickPageConfig(activity.getResources().getConfiguration().orientation);
                this.uiConfig = pageConfig;
                WindowHelper.applyTransition(activity, pageConfig);
                WindowHelper.setTransparentStatusBar(activity, this.uiConfig);
                WindowHelper.enableCutoutMode(activity);
                // While the carrier page is up, VerifyManager stays disabled; onActivityDestroyed
                // turns it back on.
                if (SimInfo.getOperator().equals("CTCC")) {
                    VerifyManager.getInstance().enabled = false;
                    VerifyReporter.getInstance().reportAuthPage(null);
                }
            }
        } catch (NoClassDefFoundError e) {
            SdkConfig.getInstance().pageShown = false;
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        try {
            if ((activity instanceof ProxyActivity) || (activity instanceof AuthActivity) || (activity instanceof LoginAuthActivity)) {
                Logger.logger.info("[AldaVio][%s][%s] ==>%s", "CtccLifeCycleCallback", "onActivityDestroyed", activity.getClass().getSimpleName() + " onActivityStopped.");
            }
        } catch (Throwable th) {
        }
        // Cleared whenever any activity is destroyed, not just the auth page.
        this.resumedActivity = null;
        try {
            if (activity instanceof AuthActivity) {
                this.authActivity = null;
                if (this.componentCallbacks != null) {
                    activity.getApplication().unregisterComponentCallbacks(this.componentCallbacks);
                    this.componentCallbacks = null;
                }
                if (this.listenerHolder != null) {
                    Initializer.DismissHandler closeHandler = this.listenerHolder.listener;
                    if (closeHandler != null) {
                        closeHandler.handle();
                    }
                }
                // The view references are dropped so the destroyed activity's views are not kept
                // alive. firstShow is reset so the next page is replaced again.
                ViewCleaner.cleanup();
                this.loginButton = null;
                this.privacyCheckBox = null;
                this.backButton = null;
                this.otherLoginView = null;
                this.phoneView = null;
                this.container = null;
                this.loginView = null;
                this.listenerHolder = null;
                this.firstShow = true;
                SdkConfig.getInstance().authPageFinished = true;
                SdkConfig.getInstance().pageShown = false;
                SdkConfig.getInstance().state.set(1);
                VerifyManager.getInstance().enabled = true;
            }
        } catch (NoClassDefFoundError e) {
            SdkConfig.getInstance().authPageFinished = true;
            SdkConfig.getInstance().pageShown = false;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        try {
            if ((activity instanceof ProxyActivity) || (activity instanceof AuthActivity) || (activity instanceof LoginAuthActivity)) {
                Logger.logger.info("[AldaVio][%s][%s] ==>%s", "CtccLifeCycleCallback", "onActivityPaused", activity.getClass().getSimpleName() + " onActivityPaused.");
            }
        } catch (Throwable th) {
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        try {
            if ((activity instanceof ProxyActivity) || (activity instanceof AuthActivity) || (activity instanceof LoginAuthActivity)) {
                Logger.logger.info("[AldaVio][%s][%s] ==>%s", "CtccLifeCycleCallback", "onActivityResumed", activity.getClass().getSimpleName() + " onActivityResumed.");
            }
        } catch (Throwable th) {
        }
        // Recorded for every resumed activity; rebuildLoginView falls back to it when authActivity
        // is not an AuthActivity.
        this.resumedActivity = activity;
        try {
            if (activity instanceof AuthActivity) {
                VerifyManager.getInstance().enabled = false;
                this.authActivity = activity;
                // The carrier layout's root is the first child of the android.R.id.content frame.
                ViewGroup container2 = (ViewGroup) ((ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
                for (View view : collectViews(container2)) {
                    // Each descendant's id is compared with ids looked up by resource name, and a
                    // match is cast to the expected widget type. Only NoClassDefFoundError is
                    // caught below, so a matched view of another type throws out of this method.
                    if (view.getId() == ResourceUtils.getResId(this.appContext, "ct_account_login_btn")) {
                        this.loginButton = (LinearLayout) view;
                    }
                    if (view.getId() == ResourceUtils.getResId(this.appContext, "ct_auth_privacy_checkbox")) {
                        this.privacyCheckBox = (CheckBox) view;
                    }
                    if (view.getId() == ResourceUtils.getResId(this.appContext, "ct_account_nav_goback")) {
                        this.backButton = (ImageView) view;
                    }
                    if (view.getId() == ResourceUtils.getResId(this.appContext, "ct_account_other_login_way")) {
                        this.otherLoginView = (TextView) view;
                    }
                    if (view.getId() == ResourceUtils.getResId(this.appContext, "ct_account_desensphone")) {
                        this.phoneView = (TextView) view;
                    }
                    if (this.firstShow) {
                        // The value 8 is View.GONE, which hides the carrier's own root on the
                        // first show.
                        container2.setVisibility(8);
                    }
                }
                if (this.phoneView != null) {
                    this.fakeNumber = this.phoneView.getText().toString();
                }
                // The custom layout is installed on the first resume only. After that, container
                // is its root and background clicks go to onClick. Later resumes keep the same
                // layout.
                if (this.firstShow) {
                    this.loginView = new OneKeyLoginLayout(activity, this);
                    activity.setContentView(this.loginView);
                    this.container = (ViewGroup) ((ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
                    if (this.container != null) {
                        this.container.setOnClickListener(this);
                    }
                    this.firstShow = false;
                }
            }
        } catch (NoClassDefFoundError e) {
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        try {
            if ((activity instanceof ProxyActivity) || (activity instanceof AuthActivity) || (activity instanceof LoginAuthActivity)) {
                Logger.logger.info("[AldaVio][%s][%s] ==>%s", "CtccLifeCycleCallback", "onActivityStarted", activity.getClass().getSimpleName() + " onActivityStarted.");
            }
        } catch (Throwable th) {
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        try {
            if ((activity instanceof ProxyActivity) || (activity instanceof AuthActivity) || (activity instanceof LoginAuthActivity)) {
                Logger.logger.info("[AldaVio][%s][%s] ==>%s", "CtccLifeCycleCallback", "onActivityStopped", activity.getClass().getSimpleName() + " onActivityStopped.");
            }
        } catch (Throwable th) {
        }
    }

    /**
     * A background tap cancels only when the current page config has cancelOnBackgroundClick set.
     * Nothing happens before a layout is installed, while container is still null.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (this.container == null) {
            return;
        }
        if (id == this.container.getId() && this.uiConfig != null && this.uiConfig.cancelOnBackgroundClick) {
            cancelLogin();
        }
    }

    /**
     * Rebuilds the layout on the same activity and carries the agreement state across. If there is
     * no previous layout, the last savedState is reused.
     */
    public void refreshLoginView() {
        if (this.authActivity != null) {
            if (this.loginView != null) {
                this.savedState = this.loginView.isAgreementChecked();
            }
            this.loginView = new OneKeyLoginLayout(this.authActivity, this);
            this.authActivity.setContentView(this.loginView);
            this.container = (ViewGroup) ((ViewGroup) this.authActivity.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
            if (this.container != null) {
                this.container.setOnClickListener(this);
            }
            this.loginView.setAgreementChecked(this.savedState);
        }
    }

    /**
     * Clicks the hidden back button first, so the carrier page runs its own back handling, and
     * then asks CtAuth to finish the auth activity.
     */
    @Override
    public void cancelLogin() {
        if (this.backButton != null) {
            this.backButton.performClick();
        }
        CtAuth.getInstance().finishAuthActivity();
    }

    /**
     * Starts the carrier login from the custom UI: it ticks the hidden carrier privacy checkbox
     * and clicks the hidden login button, so the carrier SDK runs its own flow.
     */
    @Override
    public void customizeLogin() {
        VerifyReporter.getInstance().markVerifyStart();
        if (this.privacyCheckBox != null) {
            this.privacyCheckBox.setChecked(true);
        }
        if (this.loginButton != null) {
            this.loginButton.performClick();
        }
        // When a client id is required, a request id is built from a random UUID. A name-based
        // UUID is then made from it plus the time and a random number; if encoding fails, the
        // random UUID is kept. The hyphens are stripped, leaving 32 hex characters.
        if (CtOperatorConfig.getInstance().requireClientId) {
            Logger.logger.info("[AldaVio] ==>%s", "ctcc generate a resultlistener");
            cn.com.chinatelecom.account.sdk.a.a ctAuthHelper = cn.com.chinatelecom.account.sdk.a.a.a();
            Context context = this.appContext;
            Pattern pattern = RegexHolder.pattern;
            String requestId = UUID.randomUUID().toString();
            try {
                requestId = UUID.nameUUIDFromBytes((requestId + System.currentTimeMillis() + Math.random()).getBytes("utf8")).toString();
            } catch (Throwable th) {
                Logger.logger.warn("[AldaVio] ==>%s", th.toString());
            }
            ctAuthHelper.a(context, false, !TextUtils.isEmpty(requestId) ? requestId.replace("-", "") : requestId);
            // Results from this request reach CtccResultListener, which passes a Token to
            // callback.
            cn.com.chinatelecom.account.sdk.a.a.a().a(new CtccResultListener(this));
        }
        if (this.listenerHolder != null) {
            Initializer.OpenHandler customizeHandler = this.listenerHolder.clickListener;
            if (customizeHandler != null) {
                customizeHandler.handle();
            }
        }
    }

    /**
     * Prefers the auth page and falls back to the last resumed activity; when both are null
     * nothing is rebuilt. The new layout is built for newConfig, and the agreement state carries
     * over as in refreshLoginView.
     */
    public void rebuildLoginView(Configuration newConfig) {
        try {
            if (this.authActivity != null && this.authActivity instanceof AuthActivity) {
                if (this.loginView != null) {
                    this.savedState = this.loginView.isAgreementChecked();
                }
                this.loginView = new OneKeyLoginLayout(this.authActivity, newConfig, this);
                this.authActivity.setContentView(this.loginView);
                this.container = (ViewGroup) ((ViewGroup) this.authActivity.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
                if (this.container != null) {
                    this.container.setOnClickListener(this);
                }
                this.loginView.setAgreementChecked(this.savedState);
            } else if (this.resumedActivity != null) {
                if (this.loginView != null) {
                    this.savedState = this.loginView.isAgreementChecked();
                }
                this.loginView = new OneKeyLoginLayout(this.resumedActivity, newConfig, this);
                this.resumedActivity.setContentView(this.loginView);
                this.container = (ViewGroup) ((ViewGroup) this.resumedActivity.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
                if (this.container != null) {
                    this.container.setOnClickListener(this);
                }
                this.loginView.setAgreementChecked(this.savedState);
            }
        } catch (NoClassDefFoundError e) {
        }
    }

    @Override
    public String getFakeNumber() {
        // Gives an empty string instead of null before the masked number has been read.
        return TextUtils.isEmpty(this.fakeNumber) ? "" : this.fakeNumber;
    }

    @Override
    public ResultCallback<Token> getCallback() {
        // Reads the callback currently held by CtOperatorConfig, not the copy cached in
        // onActivityCreated.
        return CtOperatorConfig.getInstance().callback;
    }

    @Override
    public void doOtherLogin() {
        // Forwards the custom "other login" action to the hidden carrier view.
        if (this.otherLoginView != null) {
            this.otherLoginView.performClick();
        }
    }
}
