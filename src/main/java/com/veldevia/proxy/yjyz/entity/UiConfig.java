/*
 * Holds the auth page settings as package-private fields with getters only, so code outside this
 * package can read the values but not change them. Each field keeps its default until the builder
 * writes it. Margins, widths and heights start at -1. Booleans start false. Drawables, ScaleTypes,
 * the Toast and every String except loginBtnText and navText start null. Colours and text sizes
 * start at concrete values. Getters return the stored value unchanged, and nothing here turns -1
 * into a real size, so whoever reads a getter has to test for it.
 */
package com.veldevia.proxy.yjyz.entity;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.widget.ImageView;
import android.widget.Toast;

/**
 * Auth page settings of the facade, built with UiConfigBuilder. Ints of -1 mean "not set": the
 * page then keeps its own default (margins, sizes, animations).
 */
public class UiConfig {
    /**
     * The start and finish animations are stored as two independent in/out pairs, so setting one
     * pair leaves the other at -1.
     */
    int activityFinishInAnim = -1;
    int activityFinishOutAnim = -1;
    int activityStartInAnim = -1;
    int activityStartOutAnim = -1;
    /**
     * This and every other Drawable field may be null, so readers must check for null before using
     * it.
     */
    Drawable backgroundImgDrawable = null;
    int checkboxBottomMargin = -1;
    /**
     * The checkbox starts unticked unless the builder changes this.
     */
    boolean checkboxDefaultState = false;
    Drawable checkboxImgDrawable = null;
    int checkboxLeftMargin = -1;
    int checkboxRightMargin = -1;
    /**
     * Scale defaults to 1.0, not -1, so an unset value is already a factor that changes nothing.
     */
    float checkboxScaleX = 1.0f;
    float checkboxScaleY = 1.0f;
    int checkboxTopMargin = -1;
    /**
     * Colour ints are ARGB. All three extra privacy colours start at the same opaque value that
     * privacyColor and switchAccColor also use.
     */
    int cusPrivacyColorOne = 0xFF4E96FF;
    int cusPrivacyColorThree = 0xFF4E96FF;
    int cusPrivacyColorTwo = 0xFF4E96FF;
    /**
     * Each numbered extra privacy item has a name, a page title and a URL, all null by default.
     * One, Two and Three are separate sets that share nothing.
     */
    String cusPrivacyNameOne = null;
    String cusPrivacyNameThree = null;
    String cusPrivacyNameTwo = null;
    String cusPrivacyPageOneTitle = null;
    String cusPrivacyPageThreeTitle = null;
    String cusPrivacyPageTwoTitle = null;
    String cusPrivacyUrlOne = null;
    String cusPrivacyUrlThree = null;
    String cusPrivacyUrlTwo = null;
    /**
     * The dialog size and position default to -1 like all the other geometry, whatever dialogTheme
     * is set to.
     */
    int dialogHeight = -1;
    int dialogLeftMargin = -1;
    Drawable dialogMaskBackground = null;
    int dialogTopMargin = -1;
    int dialogWidth = -1;
    int loginBtnBottomMargin = -1;
    int loginBtnHeight = -1;
    Drawable loginBtnImgDrawable = null;
    int loginBtnLeftMargin = -1;
    int loginBtnRightMargin = -1;
    /**
     * Unlike the other Strings, loginBtnText and navText default to an empty string, so their
     * getters return null only if the builder stores null.
     */
    String loginBtnText = "";
    int loginBtnTextColor = 0xFFFFFFFF;
    /**
     * Text sizes have concrete defaults rather than -1: login button 16, nav 17, phone 20, privacy
     * 12, slogan 12, switchAcc 14 and privacy page title 17.
     */
    int loginBtnTextSize = 16;
    int loginBtnTopMargin = -1;
    int loginBtnWidth = -1;
    /**
     * The logo has a width, a height and all four margins, each -1 until set.
     */
    int logoBottomMargin = -1;
    int logoHeight = -1;
    Drawable logoImgDrawable = null;
    int logoLeftMargin = -1;
    int logoRightMargin = -1;
    int logoTopMargin = -1;
    int logoWidth = -1;
    /**
     * A null ScaleType means none was chosen. The privacy page close image has its own separate
     * ScaleType field.
     */
    ImageView.ScaleType navCloseImgDrawableScaleType = null;
    int navColor = 0xFFFFFFFF;
    Drawable navReturnImgDrawable = null;
    int navReturnImgDrawableHeight = -1;
    /**
     * The nav return image has a width, a height and three margins. It has no bottom margin field.
     */
    int navReturnImgDrawableLeftMargin = -1;
    int navReturnImgDrawableRightMargin = -1;
    int navReturnImgDrawableTopMargin = -1;
    int navReturnImgDrawableWidth = -1;
    String navText = "";
    int navTextColor = 0xFF000000;
    int navTextSize = 17;
    /**
     * The phone fields include four margins but no width or height field.
     */
    int phoneBottomMargin = -1;
    int phoneColor = 0xFF333333;
    int phoneLeftMargin = -1;
    int phoneRightMargin = -1;
    int phoneSize = 20;
    int phoneTopMargin = -1;
    int privacyBaseTextColor = 0xFF999999;
    int privacyBottomMargin = -1;
    /**
     * Three separate privacy texts, one per field, each null until set.
     */
    String privacyCmccText = null;
    int privacyColor = 0xFF4E96FF;
    String privacyCtccText = null;
    String privacyCuccText = null;
    int privacyLeftMargin = -1;
    Drawable privacyPageCloseImgDrawable = null;
    int privacyPageCloseImgDrawableHeight = -1;
    ImageView.ScaleType privacyPageCloseImgDrawableScaleType = null;
    int privacyPageCloseImgDrawableWidth = -1;
    String privacyPageTitle = null;
    int privacyPageTitleTextColor = 0xFF000000;
    int privacyPageTitleTextSize = 17;
    String privacyPromptText = null;
    /**
     * privacyPromptType defaults to 0, so its default is not the -1 marker that the geometry
     * fields use.
     */
    int privacyPromptType = 0;
    int privacyRightMargin = -1;
    /**
     * The only styled-text field. The getter returns this same SpannableString, so any spans a
     * caller adds change this config.
     */
    SpannableString privacyText = null;
    String privacyTextAndOne = null;
    String privacyTextAndThree = null;
    String privacyTextAndTwo = null;
    String privacyTextEnd = null;
    int privacyTextSize = 12;
    String privacyTextStart = null;
    int privacyTopMargin = -1;
    /**
     * A ready-made Toast object rather than a message string. Null leaves the toast unset.
     */
    Toast privacyUncheckToast = null;
    int sloganBottomMargin = -1;
    int sloganLeftMargin = -1;
    int sloganRightMargin = -1;
    int sloganTextColor = 0xFF999999;
    int sloganTextSize = 12;
    int sloganTopMargin = -1;
    int switchAccBottomMargin = -1;
    int switchAccColor = 0xFF4E96FF;
    int switchAccLeftMargin = -1;
    int switchAccRightMargin = -1;
    /**
     * switchAccText and switchAccTextString are two independent Strings, both null by default and
     * read through separate getters.
     */
    String switchAccText = null;
    int switchAccTextSize = 14;
    String switchAccTextString = null;
    int switchAccTopMargin = -1;
    /**
     * Every boolean here defaults to false, so each Hidden flag starts off.
     */
    boolean backgroundClickReturn = false;
    boolean checkboxHidden = false;
    boolean dialogAlignBottom = false;
    boolean dialogBackgroundClickReturn = false;
    boolean dialogTheme = false;
    boolean fullScreen = false;
    boolean loginBtnAlignParentRight = false;
    boolean loginBtnHidden = false;
    boolean loginBtnTextBold = false;
    boolean logoAlignParentRight = false;
    boolean logoHidden = false;
    boolean navHidden = false;
    boolean navReturnImgDrawableHidden = false;
    boolean navTextBold = false;
    boolean navTransparent = false;
    boolean phoneAlignParentRight = false;
    boolean phoneBold = false;
    boolean phoneHidden = false;
    boolean privacyAlignParentRight = false;
    boolean privacyGravityLeft = false;
    boolean privacyHidden = false;
    boolean privacyPageCloseImgDrawableHidden = false;
    boolean privacyPageTitleHidden = false;
    boolean privacyPageTitleTextBold = false;
    boolean privacyTextBold = false;
    boolean privacyTextWithUnderLine = false;
    boolean sloganAlignParentRight = false;
    boolean sloganHidden = false;
    boolean sloganTextBold = false;
    /**
     * Both status bar flags start false, so by default neither black mode nor transparency is
     * requested.
     */
    boolean statusBarBlackMode = false;
    boolean statusBarTransparent = false;
    boolean switchAccAlignParentRight = false;
    boolean switchAccHidden = false;
    boolean switchAccTextBold = false;

