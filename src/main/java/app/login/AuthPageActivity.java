/*
 * Hosts the one-key login authorization page on top of LoginAuthActivity. onCreate reports the
 * page as opened, reads the result callback and an orientation-specific AuthConfig, lets the
 * parent build its own layout, and grabs its controls by view id. It then hides that layout and
 * installs OneKeyLoginLayout as the visible content. The new layout calls back through the
 * LoginPageHandler methods, which click the hidden parent controls or fall back to failing the
 * callback. Page state lives in the shared SdkConfig, UiState and VerifyManager singletons; finish
 * and onDestroy set loginState to 1 and reset the page flags.
 */
package app.login;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cmic.sso.sdk.activity.LoginAuthActivity;

import operator.CmOperatorConfig;

import app.ctcc.AuthConfig;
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

import callback.ResultCallback;

import auth.Initializer;

import logging.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 免密授权页面：创建页面并设置UI样式
 */
public class AuthPageActivity extends LoginAuthActivity implements LoginPageHandler {
    /**
     * Set in onCreate and cleared in onDestroy, so getInstance returns null when no page is live.
     */
    private static AuthPageActivity instance;
    private AuthConfig pageConfig;     // 授权页 UI 配置
    private OneKeyLoginLayout contentView;       // 授权页主布局
    private ViewGroup rootView;                 // 原始页面根布局
    private CheckBox protocolCheckBox;    // 协议选择框
    private RelativeLayout protocolLayout;     // 协议布局容器
    private ImageButton closeButton;         // 关闭按钮
    private TextView otherLoginButton;       // 其他登录方式
    private TextView phoneNumberView; // 号码文本
    /**
     * Read from the hidden parent's number view in bindViews and handed to the new layout through
     * getFakeNumber.
     */
    private String fakeNumber;         // 混淆号码
    /**
     * Agreement checkbox state carried across rebuildUi and onConfigurationChanged.
     */
    private boolean savedState = false; // 缓存恢复标记
    private ResultCallback<Token> callback; // 结果回调
    private Initializer.UiEventListeners pageEvents; // 页面事件集合

    /**
     * Takes the listener set from UiState, fires its provider hook, reports code 6119140 with a
     * localized "oauthpage opened" text, then sets pageShown. It runs first in onCreate, so every
     * rebuildUi fires it again.
     */
    private void notifyPageOpened() {
        // 授权页开始展示
        pageEvents = UiState.getInstance().listeners;
        if (pageEvents != null
                && pageEvents.provider != null) {
            pageEvents.provider.handle();
        }
        if (UiState.getInstance().eventListener != null) {
            UiState.getInstance().eventListener
                    .onError(6119140, SimInfo.getString("oauthpage_opened", "oauthpage opened"));
        }
        SdkConfig.getInstance().pageShown = true;
    }

    /**
     * Marks the page finished and not shown before acting. When the parent layout has a close
     * button, clicking it hands the cancel to the parent and this method returns without
     * finishing; only without that button does it fail the callback with 6119150 and call finish.
     */
    private void notifyCancelClicked() {
        // 授权页用户点击关闭
        SdkConfig.getInstance().loginState.set(1);
        VerifyManager.getInstance().enabled = true;
        SdkConfig.getInstance().authPageFinished = true;
        SdkConfig.getInstance().pageShown = false;
        if (closeButton != null) {
            closeButton.performClick();
            return;
        }
        if (callback != null) {
            Logger.fail(6119150, "User cancel grant", callback);
        }
        finish();
    }

    @Override
    public void cancelLogin() {
        notifyCancelClicked();
    }

    /**
     * Same delegation order as cancel: the parent's other-login view is clicked if found;
     * otherwise the callback fails with 6119152, and the page finishes only when
     * otherLoginAutoFinish is set.
     */
    private void notifyOtherClicked() {
        // 授权页用户点击其他方式
        if (otherLoginButton != null) {
            otherLoginButton.performClick();
            return;
        }
        if (callback != null) {
            Logger.fail(6119152, "User request other login", callback);
        }
        if (CmOperatorConfig.getInstance().otherLoginAutoFinish) {
            finish();
        }
    }

