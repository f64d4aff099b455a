/*
 * Converts the proxy's two UI configuration types into app-side option objects and translates
 * numeric result codes. transferLandUisettings reads a UiConfigHzt into a ViewOptions.Builder, and
 * transferUisettings reads a UiConfig into a PopupConfig.Builder. Both copy the same settings in
 * the same order, one getter into one builder field, then pass the filled builder to the target's
 * constructor with null as the second argument. A null config yields null rather than an object
 * with defaults. transferCode is a stateless lookup from one integer to another.
 */
package com.veldevia.proxy.ui;

import com.veldevia.proxy.yjyz.entity.UiConfig;
import com.veldevia.proxy.yjyz.entity.UiConfigHzt;

import app.model.PopupConfig;
import app.model.ViewOptions;

public class Transfer {

    private static String url;

    /**
     * Every setting is read from config exactly once, in the order below, so an exception from any
     * getter aborts the whole conversion and no partial result is returned.
     */
    public static ViewOptions transferLandUisettings(UiConfigHzt config) {

        // Builder fields are written directly rather than through setters, so any field not
        // assigned below keeps whatever value the builder starts with.
        ViewOptions.Builder builder = new ViewOptions.Builder();

        if (config != null) {
            // Navigation bar colour, text colour and return icon come first, then the logo and
            // checkbox images; each value is copied as returned, with no validation or conversion.
            builder.navColor = config.getNavColor();
            builder.navTextColor = config.getNavTextColor();
            builder.navReturnImgDrawable = config.getNavReturnImgDrawable();
            builder.logoImgDrawable = config.getLogoImgDrawable();
            builder.checkboxImgDrawable = config.getCheckboxImgDrawable();
            // Phone number colour and size; its margins, hidden flag and bold flag are copied in
            // later groups.
            builder.phoneColor = config.getPhoneColor();
            builder.phoneSize = config.getPhoneSize();
            // Switch-account settings are spread over several groups; the text assigned here is
            // later overwritten by the getSwitchAccTextString value, so that getter decides the
            // final switchAccText.
            builder.switchAccColor = config.getSwitchAccColor();
            builder.switchAccHidden = config.isSwitchAccHidden();
            builder.switchAccLeftMargin = config.getSwitchAccLeftMargin();
            builder.switchAccTopMargin = config.getSwitchAccTopMargin();
            builder.switchAccTextSize = config.getSwitchAccTextSize();
            builder.switchAccText = config.getSwitchAccText();
            // Checkbox default state, privacy link colour and the first two custom privacy URLs;
            // the third URL is copied later alongside its name and colour.
            builder.checkboxDefaultState = config.getCheckboxDefaultState();
            builder.privacyColor = config.getPrivacyColor();
            builder.cusPrivacyUrlOne = config.getCusPrivacyUrlOne();
            builder.cusPrivacyUrlTwo = config.getCusPrivacyUrlTwo();
            builder.loginBtnTextColor = config.getLoginBtnTextColor();
            // Visibility and click flags for the navigation bar and background: each is-getter
            // maps onto the builder field of the same name.
            builder.navHidden = config.isNavHidden();
            builder.navTransparent = config.isNavTransparent();
            builder.navReturnImgDrawableHidden = config.isNavReturnImgDrawableHidden();
            builder.backgroundClickReturn = config.isBackgroundClickReturn();
            // Logo size and left and top margins; its bottom and right margins and right alignment
            // are set in later groups.
            builder.logoWidth = config.getLogoWidth();
            builder.logoHeight = config.getLogoHeight();
            builder.logoLeftMargin = config.getLogoLeftMargin();
            builder.logoTopMargin = config.getLogoTopMargin();
            builder.logoHidden = config.isLogoHidden();
            builder.phoneLeftMargin = config.getPhoneLeftMargin();
            builder.phoneTopMargin = config.getPhoneTopMargin();
            builder.checkboxHidden = config.isCheckboxHidden();
            // Privacy area margins on all four sides, including the right margin that the later
            // right-alignment group does not repeat.
            builder.privacyLeftMargin = config.getPrivacyLeftMargin();
            builder.privacyRightMargin = config.getPrivacyRightMargin();
            builder.privacyTopMargin = config.getPrivacyTopMargin();
            builder.privacyBottomMargin = config.getPrivacyBottomMargin();
            // each custom colour is flagged as set together with its value
            int cusPrivacyColorOne = config.getCusPrivacyColorOne();
            builder.hasCusPrivacyColorOne = true;
            builder.cusPrivacyColorOne = cusPrivacyColorOne;
            int cusPrivacyColorTwo = config.getCusPrivacyColorTwo();
            builder.hasCusPrivacyColorTwo = true;
            builder.cusPrivacyColorTwo = cusPrivacyColorTwo;
            // Login button text size, width, height and left and top margins; its bottom and right
            // margins come later.
            builder.loginBtnTextSize = config.getLoginBtnTextSize();
            builder.loginBtnWidth = config.getLoginBtnWidth();
            builder.loginBtnHeight = config.getLoginBtnHeight();
            builder.loginBtnLeftMargin = config.getLoginBtnLeftMargin();
            builder.loginBtnTopMargin = config.getLoginBtnTopMargin();
            // Slogan margins, text size, colour and visibility, all copied unchanged.
            builder.sloganLeftMargin = config.getSloganLeftMargin();
            builder.sloganTopMargin = config.getSloganTopMargin();
            builder.sloganBottomMargin = config.getSloganBottomMargin();
            builder.sloganTextSize = config.getSloganTextSize();
            builder.sloganTextColor = config.getSloganTextColor();
            builder.sloganHidden = config.isSloganHidden();
            // Privacy alignment flag, base text colour and text size for the privacy sentence.
            builder.privacyGravityLeft = config.isPrivacyGravityLeft();
            builder.privacyBaseTextColor = config.getPrivacyBaseTextColor();
            builder.privacyTextSize = config.getPrivacyTextSize();
            // Both start animation values are read before anything is written, and the flag is set
            // true whatever the getters return, including 0.
            int activityStartInAnim = config.getActivityStartInAnim();
            int activityStartOutAnim = config.getActivityStartOutAnim();
            builder.hasStartTransition = true;
            builder.startInAnim = activityStartInAnim;
            builder.startOutAnim = activityStartOutAnim;
            // The finish animation pair follows the same pattern: read both values, set the flag,
            // then store both fields.
            int activityFinishInAnim = config.getActivityFinishInAnim();
            int activityFinishOutAnim = config.getActivityFinishOutAnim();
            builder.hasFinishTransition = true;
            builder.finishInAnim = activityFinishInAnim;
            builder.finishOutAnim = activityFinishOutAnim;
            // statusBarDarkFont is filled from isStatusBarBlackMode, one of the places where the
            // builder's field name differs from the getter's.
            builder.statusBarTransparent = config.isStatusBarTransparent();
            builder.statusBarDarkFont = config.isStatusBarBlackMode();
            // Hidden flags for the phone number, the privacy area and the login button.
            builder.phoneHidden = config.isPhoneHidden();
            builder.privacyHidden = config.isPrivacyHidden();
            builder.loginBtnHidden = config.isLoginBtnHidden();
            // Navigation text size and the return icon's width, height and left, right and top
            // margins.
            builder.navTextSize = config.getNavTextSize();
            builder.navReturnImgDrawableWidth = config.getNavReturnImgDrawableWidth();
            builder.navReturnImgDrawableHeight = config.getNavReturnImgDrawableHeight();
            builder.navReturnImgDrawableLeftMargin = config.getNavReturnImgDrawableLeftMargin();
            builder.navReturnImgDrawableRightMargin = config.getNavReturnImgDrawableRightMargin();
            builder.navReturnImgDrawableTopMargin = config.getNavReturnImgDrawableTopMargin();
            // Dialog settings: theme flag, bottom alignment, left and top position, width and
            // height, copied with no check that the sizes are positive.
            builder.dialogTheme = config.isDialogTheme();
            builder.dialogAlignBottom = config.isDialogAlignBottom();
            builder.dialogLeftMargin = config.getDialogLeftMargin();
            builder.dialogTopMargin = config.getDialogTopMargin();
            builder.dialogWidth = config.getDialogWidth();
            builder.dialogHeight = config.getDialogHeight();
            // Bottom margins for logo, phone, switch-account text and login button, completing the
            // margin sets begun earlier.
            builder.logoBottomMargin = config.getLogoBottomMargin();
            builder.phoneBottomMargin = config.getPhoneBottomMargin();
            builder.switchAccBottomMargin = config.getSwitchAccBottomMargin();
            builder.loginBtnBottomMargin = config.getLoginBtnBottomMargin();
            // Dialog mask background and whether tapping the background outside the dialog
            // returns.
            builder.dialogMaskBackground = config.getDialogMaskBackground();
            builder.dialogBackgroundClickReturn = config.isDialogBackgroundClickReturn();
            // Right margin and align-parent-right pairs for each element; privacy gets only its
            // alignment flag here because its right margin was copied with its other margins.
            builder.logoRightMargin = config.getLogoRightMargin();
            builder.logoAlignParentRight = config.isLogoAlignParentRight();
            builder.phoneRightMargin = config.getPhoneRightMargin();
            builder.phoneAlignParentRight = config.isPhoneAlignParentRight();
            builder.switchAccRightMargin = config.getSwitchAccRightMargin();
            builder.switchAccAlignParentRight = config.isSwitchAccAlignParentRight();
            builder.privacyAlignParentRight = config.isPrivacyAlignParentRight();
            builder.loginBtnRightMargin = config.getLoginBtnRightMargin();
            builder.loginBtnAlignParentRight = config.isLoginBtnAlignParentRight();
            builder.sloganRightMargin = config.getSloganRightMargin();
            builder.sloganAlignParentRight = config.isSloganAlignParentRight();
            // The three privacy texts named Cmcc, Cucc and Ctcc are copied into three separate
            // fields.
            builder.privacyCmccText = config.getPrivacyCmccText();
            builder.privacyCuccText = config.getPrivacyCuccText();
            builder.privacyCtccText = config.getPrivacyCtccText();
            // Navigation title text, then switchAccText again from the string getter, replacing
            // the value stored earlier.
            builder.navText = config.getNavText();
            builder.switchAccText = config.getSwitchAccTextString();
            // Names of the first two custom privacy entries, followed by the login button text and
            // image and the background image.
            builder.cusPrivacyNameOne = config.getCusPrivacyNameOne();
            builder.cusPrivacyNameTwo = config.getCusPrivacyNameTwo();
            builder.loginBtnText = config.getLoginBtnText();
            builder.loginBtnImgDrawable = config.getLoginBtnImgDrawable();
            builder.backgroundImgDrawable = config.getBackgroundImgDrawable();
            // Pieces of the privacy sentence (start, the joining texts and the end) are copied as
            // separate fields rather than joined here.
            builder.privacyTextStart = config.getPrivacyTextStart();
            builder.privacyTextAndOne = config.getPrivacyTextAndOne();
            builder.privacyTextAndTwo = config.getPrivacyTextAndTwo();
            builder.privacyTextEnd = config.getPrivacyTextEnd();
            builder.privacyTextAndThree = config.getPrivacyTextAndThree();
            // Third custom privacy entry: its URL, its colour with the flag set true
            // unconditionally, and its name.
            builder.cusPrivacyUrlThree = config.getCusPrivacyUrlThree();
            int cusPrivacyColorThree = config.getCusPrivacyColorThree();
            builder.hasCusPrivacyColorThree = true;
            builder.cusPrivacyColorThree = cusPrivacyColorThree;
            builder.cusPrivacyNameThree = config.getCusPrivacyNameThree();
            // Whole privacy text plus the prompt text and prompt type.
            builder.privacyText = config.getPrivacyText();
            builder.privacyPromptText = config.getPrivacyPromptText();
            builder.privacyPromptType = config.getPrivacyPromptType();
            // Bold flags for navigation, phone, switch-account, privacy, login button and slogan
            // text, with the full-screen flag among them.
            builder.navTextBold = config.isNavTextBold();
            builder.fullScreen = config.isFullScreen();
            builder.phoneBold = config.isPhoneBold();
            builder.switchAccTextBold = config.isSwitchAccTextBold();
            builder.privacyTextBold = config.isPrivacyTextBold();
            builder.loginBtnTextBold = config.isLoginBtnTextBold();
            builder.sloganTextBold = config.isSloganTextBold();
            // Underline flag for the privacy text and the message for an unchecked privacy box.
            builder.privacyTextWithUnderLine = config.isPrivacyTextWithUnderLine();
            builder.privacyUncheckToast = config.getPrivacyUncheckToast();
            // Titles for the privacy page and the three custom privacy pages, then the privacy
            // page close image.
            builder.privacyPageTitle = config.getPrivacyPageTitle();
            builder.cusPrivacyPageOneTitle = config.getCusPrivacyPageOneTitle();
            builder.cusPrivacyPageTwoTitle = config.getCusPrivacyPageTwoTitle();
            builder.cusPrivacyPageThreeTitle = config.getCusPrivacyPageThreeTitle();
            builder.privacyPageCloseImgDrawable = config.getPrivacyPageCloseImgDrawable();
            builder.navCloseImgDrawableScaleType = config.getNavCloseImgDrawableScaleType();
            // Checkbox margins on all four sides.
            builder.checkboxLeftMargin = config.getCheckboxLeftMargin();
            builder.checkboxRightMargin = config.getCheckboxRightMargin();
            builder.checkboxTopMargin = config.getCheckboxTopMargin();
            builder.checkboxBottomMargin = config.getCheckboxBottomMargin();
            // Privacy page close image hidden flag, width, height and scale type; the builder
            // drops the Drawable part of the getter names.
            builder.privacyPageCloseImgHidden = config.isPrivacyPageCloseImgDrawableHidden();
            builder.privacyPageCloseImgWidth = config.getPrivacyPageCloseImgDrawableWidth();
            builder.privacyPageCloseImgHeight = config.getPrivacyPageCloseImgDrawableHeight();
            builder.privacyPageCloseImgScaleType = config.getPrivacyPageCloseImgDrawableScaleType();
            // Privacy page title size, colour, bold flag (from isPrivacyPageTitleTextBold) and
            // hidden flag.
            builder.privacyPageTitleTextSize = config.getPrivacyPageTitleTextSize();
            builder.privacyPageTitleTextColor = config.getPrivacyPageTitleTextColor();
            builder.privacyPageTitleBold = config.isPrivacyPageTitleTextBold();
            builder.privacyPageTitleHidden = config.isPrivacyPageTitleHidden();
            // Checkbox scale on both axes, the last values copied before building.
            builder.checkboxScaleX = config.getCheckboxScaleX();
            builder.checkboxScaleY = config.getCheckboxScaleY();
            // The result is built from the filled builder; the second constructor argument is null
            // on this path.
            return new ViewOptions(builder, null);
        }else{
            // A missing config produces null, so callers must check the result before use.
            return null;
        }
    }