    /**
     * Getters return the raw field. A -1 reaches the caller unchanged, with no fallback to a
     * default size.
     */
    public int getActivityFinishInAnim() {
        return activityFinishInAnim;
    }

    public int getActivityFinishOutAnim() {
        return activityFinishOutAnim;
    }

    public int getActivityStartInAnim() {
        return activityStartInAnim;
    }

    public int getActivityStartOutAnim() {
        return activityStartOutAnim;
    }

    public Drawable getBackgroundImgDrawable() {
        return backgroundImgDrawable;
    }

    public int getCheckboxBottomMargin() {
        return checkboxBottomMargin;
    }

    /**
     * The only boolean getter named with get rather than is. It returns false unless the builder
     * set it.
     */
    public boolean getCheckboxDefaultState() {
        return checkboxDefaultState;
    }

    public Drawable getCheckboxImgDrawable() {
        return checkboxImgDrawable;
    }

    public int getCheckboxLeftMargin() {
        return checkboxLeftMargin;
    }

    public int getCheckboxRightMargin() {
        return checkboxRightMargin;
    }

    /**
     * Returned as a float factor, 1.0 by default.
     */
    public float getCheckboxScaleX() {
        return checkboxScaleX;
    }

    public float getCheckboxScaleY() {
        return checkboxScaleY;
    }