    @Override
    public void doOtherLogin() {
        notifyOtherClicked();
    }

    /**
     * Shared state is reset before the config check, so it happens even when pageConfig is null,
     * in which case the method returns without calling super.finish. Otherwise the first set flag
     * picks the transition in the order custom, translate, translate-right, translate-bottom,
     * zoom, fade; zoom and fade only name an exit animation.
     */
    @Override
    public void finish() {
        UiState.getInstance().clear();
        SdkConfig.getInstance().loginState.set(1);
        VerifyManager.getInstance().enabled = true;

        AuthConfig configForFinish = pageConfig;
        if (configForFinish == null) {
            return;
        }

        if (configForFinish.customTransition) {
            this.overridePendingTransition(configForFinish.enterAnim, configForFinish.exitAnim);
        } else if (configForFinish.translateIn) {
            this.overridePendingTransition(ResourceUtils.getAnimId(this, "yjyz_translate_in"), ResourceUtils.getAnimId(this, "yjyz_translate_out"));
        } else if (configForFinish.translateRight) {
            this.overridePendingTransition(ResourceUtils.getAnimId(this, "yjyz_translate_right_in"), ResourceUtils.getAnimId(this, "yjyz_translate_left_out"));
        } else if (configForFinish.translateBottom) {
            this.overridePendingTransition(ResourceUtils.getAnimId(this, "yjyz_translate_bottom_in"), ResourceUtils.getAnimId(this, "yjyz_translate_bottom_out"));
        } else if (configForFinish.zoom) {
            this.overridePendingTransition(ResourceUtils.getAnimId(this, ""), ResourceUtils.getAnimId(this, "yjyz_zoom_out"));
        } else if (configForFinish.fade) {
            this.overridePendingTransition(ResourceUtils.getAnimId(this, ""), ResourceUtils.getAnimId(this, "yjyz_fade_out"));
        }
        super.finish();
    }

    /**
     * Reads the callback from CmOperatorConfig each call; onCreate copies it into the callback
     * field.
     */
    @Override
    public ResultCallback<Token> getCallback() {
        return CmOperatorConfig.getInstance().callback;
    }

    /**
     * Background clicks cancel the page only when cancelOnBackgroundClick is set. After
     * initContentView, rootView is the new layout, so that is the view this id check matches.
     */
    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (rootView != null
                && id == rootView.getId()
                && pageConfig != null
                && pageConfig.cancelOnBackgroundClick) {
            notifyCancelClicked();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        notifyPageOpened();

        WindowHelper.init();
        Logger.reset();
        WindowHelper.attach(this);

        callback = getCallback();
        // The config is chosen by the current orientation and applied before super.onCreate builds
        // the parent layout.
        pageConfig = WindowHelper.getConfig(getResources().getConfiguration().orientation);
        WindowHelper.applyOrientation(this, pageConfig);

        super.onCreate(savedInstanceState);
        // A non-null bundle means the system is restoring the page; it is finished instead of
        // rebuilt.
        if (savedInstanceState != null) {
            finish();
            return;
        }
        // Translucent bar flags are cleared so that applySystemBars alone decides how status and
        // navigation bars look.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

        WindowHelper.applySystemBars(this, pageConfig);
        WindowHelper.applyLayout(this);

        // 绑定实例和根视图
        instance = this;
        // Here the content frame's first child is still the parent's layout; bindViews needs this
        // rootView before initContentView replaces it.
        ViewGroup contentFrame = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        rootView = (ViewGroup) contentFrame.getChildAt(0);
        if (rootView != null) {
            rootView.setOnClickListener(this);
        }

        // 初始化视图引用
        bindViews();
        initContentView();

        // 报告授权页创建事件
        VerifyManager.getInstance().enabled = false;
        VerifyReporter.getInstance().reportAuthPage(null);
    }