    /**
     * Same field-by-field mapping as transferLandUisettings, but from UiConfig into PopupConfig; a
     * setting added to one method is not picked up by the other.
     */
    public static PopupConfig transferUisettings(UiConfig config){

        // Every field this method assigns also exists under the same name on ViewOptions.Builder,
        // which is what lets the two bodies stay line-for-line parallel.
        PopupConfig.Builder builder = new PopupConfig.Builder();

        if (config != null) {
            builder.navColor = config.getNavColor();
            builder.navTextColor = config.getNavTextColor();
            builder.navReturnImgDrawable = config.getNavReturnImgDrawable();
            builder.logoImgDrawable = config.getLogoImgDrawable();
            builder.checkboxImgDrawable = config.getCheckboxImgDrawable();
            builder.phoneColor = config.getPhoneColor();
            builder.phoneSize = config.getPhoneSize();
            builder.switchAccColor = config.getSwitchAccColor();
            builder.switchAccHidden = config.isSwitchAccHidden();
            builder.switchAccLeftMargin = config.getSwitchAccLeftMargin();
            builder.switchAccTopMargin = config.getSwitchAccTopMargin();
            builder.switchAccTextSize = config.getSwitchAccTextSize();
            // As in the other method, this switchAccText is replaced by the getSwitchAccTextString
            // value copied later.
            builder.switchAccText = config.getSwitchAccText();
            builder.checkboxDefaultState = config.getCheckboxDefaultState();
            builder.privacyColor = config.getPrivacyColor();
            builder.cusPrivacyUrlOne = config.getCusPrivacyUrlOne();
            builder.cusPrivacyUrlTwo = config.getCusPrivacyUrlTwo();
            builder.loginBtnTextColor = config.getLoginBtnTextColor();
            builder.navHidden = config.isNavHidden();
            builder.navTransparent = config.isNavTransparent();
            builder.navReturnImgDrawableHidden = config.isNavReturnImgDrawableHidden();
            builder.backgroundClickReturn = config.isBackgroundClickReturn();
            builder.logoWidth = config.getLogoWidth();
            builder.logoHeight = config.getLogoHeight();
            builder.logoLeftMargin = config.getLogoLeftMargin();
            builder.logoTopMargin = config.getLogoTopMargin();
            builder.logoHidden = config.isLogoHidden();
            builder.phoneLeftMargin = config.getPhoneLeftMargin();
            builder.phoneTopMargin = config.getPhoneTopMargin();
            builder.checkboxHidden = config.isCheckboxHidden();
            builder.privacyLeftMargin = config.getPrivacyLeftMargin();
            builder.privacyRightMargin = config.getPrivacyRightMargin();
            builder.privacyTopMargin = config.getPrivacyTopMargin();
            builder.privacyBottomMargin = config.getPrivacyBottomMargin();
            // each custom colour is flagged as set together with its value
            int cusPrivacyColorOne = config.getCusPrivacyColorOne();
            builder.hasCusPrivacyColorOne = true;
            builder.cusPrivacyColorOne = cusPrivacyColorOne;
            int cusPrivacyColorTwo = config.getCusPrivacyColorTwo();
            builder.hasCusPrivacyColorTwo = true;
            builder.cusPrivacyColorTwo = cusPrivacyColorTwo;
            builder.loginBtnTextSize = config.getLoginBtnTextSize();
            builder.loginBtnWidth = config.getLoginBtnWidth();
            builder.loginBtnHeight = config.getLoginBtnHeight();
            builder.loginBtnLeftMargin = config.getLoginBtnLeftMargin();
            builder.loginBtnTopMargin = config.getLoginBtnTopMargin();
            builder.sloganLeftMargin = config.getSloganLeftMargin();
            builder.sloganTopMargin = config.getSloganTopMargin();
            builder.sloganBottomMargin = config.getSloganBottomMargin();
            builder.sloganTextSize = config.getSloganTextSize();
            builder.sloganTextColor = config.getSloganTextColor();
            builder.sloganHidden = config.isSloganHidden();
            builder.privacyGravityLeft = config.isPrivacyGravityLeft();
            builder.privacyBaseTextColor = config.getPrivacyBaseTextColor();
            builder.privacyTextSize = config.getPrivacyTextSize();
            // Start and finish animation flags are set true unconditionally here too, after both
            // values of each pair are read.
            int activityStartInAnim = config.getActivityStartInAnim();
            int activityStartOutAnim = config.getActivityStartOutAnim();
            builder.hasStartTransition = true;
            builder.startInAnim = activityStartInAnim;
            builder.startOutAnim = activityStartOutAnim;
            int activityFinishInAnim = config.getActivityFinishInAnim();
            int activityFinishOutAnim = config.getActivityFinishOutAnim();
            builder.hasFinishTransition = true;
            builder.finishInAnim = activityFinishInAnim;
            builder.finishOutAnim = activityFinishOutAnim;
            builder.statusBarTransparent = config.isStatusBarTransparent();
            // statusBarDarkFont again comes from isStatusBarBlackMode.
            builder.statusBarDarkFont = config.isStatusBarBlackMode();
            builder.phoneHidden = config.isPhoneHidden();
            builder.privacyHidden = config.isPrivacyHidden();
            builder.loginBtnHidden = config.isLoginBtnHidden();
            builder.navTextSize = config.getNavTextSize();
            builder.navReturnImgDrawableWidth = config.getNavReturnImgDrawableWidth();
            builder.navReturnImgDrawableHeight = config.getNavReturnImgDrawableHeight();
            builder.navReturnImgDrawableLeftMargin = config.getNavReturnImgDrawableLeftMargin();
            builder.navReturnImgDrawableRightMargin = config.getNavReturnImgDrawableRightMargin();
            builder.navReturnImgDrawableTopMargin = config.getNavReturnImgDrawableTopMargin();
            // Dialog position and size are copied as given; nothing here clamps or validates them.
            builder.dialogTheme = config.isDialogTheme();
            builder.dialogAlignBottom = config.isDialogAlignBottom();
            builder.dialogLeftMargin = config.getDialogLeftMargin();
            builder.dialogTopMargin = config.getDialogTopMargin();
            builder.dialogWidth = config.getDialogWidth();
            builder.dialogHeight = config.getDialogHeight();
            builder.logoBottomMargin = config.getLogoBottomMargin();
            builder.phoneBottomMargin = config.getPhoneBottomMargin();
            builder.switchAccBottomMargin = config.getSwitchAccBottomMargin();
            builder.loginBtnBottomMargin = config.getLoginBtnBottomMargin();
            builder.dialogMaskBackground = config.getDialogMaskBackground();
            builder.dialogBackgroundClickReturn = config.isDialogBackgroundClickReturn();
            // Right margin and right-alignment pairs per element, with privacy taking only its
            // flag.
            builder.logoRightMargin = config.getLogoRightMargin();
            builder.logoAlignParentRight = config.isLogoAlignParentRight();
            builder.phoneRightMargin = config.getPhoneRightMargin();
            builder.phoneAlignParentRight = config.isPhoneAlignParentRight();
            builder.switchAccRightMargin = config.getSwitchAccRightMargin();
            builder.switchAccAlignParentRight = config.isSwitchAccAlignParentRight();
            builder.privacyAlignParentRight = config.isPrivacyAlignParentRight();
            builder.loginBtnRightMargin = config.getLoginBtnRightMargin();
            builder.loginBtnAlignParentRight = config.isLoginBtnAlignParentRight();
            builder.sloganRightMargin = config.getSloganRightMargin();
            builder.sloganAlignParentRight = config.isSloganAlignParentRight();
            // Cmcc, Cucc and Ctcc privacy texts, copied separately.
            builder.privacyCmccText = config.getPrivacyCmccText();
            builder.privacyCuccText = config.getPrivacyCuccText();
            builder.privacyCtccText = config.getPrivacyCtccText();
            builder.navText = config.getNavText();
            // Second write of switchAccText, from the string getter; this is the value the built
            // object sees.
            builder.switchAccText = config.getSwitchAccTextString();
            builder.cusPrivacyNameOne = config.getCusPrivacyNameOne();
            builder.cusPrivacyNameTwo = config.getCusPrivacyNameTwo();
            builder.loginBtnText = config.getLoginBtnText();
            builder.loginBtnImgDrawable = config.getLoginBtnImgDrawable();
            builder.backgroundImgDrawable = config.getBackgroundImgDrawable();
            builder.privacyTextStart = config.getPrivacyTextStart();
            builder.privacyTextAndOne = config.getPrivacyTextAndOne();
            builder.privacyTextAndTwo = config.getPrivacyTextAndTwo();
            builder.privacyTextEnd = config.getPrivacyTextEnd();
            builder.privacyTextAndThree = config.getPrivacyTextAndThree();
            builder.cusPrivacyUrlThree = config.getCusPrivacyUrlThree();
            // Third custom privacy colour, flagged as set whatever the getter returns.
            int cusPrivacyColorThree = config.getCusPrivacyColorThree();
            builder.hasCusPrivacyColorThree = true;
            builder.cusPrivacyColorThree = cusPrivacyColorThree;
            builder.cusPrivacyNameThree = config.getCusPrivacyNameThree();
            builder.privacyText = config.getPrivacyText();
            builder.privacyPromptText = config.getPrivacyPromptText();
            builder.privacyPromptType = config.getPrivacyPromptType();
            builder.navTextBold = config.isNavTextBold();
            builder.fullScreen = config.isFullScreen();
            builder.phoneBold = config.isPhoneBold();
            builder.switchAccTextBold = config.isSwitchAccTextBold();
            builder.privacyTextBold = config.isPrivacyTextBold();
            builder.loginBtnTextBold = config.isLoginBtnTextBold();
            builder.sloganTextBold = config.isSloganTextBold();
            builder.privacyTextWithUnderLine = config.isPrivacyTextWithUnderLine();
            // Unchecked-box toast text, followed by the privacy page titles.
            builder.privacyUncheckToast = config.getPrivacyUncheckToast();
            builder.privacyPageTitle = config.getPrivacyPageTitle();
            builder.cusPrivacyPageOneTitle = config.getCusPrivacyPageOneTitle();
            builder.cusPrivacyPageTwoTitle = config.getCusPrivacyPageTwoTitle();
            builder.cusPrivacyPageThreeTitle = config.getCusPrivacyPageThreeTitle();
            builder.privacyPageCloseImgDrawable = config.getPrivacyPageCloseImgDrawable();
            builder.navCloseImgDrawableScaleType = config.getNavCloseImgDrawableScaleType();
            builder.checkboxLeftMargin = config.getCheckboxLeftMargin();
            builder.checkboxRightMargin = config.getCheckboxRightMargin();
            builder.checkboxTopMargin = config.getCheckboxTopMargin();
            builder.checkboxBottomMargin = config.getCheckboxBottomMargin();
            // Close image fields lose the Drawable part of their getter names, as in the other
            // method.
            builder.privacyPageCloseImgHidden = config.isPrivacyPageCloseImgDrawableHidden();
            builder.privacyPageCloseImgWidth = config.getPrivacyPageCloseImgDrawableWidth();
            builder.privacyPageCloseImgHeight = config.getPrivacyPageCloseImgDrawableHeight();
            builder.privacyPageCloseImgScaleType = config.getPrivacyPageCloseImgDrawableScaleType();
            builder.privacyPageTitleTextSize = config.getPrivacyPageTitleTextSize();
            builder.privacyPageTitleTextColor = config.getPrivacyPageTitleTextColor();
            builder.privacyPageTitleBold = config.isPrivacyPageTitleTextBold();
            builder.privacyPageTitleHidden = config.isPrivacyPageTitleHidden();
            // Checkbox scale factors, the last values copied before building.
            builder.checkboxScaleX = config.getCheckboxScaleX();
            builder.checkboxScaleY = config.getCheckboxScaleY();
            // Built the same way as the ViewOptions result, with null as the second argument.
            return new PopupConfig(builder, null);
        }else{
            // A null config gives a null PopupConfig rather than one with defaults.
            return null;
        }
    }

