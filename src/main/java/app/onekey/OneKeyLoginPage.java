/*
 * Runs the one-key login screen: setupPage shows a layout with a masked phone number, taking the
 * number from a cached record while one is still valid, or else asking the operator through
 * TokenRequestCallback. Login, cancel and other-login actions all report to the
 * ResultCallback<Token> handed in by the manager. finishPage restores the shared SDK flags that
 * setupPage changed, plays the configured exit transition and closes the activity. The back key, a
 * back press and a background tap all lead to cancelLogin. Configuration changes rebuild the page
 * while keeping the agreement checkbox state, and onDestroy drops the callbacks and the manager's
 * reference to the page.
 */
package app.onekey;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import callback.ResultCallback;

import app.aldavio.core.SdkConfig;
import app.aldavio.core.UiState;

import app.ctcc.AuthConfig;

import error.AuthErrorCode;
import error.AuthException;

import app.http.AppContext;

import java.util.Objects;

import app.model.AuthTrace;
import app.model.Record;
import app.model.Token;

import operator.CuOperatorConfig;

import page.BaseLoginPage;

import auth.EventListener;
import auth.Initializer;

import app.startup.CacheUtil;
import app.startup.SimInfo;
import app.startup.VerifyReporter;
import app.startup.WindowHelper;

import app.storage.ResourceUtils;

import app.onekey.ui.PageListener;
import app.onekey.ui.OneKeyLoginLayout;
import app.onekey.ui.ViewCleaner;

import logging.Logger;

import auth.verify.LoginPageHandler;
import auth.verify.VerifyManager;

public class OneKeyLoginPage extends BaseLoginPage implements LoginPageHandler {
    public AuthConfig config;
    public ResultCallback<Token> callback;
    public ViewGroup contentView;
    public Initializer.UiEventListeners actions;
    /**
     * Raw source value of the current record, shown in the layout as the masked number.
     */
    public String accessToken;
    /**
     * When false, a login keeps the page open and triggers one more cache request instead of
     * finishing.
     */
    public boolean pageFinished = true;
    /**
     * When false, choosing another login reports it but leaves the page open.
     */
    public boolean finishOnOtherLogin = true;
    /**
     * Holds whether the agreement checkbox was ticked; it is saved before the page is rebuilt and
     * restored afterwards.
     */
    public boolean keepOrientation = false;
    public OneKeyLoginLayout loginView;
    public OneKeyLoginManager.PageListener listener;
    /**
     * Record behind the masked number, set from the cache or from the operator response;
     * getFakeNumber reads its source.
     */
    public Record token;
    /**
     * Kept as a field so onDestroy can drop it along with callback.
     */
    public ResultCallback<Record> tokenCallback;

    public OneKeyLoginPage(boolean pageFinished, boolean finishOnOtherLogin, ResultCallback<Token> callback, OneKeyLoginManager.PageListener listener) {
        this.pageFinished = pageFinished;
        this.finishOnOtherLogin = finishOnOtherLogin;
        this.callback = callback;
        this.listener = listener;
    }

    @Override
    public boolean onBackPressed() {
        cancelLogin();
        return true;
    }

    @Override
    public int getLayoutId() {
        return ResourceUtils.getLayoutId(getContext(), "yjyz_page_one_key_login");
    }

    @Override
    public void cancelLogin() {
        // The callback is reported as cancelled before the page finishes; with a null callback the
        // page just finishes.
        if (callback != null) {
            Logger.report(6119150, "User cancel grant", callback);
        }
        finishPage();
    }

    @Override
    public void doOtherLogin() {
        if (callback != null) {
            Logger.report(6119152, "User request other login", callback);
        }
        if (finishOnOtherLogin) {
            finishPage();
        }
    }

    @Override
    public void onPageEvent(PageEvent event) {
    }

    @Override
    public ResultCallback<Token> getCallback() {
        return callback;
    }

