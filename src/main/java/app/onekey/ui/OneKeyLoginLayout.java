/*
 * Builds and drives a one-key login screen as a RelativeLayout. It picks a portrait or landscape
 * AuthConfig, inflates the page into a container, finds its views, and styles and positions them
 * from that config. It also builds the agreement text, whose clickable spans open agreement pages.
 * Shared state comes from two places: the UiState singleton (custom view, extra click views, event
 * listeners) and the LoginPageHandler, which supplies the result callback and masked number and
 * receives login, cancel and other-login actions. Tapping login with the agreement checked runs
 * startLoginFlow, which goes straight to customizeLogin when a cached value exists, or first
 * requests a token and on failure reports it and may close the page through finishAuthPage.
 */
package app.onekey.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.chinatelecom.account.sdk.CtAuth;

import com.veldevia.proxy.ui.ProxyPage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.storage.AuthTaskRunner;
import app.storage.ResourceUtils;
import app.storage.SettingsStore;

import app.startup.CacheUtil;
import app.startup.SimInfo;
import app.startup.TextResolver;
import app.startup.WindowHelper;

import auth.verify.AuthConfigFactory;
import auth.verify.LoginPageHandler;
import auth.verify.CarrierOperator;

import app.aldavio.core.SdkConfig;
import app.aldavio.core.TokenGainer;
import app.aldavio.core.UiState;

import app.http.AppContext;
import app.http.InitTask;

import app.ctcc.AuthConfig;
import app.ctcc.CtccAuthLifecycle;

import app.login.AuthPageActivity;

import app.onekey.OneKeyLoginManager;
import app.onekey.OneKeyLoginPage;

import operator.CtOperatorConfig;
import operator.CuOperatorConfig;
import operator.CmOperatorConfig;

import auth.ClickHandler;
import auth.AuthViewRegistry;
import auth.Initializer;

import callback.ResultCallback;

import error.AuthException;
import error.AuthErrorCode;

import logging.Logger;

import page.AgreementPage;

/**
 * Acts as its own click and checkbox listener; onClick tells the built-in views apart by their
 * ids, so those ids must stay distinct.
 */