	// Maps an SDK error code to the proxy's error code; unknown codes give 1109.
	public static int transferCode(int sourceCode){
		// Every matching branch returns at once, so this value is only reached when no input
		// matches.
		int code =1109;
		// 6119000 to 6119005 map one-to-one onto 1001 to 1006; for example 6119003 gives 1004.
		if(sourceCode==6119000){
			return 1001;
		}else if(sourceCode==6119001){
			return 1002;
		}else if(sourceCode==6119002){
			return 1003;
		}else if(sourceCode==6119003){
			return 1004;
		}else if(sourceCode==6119004){
			return 1005;
		}else if(sourceCode==6119005){
			return 1006;
		}else if(sourceCode==6119104){
			return 1007;
		}else if(sourceCode==6119124){
			return 1008;
		}else if(sourceCode==6119144){
			return 1009;
		}else if(sourceCode==6119164){
			return 1010;
		}else if(sourceCode==6119401){
			return 1011;
		}else if(sourceCode==6119402){
			return 1012;
		}else if(sourceCode==6119403){
			return 1013;
		}else if(sourceCode==6119404){
			return 1014;
		}else if(sourceCode==6119405){
			return 1015;
		}else if(sourceCode==6119095){
			return 1105;
		}else if(sourceCode==6119096){
			return 1106;
		}else if(sourceCode==6119097){
			return 1107;
		}else if(sourceCode==6119098){
			return 1108;
		}
		// Reached only for unmatched inputs, such as 0 or any negative code.
		return code;
	}
}