    public int getCheckboxTopMargin() {
        return checkboxTopMargin;
    }

    /**
     * Returns the stored ARGB int. The getters for the three extra privacy colours all give the
     * same value until one of them is changed.
     */
    public int getCusPrivacyColorOne() {
        return cusPrivacyColorOne;
    }

    public int getCusPrivacyColorThree() {
        return cusPrivacyColorThree;
    }

    public int getCusPrivacyColorTwo() {
        return cusPrivacyColorTwo;
    }

    /**
     * May return null. The One, Two and Three getters read independent fields.
     */
    public String getCusPrivacyNameOne() {
        return cusPrivacyNameOne;
    }

    public String getCusPrivacyNameThree() {
        return cusPrivacyNameThree;
    }

    public String getCusPrivacyNameTwo() {
        return cusPrivacyNameTwo;
    }

    public String getCusPrivacyPageOneTitle() {
        return cusPrivacyPageOneTitle;
    }

    public String getCusPrivacyPageThreeTitle() {
        return cusPrivacyPageThreeTitle;
    }

    public String getCusPrivacyPageTwoTitle() {
        return cusPrivacyPageTwoTitle;
    }

    public String getCusPrivacyUrlOne() {
        return cusPrivacyUrlOne;
    }

    public String getCusPrivacyUrlThree() {
        return cusPrivacyUrlThree;
    }

    public String getCusPrivacyUrlTwo() {
        return cusPrivacyUrlTwo;
    }

    /**
     * Stays -1 until set, even when dialogTheme is true.
     */
    public int getDialogHeight() {
        return dialogHeight;
    }

    public int getDialogLeftMargin() {
        return dialogLeftMargin;
    }

    public Drawable getDialogMaskBackground() {
        return dialogMaskBackground;
    }

    public int getDialogTopMargin() {
        return dialogTopMargin;
    }

    /**
     * Paired with getDialogHeight; both are -1 until set.
     */
    public int getDialogWidth() {
        return dialogWidth;
    }

    public int getLoginBtnBottomMargin() {
        return loginBtnBottomMargin;
    }

    public int getLoginBtnHeight() {
        return loginBtnHeight;
    }

    public Drawable getLoginBtnImgDrawable() {
        return loginBtnImgDrawable;
    }

    public int getLoginBtnLeftMargin() {
        return loginBtnLeftMargin;
    }

    public int getLoginBtnRightMargin() {
        return loginBtnRightMargin;
    }

    /**
     * Returns an empty string, not null, by default.
     */
    public String getLoginBtnText() {
        return loginBtnText;
    }

    public int getLoginBtnTextColor() {
        return loginBtnTextColor;
    }

    /**
     * A plain int that defaults to 16. This class does not fix its unit.
     */
    public int getLoginBtnTextSize() {
        return loginBtnTextSize;
    }

    public int getLoginBtnTopMargin() {
        return loginBtnTopMargin;
    }

    public int getLoginBtnWidth() {
        return loginBtnWidth;
    }

    public int getLogoBottomMargin() {
        return logoBottomMargin;
    }

    public int getLogoHeight() {
        return logoHeight;
    }

    public Drawable getLogoImgDrawable() {
        return logoImgDrawable;
    }

    public int getLogoLeftMargin() {
        return logoLeftMargin;
    }

    public int getLogoRightMargin() {
        return logoRightMargin;
    }

