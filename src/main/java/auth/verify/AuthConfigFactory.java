package auth.verify;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.widget.ImageView;

import app.ctcc.AuthConfig;
import app.model.PopupConfig;
import app.model.ViewOptions;
import app.startup.SimInfo;

import com.veldevia.proxy.ui.Transfer;
import com.veldevia.proxy.yjyz.entity.UiConfigBuilder;

/**
 * Turns the facade's auth page settings (portrait PopupConfig, landscape ViewOptions, both filled
 * by Transfer from the app's UiConfig) into the page's AuthConfig. Without settings the page
 * gets the defaults.
 */
public class AuthConfigFactory {
    private static AuthConfigFactory instance;

    public static synchronized AuthConfigFactory getInstance() {
        if (instance == null) {
            instance = new AuthConfigFactory();
        }
        return instance;
    }

    public AuthConfig createPortraitConfig(PopupConfig popup) {
        return fromPopup(popup);
    }

    public AuthConfig createLandscapeConfig(ViewOptions options) {
        // Without landscape settings a turned page keeps the portrait ones.
        return options != null ? fromViewOptions(options) : fromPopup(app.aldavio.core.SdkConfig.getInstance().popupConfig);
    }

    public AuthConfig fromPopup(PopupConfig popup) {
        if (popup == null) {
            // The settings of an app that set nothing: the defaults of a new UiConfig.
            popup = Transfer.transferUisettings(new UiConfigBuilder().build());
        }
        AuthConfig config = new AuthConfig();
        config.titleBarColor = popup.navColor;
        config.titleText = text(popup.navText, "");
        config.titleTextColor = popup.navTextColor;
        config.titleTextSize = size(popup.navTextSize, 17);
        config.titleTextBold = popup.navTextBold;
        config.titleBarHidden = popup.navHidden;
        config.titleBarTransparent = popup.navTransparent;
        config.closeImage = popup.navReturnImgDrawable;
        config.closeScaleType = popup.navCloseImgDrawableScaleType != null ? popup.navCloseImgDrawableScaleType : ImageView.ScaleType.FIT_CENTER;
        config.closeLeftMargin = popup.navReturnImgDrawableLeftMargin;
        config.closeRightMargin = popup.navReturnImgDrawableRightMargin;
        config.closeTopMargin = popup.navReturnImgDrawableTopMargin;
        config.closeWidth = popup.navReturnImgDrawableWidth;
        config.closeHeight = popup.navReturnImgDrawableHeight;
        config.closeHidden = popup.navReturnImgDrawableHidden;
        config.background = popup.backgroundImgDrawable != null ? popup.backgroundImgDrawable : new ColorDrawable(Color.WHITE);
        config.logoImage = popup.logoImgDrawable;
        config.logoHidden = popup.logoHidden;
        config.logoLeftMargin = popup.logoLeftMargin;
        config.logoRightMargin = popup.logoRightMargin;
        config.logoTopMargin = popup.logoTopMargin;
        config.logoBottomMargin = popup.logoBottomMargin;
        config.logoWidth = popup.logoWidth;
        config.logoHeight = popup.logoHeight;
        config.logoLayoutMode = popup.logoAlignParentRight;
        config.phoneTextColor = popup.phoneColor;
        config.phoneTextSize = size(popup.phoneSize, 20);
        config.phoneHidden = popup.phoneHidden;
        config.phoneTextBold = popup.phoneBold;
        config.phoneLeftMargin = popup.phoneLeftMargin;
        config.phoneRightMargin = popup.phoneRightMargin;
        config.phoneTopMargin = popup.phoneTopMargin;
        config.phoneBottomMargin = popup.phoneBottomMargin;
        config.phoneLayoutMode = popup.phoneAlignParentRight;
        config.otherLoginText = text(popup.switchAccText, SimInfo.getString("switch_acc", "其他方式登录"));
        config.otherLoginTextColor = popup.switchAccColor;
        config.otherLoginTextSize = size(popup.switchAccTextSize, 14);
        config.otherLoginTextBold = popup.switchAccTextBold;
        config.otherLoginHidden = popup.switchAccHidden;
        config.otherLoginLeftMargin = popup.switchAccLeftMargin;
        config.otherLoginRightMargin = popup.switchAccRightMargin;
        config.otherLoginTopMargin = popup.switchAccTopMargin;
        config.otherLoginBottomMargin = popup.switchAccBottomMargin;
        config.otherLoginLayoutMode = popup.switchAccAlignParentRight;
        config.loginButtonBackground = popup.loginBtnImgDrawable;
        config.loginButtonText = text(popup.loginBtnText, SimInfo.getString("login_btn", "本机号码一键登录"));
        config.loginButtonTextColor = popup.loginBtnTextColor;
        config.loginButtonTextSize = size(popup.loginBtnTextSize, 16);
        config.loginButtonTextBold = popup.loginBtnTextBold;
        config.loginButtonHidden = popup.loginBtnHidden;
        config.loginButtonLeftMargin = popup.loginBtnLeftMargin;
        config.loginButtonRightMargin = popup.loginBtnRightMargin;
        config.loginButtonTopMargin = popup.loginBtnTopMargin;
        config.loginButtonBottomMargin = popup.loginBtnBottomMargin;
        config.loginButtonWidth = popup.loginBtnWidth;
        config.loginButtonHeight = popup.loginBtnHeight;
        config.loginButtonLayoutMode = popup.loginBtnAlignParentRight;
        config.checkboxHidden = popup.checkboxHidden;
        config.checkboxDefaultChecked = popup.checkboxDefaultState;
        config.checkboxDrawable = popup.checkboxImgDrawable;
        config.checkboxScaleX = popup.checkboxScaleX;
        config.checkboxScaleY = popup.checkboxScaleY;
        config.checkboxLeftMargin = popup.checkboxLeftMargin;
        config.checkboxRightMargin = popup.checkboxRightMargin;
        config.checkboxTopMargin = popup.checkboxTopMargin;
        config.checkboxBottomMargin = popup.checkboxBottomMargin;
        config.privacy1Name = text(popup.cusPrivacyNameOne, "");
        config.privacy1Url = text(popup.cusPrivacyUrlOne, "");
        config.privacy1Color = popup.hasCusPrivacyColorOne ? popup.cusPrivacyColorOne : popup.privacyColor;
        config.privacy1Joiner = text(popup.privacyTextAndOne, "");
        config.privacy2Name = text(popup.cusPrivacyNameTwo, "");
        config.privacy2Url = text(popup.cusPrivacyUrlTwo, "");
        config.privacy2Color = popup.hasCusPrivacyColorTwo ? popup.cusPrivacyColorTwo : popup.privacyColor;
        config.privacy2Joiner = text(popup.privacyTextAndTwo, "");
        config.privacy3Name = text(popup.cusPrivacyNameThree, "");
        config.privacy3Url = text(popup.cusPrivacyUrlThree, "");
        config.privacy3Color = popup.hasCusPrivacyColorThree ? popup.cusPrivacyColorThree : popup.privacyColor;
        config.privacy3Joiner = text(popup.privacyTextAndThree, "");
        config.agreementPrefix = text(popup.privacyTextStart, "");
        config.agreementSuffix = text(popup.privacyTextEnd, "");
        config.cmccAgreementName = text(popup.privacyCmccText, SimInfo.getString("agreement_tv_cmcc", "《中国移动认证服务条款》"));
        config.cuccAgreementName = text(popup.privacyCuccText, SimInfo.getString("agreement_tv_cucc", "《联通统一认证服务条款》"));
        config.ctccAgreementName = text(popup.privacyCtccText, SimInfo.getString("agreement_tv", "《天翼账号服务与隐私协议》"));
        config.agreementTextColor = popup.privacyBaseTextColor;
        config.agreementNameColor = popup.privacyColor;
        config.agreementTextSize = size(popup.privacyTextSize, 12);
        config.agreementTextBold = popup.privacyTextBold;
        config.agreementUnderline = popup.privacyTextWithUnderLine;
        config.agreementGravityLeft = popup.privacyGravityLeft;
        config.agreementHidden = popup.privacyHidden;
        config.agreementLeftMargin = popup.privacyLeftMargin;
        config.agreementRightMargin = popup.privacyRightMargin;
        config.agreementTopMargin = popup.privacyTopMargin;
        config.agreementBottomMargin = popup.privacyBottomMargin;
        config.agreementLayoutMode = popup.privacyAlignParentRight;
        config.customAgreementSpan = popup.privacyText;
        config.uncheckedHintType = popup.privacyPromptType == 1 ? 1 : 0;
        config.uncheckedToast = popup.privacyUncheckToast;
        config.uncheckedToastText = popup.privacyPromptText;
        config.sloganTextColor = popup.sloganTextColor;
        config.sloganTextSize = size(popup.sloganTextSize, 12);
        config.sloganHidden = popup.sloganHidden;
        config.sloganTextBold = popup.sloganTextBold;
        config.sloganLeftMargin = popup.sloganLeftMargin;
        config.sloganRightMargin = popup.sloganRightMargin;
        config.sloganTopMargin = popup.sloganTopMargin;
        config.sloganBottomMargin = popup.sloganBottomMargin;
        config.sloganLayoutMode = popup.sloganAlignParentRight;
        config.dialogMode = popup.dialogTheme;
        config.bottomDialog = popup.dialogAlignBottom;
        config.dialogOffsetX = popup.dialogLeftMargin;
        config.dialogOffsetY = popup.dialogTopMargin;
        config.dialogWidth = popup.dialogWidth;
        config.dialogHeight = popup.dialogHeight;
        config.dialogBackground = popup.dialogMaskBackground;
        config.cancelOnBackgroundClick = popup.dialogTheme ? popup.dialogBackgroundClickReturn : popup.backgroundClickReturn;
        config.fullScreen = popup.fullScreen;
        config.transparentStatusBar = popup.statusBarTransparent;
        config.lightStatusBar = popup.statusBarDarkFont;
        config.customTransition = popup.hasStartTransition && (popup.startInAnim > 0 || popup.startOutAnim > 0);
        config.enterAnim = popup.startInAnim > 0 ? popup.startInAnim : 0;
        config.exitAnim = popup.startOutAnim > 0 ? popup.startOutAnim : 0;
        return config;
    }