public class OneKeyLoginLayout extends RelativeLayout implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    public Context appContext;
    public Activity activity;
    /**
     * Chosen once in the constructor from orientation; nearly all styling in initViews reads it,
     * and several methods treat null as "use the defaults".
     */
    public AuthConfig config;
    public LoginPageHandler authController;
    /**
     * 协议话术拼接
     */
    public String privacyText;
    /**
     * Despite the name, initViews sets these to config.privacy1Name, privacy2Name and
     * privacy3Name: the text searched for in the agreement string to place each custom span. Empty
     * means no custom span for that slot.
     */
    public String privacyUrl1 = "";
    public String privacyUrl2 = "";
    public String privacyUrl3 = "";
    /**
     * Prefix resource text plus the custom name, passed to the default format string; they stay
     * empty until the config block fills them, so the first build in initViews uses empty
     * prefixes.
     */
    public String privacyPrefix1 = "";
    public String privacyPrefix2 = "";
    public String privacyPrefix3 = "";
    public String serviceName;
    /**
     * Set in initViews to "CTCC", "CMCC", "CUCC", the SDK default operator or left empty. It
     * chooses the slogan, the service name, the default agreement URL, and which loginEnabled flag
     * decides closing after a token failure.
     */
    public String operatorType = "";
    public RelativeLayout phoneContainer;
    public ImageView logoImage;
    public Button loginButton;
    public TextView phoneText;
    public CheckBox agreementCheckBox;
    public TextView otherLoginText;
    public ResultCallback resultCallback;
    public RelativeLayout agreementContainer;
    public TextView sloganText;
    public View cachedCustomView;
    public ViewGroup container;
    /**
     * Masked number from the controller; only a non-empty value makes the phone row visible.
     */
    public String fakeNumber;
    public TextView agreementText;
    public SpannableString privacySpan;
    public ViewGroup rootView;
    /**
     * Views taken from UiState whose clicks onClick forwards to primaryClickListener;
     * secondaryViews are forwarded to secondaryClickListener the same way.
     */
    public List<View> primaryViews;
    public ClickHandler primaryClickListener;
    public List<View> secondaryViews;
    public ClickHandler secondaryClickListener;
    public List<View> tertiaryViews;
    /**
     * After initViews this is never null, because a plain PageListener is the fallback.
     */
    public PageListener adapter;
    public Initializer.UiEventListeners eventListeners;
    public List<View> extraViews;

    public RelativeLayout titleBar;
    public ImageView closeImg;
    public TextView titleText;

    /**
     * Orientation comes from the current resources: portrait uses popupConfig, and every other
     * value, landscape or undefined, uses viewOptions.
     */
    public OneKeyLoginLayout(Context context, LoginPageHandler authController) {
        super(context);
        int mode = getResources().getConfiguration().orientation;
        if (mode == Configuration.ORIENTATION_PORTRAIT) {
            config = AuthConfigFactory.getInstance().createPortraitConfig(SdkConfig.getInstance().popupConfig);
        } else {
            config = AuthConfigFactory.getInstance().createLandscapeConfig(SdkConfig.getInstance().viewOptions);
        }
        initViews(context, authController);
    }

    /**
     * Same as the other constructor, but orientation is read from the passed Configuration, so the
     * config follows that configuration rather than the current resources.
     */
    public OneKeyLoginLayout(Context context, Configuration configuration, LoginPageHandler authController) {
        super(context);
        int mode = configuration.orientation;
        if (mode == Configuration.ORIENTATION_PORTRAIT) {
            config = AuthConfigFactory.getInstance().createPortraitConfig(SdkConfig.getInstance().popupConfig);
        } else {
            config = AuthConfigFactory.getInstance().createLandscapeConfig(SdkConfig.getInstance().viewOptions);
        }
        initViews(context, authController);
    }

    /**
     * 关闭授权页
     */
    public static void finishAuthPage(OneKeyLoginLayout oneKeyLoginLayout) {
        // The close call is wrapped because NoClassDefFoundError or NoSuchMethodError is thrown at
        // runtime when that class or method is absent; the activity cleanup below still runs in
        // that case.
        try {
            // 关闭授权页
            CtAuth.getInstance().finishAuthActivity();
        } catch (NoClassDefFoundError | NoSuchMethodError ignored) {
        }
        Activity activity = oneKeyLoginLayout.activity;
        if (activity != null) {
            activity.finish();
            // Nulling the field makes a repeated call skip finish(); startLoginFlow can reach this
            // both from its posted handler and from its direct path.
            oneKeyLoginLayout.activity = null;
        }
        // Clears the shared UiState singleton that initViews read its custom view, view lists and
        // listeners from.
        UiState.getInstance().clear();
    }

    /**
     * Called after every layout pass. Each entry is [x, y, width, height] in dp, or an empty list
     * for a null view. The keys are the strings the map is stored under, so renaming one changes
     * what is found under it.
     */
    public void reportViewBounds() {
        HashMap<String, ArrayList<Integer>> bounds = new HashMap<>();
        bounds.put("container", getViewBounds(container));
        bounds.put("titleBar", getViewBounds(titleBar));
        bounds.put("logo", getViewBounds(logoImage));
        bounds.put("closeImg", getViewBounds(closeImg));
        bounds.put("titleText", getViewBounds(titleText));
        bounds.put("loginBtn", getViewBounds(loginButton));
        bounds.put("phoneNum", getViewBounds(phoneContainer));
        bounds.put("argeementCheckbox", getViewBounds(agreementCheckBox));
        bounds.put("agreementContainer", getViewBounds(agreementContainer));
        bounds.put("agreementText", getViewBounds(agreementText));
        bounds.put("slogan", getViewBounds(sloganText));
        bounds.put("switchAcc", getViewBounds(otherLoginText));
        // Double-checked creation, so concurrent callers build only one registry; the binder map
        // is then replaced, not merged, on each call.
        if (AuthViewRegistry.current == null) {
            synchronized (AuthViewRegistry.class) {
                if (AuthViewRegistry.current == null) {
                    AuthViewRegistry.current = new AuthViewRegistry(0);
                }
            }
        }
        AuthViewRegistry.current.binder = bounds;
    }

    /**
     * Entry point for the login action once the agreement box is checked; it is also reached
     * through startLoginGuarded.
     */
    public final void startLoginFlow() {
        // Only in logger mode 1 is the privacy result reported. A null prefs map counts as not yet
        // reported, so the task still starts and the flag is then written false.
        if (Logger.getMode() == 1) {
            SettingsStore store = CacheUtil.settingsStore;
            SettingsStore.FileBackedMap prefs = store.cache;
            // 隐私授权结果只上报一次，上报后置为false
            if (prefs != null ? prefs.getBoolean("policy_grant_result", true) : true) {
                new Thread(new InitTask(true)).start();
                store.putBoolean("policy_grant_result", Boolean.FALSE);
            }
        }
        // A non-empty cached value skips the token request entirely and goes straight to
        // customizeLogin.
        if (!TextUtils.isEmpty(CacheUtil.getCachedValue())) {
            customizeLogin();
            return;
        }

        // The cached value is reset before a fresh request, and the custom view is attached before
        // the request so it is already on screen while the request runs.
        CacheUtil.setCachedValue(null);
        attachCustomView();
        // Success continues with customizeLogin, which attaches the custom view again; that second
        // call re-parents the view rather than adding a duplicate.
        new TokenGainer().requestToken(true, new ResultCallback<String>() {

            @Override
            public void onSuccess(String token) {
                customizeLogin();
            }

            @Override
            public void onFailure(final AuthException exception) {
                // The failure report is posted to the main looper. The Handler's callback runs
                // there for the empty message: it reports to resultCallback, or closes the page
                // itself when there is none. Returning false lets the Handler's own handleMessage
                // run, which does nothing here.
                new Handler(Looper.getMainLooper(), new Handler.Callback() {

                    @Override
                    public boolean handleMessage(Message msg) {
                        if (resultCallback != null) {
                            // 回调获取服务端token异常
                            if (exception != null && exception.getCause() != null) {
                                resultCallback.onFailure(new AuthException(AuthErrorCode.C_ONE_KEY_OBTAIN_SERVER_TOKEN_ERR, exception.getCause()));
                            } else {
                                resultCallback.onFailure(new AuthException(AuthErrorCode.C_ONE_KEY_OBTAIN_SERVER_TOKEN_ERR));
                            }
                        } else {
                            // 关闭授权页
                            finishAuthPage(OneKeyLoginLayout.this);
                        }
                        return false;
                    }
                }).sendEmptyMessage(0);
                // Decided on the callback's thread, separately from the posted report.
                // OneKeyLoginPage controllers follow the manager's pageFinished flag, and others
                // follow the matching operator's loginEnabled flag. An empty or unknown
                // operatorType keeps the default true; for example "CMCC" with loginEnabled false
                // leaves the page open.
                boolean finishAuthPage = true;
                if (authController instanceof OneKeyLoginPage) {
                    finishAuthPage = OneKeyLoginManager.getInstance().pageFinished;
                } else if (!TextUtils.isEmpty(operatorType)) {
                    if (TextUtils.equals(operatorType, "CTCC")) {
                        CarrierOperator config = CtOperatorConfig.getInstance();
                        finishAuthPage = config.loginEnabled;
                    } else if (TextUtils.equals(operatorType, "CMCC")) {
                        CarrierOperator config = CmOperatorConfig.getInstance();
                        finishAuthPage = config.loginEnabled;
                    } else if (TextUtils.equals(operatorType, "CUCC")) {
                        CarrierOperator config = CuOperatorConfig.getInstance();
                        finishAuthPage = config.loginEnabled;
                    }
                }
                if (finishAuthPage) {
                    // 关闭授权页
                    finishAuthPage(OneKeyLoginLayout.this);
                }
            }
        });
    }

    /**
     * Runs startLoginFlow, but any Throwable is logged and reported as an operator access token
     * error, then the activity is finished and UiState cleared. Unlike finishAuthPage, the SDK
     * close call is not made here.
     */
    public final void startLoginGuarded() {
        try {
            startLoginFlow();
        } catch (Throwable throwable) {
            Logger.log.errorWithThrowable(throwable, "[AldaVio][%s][%s] ==>%s", "OneKeyLoginLayout", "showPrivacyDialog", "exception");
            // 回调OperatorAccessToken异常
            if (resultCallback != null) {
                resultCallback.onFailure(new AuthException(AuthErrorCode.C_ONE_KEY_OBTAIN_OPERATOR_ACCESS_TOKEN_ERR, throwable));
            }
            // 关闭授权页
            if (activity != null) {
                activity.finish();
                activity = null;
            }
            UiState.getInstance().clear();
        }
    }

    /**
     * Attaches the cached custom view, then hands control to the controller; the log line follows
     * the hand-off.
     */
    public final void customizeLogin() {
        attachCustomView();
        authController.customizeLogin();
        Logger.log.info("[AldaVio][%s][%s] ==>%s", "OneKeyLoginLayout", "customizeLogin", "customizeLogin");
    }

    /**
     * Colors the whole text with i, then gives serviceName a click span and color i2. Each
     * non-empty custom name gets its own click span and color: i3, i4 and i5.
     */
    public final SpannableString buildPrivacySpan(String agreementText, final String serviceName, String privacyUrl1, String privacyUrl2, String privacyUrl3, 
    int i, int i2, int i3, int i4, int i5) {
        SpannableString spannableString = new SpannableString(agreementText);
        try {
            // 服务协议
            int start = agreementText.indexOf(serviceName);
            // The underline flag is read once here and is false without a config; every span's
            // updateDrawState uses it.
            final boolean underline = config != null ? config.agreementUnderline : false;
            // 正常文字颜色
            spannableString.setSpan(new ForegroundColorSpan(i), 0, agreementText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // 跳转协议页面
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    // The default agreement URL is chosen by operatorType. An empty or unknown
                    // type leaves url empty, so openAgreementPage only logs, yet the dispatcher
                    // listener below still fires.
                    String url = "";
                    if (!TextUtils.isEmpty(operatorType)) {
                        if (TextUtils.equals(operatorType, "CTCC")) {
                            url = "https://e.189.cn/sdk/agreement/content.do?type=main&appKey=&hidetop=true&returnUrl=";
                        } else if (TextUtils.equals(operatorType, "CMCC")) {
                            url = "https://wap.cmpassport.com/resources/html/contract.html";
                        } else if (TextUtils.equals(operatorType, "CUCC")) {
                            url = "https://ms.zzx9.cn/html/oauth/protocol2.html";
                        }
                    }
                    openAgreementPage(url, 0);
                    // 运营商协议点击回调
                    if (eventListeners != null && eventListeners.dispatcher != null) {
                        eventListeners.dispatcher.handle();
                    }
                }

                @Override
                public void updateDrawState(TextPaint paint) {
                    paint.setUnderlineText(underline);
                }
            };
            spannableString.setSpan(clickableSpan, start, start + serviceName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // 服务协议文字颜色
            spannableString.setSpan(new ForegroundColorSpan(i2), start, start + serviceName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // 自定义协议一
            if (!TextUtils.isEmpty(privacyUrl1)) {
                // The first custom name uses the first occurrence, while names 2 and 3 use
                // lastIndexOf. For text "A, B and B" with name2 "B", the span lands at index 9,
                // not 3.
                int start1 = agreementText.indexOf(privacyUrl1);
                // 跳转自定义协议页面
                clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        // The page opens config.privacy1Url, not the name shown in the text; 1 is
                        // passed along as the privacyType extra.
                        openAgreementPage(config.privacy1Url, 1);
                        if (eventListeners != null && eventListeners.session != null) {
                            eventListeners.session.handle();
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint paint) {
                        paint.setUnderlineText(underline);
                    }
                };
                spannableString.setSpan(clickableSpan, start1, start1 + privacyUrl1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // 自定义协议一文字颜色
                spannableString.setSpan(new ForegroundColorSpan(i3), start1, start1 + privacyUrl1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // 自定义协议二
            if (!TextUtils.isEmpty(privacyUrl2)) {
                int start2 = agreementText.lastIndexOf(privacyUrl2);
                // 跳转协议页面
                clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        // The second custom span opens config.privacy2Url with type 2 and notifies
                        // the callback listener.
                        openAgreementPage(config.privacy2Url, 2);
                        if (eventListeners != null && eventListeners.callback != null) {
                            eventListeners.callback.handle();
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint paint) {
                        paint.setUnderlineText(underline);
                    }
                };
                spannableString.setSpan(clickableSpan, start2, start2 + privacyUrl2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // 自定义协议二文字颜色
                spannableString.setSpan(new ForegroundColorSpan(i4), start2, start2 + privacyUrl2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // 自定义协议三
            if (!TextUtils.isEmpty(privacyUrl3)) {
                int start3 = agreementText.lastIndexOf(privacyUrl3);
                // 跳转协议页面
                clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        // The third custom span opens config.privacy3Url with type 3 and notifies
                        // the loginCallback listener.
                        openAgreementPage(config.privacy3Url, 3);
                        if (eventListeners != null && eventListeners.loginCallback != null) {
                            eventListeners.loginCallback.handle();
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint paint) {
                        paint.setUnderlineText(underline);
                    }
                };
                spannableString.setSpan(clickableSpan, start3, start3 + privacyUrl3.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // 自定义协议三文字颜色
                spannableString.setSpan(new ForegroundColorSpan(i5), start3, start3 + privacyUrl3.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } catch (Throwable e) {
            Logger.log.info("[AldaVio] ==>%s", "getClickableSpan error: " + e.getMessage());
        }

        return spannableString;
    }

    /**
     * Precondition: context must be an Activity, since it is cast directly. Shared UiState is read
     * first, so the view lists, click handlers and listeners are in place before any click can
     * arrive.
     */
    public final void initViews(Context context, final LoginPageHandler authController) {
        this.appContext = context.getApplicationContext();
        this.activity = (Activity) context;
        this.authController = authController;
        this.cachedCustomView = UiState.getInstance().currentView;
        primaryViews = UiState.getInstance().viewList;
        primaryClickListener = UiState.getInstance().clickHandler;
        secondaryViews = UiState.getInstance().viewCache;
        secondaryClickListener = UiState.getInstance().backClickHandler;
        eventListeners = UiState.getInstance().listeners;
        resultCallback = authController.getCallback();
        // Each instanceof check sits in its own try because the tested class may be missing at
        // runtime, which throws NoClassDefFoundError. A later match overwrites an earlier one.
        try {
            if (this.authController instanceof CtccAuthLifecycle) {
                operatorType = "CTCC";
            }
        } catch (NoClassDefFoundError ignored) {
        }
        try {
            if (this.authController instanceof AuthPageActivity) {
                operatorType = "CMCC";
            }
        } catch (NoClassDefFoundError ignored) {
        }
        try {
            if (this.authController instanceof ProxyPage) {
                // A ProxyPage that is also a OneKeyLoginPage takes the SDK default operator; any
                // other ProxyPage is "CUCC".
                operatorType = this.authController instanceof OneKeyLoginPage ? SdkConfig.getInstance().defaultOperator :
                    "CUCC";
            }
        } catch (NoClassDefFoundError ignored) {
        }

        LayoutInflater inflater = LayoutInflater.from(this.appContext);
        // The page layout is placed inside the container layout, and the container is what this
        // view adds, so container background and dialog sizing wrap the whole page.
        ViewGroup rootView = (ViewGroup) inflater.inflate(ResourceUtils.getLayoutId(this.appContext, "yjyz_page_one_key_login"), null);
        this.rootView = rootView;
        this.container = (ViewGroup) inflater.inflate(ResourceUtils.getLayoutId(this.appContext, "yjyz_container"), null);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        container.addView(rootView, layoutParams);

        LayoutParams containerLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // In dialog mode, a bottom dialog fills the width at dialogHeight dp and sits at the
        // bottom; any other dialog is centered with dp offsets and size. Outside dialog mode, the
        // container fills this layout.
        if (config.dialogMode) {
            if (config.bottomDialog) {
                containerLayoutParams.width = LayoutParams.MATCH_PARENT;
                containerLayoutParams.height = ResourceUtils.dpToPx(this.appContext, config.dialogHeight);
                containerLayoutParams.addRule(ALIGN_PARENT_BOTTOM);
            } else {
                containerLayoutParams.leftMargin = ResourceUtils.dpToPx(this.appContext, config.dialogOffsetX);
                containerLayoutParams.topMargin = ResourceUtils.dpToPx(this.appContext, config.dialogOffsetY);
                containerLayoutParams.width = ResourceUtils.dpToPx(this.appContext, config.dialogWidth);
                containerLayoutParams.height = ResourceUtils.dpToPx(this.appContext, config.dialogHeight);
                containerLayoutParams.addRule(CENTER_IN_PARENT);
            }
            if (config.dialogBackground != null) {
                setBackground(config.dialogBackground);
            } else {
                this.setBackgroundColor(ResourceUtils.getColorId(appContext, "yjyz_background_transparent"));
            }
        }
        addView(container, containerLayoutParams);

        this.logoImage = findViewById(ResourceUtils.getId(this.appContext, "yjyz_page_one_key_login_logo_iv"));
        this.loginButton = findViewById(ResourceUtils.getId(this.appContext, "yjyz_page_login_login_btn"));
        this.phoneText = findViewById(ResourceUtils.getId(this.appContext, "yjyz_page_one_key_login_phone"));
        this.agreementCheckBox = findViewById(ResourceUtils.getId(this.appContext, "yjyz_page_one_key_login_checkbox"));
        this.phoneContainer = findViewById(ResourceUtils.getId(this.appContext, "yjyz_page_one_key_login_phone_ll"));
        this.otherLoginText = findViewById(ResourceUtils.getId(this.appContext, "yjyz_page_one_key_login_other_tv"));
        this.agreementContainer = findViewById(ResourceUtils.getId(this.appContext, "yjyz_page_login_agreement_container"));
        this.sloganText = findViewById(ResourceUtils.getId(this.appContext, "yjyz_page_login_slogan"));
        titleBar = findViewById(ResourceUtils.getId(appContext, "yjyz_title_bar_container"));
        closeImg = findViewById(ResourceUtils.getId(appContext, "yjyz_title_bar_left"));
        titleText = findViewById(ResourceUtils.getId(appContext, "yjyz_title_bar_center"));
        this.agreementText = findViewById(ResourceUtils.getId(this.appContext, "yjyz_page_login_use_this_number"));

        // Five views report clicks to this layout, and onClick separates them by id.
        rootView.setOnClickListener(this);
        closeImg.setOnClickListener(this);
        loginButton.setOnClickListener(this);
        otherLoginText.setOnClickListener(this);
        titleBar.setOnClickListener(this);
        // The listener is attached before the checkbox is checked in the config block, so those
        // setChecked calls reach resultHandler whenever they change the state.
        agreementCheckBox.setOnCheckedChangeListener(this);

        // 运营商标语与服务协议名称
        if (!TextUtils.isEmpty(operatorType)) {
            if (TextUtils.equals(operatorType, "CTCC")) {
                sloganText.setText(SimInfo.getString("hint_service_applier", "hint service applier"));
                // With a config present, the service name comes from it; the SimInfo string is
                // used only when config is null. The slogan is set from strings either way.
                serviceName = config != null ? config.ctccAgreementName : SimInfo.getString("agreement_tv",
                    "agreement tv");
            } else if (TextUtils.equals(operatorType, "CMCC")) {
                sloganText.setText(SimInfo.getString("hint_service_applier_cmcc",
                    "hint service applier cmcc"));
                serviceName = config != null ? config.cmccAgreementName : SimInfo.getString("agreement_tv_cmcc",
                    "agreement tv cmcc");
            } else if (TextUtils.equals(operatorType, "CUCC")) {
                sloganText.setText(TextResolver.resolve(ResourceUtils.getStringId(appContext, "service_name")));
                serviceName = config != null ? config.cuccAgreementName : TextResolver.resolve(ResourceUtils.getStringId(appContext, "service_and_privacy"));
            }
        }
        // 协议
        privacyText = String.format(SimInfo.getString("privacy", "privacy"), serviceName, privacyPrefix1, privacyPrefix2, privacyPrefix3);
        // LinkMovementMethod is what makes the ClickableSpans in this TextView respond to taps.
        this.agreementText.setMovementMethod(LinkMovementMethod.getInstance());

        // 创建可点击文字
        privacySpan = buildPrivacySpan(privacyText, serviceName, null, null, null,
            TextResolver.resolveColor(ResourceUtils.getColorId(appContext, "yjyz_text_color_common_black")),
            TextResolver.resolveColor(ResourceUtils.getColorId(appContext, "yjyz_main_color")),
            0, 0, 0);
        this.agreementText.setText(privacySpan);

        // mutate() gives this view its own drawable state, so zeroing alpha does not change other
        // views that share the same background resource.
        this.rootView.getBackground().mutate().setAlpha(0);

        // When the number is empty, the phone row keeps whatever visibility the layout gave it.
        fakeNumber = authController.getFakeNumber();
        if (!TextUtils.isEmpty(fakeNumber)) {
            phoneContainer.setVisibility(View.VISIBLE);
            this.phoneText.setText(fakeNumber);
        }

        /**================ 各种自定义UI配置 ================**/
        if (config != null) {
            // Fullscreen is added or cleared explicitly, so the window follows the config
            // whichever way it was before.
            if (config.fullScreen && activity != null) {
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            } else if (activity != null) {
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
            // 整体顶部
            titleBar.setBackgroundColor(config.titleBarColor);
            titleText.setText(config.titleText);
            titleText.setTextColor(config.titleTextColor);
            titleText.setTextSize(config.titleTextSize);
            titleText.setTypeface(config.titleTextBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            closeImg.setImageDrawable(config.closeImage);
            closeImg.setScaleType(config.closeScaleType);
            // 返回键
            int closeLeft = config.closeLeftMargin;
            int closeRight = config.closeRightMargin;
            int closeTop = config.closeTopMargin;
            int closeWidth = config.closeWidth;
            int closeHeight = config.closeHeight;
            // Width and height start as WRAP_CONTENT and are overridden below only when the config
            // value is not -1.
            ViewGroup.LayoutParams closeParams = closeImg.getLayoutParams();
            closeParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            closeParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            ViewGroup.MarginLayoutParams closeMarginParams = new ViewGroup.MarginLayoutParams(closeParams);
            int closeTopPx = ResourceUtils.dpToPx(appContext, closeTop);
            int closeLeftPx = ResourceUtils.dpToPx(appContext, closeLeft);
            int closeRightPx = ResourceUtils.dpToPx(appContext, closeRight);
            // 右边距为-1时靠左，否则靠右；上边距为-1时垂直居中，否则靠顶
            if (closeRight == -1) {
                closeMarginParams.leftMargin = closeLeftPx;
            } else {
                closeMarginParams.rightMargin = closeRightPx;
            }
            if (closeTop != -1) {
                closeMarginParams.topMargin = closeTopPx;
            }
            // For example, closeLeft 12 with closeRight -1 and closeTop -1 gives a left-aligned,
            // vertically centered button 12 dp from the left. With closeRight 16 and closeTop 8 it
            // aligns right and top, with 16 dp and 8 dp margins.
            RelativeLayout.LayoutParams closeLayoutParams = new RelativeLayout.LayoutParams(closeMarginParams);
            closeLayoutParams.addRule(closeRight == -1 ? ALIGN_PARENT_LEFT : ALIGN_PARENT_RIGHT);
            closeLayoutParams.addRule(closeTop == -1 ? CENTER_VERTICAL : ALIGN_PARENT_TOP);
            if (closeWidth != -1) {
                closeLayoutParams.width = ResourceUtils.dpToPx(appContext, closeWidth);
            }
            if (closeHeight != -1) {
                closeLayoutParams.height = ResourceUtils.dpToPx(appContext, closeHeight);
            }
            closeImg.setLayoutParams(closeLayoutParams);
            // 界面布局
            titleBar.setVisibility(config.titleBarHidden ? View.GONE : View.VISIBLE);
            // The drawable is mutated first, so a transparent title bar does not change other
            // users of the same background.
            titleBar.getBackground().mutate().setAlpha(config.titleBarTransparent ? 0 : 255);
            closeImg.setVisibility(config.closeHidden ? View.GONE : View.VISIBLE);
            container.setBackground(config.background);
            // logo
            logoImage.setImageDrawable(config.logoImage);
            logoImage.setVisibility(config.logoHidden ? View.GONE : View.VISIBLE);
            logoImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
            WindowHelper.applyRelativeLayout(appContext, logoImage, config.logoLeftMargin, config.logoRightMargin, config.logoTopMargin,
                config.logoBottomMargin, config.logoWidth, config.logoHeight, config.logoLayoutMode);
            // 脱敏手机号码
            phoneText.setTextColor(config.phoneTextColor);
            phoneText.setTextSize(config.phoneTextSize);
            phoneText.setVisibility(config.phoneHidden ? View.GONE : View.VISIBLE);
            phoneText.setTypeface(config.phoneTextBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            WindowHelper.applyRelativeMargins(appContext, phoneContainer, config.phoneLeftMargin, config.phoneRightMargin,
                config.phoneTopMargin, config.phoneBottomMargin, config.phoneLayoutMode);
            // 切换账号
            otherLoginText.setText(config.otherLoginText);
            otherLoginText.setTextColor(config.otherLoginTextColor);
            otherLoginText.setTextSize(config.otherLoginTextSize);
            otherLoginText.setTypeface(config.otherLoginTextBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            if (config.otherLoginHidden) {
                // 不可见，但是占位
                otherLoginText.setVisibility(View.INVISIBLE);
            } else {
                otherLoginText.setVisibility(View.VISIBLE);
            }
            WindowHelper.applyRelativeMargins(appContext, otherLoginText, config.otherLoginLeftMargin, config.otherLoginRightMargin,
                config.otherLoginTopMargin, config.otherLoginBottomMargin, config.otherLoginLayoutMode);
            // 登录按钮
            loginButton.setBackground(config.loginButtonBackground);
            loginButton.setText(config.loginButtonText);
            loginButton.setTextColor(config.loginButtonTextColor);
            loginButton.setTextSize(config.loginButtonTextSize);
            loginButton.setTypeface(config.loginButtonTextBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            loginButton.setVisibility(config.loginButtonHidden ? View.GONE : View.VISIBLE);
            WindowHelper.applyRelativeLayout(appContext, loginButton, config.loginButtonLeftMargin, config.loginButtonRightMargin,
                config.loginButtonTopMargin, config.loginButtonBottomMargin, config.loginButtonWidth, config.loginButtonHeight,
                config.loginButtonLayoutMode);
            // This runs after WindowHelper, so the 30 dp margins override whatever that call set,
            // and only when the width and both margins are the -1 flag.
            if (config.loginButtonWidth == -1 && config.loginButtonLeftMargin == -1 && config.loginButtonRightMargin == -1) {
                // 给登录按钮加两边间距标志位为-1，也就是左右间距默认30dp
                RelativeLayout.LayoutParams loginBtnLayoutParams = (RelativeLayout.LayoutParams)
                    loginButton.getLayoutParams();
                loginBtnLayoutParams.leftMargin = loginBtnLayoutParams.rightMargin =
                    ResourceUtils.dpToPx(appContext, 30);
                loginButton.setLayoutParams(loginBtnLayoutParams);
            }
            // 勾选框按钮
            agreementCheckBox.setVisibility(config.checkboxHidden ? View.GONE : View.VISIBLE);
            // A hidden checkbox is always checked, so the login button, which requires a checked
            // box, is never blocked by a box the user cannot see.
            if (config.checkboxHidden) {
                agreementCheckBox.setChecked(true);
            } else {
                agreementCheckBox.setChecked(config.checkboxDefaultChecked);
            }

            agreementCheckBox.setButtonDrawable(config.checkboxDrawable);
            agreementCheckBox.setScaleX(config.checkboxScaleX);
            agreementCheckBox.setScaleY(config.checkboxScaleY);
            int checkboxLeft = config.checkboxLeftMargin;
            int checkboxRight = config.checkboxRightMargin;
            int checkboxTop = config.checkboxTopMargin;
            int checkboxBottom = config.checkboxBottomMargin;
            ViewGroup.LayoutParams checkboxParams = agreementCheckBox.getLayoutParams();
            checkboxParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            checkboxParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // The new params carry only width and height, dropping earlier margins and rules. Each
            // margin below is applied only when not -1; for example, left 10 and the others -1
            // sets just a 10 dp left margin.
            RelativeLayout.LayoutParams checkboxLayoutParams = new RelativeLayout.LayoutParams(checkboxParams.width,
                checkboxParams.height);
            int checkboxLeftPx = ResourceUtils.dpToPx(appContext, checkboxLeft);
            int checkboxRightPx = ResourceUtils.dpToPx(appContext, checkboxRight);
            int checkboxTopPx = ResourceUtils.dpToPx(appContext, checkboxTop);
            int checkboxBottomPx = ResourceUtils.dpToPx(appContext, checkboxBottom);
            // 边距为-1时不设置
            if (checkboxLeft != -1) {
                checkboxLayoutParams.leftMargin = checkboxLeftPx;
            }
            if (checkboxRight != -1) {
                checkboxLayoutParams.rightMargin = checkboxRightPx;
            }
            if (checkboxTop != -1) {
                checkboxLayoutParams.topMargin = checkboxTopPx;
            }
            if (checkboxBottom != -1) {
                checkboxLayoutParams.bottomMargin = checkboxBottomPx;
            }
            agreementCheckBox.setLayoutParams(checkboxLayoutParams);
            // Each non-empty custom name becomes the search text for its span and, joined to its
            // prefix string, the argument for the default format.
            if (!TextUtils.isEmpty(config.privacy1Name)) {
                privacyUrl1 = config.privacy1Name;
                privacyPrefix1 = SimInfo.getString("cus_privacy_pre_1", "cus_privacy_pre_1") + config.privacy1Name;
            }
            if (!TextUtils.isEmpty(config.privacy2Name)) {
                privacyUrl2 = config.privacy2Name;
                privacyPrefix2 = SimInfo.getString("cus_privacy_pre_2", "cus_privacy_pre_2") + config.privacy2Name;
            }
            if (!TextUtils.isEmpty(config.privacy3Name)) {
                privacyUrl3 = config.privacy3Name;
                privacyPrefix3 = SimInfo.getString("cus_privacy_pre_3", "cus_privacy_pre_3") + config.privacy3Name;
            }
            // 自定义协议话术拼接
            if (!TextUtils.isEmpty(config.agreementPrefix) || !TextUtils.isEmpty(config.privacy1Joiner) ||
                !TextUtils.isEmpty(config.privacy2Joiner) || !TextUtils.isEmpty(config.agreementSuffix) ||
                !TextUtils.isEmpty(config.privacy3Joiner)) {
                privacyText = config.agreementPrefix + serviceName;
                if (!TextUtils.isEmpty(config.privacy1Name)) {
                    privacyText += config.privacy1Joiner + config.privacy1Name;
                }
                if (!TextUtils.isEmpty(config.privacy2Name)) {
                    privacyText += config.privacy2Joiner + config.privacy2Name;
                }
                if (!TextUtils.isEmpty(config.privacy3Name)) {
                    privacyText += config.privacy3Joiner + config.privacy3Name;
                }
                privacyText += config.agreementSuffix;
            } else {
                privacyText = String.format(SimInfo.getString("privacy", "privacy"), serviceName, privacyPrefix1, privacyPrefix2, privacyPrefix3);
            }
            // Second and final build, now with the custom names and the config colors for each
            // part.
            privacySpan = buildPrivacySpan(privacyText, serviceName, privacyUrl1, privacyUrl2, privacyUrl3, config.agreementTextColor,
                config.agreementNameColor, config.privacy1Color, config.privacy2Color, config.privacy3Color);
            agreementText.setText(privacySpan);
            agreementText.setTypeface(config.agreementTextBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            agreementText.setTextSize(config.agreementTextSize);
            if (config.agreementGravityLeft) {
                agreementText.setGravity(Gravity.LEFT);
            } else {
                agreementText.setGravity(Gravity.CENTER_HORIZONTAL);
            }

            // This is the base color for the view; the ForegroundColorSpans in the span still win
            // within their ranges.
            agreementText.setTextColor(config.agreementTextColor);
            // A transparent highlight hides the tap highlight that LinkMovementMethod draws over a
            // clicked span.
            agreementText.setHighlightColor(getResources().getColor(android.R.color.transparent));

            agreementContainer.setVisibility(config.agreementHidden ? View.GONE : View.VISIBLE);
            WindowHelper.applyRelativeMargins(appContext, agreementContainer, config.agreementLeftMargin, config.agreementRightMargin,
                config.agreementTopMargin, config.agreementBottomMargin, config.agreementLayoutMode);
            // Applied after WindowHelper, so both side margins become 30 dp only when both config
            // margins are the -1 flag.
            if (config.agreementLeftMargin == -1 && config.agreementRightMargin == -1) {
                // 协议区域左右间距标志位为-1时，左右间距默认30dp
                RelativeLayout.LayoutParams authLayoutParams = (RelativeLayout.LayoutParams)
                    agreementContainer.getLayoutParams();
                authLayoutParams.leftMargin = authLayoutParams.rightMargin =
                    ResourceUtils.dpToPx(appContext, 30);
                agreementContainer.setLayoutParams(authLayoutParams);
            }

            sloganText.setTextColor(config.sloganTextColor);
            sloganText.setTextSize(config.sloganTextSize);
            sloganText.setVisibility(config.sloganHidden ? View.GONE : View.VISIBLE);
            sloganText.setTypeface(config.sloganTextBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            WindowHelper.applyRelativeMargins(appContext, sloganText, config.sloganLeftMargin, config.sloganRightMargin,
                config.sloganTopMargin, config.sloganBottomMargin, config.sloganLayoutMode);
            // A custom span replaces the built one entirely, including its click spans;
            // privacySpan is also what the unchecked-hint dialog shows.
            if (config.customAgreementSpan != null) {
                // 替换SpannableString
                privacySpan = config.customAgreementSpan;
                this.agreementText.setText(privacySpan);
            }

        }

        // Queued only after every view and field above is set, since both tasks receive this
        // layout.
        AuthTaskRunner.runTask(0, new PageHandlers(this));
        AuthTaskRunner.runTask(0, new ContentRefresher(this));

        if (adapter == null) {
            try {
                // 尝试通过反射创建适配器
                PageListener pageListener = null;
                if (!TextUtils.isEmpty(null)) {
                    Class<?> pageListenerClass = Class.forName(null);
                    Object pageListenerClassObject = pageListenerClass.newInstance();
                    if (pageListenerClassObject instanceof PageListener) {
                        pageListener = (PageListener) pageListenerClassObject;
                    }
                }
                adapter = pageListener;
            } catch (Throwable t) {
                Logger.log.errorWithThrowable(t, "[AldaVio][%s][%s] ==>%s", "OneKeyLoginLayout", "getAdapter", t.getMessage());
            }
            // Whatever the attempt above yields, a null adapter is replaced by a plain
            // PageListener, so adapter is non-null from here on.
            if (adapter == null) {
                adapter = new PageListener();
            }
        }
        // Goes through the public setter, so the field and the phone views end up in the same
        // state a later call would produce.
        setFakeNumber(fakeNumber);
    }

    /**
     * @param url        协议页面Url
     * @param privacyType 协议类型，0=运营商默认协议，1=自定义协议一，2=自定义协议二，3=自定义协议三
     */
    public final void openAgreementPage(String url, int privacyType) {
        Logger.log.info("[AldaVio][%s][%s] ==>%s", "OneKeyLoginLayout", "gotoAgreementPage",
                "Go to AgreementPage. url: " + url);
        // An empty URL stops here after the log line, so no page opens.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        AgreementPage agreementPage = new AgreementPage();
        Intent intent = new Intent();
        intent.putExtra("extra_agreement_url", url);
        // -1 leaves the privacyType extra out; the calls in this class pass 0 to 3.
        if (privacyType != -1) {
            intent.putExtra("privacyType", privacyType);
        }
        // The agreement page is shown with the application context, not the activity.
        agreementPage.show(appContext, intent);
    }


    /**
     * 将缓存的自定义View添加到当前布局
     */
    public final void attachCustomView() {
        // A View can have only one parent, and addView throws if it already has one. The cached
        // view is therefore detached first, which also lets this method run more than once.
        if (cachedCustomView != null) {
            ViewGroup parentView = (ViewGroup) cachedCustomView.getParent();
            if (parentView != null) {
                parentView.removeView(cachedCustomView);
            }
            cachedCustomView.bringToFront();
            cachedCustomView.setVisibility(VISIBLE);
            addView(cachedCustomView);
        } else if (activity != null) {
            if (!activity.isDestroyed() && !activity.isFinishing()) {
                ViewCleaner.clean(activity);
            }
        }
    }

    /**
     * The argument is applied first, but a hidden checkbox is then forced checked, matching the
     * rule in initViews.
     */
    public void setAgreementChecked(boolean isChecked) {
        if (agreementCheckBox != null) {
            agreementCheckBox.setChecked(isChecked);
        }
        if (config.checkboxHidden) {
            agreementCheckBox.setChecked(true);
        }
    }

    @Override
    public void onClick(View v) {
        // Login proceeds only with a checked box; otherwise config.uncheckedHintType picks the
        // hint, and type values other than 0 and 1 show nothing.
        if (v.getId() == loginButton.getId()) {
            if (agreementCheckBox.isChecked()) {
                startLoginGuarded();
            } else {
                if (config != null) {
                    switch (config.uncheckedHintType) {
                        // Type 0 picks the toast in order: a custom Toast object first, then
                        // custom text, then the default string resource.
                        case 0:
                            if (config.uncheckedToast != null) {
                                config.uncheckedToast.show();
                            } else if (!TextUtils.isEmpty(config.uncheckedToastText)) {
                                Toast.makeText(appContext, config.uncheckedToastText, Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(appContext, ResourceUtils.getStringId(appContext,
                                    "yjyz_page_one_key_login_toast_agreement"), Toast.LENGTH_SHORT).show();
                            }
                            break;
                        // Type 1 dismisses any previous dialog first, so only one is on screen.
                        // The styled span is preferred, plain text is the fallback, and with
                        // neither nothing appears.
                        case 1:
                            if (!TextUtils.isEmpty(privacySpan)) {
                                PrivacyDialog.dismissCurrent();
                                PrivacyDialog.current = new PrivacyDialog(
                                    activity,
                                    privacySpan,
                                    new SpannableConfirmListener(OneKeyLoginLayout.this));
                                PrivacyDialog.current.show();
                            } else if (!TextUtils.isEmpty(privacyText)) {
                                PrivacyDialog.dismissCurrent();
                                PrivacyDialog.current = new PrivacyDialog(activity,
                                    privacyText, new TextConfirmListener(OneKeyLoginLayout.this));
                                PrivacyDialog.current.show();
                            }
                            break;
                    }
                } else {
                    // With no config at all, the default agreement toast is the only hint.
                    Toast.makeText(appContext, ResourceUtils.getStringId(appContext,
                        "yjyz_page_one_key_login_toast_agreement"), Toast.LENGTH_SHORT).show();
                }
            }
        } else if (v.getId() == otherLoginText.getId()) {
            authController.doOtherLogin();
        } else if (v.getId() == closeImg.getId()) {
            authController.cancelLogin();
        } else if (v.getId() == rootView.getId()) {
            // Background and title bar taps cancel only when cancelOnBackgroundClick is set;
            // otherwise they are consumed and ignored.
            if (config != null && config.cancelOnBackgroundClick) {
                authController.cancelLogin();
            }
        } else if (v.getId() == titleBar.getId()) {
            if (config != null && config.cancelOnBackgroundClick) {
                authController.cancelLogin();
            }
        } else if (primaryViews != null && primaryViews.contains(v)) {
            if (primaryClickListener != null) {
                primaryClickListener.onClick(v);
            }
        } else if (secondaryViews != null && secondaryViews.contains(v)) {
            if (secondaryClickListener != null) {
                secondaryClickListener.onClick(v);
            }
        }
    }

    /**
     * Converts with the global AppContext rather than this layout's appContext.
     */
    public final int toDp(int pixels) {
        return ResourceUtils.pxToDp(AppContext.getContext(), pixels);
    }

    /**
     * Coordinates come from getLocationOnScreen, so they are relative to the screen rather than to
     * this layout. A null view gives an empty list, not four zeros.
     */
    public final ArrayList<Integer> getViewBounds(View targetView) {
        ArrayList<Integer> bounds = new ArrayList<Integer>();
        // x, y
        int[] location = new int[2];
        if (targetView != null) {
            targetView.getLocationOnScreen(location);
            bounds.add(toDp(location[0]));
            bounds.add(toDp(location[1]));
            bounds.add(toDp(targetView.getWidth()));
            bounds.add(toDp(targetView.getHeight()));
        }
        return bounds;
    }

    /**
     * Only a non-empty number changes the views; null or empty just stores the field and leaves
     * the phone row as it was.
     */
    public void setFakeNumber(String fakeNumber) {
        this.fakeNumber = fakeNumber;
        if (!TextUtils.isEmpty(fakeNumber)) {
            phoneContainer.setVisibility(View.VISIBLE);
            phoneText.setText(fakeNumber);
        }
    }

    /**
     * A missing checkbox counts as checked.
     */
    public boolean isAgreementChecked() {
        return agreementCheckBox == null || agreementCheckBox.isChecked();
    }

    /**
     * 监听协议勾选框的选中状态
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // CompoundButton calls this for setChecked calls made in code as well as for user taps,
        // whenever the state actually changes.
        if (eventListeners != null && eventListeners.resultHandler != null) {
            eventListeners.resultHandler.handle(isChecked);
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Reporting errors are swallowed, so a failure while reading bounds never breaks the
        // layout pass itself.
        try {
            reportViewBounds();
        } catch (Throwable ignored) {
        }
    }
}