    public int getLogoTopMargin() {
        return logoTopMargin;
    }

    public int getLogoWidth() {
        return logoWidth;
    }

    /**
     * May return null when no scale type was set.
     */
    public ImageView.ScaleType getNavCloseImgDrawableScaleType() {
        return navCloseImgDrawableScaleType;
    }

    /**
     * The nav bar colour has a different default from getNavTextColor.
     */
    public int getNavColor() {
        return navColor;
    }

    public Drawable getNavReturnImgDrawable() {
        return navReturnImgDrawable;
    }

    public int getNavReturnImgDrawableHeight() {
        return navReturnImgDrawableHeight;
    }

    public int getNavReturnImgDrawableLeftMargin() {
        return navReturnImgDrawableLeftMargin;
    }

    public int getNavReturnImgDrawableRightMargin() {
        return navReturnImgDrawableRightMargin;
    }

    public int getNavReturnImgDrawableTopMargin() {
        return navReturnImgDrawableTopMargin;
    }

    public int getNavReturnImgDrawableWidth() {
        return navReturnImgDrawableWidth;
    }

    /**
     * Returns an empty string by default, like getLoginBtnText.
     */
    public String getNavText() {
        return navText;
    }

    public int getNavTextColor() {
        return navTextColor;
    }

    public int getNavTextSize() {
        return navTextSize;
    }

    public int getPhoneBottomMargin() {
        return phoneBottomMargin;
    }

    public int getPhoneColor() {
        return phoneColor;
    }

    public int getPhoneLeftMargin() {
        return phoneLeftMargin;
    }

    public int getPhoneRightMargin() {
        return phoneRightMargin;
    }

    /**
     * Defaults to 20, the largest of the text sizes here.
     */
    public int getPhoneSize() {
        return phoneSize;
    }

    public int getPhoneTopMargin() {
        return phoneTopMargin;
    }

    public int getPrivacyBaseTextColor() {
        return privacyBaseTextColor;
    }

    public int getPrivacyBottomMargin() {
        return privacyBottomMargin;
    }

    /**
     * May return null. The three privacy text getters each read a separate field.
     */
    public String getPrivacyCmccText() {
        return privacyCmccText;
    }

    public int getPrivacyColor() {
        return privacyColor;
    }

    public String getPrivacyCtccText() {
        return privacyCtccText;
    }

    public String getPrivacyCuccText() {
        return privacyCuccText;
    }

    public int getPrivacyLeftMargin() {
        return privacyLeftMargin;
    }

    public Drawable getPrivacyPageCloseImgDrawable() {
        return privacyPageCloseImgDrawable;
    }

    public int getPrivacyPageCloseImgDrawableHeight() {
        return privacyPageCloseImgDrawableHeight;
    }

    /**
     * Separate from getNavCloseImgDrawableScaleType; both are null by default.
     */
    public ImageView.ScaleType getPrivacyPageCloseImgDrawableScaleType() {
        return privacyPageCloseImgDrawableScaleType;
    }

    public int getPrivacyPageCloseImgDrawableWidth() {
        return privacyPageCloseImgDrawableWidth;
    }

    public String getPrivacyPageTitle() {
        return privacyPageTitle;
    }

    public int getPrivacyPageTitleTextColor() {
        return privacyPageTitleTextColor;
    }

    public int getPrivacyPageTitleTextSize() {
        return privacyPageTitleTextSize;
    }

    public String getPrivacyPromptText() {
        return privacyPromptText;
    }

    /**
     * Defaults to 0, not -1.
     */
    public int getPrivacyPromptType() {
        return privacyPromptType;
    }

    public int getPrivacyRightMargin() {
        return privacyRightMargin;
    }

    /**
     * Returns the stored reference itself, not a copy, so span changes made by one caller are seen
     * by later readers.
     */
    public SpannableString getPrivacyText() {
        return privacyText;
    }

    public String getPrivacyTextAndOne() {
        return privacyTextAndOne;
    }

    public String getPrivacyTextAndThree() {
        return privacyTextAndThree;
    }

    public String getPrivacyTextAndTwo() {
        return privacyTextAndTwo;
    }

    public String getPrivacyTextEnd() {
        return privacyTextEnd;
    }

    /**
     * Defaults to 12, the same as getSloganTextSize.
     */
    public int getPrivacyTextSize() {
        return privacyTextSize;
    }

    public String getPrivacyTextStart() {
        return privacyTextStart;
    }

    public int getPrivacyTopMargin() {
        return privacyTopMargin;
    }