    @Override
    public void onDestroy() {
        // Clears the instance and page flags before super.onDestroy, then clears UiState and fires
        // the close hook from the listener set captured in notifyPageOpened.
        instance = null;
        SdkConfig.getInstance().loginState.set(1);
        SdkConfig.getInstance().authPageFinished = true;
        SdkConfig.getInstance().pageShown = false;

        ViewCleaner.clear();
        super.onDestroy();

        // 授权页关闭
        UiState.getInstance().clear();
        if (pageEvents != null && pageEvents.listener != null) {
            pageEvents.listener.handle();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public static AuthPageActivity getInstance() {
        return instance;
    }

    // 递归收集所有 View
    private static List<View> collectViews(View view) {
        // Depth-first: each child is listed before its own descendants, the starting view is not
        // included, and a non-ViewGroup yields an empty list.
        ArrayList<View> list = new ArrayList<>();
        if (view instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) view;
            for (int i = 0; i < vg.getChildCount(); i++) {
                View child = vg.getChildAt(i);
                list.add(child);
                list.addAll(collectViews(child));
            }
        }
        return list;
    }

    private void initContentView() {
        // Passes this as both the context and the LoginPageHandler, then re-reads rootView so
        // background clicks target the new layout.
        contentView = new OneKeyLoginLayout(this, this);
        this.setContentView(contentView);

        ViewGroup contentFrame = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        rootView = (ViewGroup) contentFrame.getChildAt(0);
        if (rootView != null) {
            rootView.setOnClickListener(this);
        }
    }

    @SuppressLint("ResourceType")
    private void bindViews() {
        // If several CheckBoxes exist, the last one in traversal order wins. Any id not found
        // leaves its field null, which sends cancel and other-login to their fallback paths. The
        // parent layout is hidden, so its controls are driven only through performClick.
        if (rootView != null) {
            List<View> allViews = collectViews(rootView);
            for (View view : allViews) {
                if (view instanceof CheckBox) {
                    protocolCheckBox = (CheckBox) view;
                }
            }
            protocolLayout = (RelativeLayout) rootView.findViewById(17476);
            closeButton = (ImageButton) rootView.findViewById(26214);
            otherLoginButton = (TextView) rootView.findViewById(21845);
            phoneNumberView = (TextView) rootView.findViewById(30583);
            rootView.setVisibility(View.GONE);
        }
        if (phoneNumberView != null) {
            fakeNumber = phoneNumberView.getText().toString();
        }
    }

    // 重建 UI 保留状态
    public void rebuildUi() {
        // Reruns onCreate with a null bundle, so the restore branch is skipped and the content
        // view is rebuilt with a freshly chosen config; the agreement state is saved before and
        // put back after.
        if (contentView != null) {
            savedState = contentView.isAgreementChecked();
        }
        onCreate(null);
        if (contentView != null) {
            contentView.setAgreementChecked(savedState);
        }
    }

    @Override
    public void customizeLogin() {
        // Records the verify start, ticks the hidden parent checkbox and clicks the hidden
        // protocol layout, then fires the page's click hook.
        VerifyReporter.getInstance().markVerifyStart();
        if (protocolCheckBox != null) {
            protocolCheckBox.setChecked(true);
        }
        if (protocolLayout != null) {
            protocolLayout.performClick();
        }
        if (pageEvents != null
                && pageEvents.clickListener != null) {
            pageEvents.clickListener.handle();
        }
    }

    @Override
    public String getFakeNumber() {
        // Never returns null; a null or empty fakeNumber becomes "".
        return TextUtils.isEmpty(fakeNumber) ? "" : fakeNumber;
    }

    // 配置变更处理
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (contentView != null) {
            savedState = contentView.isAgreementChecked();
        }
        int orientation = newConfig.orientation;
        // rebuildUi picks up the new orientation because onCreate reads it again from the current
        // resources.
        rebuildUi();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event counts, so held-key repeats are ignored; the method returns
        // false for every key.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            super.onKeyDown(keyCode, event);
            // 返回按钮点击等同关闭
            notifyCancelClicked();
        }
        return false;
    }
}
