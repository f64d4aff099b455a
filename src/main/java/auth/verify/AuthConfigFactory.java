/*
 * Builds the auth page's AuthConfig by passing portrait and landscape settings through one shared
 * field-by-field mapping and filling the gaps. Empty texts take a looked-up or built-in default,
 * non-positive text sizes take a fixed size, and a view with both vertical margins unset gets a
 * fixed place in the page. Null portrait settings are replaced by the converted defaults of a
 * fresh UiConfig, and null landscape settings fall back to the portrait settings held in
 * SdkConfig. The factory keeps no state beyond its lazily created singleton.
 */
package auth.verify;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.widget.ImageView;

import app.ctcc.AuthConfig;
import app.model.AuthPageSettings;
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

    /**
     * If SdkConfig's popupConfig is also null, fromPopup substitutes the UiConfig defaults, so
     * this method always returns a config.
     */
    public AuthConfig createLandscapeConfig(ViewOptions options) {
        // Without landscape settings a turned page keeps the portrait ones.
        return options != null ? fromViewOptions(options) : fromPopup(app.aldavio.core.SdkConfig.getInstance().popupConfig);
    }

    public AuthConfig fromPopup(PopupConfig popup) {
        if (popup == null) {
            // The settings of an app that set nothing: the defaults of a new UiConfig.
            popup = Transfer.transferUisettings(new UiConfigBuilder().build());
        }
        return fromSettings(popup);
    }

    /**
     * Both setting types are AuthPageSettings, which lets them share the same fromSettings
     * mapping.
     */
    public AuthConfig fromViewOptions(ViewOptions options) {
        if (options == null) {
            return fromPopup(null);
        }
        return fromSettings(options);
    }

    /**
     * Fields without a fallback, such as colors, margins and hidden flags, are copied unchanged,
     * so a -1 or 0 keeps whatever meaning the page gives it.
     */
    private AuthConfig fromSettings(AuthPageSettings settings) {
        AuthConfig config = new AuthConfig();
        config.titleBarColor = settings.navColor;
        config.titleText = text(settings.navText, "");
        config.titleTextColor = settings.navTextColor;
        // A size of 0 or less counts as unset: a navTextSize of 0 gives 17, while 15 stays 15.
        config.titleTextSize = size(settings.navTextSize, 17);
        config.titleTextBold = settings.navTextBold;
        config.titleBarHidden = settings.navHidden;
        config.titleBarTransparent = settings.navTransparent;
        config.closeImage = settings.navReturnImgDrawable;
        config.closeScaleType = settings.navCloseImgDrawableScaleType != null ? settings.navCloseImgDrawableScaleType : ImageView.ScaleType.FIT_CENTER;
        config.closeLeftMargin = settings.navReturnImgDrawableLeftMargin;
        config.closeRightMargin = settings.navReturnImgDrawableRightMargin;
        config.closeTopMargin = settings.navReturnImgDrawableTopMargin;
        config.closeWidth = settings.navReturnImgDrawableWidth;
        config.closeHeight = settings.navReturnImgDrawableHeight;
        config.closeHidden = settings.navReturnImgDrawableHidden;
        config.background = settings.backgroundImgDrawable != null ? settings.backgroundImgDrawable : new ColorDrawable(Color.WHITE);
        config.logoImage = settings.logoImgDrawable;
        config.logoHidden = settings.logoHidden;
        config.logoLeftMargin = settings.logoLeftMargin;
        config.logoRightMargin = settings.logoRightMargin;
        // With top and bottom both -1, the logo's top margin becomes 60. If only the bottom is
        // set, for example bottom 40 and top -1, the top stays -1 and the bottom margin places the
        // logo.
        config.logoTopMargin = offset(settings.logoTopMargin, settings.logoBottomMargin, 60);
        config.logoBottomMargin = settings.logoBottomMargin;
        config.logoWidth = settings.logoWidth;
        config.logoHeight = settings.logoHeight;
        config.logoLayoutMode = settings.logoAlignParentRight;
        config.phoneTextColor = settings.phoneColor;
        config.phoneTextSize = size(settings.phoneSize, 20);
        config.phoneHidden = settings.phoneHidden;
        config.phoneTextBold = settings.phoneBold;
        config.phoneLeftMargin = settings.phoneLeftMargin;
        config.phoneRightMargin = settings.phoneRightMargin;
        // The default positions from the top are logo 60, phone 125, slogan 180, login button 215
        // and other login 280. Each applies only while both of that view's margins are -1.
        config.phoneTopMargin = offset(settings.phoneTopMargin, settings.phoneBottomMargin, 125);
        config.phoneBottomMargin = settings.phoneBottomMargin;
        config.phoneLayoutMode = settings.phoneAlignParentRight;
        // A null or empty switchAccText is replaced by SimInfo.getString's result for
        // "switch_acc", which is given the built-in text as its second argument.
        config.otherLoginText = text(settings.switchAccText, SimInfo.getString("switch_acc", "其他方式登录"));
        config.otherLoginTextColor = settings.switchAccColor;
        config.otherLoginTextSize = size(settings.switchAccTextSize, 14);
        config.otherLoginTextBold = settings.switchAccTextBold;
        config.otherLoginHidden = settings.switchAccHidden;
        config.otherLoginLeftMargin = settings.switchAccLeftMargin;
        config.otherLoginRightMargin = settings.switchAccRightMargin;
        config.otherLoginTopMargin = offset(settings.switchAccTopMargin, settings.switchAccBottomMargin, 280);
        config.otherLoginBottomMargin = settings.switchAccBottomMargin;
        config.otherLoginLayoutMode = settings.switchAccAlignParentRight;
        config.loginButtonBackground = settings.loginBtnImgDrawable;
        config.loginButtonText = text(settings.loginBtnText, SimInfo.getString("login_btn", "本机号码一键登录"));
        config.loginButtonTextColor = settings.loginBtnTextColor;
        config.loginButtonTextSize = size(settings.loginBtnTextSize, 16);
        config.loginButtonTextBold = settings.loginBtnTextBold;
        config.loginButtonHidden = settings.loginBtnHidden;
        config.loginButtonLeftMargin = settings.loginBtnLeftMargin;
        config.loginButtonRightMargin = settings.loginBtnRightMargin;
        config.loginButtonTopMargin = offset(settings.loginBtnTopMargin, settings.loginBtnBottomMargin, 215);
        config.loginButtonBottomMargin = settings.loginBtnBottomMargin;
        config.loginButtonWidth = settings.loginBtnWidth;
        config.loginButtonHeight = settings.loginBtnHeight;
        config.loginButtonLayoutMode = settings.loginBtnAlignParentRight;
        config.checkboxHidden = settings.checkboxHidden;
        config.checkboxDefaultChecked = settings.checkboxDefaultState;
        config.checkboxDrawable = settings.checkboxImgDrawable != null ? settings.checkboxImgDrawable : checkbox();
        config.checkboxScaleX = settings.checkboxScaleX;
        config.checkboxScaleY = settings.checkboxScaleY;
        config.checkboxLeftMargin = settings.checkboxLeftMargin;
        config.checkboxRightMargin = settings.checkboxRightMargin;
        config.checkboxTopMargin = settings.checkboxTopMargin;
        config.checkboxBottomMargin = settings.checkboxBottomMargin;
        config.privacy1Name = text(settings.cusPrivacyNameOne, "");
        config.privacy1Url = text(settings.cusPrivacyUrlOne, "");
        // Each custom agreement uses its own color only when its has-flag is set; otherwise it
        // takes the shared privacyColor. This way a color value of 0 is never taken for unset.
        config.privacy1Color = settings.hasCusPrivacyColorOne ? settings.cusPrivacyColorOne : settings.privacyColor;
        config.privacy1Joiner = text(settings.privacyTextAndOne, "");
        config.privacy2Name = text(settings.cusPrivacyNameTwo, "");
        config.privacy2Url = text(settings.cusPrivacyUrlTwo, "");
        config.privacy2Color = settings.hasCusPrivacyColorTwo ? settings.cusPrivacyColorTwo : settings.privacyColor;
        config.privacy2Joiner = text(settings.privacyTextAndTwo, "");
        config.privacy3Name = text(settings.cusPrivacyNameThree, "");
        config.privacy3Url = text(settings.cusPrivacyUrlThree, "");
        config.privacy3Color = settings.hasCusPrivacyColorThree ? settings.cusPrivacyColorThree : settings.privacyColor;
        config.privacy3Joiner = text(settings.privacyTextAndThree, "");
        config.agreementPrefix = text(settings.privacyTextStart, "");
        config.agreementSuffix = text(settings.privacyTextEnd, "");
        // The three carrier agreement names each keep a default. The custom agreements' names,
        // links and joiners default to empty.
        config.cmccAgreementName = text(settings.privacyCmccText, SimInfo.getString("agreement_tv_cmcc", "《中国移动认证服务条款》"));
        config.cuccAgreementName = text(settings.privacyCuccText, SimInfo.getString("agreement_tv_cucc", "《联通统一认证服务条款》"));
        config.ctccAgreementName = text(settings.privacyCtccText, SimInfo.getString("agreement_tv", "《天翼账号服务与隐私协议》"));
        config.agreementTextColor = settings.privacyBaseTextColor;
        config.agreementNameColor = settings.privacyColor;
        config.agreementTextSize = size(settings.privacyTextSize, 12);
        config.agreementTextBold = settings.privacyTextBold;
        config.agreementUnderline = settings.privacyTextWithUnderLine;
        config.agreementGravityLeft = settings.privacyGravityLeft;
        config.agreementHidden = settings.privacyHidden;
        config.agreementLeftMargin = settings.privacyLeftMargin;
        config.agreementRightMargin = settings.privacyRightMargin;
        config.agreementTopMargin = settings.privacyTopMargin;
        // The agreement is placed from the bottom instead: with both margins -1, its bottom margin
        // becomes 20 while its top margin passes through as -1.
        config.agreementBottomMargin = offset(settings.privacyBottomMargin, settings.privacyTopMargin, 20);
        config.agreementLayoutMode = settings.privacyAlignParentRight;
        config.customAgreementSpan = settings.privacyText;
        // Every prompt type other than 1 becomes 0, so 2 and -1 both give 0.
        config.uncheckedHintType = settings.privacyPromptType == 1 ? 1 : 0;
        config.uncheckedToast = settings.privacyUncheckToast;
        config.uncheckedToastText = settings.privacyPromptText;
        config.sloganTextColor = settings.sloganTextColor;
        config.sloganTextSize = size(settings.sloganTextSize, 12);
        config.sloganHidden = settings.sloganHidden;
        config.sloganTextBold = settings.sloganTextBold;
        config.sloganLeftMargin = settings.sloganLeftMargin;
        config.sloganRightMargin = settings.sloganRightMargin;
        config.sloganTopMargin = offset(settings.sloganTopMargin, settings.sloganBottomMargin, 180);
        config.sloganBottomMargin = settings.sloganBottomMargin;
        config.sloganLayoutMode = settings.sloganAlignParentRight;
        config.dialogMode = settings.dialogTheme;
        config.bottomDialog = settings.dialogAlignBottom;
        config.dialogOffsetX = settings.dialogLeftMargin;
        config.dialogOffsetY = settings.dialogTopMargin;
        config.dialogWidth = settings.dialogWidth;
        config.dialogHeight = settings.dialogHeight;
        config.dialogBackground = settings.dialogMaskBackground;
        // Dialog pages use their own background-click setting, and full pages use
        // backgroundClickReturn.
        config.cancelOnBackgroundClick = settings.dialogTheme ? settings.dialogBackgroundClickReturn : settings.backgroundClickReturn;
        config.fullScreen = settings.fullScreen;
        config.transparentStatusBar = settings.statusBarTransparent;
        config.lightStatusBar = settings.statusBarDarkFont;
        // A custom transition needs the flag and at least one positive animation id. A direction
        // without a positive id gets 0: with in 5 and out -1, enterAnim is 5 and exitAnim is 0.
        config.customTransition = settings.hasStartTransition && (settings.startInAnim > 0 || settings.startOutAnim > 0);
        config.enterAnim = settings.startInAnim > 0 ? settings.startInAnim : 0;
        config.exitAnim = settings.startOutAnim > 0 ? settings.startOutAnim : 0;
        return config;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so both take the fallback.
     */
    private static String text(String value, String fallback) {
        return TextUtils.isEmpty(value) ? fallback : value;
    }

    private static int size(int value, int fallback) {
        return value > 0 ? value : fallback;
    }

    /** A view whose top and bottom margins are both unset (-1) takes its place in the page's stack. */
    private static int offset(int value, int other, int fallback) {
        // When only this margin is unset, -1 is returned unchanged: offset(-1, 30, 125) is -1.
        return value == -1 && other == -1 ? fallback : value;
    }

    /** Without the app's picture the agreement's checkbox is a plain box: white when unchecked, red when checked. */
    private static Drawable checkbox() {
        StateListDrawable box = new StateListDrawable();
        // States are matched in the order they were added, so the checked state must come before
        // the empty catch-all state, or the catch-all would always match.
        box.addState(new int[]{android.R.attr.state_checked}, square(0xFFE53935));
        box.addState(new int[]{}, square(Color.WHITE));
        return box;
    }

    private static Drawable square(int color) {
        // The system density is used because no Context is passed in. Sizes are truncated: at
        // density 2.75 the box is 38 px square with a 2 px gray border.
        float density = Resources.getSystem().getDisplayMetrics().density;
        GradientDrawable square = new GradientDrawable();
        square.setColor(color);
        square.setStroke((int) density, Color.GRAY);
        square.setSize((int) (14 * density), (int) (14 * density));
        return square;
    }
}