    public AuthConfig fromViewOptions(ViewOptions options) {
        if (options == null) {
            return fromPopup(null);
        }
        AuthConfig config = new AuthConfig();
        config.titleBarColor = options.navColor;
        config.titleText = text(options.navText, "");
        config.titleTextColor = options.navTextColor;
        config.titleTextSize = size(options.navTextSize, 17);
        config.titleTextBold = options.navTextBold;
        config.titleBarHidden = options.navHidden;
        config.titleBarTransparent = options.navTransparent;
        config.closeImage = options.navReturnImgDrawable;
        config.closeScaleType = options.navCloseImgDrawableScaleType != null ? options.navCloseImgDrawableScaleType : ImageView.ScaleType.FIT_CENTER;
        config.closeLeftMargin = options.navReturnImgDrawableLeftMargin;
        config.closeRightMargin = options.navReturnImgDrawableRightMargin;
        config.closeTopMargin = options.navReturnImgDrawableTopMargin;
        config.closeWidth = options.navReturnImgDrawableWidth;
        config.closeHeight = options.navReturnImgDrawableHeight;
        config.closeHidden = options.navReturnImgDrawableHidden;
        config.background = options.backgroundImgDrawable != null ? options.backgroundImgDrawable : new ColorDrawable(Color.WHITE);
        config.logoImage = options.logoImgDrawable;
        config.logoHidden = options.logoHidden;
        config.logoLeftMargin = options.logoLeftMargin;
        config.logoRightMargin = options.logoRightMargin;
        config.logoTopMargin = options.logoTopMargin;
        config.logoBottomMargin = options.logoBottomMargin;
        config.logoWidth = options.logoWidth;
        config.logoHeight = options.logoHeight;
        config.logoLayoutMode = options.logoAlignParentRight;
        config.phoneTextColor = options.phoneColor;
        config.phoneTextSize = size(options.phoneSize, 20);
        config.phoneHidden = options.phoneHidden;
        config.phoneTextBold = options.phoneBold;
        config.phoneLeftMargin = options.phoneLeftMargin;
        config.phoneRightMargin = options.phoneRightMargin;
        config.phoneTopMargin = options.phoneTopMargin;
        config.phoneBottomMargin = options.phoneBottomMargin;
        config.phoneLayoutMode = options.phoneAlignParentRight;
        config.otherLoginText = text(options.switchAccText, SimInfo.getString("switch_acc", "其他方式登录"));
        config.otherLoginTextColor = options.switchAccColor;
        config.otherLoginTextSize = size(options.switchAccTextSize, 14);
        config.otherLoginTextBold = options.switchAccTextBold;
        config.otherLoginHidden = options.switchAccHidden;
        config.otherLoginLeftMargin = options.switchAccLeftMargin;
        config.otherLoginRightMargin = options.switchAccRightMargin;
        config.otherLoginTopMargin = options.switchAccTopMargin;
        config.otherLoginBottomMargin = options.switchAccBottomMargin;
        config.otherLoginLayoutMode = options.switchAccAlignParentRight;
        config.loginButtonBackground = options.loginBtnImgDrawable;
        config.loginButtonText = text(options.loginBtnText, SimInfo.getString("login_btn", "本机号码一键登录"));
        config.loginButtonTextColor = options.loginBtnTextColor;
        config.loginButtonTextSize = size(options.loginBtnTextSize, 16);
        config.loginButtonTextBold = options.loginBtnTextBold;
        config.loginButtonHidden = options.loginBtnHidden;
        config.loginButtonLeftMargin = options.loginBtnLeftMargin;
        config.loginButtonRightMargin = options.loginBtnRightMargin;
        config.loginButtonTopMargin = options.loginBtnTopMargin;
        config.loginButtonBottomMargin = options.loginBtnBottomMargin;
        config.loginButtonWidth = options.loginBtnWidth;
        config.loginButtonHeight = options.loginBtnHeight;
        config.loginButtonLayoutMode = options.loginBtnAlignParentRight;
        config.checkboxHidden = options.checkboxHidden;
        config.checkboxDefaultChecked = options.checkboxDefaultState;
        config.checkboxDrawable = options.checkboxImgDrawable;
        config.checkboxScaleX = options.checkboxScaleX;
        config.checkboxScaleY = options.checkboxScaleY;
        config.checkboxLeftMargin = options.checkboxLeftMargin;
        config.checkboxRightMargin = options.checkboxRightMargin;
        config.checkboxTopMargin = options.checkboxTopMargin;
        config.checkboxBottomMargin = options.checkboxBottomMargin;
        config.privacy1Name = text(options.cusPrivacyNameOne, "");
        config.privacy1Url = text(options.cusPrivacyUrlOne, "");
        config.privacy1Color = options.hasCusPrivacyColorOne ? options.cusPrivacyColorOne : options.privacyColor;
        config.privacy1Joiner = text(options.privacyTextAndOne, "");
        config.privacy2Name = text(options.cusPrivacyNameTwo, "");
        config.privacy2Url = text(options.cusPrivacyUrlTwo, "");
        config.privacy2Color = options.hasCusPrivacyColorTwo ? options.cusPrivacyColorTwo : options.privacyColor;
        config.privacy2Joiner = text(options.privacyTextAndTwo, "");
        config.privacy3Name = text(options.cusPrivacyNameThree, "");
        config.privacy3Url = text(options.cusPrivacyUrlThree, "");
        config.privacy3Color = options.hasCusPrivacyColorThree ? options.cusPrivacyColorThree : options.privacyColor;
        config.privacy3Joiner = text(options.privacyTextAndThree, "");
        config.agreementPrefix = text(options.privacyTextStart, "");
        config.agreementSuffix = text(options.privacyTextEnd, "");
        config.cmccAgreementName = text(options.privacyCmccText, SimInfo.getString("agreement_tv_cmcc", "《中国移动认证服务条款》"));
        config.cuccAgreementName = text(options.privacyCuccText, SimInfo.getString("agreement_tv_cucc", "《联通统一认证服务条款》"));
        config.ctccAgreementName = text(options.privacyCtccText, SimInfo.getString("agreement_tv", "《天翼账号服务与隐私协议》"));
        config.agreementTextColor = options.privacyBaseTextColor;
        config.agreementNameColor = options.privacyColor;
        config.agreementTextSize = size(options.privacyTextSize, 12);
        config.agreementTextBold = options.privacyTextBold;
        config.agreementUnderline = options.privacyTextWithUnderLine;
        config.agreementGravityLeft = options.privacyGravityLeft;
        config.agreementHidden = options.privacyHidden;
        config.agreementLeftMargin = options.privacyLeftMargin;
        config.agreementRightMargin = options.privacyRightMargin;
        config.agreementTopMargin = options.privacyTopMargin;
        config.agreementBottomMargin = options.privacyBottomMargin;
        config.agreementLayoutMode = options.privacyAlignParentRight;
        config.customAgreementSpan = options.privacyText;
        config.uncheckedHintType = options.privacyPromptType == 1 ? 1 : 0;
        config.uncheckedToast = options.privacyUncheckToast;
        config.uncheckedToastText = options.privacyPromptText;
        config.sloganTextColor = options.sloganTextColor;
        config.sloganTextSize = size(options.sloganTextSize, 12);
        config.sloganHidden = options.sloganHidden;
        config.sloganTextBold = options.sloganTextBold;
        config.sloganLeftMargin = options.sloganLeftMargin;
        config.sloganRightMargin = options.sloganRightMargin;
        config.sloganTopMargin = options.sloganTopMargin;
        config.sloganBottomMargin = options.sloganBottomMargin;
        config.sloganLayoutMode = options.sloganAlignParentRight;
        config.dialogMode = options.dialogTheme;
        config.bottomDialog = options.dialogAlignBottom;
        config.dialogOffsetX = options.dialogLeftMargin;
        config.dialogOffsetY = options.dialogTopMargin;
        config.dialogWidth = options.dialogWidth;
        config.dialogHeight = options.dialogHeight;
        config.dialogBackground = options.dialogMaskBackground;
        config.cancelOnBackgroundClick = options.dialogTheme ? options.dialogBackgroundClickReturn : options.backgroundClickReturn;
        config.fullScreen = options.fullScreen;
        config.transparentStatusBar = options.statusBarTransparent;
        config.lightStatusBar = options.statusBarDarkFont;
        config.customTransition = options.hasStartTransition && (options.startInAnim > 0 || options.startOutAnim > 0);
        config.enterAnim = options.startInAnim > 0 ? options.startInAnim : 0;
        config.exitAnim = options.startOutAnim > 0 ? options.startOutAnim : 0;
        return config;
    }

    private static String text(String value, String fallback) {
        return TextUtils.isEmpty(value) ? fallback : value;
    }

    private static int size(int value, int fallback) {
        return value > 0 ? value : fallback;
    }
}