    /**
     * Order matters: the shared flags are set and VerifyManager is disabled before the view is
     * built, and the record lookup comes last because both of its branches write into loginView,
     * which is only created when an activity is present.
     */
    @Override
    public void setupPage() {
        Initializer.UiEventListeners uiEventListeners = UiState.getInstance().listeners;
        this.actions = uiEventListeners;
        if (uiEventListeners != null) {
            Initializer.ShowHandler clickHandler = uiEventListeners.provider;
            if (clickHandler != null) {
                clickHandler.handle();
            }
        }
        EventListener eventListener = UiState.getInstance().eventListener;
        if (eventListener != null) {
            eventListener.onError(6119140, SimInfo.getString("oauthpage_opened", "oauthpage opened"));
        }
        // pageShown and the disabled VerifyManager stay this way until finishPage sets them back.
        SdkConfig.getInstance().pageShown = true;
        VerifyManager.getInstance().enabled = false;
        WindowHelper.checkInitialized();
        Logger.clear();
        WindowHelper.enableCutoutMode(this.activity);
        Activity activity = this.activity;
        if (activity != null) {
            // Picks the layout config for the current orientation; the same config later drives
            // cancel-on-background-tap and the exit transition in finishPage.
            AuthConfig pageConfig = WindowHelper.pickPageConfig(activity.getResources().getConfiguration().orientation);
            this.config = pageConfig;
            WindowHelper.applyTransition(this.activity, pageConfig);
            WindowHelper.applyOrientation(this.activity);
            WindowHelper.setTransparentStatusBar(this.activity, this.config);
            AuthConfig currentConfig = this.config;
            // A missing config is treated the same as one that does not ask for a transparent
            // status bar.
            if (currentConfig == null || !currentConfig.transparentStatusBar) {
                this.activity.getWindow().clearFlags(Integer.MIN_VALUE);
            }
            // This first lookup finds the activity's original first content child; it is replaced
            // below once setContentView installs the login layout.
            this.contentView = (ViewGroup) ((ViewGroup) this.activity.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
            ViewGroup viewGroup = this.contentView;
            if (viewGroup != null) {
                viewGroup.setOnClickListener(this);
            }
            this.loginView = new OneKeyLoginLayout(this.activity, this);
            this.activity.setContentView(this.loginView);
            // A number that is already known, as after recreatePage, is shown right away in the
            // new layout.
            if (!TextUtils.isEmpty(this.accessToken)) {
                this.loginView.setFakeNumber(this.accessToken);
            }
            Activity currentActivity = this.activity;
            if (currentActivity != null) {
                // Looked up again because setContentView replaced the content, so the click
                // listener now sits on the login layout, whose id onViewClick compares against.
                this.contentView = (ViewGroup) ((ViewGroup) currentActivity.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
                ViewGroup content = this.contentView;
                if (content != null) {
                    content.setOnClickListener(this);
                }
            }
        }
        // Example: a record expiring 20000 ms from now gives 20000 - 30000 < 0, so a fresh one is
        // fetched; a record expiring 60000 ms from now leaves 30000 > 0 and is reused.
        Record record = SdkConfig.getInstance().cachedRecord;
        // A cached record is only reused while it is more than 30 seconds away from expiring
        if (record == null || record.expireTime - 30000L <= System.currentTimeMillis()) {
            Logger.log.info("[AldaVio][%s][%s] ==>%s", "FkOneKeyLoginPage", "getAccessToken", "Get access token from operator.");
            // ViewCleaner.prepare here is paired with ViewCleaner.clean in both
            // TokenRequestCallback outcomes and in onDestroy.
            ViewCleaner.prepare(getContext());
            VerifyReporter request = new VerifyReporter();
            // Trace for this preVerify step; the reporter's start time lets the cost be computed
            // if the SIM check fails.
            request.currentRecord = new AuthTrace();
            request.startUptime = SystemClock.uptimeMillis();
            AuthTrace authTrace = request.currentRecord;
            authTrace.action = "preVerify";
            authTrace.actionName = "preVerify";
            authTrace.verified = false;
            authTrace.preVerified = false;
            authTrace.started = false;
            // Because action was just set to preVerify, only the preVerify branch can match here;
            // the trace is reported as failed, yet the operator request below still runs.
            if (!SimInfo.hasSim(AppContext.getContext())) {
                if (!(request.currentRecord == null || TextUtils.isEmpty(request.currentRecord.action))) {
                    request.currentRecord.started = true;
                    if (TextUtils.equals(request.currentRecord.action, "init")) {
                        AuthTrace trace = request.currentRecord;
                        int code = 6119102;
                        trace.fallbackCode = code;
                        trace.resultCode = code;
                    } else if (TextUtils.equals(request.currentRecord.action, "preVerify")) {
                        AuthTrace trace = request.currentRecord;
                        int code = 6119122;
                        trace.fallbackCode = code;
                        trace.resultCode = code;
                    } else if (TextUtils.equals(request.currentRecord.action, "authPageOpend")) {
                        AuthTrace trace = request.currentRecord;
                        int code = 6119142;
                        trace.fallbackCode = code;
                        trace.resultCode = code;
                    } else if (TextUtils.equals(request.currentRecord.action, "verify")) {
                        AuthTrace trace = request.currentRecord;
                        int code = 6119162;
                        trace.fallbackCode = code;
                        trace.resultCode = code;
                    }
                    request.currentRecord.fallbackMessage = SimInfo.getString("network_unexist", "network unexist");
                    request.currentRecord.resultMessage = SimInfo.getString("network_unexist", "network unexist");
                    request.currentRecord.costMillis = SystemClock.uptimeMillis() - request.startUptime;
                    request.currentRecord.totalMillis = SystemClock.uptimeMillis() - request.startUptime;
                    request.currentRecord.verified = false;
                }
                request.reportCurrent();
            }
            // The operator answer arrives in TokenRequestCallback, which fills accessToken, token
            // and SdkConfig.cachedRecord, or fails the page.
            this.tokenCallback = new TokenRequestCallback(this, request);
            CuOperatorConfig.getInstance().execute(this.tokenCallback);
            return;
        }
        // Cached path: the record is reused as it is, and no operator request or trace report is
        // made.
        this.token = record;
        Logger.log.info("[AldaVio][%s][%s] ==>%s", "FkOneKeyLoginPage", "getAccessToken", "Use cached access token.");
        if (!TextUtils.isEmpty(record.source)) {
            this.accessToken = record.source;
            this.loginView.setFakeNumber(this.accessToken);
        }
    }

    /**
     * Builds the final Token from the manager's pendingToken, the token from CacheUtil and the
     * operator; it expects SdkConfig.cachedRecord to be set, because its source is read before any
     * check.
     */
    @Override
    public void customizeLogin() {
        Initializer.UiEventListeners uiEventListeners = this.actions;
        if (uiEventListeners != null) {
            Initializer.OpenHandler customizeHandler = uiEventListeners.clickListener;
            if (customizeHandler != null) {
                customizeHandler.handle();
            }
        }
        Logger.log.info("[AldaVio] ==>%s", "fk login done");
        String result = CacheUtil.getToken();
        // Read before the success branch clears cachedRecord, so the follow-up cache request below
        // still has the phone number.
        String phone = SdkConfig.getInstance().cachedRecord.source;
        if (!(callback == null || TextUtils.isEmpty(result))) {
            Logger.log.info("[AldaVio] ==>%s", "fk login success");
            Token mToken = new Token(OneKeyLoginManager.getInstance().pendingToken, result, SdkConfig.getInstance().operator);
            callback.onSuccess(mToken);
            // Both are cleared after success, so a later page cannot hand out the same token or
            // reuse the record.
            OneKeyLoginManager.getInstance().pendingToken = null;
            SdkConfig.getInstance().cachedRecord = null;
        } else if (callback != null && TextUtils.isEmpty(result)) {
            Logger.log.info("[AldaVio] ==>%s", "request mob token failed");
            callback.onFailure(new AuthException(AuthErrorCode.C_ONE_KEY_OBTAIN_SERVER_TOKEN_ERR));
        }
        if (this.pageFinished) {
            finishPage();
        } else {
            Logger.log.info("[AldaVio] ==>%s", "fk page still not finish,may be failed,so request cache once");
            // The cache request's callback only logs, so its outcome never reaches the caller.
            OneKeyLoginManager.getInstance().requestCachedToken(phone, new CacheRequestCallback(this));
        }
    }

    @Override
    public void onViewClick(View view) {
        int id = view.getId();
        ViewGroup contentView = this.contentView;
        // A tap on the page background cancels when the config allows it
        if (contentView != null && id == contentView.getId()) {
            AuthConfig authConfig = this.config;
            if (authConfig != null && authConfig.cancelOnBackgroundClick) {
                cancelLogin();
            }
        }
    }

    /**
     * The shared flags are reset before the null checks, so they are restored even when there is
     * no activity or config; with no config the activity is not finished at all.
     */
    public void finishPage() {
        SdkConfig.getInstance().state.set(1);
        VerifyManager.getInstance().enabled = true;
        SdkConfig.getInstance().authPageFinished = true;
        SdkConfig.getInstance().pageShown = false;
        Activity activity = this.activity;
        if (activity == null) {
            return;
        }
        AuthConfig authConfig = this.config;
        if (authConfig == null) {
            return;
        }
        // The first flag that is set wins: a custom animation pair comes before the built-in
        // translate, right, bottom, zoom and fade pairs; with none set, the system default
        // transition applies.
        if (authConfig.customTransition) {
            activity.overridePendingTransition(authConfig.enterAnim, authConfig.exitAnim);
        } else if (authConfig.translateIn) {
            activity.overridePendingTransition(ResourceUtils.getAnimId(activity, "yjyz_translate_in"), ResourceUtils.getAnimId(this.activity, "yjyz_translate_out"));
        } else if (authConfig.translateRight) {
            activity.overridePendingTransition(ResourceUtils.getAnimId(activity, "yjyz_translate_right_in"), ResourceUtils.getAnimId(this.activity, "yjyz_translate_left_out"));
        } else if (authConfig.translateBottom) {
            activity.overridePendingTransition(ResourceUtils.getAnimId(activity, "yjyz_translate_bottom_in"), ResourceUtils.getAnimId(this.activity, "yjyz_translate_bottom_out"));
        } else if (authConfig.zoom) {
            activity.overridePendingTransition(ResourceUtils.getAnimId(activity, "yjyz_zoom_in"), ResourceUtils.getAnimId(this.activity, "yjyz_zoom_out"));
        } else if (authConfig.fade) {
            activity.overridePendingTransition(ResourceUtils.getAnimId(activity, "yjyz_fade_in"), ResourceUtils.getAnimId(this.activity, "yjyz_fade_out"));
        }
        this.activity.finish();
    }

    /**
     * Saves the agreement checkbox state, runs onCreate again to rebuild the page, then restores
     * the state on the new layout and resumes it.
     */
    public void recreatePage() {
        OneKeyLoginLayout login = this.loginView;
        if (login != null) {
            this.keepOrientation = login.isAgreementChecked();
        }
        onCreate();
        OneKeyLoginLayout oneKeyLoginLayout = this.loginView;
        if (oneKeyLoginLayout != null) {
            oneKeyLoginLayout.setAgreementChecked(this.keepOrientation);
        }
        // super.onResume is called directly, which skips this class's own onResume.
        super.onResume();
    }

    @Override
    public String getFakeNumber() {
        // Returns an empty string until a record has been set.
        Record record = this.token;
        return record != null ? record.source : "";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.callback = null;
        this.tokenCallback = null;
        Logger.log.info("[AldaVio][%s][%s] ==>%s", "FkOneKeyLoginPage", "onDestroy", "OneKeyLoginPage onDestroy.");
        // Clearing the manager's loginPage makes the next openLoginPage build a fresh page instead
        // of recreating this one.
        if (this.listener != null) {
            OneKeyLoginManager.getInstance().loginPage = null;
            UiState.getInstance().clear();
        }
        OneKeyLoginLayout oneKeyLoginLayout = this.loginView;
        if (oneKeyLoginLayout != null) {
            PageListener adapter = oneKeyLoginLayout.adapter;
            if (adapter != null) {
                Objects.requireNonNull(adapter);
            }
        }
        ViewCleaner.clean();
        Initializer.UiEventListeners uiEventListeners = this.actions;
        if (uiEventListeners != null) {
            Initializer.DismissHandler closeHandler = uiEventListeners.listener;
            // actions was captured in setupPage, so the close handler still runs even though
            // UiState was cleared above.
            if (closeHandler != null) {
                closeHandler.handle();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        OneKeyLoginLayout oneKeyLoginLayout = this.loginView;
        if (oneKeyLoginLayout != null) {
            PageListener adapter = oneKeyLoginLayout.adapter;
            if (adapter != null) {
                Objects.requireNonNull(adapter);
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Any configuration change rebuilds the whole page through recreatePage.
        super.onConfigurationChanged(newConfig);
        OneKeyLoginLayout oneKeyLoginLayout = this.loginView;
        if (oneKeyLoginLayout != null) {
            this.keepOrientation = oneKeyLoginLayout.isAgreementChecked();
        }
        int orientation = newConfig.orientation;
        recreatePage();
    }

    @Override
    public boolean onKeyEvent(int keyCode, KeyEvent event) {
        // Only a key event with action 1 and key code 4 cancels; every other key event goes to the
        // base class.
        if (event.getAction() != 1 || keyCode != 4) {
            return super.onKeyEvent(keyCode, event);
        }
        cancelLogin();
        return true;
    }
}