    /**
     * Returns the shared Toast instance or null. Every caller gets the same object.
     */
    public Toast getPrivacyUncheckToast() {
        return privacyUncheckToast;
    }

    public int getSloganBottomMargin() {
        return sloganBottomMargin;
    }

    public int getSloganLeftMargin() {
        return sloganLeftMargin;
    }

    public int getSloganRightMargin() {
        return sloganRightMargin;
    }

    public int getSloganTextColor() {
        return sloganTextColor;
    }

    public int getSloganTextSize() {
        return sloganTextSize;
    }

    public int getSloganTopMargin() {
        return sloganTopMargin;
    }

    public int getSwitchAccBottomMargin() {
        return switchAccBottomMargin;
    }

    public int getSwitchAccColor() {
        return switchAccColor;
    }

    public int getSwitchAccLeftMargin() {
        return switchAccLeftMargin;
    }

    public int getSwitchAccRightMargin() {
        return switchAccRightMargin;
    }

    /**
     * getSwitchAccText and getSwitchAccTextString read two different fields.
     */
    public String getSwitchAccText() {
        return switchAccText;
    }

    public int getSwitchAccTextSize() {
        return switchAccTextSize;
    }

    public String getSwitchAccTextString() {
        return switchAccTextString;
    }

    public int getSwitchAccTopMargin() {
        return switchAccTopMargin;
    }

    /**
     * From here on the boolean getters use the is prefix. Each returns false until the builder
     * sets it.
     */
    public boolean isBackgroundClickReturn() {
        return backgroundClickReturn;
    }

    public boolean isCheckboxHidden() {
        return checkboxHidden;
    }

    public boolean isDialogAlignBottom() {
        return dialogAlignBottom;
    }

    public boolean isDialogBackgroundClickReturn() {
        return dialogBackgroundClickReturn;
    }

    public boolean isDialogTheme() {
        return dialogTheme;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public boolean isLoginBtnAlignParentRight() {
        return loginBtnAlignParentRight;
    }

    /**
     * True only when the builder set it. By default the login button is not hidden.
     */
    public boolean isLoginBtnHidden() {
        return loginBtnHidden;
    }

    public boolean isLoginBtnTextBold() {
        return loginBtnTextBold;
    }

    public boolean isLogoAlignParentRight() {
        return logoAlignParentRight;
    }

    public boolean isLogoHidden() {
        return logoHidden;
    }

    public boolean isNavHidden() {
        return navHidden;
    }

    public boolean isNavReturnImgDrawableHidden() {
        return navReturnImgDrawableHidden;
    }

    public boolean isNavTextBold() {
        return navTextBold;
    }

    public boolean isNavTransparent() {
        return navTransparent;
    }

    public boolean isPhoneAlignParentRight() {
        return phoneAlignParentRight;
    }

    public boolean isPhoneBold() {
        return phoneBold;
    }

    public boolean isPhoneHidden() {
        return phoneHidden;
    }

    public boolean isPrivacyAlignParentRight() {
        return privacyAlignParentRight;
    }

    public boolean isPrivacyGravityLeft() {
        return privacyGravityLeft;
    }

    public boolean isPrivacyHidden() {
        return privacyHidden;
    }

    public boolean isPrivacyPageCloseImgDrawableHidden() {
        return privacyPageCloseImgDrawableHidden;
    }

    public boolean isPrivacyPageTitleHidden() {
        return privacyPageTitleHidden;
    }

    public boolean isPrivacyPageTitleTextBold() {
        return privacyPageTitleTextBold;
    }

    public boolean isPrivacyTextBold() {
        return privacyTextBold;
    }

    public boolean isPrivacyTextWithUnderLine() {
        return privacyTextWithUnderLine;
    }

    public boolean isSloganAlignParentRight() {
        return sloganAlignParentRight;
    }

    public boolean isSloganHidden() {
        return sloganHidden;
    }

    public boolean isSloganTextBold() {
        return sloganTextBold;
    }

    /**
     * Black mode and transparency are read separately; both are false by default.
     */
    public boolean isStatusBarBlackMode() {
        return statusBarBlackMode;
    }

    public boolean isStatusBarTransparent() {
        return statusBarTransparent;
    }

    public boolean isSwitchAccAlignParentRight() {
        return switchAccAlignParentRight;
    }

    public boolean isSwitchAccHidden() {
        return switchAccHidden;
    }

    /**
     * The last getter. The class has no setters, so only classes in this package can change the
     * fields, by writing them directly.
     */
    public boolean isSwitchAccTextBold() {
        return switchAccTextBold;
    }
}
