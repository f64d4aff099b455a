package app.model;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.widget.ImageView;
import android.widget.Toast;

/**
 * Plain option holder; every field is public and is read directly by callers, with no getters.
 */
@SuppressWarnings("unused")
public class ViewOptions extends JsonModel {

    /**
     * Auth page settings as the facade names them; Transfer fills them from UiConfig and
     * AuthConfigFactory turns them into the page config.
     */
    public int navColor;
    public int navTextColor;
    public Drawable navReturnImgDrawable;
    public Drawable logoImgDrawable;
    public Drawable checkboxImgDrawable;
    public int phoneColor;
    public int phoneSize;
    public int switchAccColor;
    public boolean switchAccHidden;
    public int switchAccLeftMargin;
    public int switchAccTopMargin;
    public int switchAccTextSize;
    public String switchAccText;
    public boolean checkboxDefaultState;
    public int privacyColor;
    public String cusPrivacyUrlOne;
    public String cusPrivacyUrlTwo;
    public int loginBtnTextColor;
    public boolean navHidden;
    public boolean navTransparent;
    public boolean navReturnImgDrawableHidden;
    public boolean backgroundClickReturn;
    public int logoWidth;
    public int logoHeight;
    public int logoLeftMargin;
    public int logoTopMargin;
    public boolean logoHidden;
    public int phoneLeftMargin;
    public int phoneTopMargin;
    public boolean checkboxHidden;
    public int privacyLeftMargin;
    public int privacyRightMargin;
    public int privacyTopMargin;
    public int privacyBottomMargin;
    public boolean hasCusPrivacyColorOne;
    public int cusPrivacyColorOne;
    public boolean hasCusPrivacyColorTwo;
    public int cusPrivacyColorTwo;
    public int loginBtnTextSize;
    public int loginBtnWidth;
    public int loginBtnHeight;
    public int loginBtnLeftMargin;
    public int loginBtnTopMargin;
    public int sloganLeftMargin;
    public int sloganTopMargin;
    public int sloganBottomMargin;
    public int sloganTextSize;
    public int sloganTextColor;
    public boolean sloganHidden;
    public boolean privacyGravityLeft;
    public int privacyBaseTextColor;
    public int privacyTextSize;
    public boolean hasStartTransition;
    public int startInAnim;
    public int startOutAnim;
    public boolean hasFinishTransition;
    public int finishInAnim;
    public int finishOutAnim;
    public boolean statusBarTransparent;
    public boolean statusBarDarkFont;
    public boolean phoneHidden;
    public boolean privacyHidden;
    public boolean loginBtnHidden;
    public int navTextSize;
    public int navReturnImgDrawableWidth;
    public int navReturnImgDrawableHeight;
    public int navReturnImgDrawableLeftMargin;
    public int navReturnImgDrawableRightMargin;
    public int navReturnImgDrawableTopMargin;
    public boolean dialogTheme;
    public boolean dialogAlignBottom;
    public int dialogLeftMargin;
    public int dialogTopMargin;
    public int dialogWidth;
    public int dialogHeight;
    public int logoBottomMargin;
    public int phoneBottomMargin;
    public int switchAccBottomMargin;
    public int loginBtnBottomMargin;
    public Drawable dialogMaskBackground;
    public boolean dialogBackgroundClickReturn;
    public int logoRightMargin;
    public boolean logoAlignParentRight;
    public int phoneRightMargin;
    public boolean phoneAlignParentRight;
    public int switchAccRightMargin;
    public boolean switchAccAlignParentRight;
    public boolean privacyAlignParentRight;
    public int loginBtnRightMargin;
    public boolean loginBtnAlignParentRight;
    public int sloganRightMargin;
    public boolean sloganAlignParentRight;
    public String privacyCmccText;
    public String privacyCuccText;
    public String privacyCtccText;
    public String navText;
    public String cusPrivacyNameOne;
    public String cusPrivacyNameTwo;
    public String loginBtnText;
    public Drawable loginBtnImgDrawable;
    public Drawable backgroundImgDrawable;
    public String privacyTextStart;
    public String privacyTextAndOne;
    public String privacyTextAndTwo;
    public String privacyTextEnd;
    public String privacyTextAndThree;
    public String cusPrivacyUrlThree;
    public boolean hasCusPrivacyColorThree;
    public int cusPrivacyColorThree;
    public String cusPrivacyNameThree;
    public SpannableString privacyText;
    public String privacyPromptText;
    public int privacyPromptType;
    public boolean navTextBold;
    public boolean fullScreen;
    public boolean phoneBold;
    public boolean switchAccTextBold;
    public boolean privacyTextBold;
    public boolean loginBtnTextBold;
    public boolean sloganTextBold;
    public boolean privacyTextWithUnderLine;
    public Toast privacyUncheckToast;
    public String privacyPageTitle;
    public String cusPrivacyPageOneTitle;
    public String cusPrivacyPageTwoTitle;
    public String cusPrivacyPageThreeTitle;
    public Drawable privacyPageCloseImgDrawable;
    public ImageView.ScaleType navCloseImgDrawableScaleType;
    public int checkboxLeftMargin;
    public int checkboxRightMargin;
    public int checkboxTopMargin;
    public int checkboxBottomMargin;
    public boolean privacyPageCloseImgHidden;
    public int privacyPageCloseImgWidth;
    public int privacyPageCloseImgHeight;
    public ImageView.ScaleType privacyPageCloseImgScaleType;
    public int privacyPageTitleTextSize;
    public int privacyPageTitleTextColor;
    public boolean privacyPageTitleBold;
    public boolean privacyPageTitleHidden;
    public float checkboxScaleX;
    public float checkboxScaleY;

    /**
     * The values here are fixed at construction from a Builder and never recomputed, so later
     * changes to that Builder do not reach this object.
     */
    public int minWidth, minHeight;
    public int titleColor, titleSize;
    public String title;
    public Drawable leftIcon;
    public int topPadding;
    public Drawable rightIcon;
    public int messageColor, messageSize;
    public int buttonColor;
    public boolean buttonBold;
    public int buttonWidth;
    public Drawable bottomIcon;
    public boolean cancelable;
    public int strokeColor, strokeWidth;
    public String subtitle, message;
    public int maxLines;
    public String hint, label;
    public int labelSize;
    public String caption;
    public String tag;
    public int iconSize;
    public Drawable backgroundIcon;
    public int radius;
    public String footer;
    public int footerSize;
    public boolean clickable;
    public boolean visible;
    public boolean checked;
    public int gravity;
    public Drawable endIcon;
    public boolean bold;
    public int lineHeight;
    public int lineSpacing;
    public int letterSpacing;
    public int textAlign;
    public boolean underline;
    public int marginStart, marginEnd;
    public boolean selected;
    public int paddingLeft, paddingRight, paddingTop, paddingBottom;
    public boolean focusable;
    public int borderColor;
    public boolean enabled;
    public int shadowColor;
    public boolean pressed;
    public int rippleColor, rippleRadius;
    public int shadowRadius, shadowDx, shadowDy;
    public int progress, maxProgress, minProgress;
    public int startAngle, sweepAngle;
    public int trackColor;
    public boolean indeterminate;
    public int scaleX, scaleY;
    public int rotation, translationX;
    public String tooltip;
    public boolean animated;
    public int highlightColor, highlightSize;
    public boolean locked, editable;
    public int columnCount, rowCount, gridGap;
    public int cellWidth;
    public boolean dismissible, expanded, dividerVisible;
    public boolean blurred, loading;
    public int headerHeight, footerHeight;
    public int cornerRadius, elevation;
    public int zIndex, opacityLevel;
    public int spacing, offsetX, offsetY;
    public int scrollX, scrollY;
    public int alignMode, alignOffset, alignWidth;
    public String placeholder, prefix, suffix, helper;
    public String error, warning, info, badge;
    public boolean sticky, hidden;
    public int order, weight, ratio, rows, rowsSpan;
    public Drawable placeholderIcon;
    public int gap, heightRatio, widthRatio;
    public int lineLimit, lineCount;
    public boolean singleLine;
    public int ellipsize;
    public boolean autoSize, wrapText, ellipsized;
    public int iconGap, gravityEnd;
    public boolean iconVisible, iconTinted;
    public int iconOffset;
    public SpannableString spannedText;
    public int spanFlags;
    public String hyperlink;
    public int linkColor;
    public boolean linkUnderline, linkBold, linkEnabled;
    public boolean swipeable, swipeEnabled, dragEnabled, dragging, dropEnabled;
    public Toast toast;
    public String toastText, toastLabel, toastSubtitle, toastHint;
    public int toastGravity;
    public int toastOffsetX, toastOffsetY, toastDuration;
    public int badgeCount, badgeSize, badgeColor, badgeOffset, badgeGap;
    public Drawable badgeIcon;
    public ImageView.ScaleType scaleType, imageScaleType;
    public boolean clipToBounds, italic, strikethrough;
    public int alpha, saturation, textPadding, textColor;
    public float scaleXFactor, scaleYFactor;
    public boolean iconEnabled;

    /**
     * Mutable staging object: callers set the public fields they care about and leave the rest at
     * the defaults below. It extends JsonModel so a partly filled Builder can be serialized the
     * same way as the finished options.
     */
    public static class Builder extends JsonModel {

        /**
         * Auth page settings as the facade names them, set by Transfer; -1 means not set.
         */
        public int navColor = -1;
        public int navTextColor = -1;
        public Drawable navReturnImgDrawable = null;
        public Drawable logoImgDrawable = null;
        public Drawable checkboxImgDrawable = null;
        public int phoneColor = -1;
        public int phoneSize = -1;
        public int switchAccColor = -1;
        public boolean switchAccHidden = false;
        public int switchAccLeftMargin = -1;
        public int switchAccTopMargin = -1;
        public int switchAccTextSize = -1;
        public String switchAccText = null;
        public boolean checkboxDefaultState = false;
        public int privacyColor = -1;
        public String cusPrivacyUrlOne = null;
        public String cusPrivacyUrlTwo = null;
        public int loginBtnTextColor = -1;
        public boolean navHidden = false;
        public boolean navTransparent = false;
        public boolean navReturnImgDrawableHidden = false;
        public boolean backgroundClickReturn = false;
        public int logoWidth = -1;
        public int logoHeight = -1;
        public int logoLeftMargin = -1;
        public int logoTopMargin = -1;
        public boolean logoHidden = false;
        public int phoneLeftMargin = -1;
        public int phoneTopMargin = -1;
        public boolean checkboxHidden = false;
        public int privacyLeftMargin = -1;
        public int privacyRightMargin = -1;
        public int privacyTopMargin = -1;
        public int privacyBottomMargin = -1;
        public boolean hasCusPrivacyColorOne = false;
        public int cusPrivacyColorOne = -1;
        public boolean hasCusPrivacyColorTwo = false;
        public int cusPrivacyColorTwo = -1;
        public int loginBtnTextSize = -1;
        public int loginBtnWidth = -1;
        public int loginBtnHeight = -1;
        public int loginBtnLeftMargin = -1;
        public int loginBtnTopMargin = -1;
        public int sloganLeftMargin = -1;
        public int sloganTopMargin = -1;
        public int sloganBottomMargin = -1;
        public int sloganTextSize = -1;
        public int sloganTextColor = -1;
        public boolean sloganHidden = false;
        public boolean privacyGravityLeft = false;
        public int privacyBaseTextColor = -1;
        public int privacyTextSize = -1;
        public boolean hasStartTransition = false;
        public int startInAnim = -1;
        public int startOutAnim = -1;
        public boolean hasFinishTransition = false;
        public int finishInAnim = -1;
        public int finishOutAnim = -1;
        public boolean statusBarTransparent = false;
        public boolean statusBarDarkFont = false;
        public boolean phoneHidden = false;
        public boolean privacyHidden = false;
        public boolean loginBtnHidden = false;
        public int navTextSize = -1;
        public int navReturnImgDrawableWidth = -1;
        public int navReturnImgDrawableHeight = -1;
        public int navReturnImgDrawableLeftMargin = -1;
        public int navReturnImgDrawableRightMargin = -1;
        public int navReturnImgDrawableTopMargin = -1;
        public boolean dialogTheme = false;
        public boolean dialogAlignBottom = false;
        public int dialogLeftMargin = -1;
        public int dialogTopMargin = -1;
        public int dialogWidth = -1;
        public int dialogHeight = -1;
        public int logoBottomMargin = -1;
        public int phoneBottomMargin = -1;
        public int switchAccBottomMargin = -1;
        public int loginBtnBottomMargin = -1;
        public Drawable dialogMaskBackground = null;
        public boolean dialogBackgroundClickReturn = false;
        public int logoRightMargin = -1;
        public boolean logoAlignParentRight = false;
        public int phoneRightMargin = -1;
        public boolean phoneAlignParentRight = false;
        public int switchAccRightMargin = -1;
        public boolean switchAccAlignParentRight = false;
        public boolean privacyAlignParentRight = false;
        public int loginBtnRightMargin = -1;
        public boolean loginBtnAlignParentRight = false;
        public int sloganRightMargin = -1;
        public boolean sloganAlignParentRight = false;
        public String privacyCmccText = null;
        public String privacyCuccText = null;
        public String privacyCtccText = null;
        public String navText = null;
        public String cusPrivacyNameOne = null;
        public String cusPrivacyNameTwo = null;
        public String loginBtnText = null;
        public Drawable loginBtnImgDrawable = null;
        public Drawable backgroundImgDrawable = null;
        public String privacyTextStart = null;
        public String privacyTextAndOne = null;
        public String privacyTextAndTwo = null;
        public String privacyTextEnd = null;
        public String privacyTextAndThree = null;
        public String cusPrivacyUrlThree = null;
        public boolean hasCusPrivacyColorThree = false;
        public int cusPrivacyColorThree = -1;
        public String cusPrivacyNameThree = null;
        public SpannableString privacyText = null;
        public String privacyPromptText = null;
        public int privacyPromptType = -1;
        public boolean navTextBold = false;
        public boolean fullScreen = false;
        public boolean phoneBold = false;
        public boolean switchAccTextBold = false;
        public boolean privacyTextBold = false;
        public boolean loginBtnTextBold = false;
        public boolean sloganTextBold = false;
        public boolean privacyTextWithUnderLine = false;
        public Toast privacyUncheckToast = null;
        public String privacyPageTitle = null;
        public String cusPrivacyPageOneTitle = null;
        public String cusPrivacyPageTwoTitle = null;
        public String cusPrivacyPageThreeTitle = null;
        public Drawable privacyPageCloseImgDrawable = null;
        public ImageView.ScaleType navCloseImgDrawableScaleType = null;
        public int checkboxLeftMargin = -1;
        public int checkboxRightMargin = -1;
        public int checkboxTopMargin = -1;
        public int checkboxBottomMargin = -1;
        public boolean privacyPageCloseImgHidden = false;
        public int privacyPageCloseImgWidth = -1;
        public int privacyPageCloseImgHeight = -1;
        public ImageView.ScaleType privacyPageCloseImgScaleType = null;
        public int privacyPageTitleTextSize = -1;
        public int privacyPageTitleTextColor = -1;
        public boolean privacyPageTitleBold = false;
        public boolean privacyPageTitleHidden = false;
        public float checkboxScaleX = 1f;
        public float checkboxScaleY = 1f;


        /**
         * For int sizes, counts, offsets and angles, -1 marks "not set"; code that reads these
         * must check for -1 before using the value as a real measure.
         */
        public int minWidth = -1, minHeight = -1;
        /**
         * Colors are packed ARGB ints with the alpha byte 0xFF, so these defaults are fully
         * opaque.
         */
        public int titleColor = 0xFF330F33;
        public int titleSize = -1;
        public String title = "";
        public Drawable leftIcon = null;
        public int topPadding = -1;
        public Drawable rightIcon = null;
        public int messageColor = 0xFF330F33;
        public int messageSize = -1;
        public int buttonColor = 0xFF4E96FF;
        public boolean buttonBold = false;
        public int buttonWidth = -1;
        public Drawable bottomIcon = null;
        public boolean cancelable = false;
        public int strokeColor = 0xFFFE7A4E;
        public int strokeWidth = -1;
        public String subtitle = "";
        public String message = "";
        public int maxLines = -1;
        public String hint = "";
        public String label = "";
        public int labelSize = -1;
        public String caption = "";
        public String tag = "";
        public int iconSize = -1;
        public Drawable backgroundIcon = null;
        public int radius = -1;
        public String footer = "";
        public int footerSize = -1;
        public boolean clickable = false;
        /**
         * Unlike most boolean options, visible starts true, so an untouched Builder describes a
         * shown view.
         */
        public boolean visible = true;
        public boolean checked = false;
        public int gravity = -1;
        public Drawable endIcon = null;
        public boolean bold = false;
        public int lineHeight = -1;
        public int lineSpacing = -1;
        public int letterSpacing = -1;
        public int textAlign = -1;
        public boolean underline = false;
        public int marginStart = -1, marginEnd = -1;
        public boolean selected = false;
        public int paddingLeft = -1, paddingRight = -1, paddingTop = -1, paddingBottom = -1;
        public boolean focusable = false;
        public int borderColor = 0xFFFE7A4E;
        public boolean enabled = false;
        public int shadowColor = 0xFFFE7A4E;
        public boolean pressed = false;
        public int rippleColor = 0xFFFE7A4E;
        public int rippleRadius = -1;
        public int shadowRadius = -1;
        public int shadowDx = -1, shadowDy = -1;
        public int progress = -1, maxProgress = -1, minProgress = -1;
        public int startAngle = -1, sweepAngle = -1;
        public int trackColor = 0xFF999999;
        public boolean indeterminate = false;
        public int scaleX = -1, scaleY = -1;
        public int rotation = -1, translationX = -1;
        public String tooltip = "";
        public boolean animated = false;
        public int highlightColor = 0xFF330F33;
        public int highlightSize = -1;
        public boolean locked = false;
        public boolean editable = false;
        public int columnCount = -1, rowCount = -1, gridGap = -1;
        public int cellWidth = -1;
        public boolean dismissible = false;
        public boolean expanded = false;
        public boolean dividerVisible = false;
        public boolean blurred = false;
        public boolean loading = false;
        public int headerHeight = -1, footerHeight = -1;
        public int cornerRadius = -1;
        public int elevation = -1;
        public int zIndex = -1;
        public int opacityLevel = -1;
        public int alignMode = -1;
        public int alignOffset = -1;
        public int alignWidth = -1;
        public int spacing = -1;
        public int offsetX = -1, offsetY = -1;
        public int scrollX = -1, scrollY = -1;
        public String placeholder = "";
        public String prefix = "";
        public String suffix = "";
        public String helper = "";
        public String error = "";
        public String warning = "";
        public String info = "";
        public String badge = "";
        public boolean sticky = false;
        public boolean hidden = false;
        public int order = -1;
        public int weight = -1;
        public int ratio = -1;
        public int rows = -1;
        public int rowsSpan = -1;
        public Drawable placeholderIcon = null;
        public int gap = -1;
        public int heightRatio = -1, widthRatio = -1;
        public int lineLimit = -1;
        public int lineCount = -1;
        public boolean singleLine = false;
        public int ellipsize = -1;
        public boolean autoSize = false;
        public int gravityEnd = -1;
        public boolean wrapText = false;
        public boolean ellipsized = false;
        public int iconGap = -1;
        public boolean iconVisible = false;
        public int iconOffset = -1;
        public boolean iconTinted = false;
        public SpannableString spannedText = null;
        public int spanFlags = 0;
        public String hyperlink = "";
        /**
         * Here -1 is used as the "not set" marker, but as an ARGB int it equals 0xFFFFFFFF, so it
         * cannot be told apart from an explicit opaque color with all channels at 255.
         */
        public int linkColor = -1;
        public boolean linkUnderline = false;
        public boolean linkBold = false;
        public boolean linkEnabled = false;
        public boolean swipeable = false;
        public boolean swipeEnabled = false;
        public boolean dragEnabled = false;
        public boolean dragging = false;
        public boolean dropEnabled = false;
        public Toast toast = null;
        public String toastText = "";
        public String toastLabel = "";
        public String toastSubtitle = "";
        public String toastHint = "";
        public int toastGravity = -1;
        public int toastOffsetX = -1, toastOffsetY = -1;
        public int toastDuration = -1;
        public int badgeCount = -1;
        /**
         * One of the few sizes with a real default instead of -1, so a badge gets a size even when
         * the caller never sets one.
         */
        public int badgeSize = 10;
        /**
         * Same -1 marker as linkColor, with the same ambiguity against an all-255 opaque color.
         */
        public int badgeColor = -1;
        public int badgeOffset = -1;
        public int badgeGap = -1;
        public Drawable badgeIcon = null;

        /**
         * Both scale types start as CENTER_INSIDE, so an image is scaled down to fit rather than
         * cropped unless a caller changes it.
         */
        public ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_INSIDE;
        public boolean clipToBounds = false;
        /**
         * These start at 50 instead of the -1 marker, so they always hold a usable value.
         */
        public int alpha = 50, saturation = 50;
        /**
         * A concrete default, not -1, so text padding applies even when it is never set.
         */
        public int textPadding = 16;
        public ImageView.ScaleType imageScaleType = ImageView.ScaleType.CENTER_INSIDE;
        public int textColor = 0xFF330F33;
        public boolean italic = false, strikethrough = false;
        /**
         * Float factors default to 1f, meaning no scaling. The int scaleX and scaleY fields are
         * separate options and use the -1 marker instead.
         */
        public float scaleXFactor = 1f, scaleYFactor = 1f;
        /**
         * Has no initializer, so it takes Java's boolean default of false.
         */
        public boolean iconEnabled;

        /**
         * Needs no arguments; all defaults come from the field initializers.
         */
        public Builder() {
        }
    }

    /**
     * Copies each Builder field into the matching field here. Drawables, the Toast and the
     * SpannableString are shared by reference rather than copied, so changing those objects later
     * is visible through both the Builder and this instance. The style argument is not read by
     * this constructor.
     */
    public ViewOptions(Builder builder, Style style) {
        this.navColor = builder.navColor;
        this.navTextColor = builder.navTextColor;
        this.navReturnImgDrawable = builder.navReturnImgDrawable;
        this.logoImgDrawable = builder.logoImgDrawable;
        this.checkboxImgDrawable = builder.checkboxImgDrawable;
        this.phoneColor = builder.phoneColor;
        this.phoneSize = builder.phoneSize;
        this.switchAccColor = builder.switchAccColor;
        this.switchAccHidden = builder.switchAccHidden;
        this.switchAccLeftMargin = builder.switchAccLeftMargin;
        this.switchAccTopMargin = builder.switchAccTopMargin;
        this.switchAccTextSize = builder.switchAccTextSize;
        this.switchAccText = builder.switchAccText;
        this.checkboxDefaultState = builder.checkboxDefaultState;
        this.privacyColor = builder.privacyColor;
        this.cusPrivacyUrlOne = builder.cusPrivacyUrlOne;
        this.cusPrivacyUrlTwo = builder.cusPrivacyUrlTwo;
        this.loginBtnTextColor = builder.loginBtnTextColor;
        this.navHidden = builder.navHidden;
        this.navTransparent = builder.navTransparent;
        this.navReturnImgDrawableHidden = builder.navReturnImgDrawableHidden;
        this.backgroundClickReturn = builder.backgroundClickReturn;
        this.logoWidth = builder.logoWidth;
        this.logoHeight = builder.logoHeight;
        this.logoLeftMargin = builder.logoLeftMargin;
        this.logoTopMargin = builder.logoTopMargin;
        this.logoHidden = builder.logoHidden;
        this.phoneLeftMargin = builder.phoneLeftMargin;
        this.phoneTopMargin = builder.phoneTopMargin;
        this.checkboxHidden = builder.checkboxHidden;
        this.privacyLeftMargin = builder.privacyLeftMargin;
        this.privacyRightMargin = builder.privacyRightMargin;
        this.privacyTopMargin = builder.privacyTopMargin;
        this.privacyBottomMargin = builder.privacyBottomMargin;
        this.hasCusPrivacyColorOne = builder.hasCusPrivacyColorOne;
        this.cusPrivacyColorOne = builder.cusPrivacyColorOne;
        this.hasCusPrivacyColorTwo = builder.hasCusPrivacyColorTwo;
        this.cusPrivacyColorTwo = builder.cusPrivacyColorTwo;
        this.loginBtnTextSize = builder.loginBtnTextSize;
        this.loginBtnWidth = builder.loginBtnWidth;
        this.loginBtnHeight = builder.loginBtnHeight;
        this.loginBtnLeftMargin = builder.loginBtnLeftMargin;
        this.loginBtnTopMargin = builder.loginBtnTopMargin;
        this.sloganLeftMargin = builder.sloganLeftMargin;
        this.sloganTopMargin = builder.sloganTopMargin;
        this.sloganBottomMargin = builder.sloganBottomMargin;
        this.sloganTextSize = builder.sloganTextSize;
        this.sloganTextColor = builder.sloganTextColor;
        this.sloganHidden = builder.sloganHidden;
        this.privacyGravityLeft = builder.privacyGravityLeft;
        this.privacyBaseTextColor = builder.privacyBaseTextColor;
        this.privacyTextSize = builder.privacyTextSize;
        this.hasStartTransition = builder.hasStartTransition;
        this.startInAnim = builder.startInAnim;
        this.startOutAnim = builder.startOutAnim;
        this.hasFinishTransition = builder.hasFinishTransition;
        this.finishInAnim = builder.finishInAnim;
        this.finishOutAnim = builder.finishOutAnim;
        this.statusBarTransparent = builder.statusBarTransparent;
        this.statusBarDarkFont = builder.statusBarDarkFont;
        this.phoneHidden = builder.phoneHidden;
        this.privacyHidden = builder.privacyHidden;
        this.loginBtnHidden = builder.loginBtnHidden;
        this.navTextSize = builder.navTextSize;
        this.navReturnImgDrawableWidth = builder.navReturnImgDrawableWidth;
        this.navReturnImgDrawableHeight = builder.navReturnImgDrawableHeight;
        this.navReturnImgDrawableLeftMargin = builder.navReturnImgDrawableLeftMargin;
        this.navReturnImgDrawableRightMargin = builder.navReturnImgDrawableRightMargin;
        this.navReturnImgDrawableTopMargin = builder.navReturnImgDrawableTopMargin;
        this.dialogTheme = builder.dialogTheme;
        this.dialogAlignBottom = builder.dialogAlignBottom;
        this.dialogLeftMargin = builder.dialogLeftMargin;
        this.dialogTopMargin = builder.dialogTopMargin;
        this.dialogWidth = builder.dialogWidth;
        this.dialogHeight = builder.dialogHeight;
        this.logoBottomMargin = builder.logoBottomMargin;
        this.phoneBottomMargin = builder.phoneBottomMargin;
        this.switchAccBottomMargin = builder.switchAccBottomMargin;
        this.loginBtnBottomMargin = builder.loginBtnBottomMargin;
        this.dialogMaskBackground = builder.dialogMaskBackground;
        this.dialogBackgroundClickReturn = builder.dialogBackgroundClickReturn;
        this.logoRightMargin = builder.logoRightMargin;
        this.logoAlignParentRight = builder.logoAlignParentRight;
        this.phoneRightMargin = builder.phoneRightMargin;
        this.phoneAlignParentRight = builder.phoneAlignParentRight;
        this.switchAccRightMargin = builder.switchAccRightMargin;
        this.switchAccAlignParentRight = builder.switchAccAlignParentRight;
        this.privacyAlignParentRight = builder.privacyAlignParentRight;
        this.loginBtnRightMargin = builder.loginBtnRightMargin;
        this.loginBtnAlignParentRight = builder.loginBtnAlignParentRight;
        this.sloganRightMargin = builder.sloganRightMargin;
        this.sloganAlignParentRight = builder.sloganAlignParentRight;
        this.privacyCmccText = builder.privacyCmccText;
        this.privacyCuccText = builder.privacyCuccText;
        this.privacyCtccText = builder.privacyCtccText;
        this.navText = builder.navText;
        this.cusPrivacyNameOne = builder.cusPrivacyNameOne;
        this.cusPrivacyNameTwo = builder.cusPrivacyNameTwo;
        this.loginBtnText = builder.loginBtnText;
        this.loginBtnImgDrawable = builder.loginBtnImgDrawable;
        this.backgroundImgDrawable = builder.backgroundImgDrawable;
        this.privacyTextStart = builder.privacyTextStart;
        this.privacyTextAndOne = builder.privacyTextAndOne;
        this.privacyTextAndTwo = builder.privacyTextAndTwo;
        this.privacyTextEnd = builder.privacyTextEnd;
        this.privacyTextAndThree = builder.privacyTextAndThree;
        this.cusPrivacyUrlThree = builder.cusPrivacyUrlThree;
        this.hasCusPrivacyColorThree = builder.hasCusPrivacyColorThree;
        this.cusPrivacyColorThree = builder.cusPrivacyColorThree;
        this.cusPrivacyNameThree = builder.cusPrivacyNameThree;
        this.privacyText = builder.privacyText;
        this.privacyPromptText = builder.privacyPromptText;
        this.privacyPromptType = builder.privacyPromptType;
        this.navTextBold = builder.navTextBold;
        this.fullScreen = builder.fullScreen;
        this.phoneBold = builder.phoneBold;
        this.switchAccTextBold = builder.switchAccTextBold;
        this.privacyTextBold = builder.privacyTextBold;
        this.loginBtnTextBold = builder.loginBtnTextBold;
        this.sloganTextBold = builder.sloganTextBold;
        this.privacyTextWithUnderLine = builder.privacyTextWithUnderLine;
        this.privacyUncheckToast = builder.privacyUncheckToast;
        this.privacyPageTitle = builder.privacyPageTitle;
        this.cusPrivacyPageOneTitle = builder.cusPrivacyPageOneTitle;
        this.cusPrivacyPageTwoTitle = builder.cusPrivacyPageTwoTitle;
        this.cusPrivacyPageThreeTitle = builder.cusPrivacyPageThreeTitle;
        this.privacyPageCloseImgDrawable = builder.privacyPageCloseImgDrawable;
        this.navCloseImgDrawableScaleType = builder.navCloseImgDrawableScaleType;
        this.checkboxLeftMargin = builder.checkboxLeftMargin;
        this.checkboxRightMargin = builder.checkboxRightMargin;
        this.checkboxTopMargin = builder.checkboxTopMargin;
        this.checkboxBottomMargin = builder.checkboxBottomMargin;
        this.privacyPageCloseImgHidden = builder.privacyPageCloseImgHidden;
        this.privacyPageCloseImgWidth = builder.privacyPageCloseImgWidth;
        this.privacyPageCloseImgHeight = builder.privacyPageCloseImgHeight;
        this.privacyPageCloseImgScaleType = builder.privacyPageCloseImgScaleType;
        this.privacyPageTitleTextSize = builder.privacyPageTitleTextSize;
        this.privacyPageTitleTextColor = builder.privacyPageTitleTextColor;
        this.privacyPageTitleBold = builder.privacyPageTitleBold;
        this.privacyPageTitleHidden = builder.privacyPageTitleHidden;
        this.checkboxScaleX = builder.checkboxScaleX;
        this.checkboxScaleY = builder.checkboxScaleY;

        // Every new option field must also be declared in Builder and assigned here; otherwise it
        // keeps Java's zero, false or null default instead of the Builder default.
        minWidth = builder.minWidth;
        minHeight = builder.minHeight;
        titleColor = builder.titleColor;
        titleSize = builder.titleSize;
        title = builder.title;
        leftIcon = builder.leftIcon;
        topPadding = builder.topPadding;
        rightIcon = builder.rightIcon;
        messageColor = builder.messageColor;
        messageSize = builder.messageSize;
        buttonColor = builder.buttonColor;
        buttonBold = builder.buttonBold;
        buttonWidth = builder.buttonWidth;
        bottomIcon = builder.bottomIcon;
        cancelable = builder.cancelable;
        strokeColor = builder.strokeColor;
        strokeWidth = builder.strokeWidth;
        subtitle = builder.subtitle;
        message = builder.message;
        maxLines = builder.maxLines;
        hint = builder.hint;
        label = builder.label;
        labelSize = builder.labelSize;
        caption = builder.caption;
        tag = builder.tag;
        iconSize = builder.iconSize;
        backgroundIcon = builder.backgroundIcon;
        radius = builder.radius;
        footer = builder.footer;
        footerSize = builder.footerSize;
        clickable = builder.clickable;
        visible = builder.visible;
        checked = builder.checked;
        gravity = builder.gravity;
        endIcon = builder.endIcon;
        bold = builder.bold;
        lineHeight = builder.lineHeight;
        lineSpacing = builder.lineSpacing;
        letterSpacing = builder.letterSpacing;
        textAlign = builder.textAlign;
        underline = builder.underline;
        marginStart = builder.marginStart;
        marginEnd = builder.marginEnd;
        selected = builder.selected;
        paddingLeft = builder.paddingLeft;
        paddingRight = builder.paddingRight;
        paddingTop = builder.paddingTop;
        paddingBottom = builder.paddingBottom;
        focusable = builder.focusable;
        borderColor = builder.borderColor;
        enabled = builder.enabled;
        shadowColor = builder.shadowColor;
        pressed = builder.pressed;
        rippleColor = builder.rippleColor;
        rippleRadius = builder.rippleRadius;
        shadowRadius = builder.shadowRadius;
        shadowDx = builder.shadowDx;
        shadowDy = builder.shadowDy;
        progress = builder.progress;
        maxProgress = builder.maxProgress;
        minProgress = builder.minProgress;
        startAngle = builder.startAngle;
        sweepAngle = builder.sweepAngle;
        trackColor = builder.trackColor;
        indeterminate = builder.indeterminate;
        scaleX = builder.scaleX;
        scaleY = builder.scaleY;
        rotation = builder.rotation;
        translationX = builder.translationX;
        tooltip = builder.tooltip;
        animated = builder.animated;
        highlightColor = builder.highlightColor;
        highlightSize = builder.highlightSize;
        locked = builder.locked;
        editable = builder.editable;
        columnCount = builder.columnCount;
        rowCount = builder.rowCount;
        gridGap = builder.gridGap;
        cellWidth = builder.cellWidth;
        dismissible = builder.dismissible;
        expanded = builder.expanded;
        dividerVisible = builder.dividerVisible;
        blurred = builder.blurred;
        loading = builder.loading;
        headerHeight = builder.headerHeight;
        footerHeight = builder.footerHeight;
        cornerRadius = builder.cornerRadius;
        elevation = builder.elevation;
        zIndex = builder.zIndex;
        opacityLevel = builder.opacityLevel;
        spacing = builder.spacing;
        offsetX = builder.offsetX;
        offsetY = builder.offsetY;
        scrollX = builder.scrollX;
        scrollY = builder.scrollY;
        alignMode = builder.alignMode;
        alignOffset = builder.alignOffset;
        alignWidth = builder.alignWidth;
        placeholder = builder.placeholder;
        prefix = builder.prefix;
        suffix = builder.suffix;
        helper = builder.helper;
        error = builder.error;
        warning = builder.warning;
        info = builder.info;
        badge = builder.badge;
        sticky = builder.sticky;
        hidden = builder.hidden;
        order = builder.order;
        weight = builder.weight;
        ratio = builder.ratio;
        rows = builder.rows;
        rowsSpan = builder.rowsSpan;
        // The order of assignments has no effect, because each one reads only its own Builder
        // field.
        iconEnabled = builder.iconEnabled;
        placeholderIcon = builder.placeholderIcon;
        gap = builder.gap;
        heightRatio = builder.heightRatio;
        widthRatio = builder.widthRatio;
        lineLimit = builder.lineLimit;
        lineCount = builder.lineCount;
        singleLine = builder.singleLine;
        ellipsize = builder.ellipsize;
        autoSize = builder.autoSize;
        gravityEnd = builder.gravityEnd;
        wrapText = builder.wrapText;
        ellipsized = builder.ellipsized;
        iconGap = builder.iconGap;
        iconVisible = builder.iconVisible;
        iconOffset = builder.iconOffset;
        iconTinted = builder.iconTinted;
        // May be null, since the Builder default is null, so readers must check it before use.
        spannedText = builder.spannedText;
        spanFlags = builder.spanFlags;
        hyperlink = builder.hyperlink;
        linkColor = builder.linkColor;
        linkUnderline = builder.linkUnderline;
        linkBold = builder.linkBold;
        linkEnabled = builder.linkEnabled;
        swipeable = builder.swipeable;
        swipeEnabled = builder.swipeEnabled;
        dragEnabled = builder.dragEnabled;
        dragging = builder.dragging;
        dropEnabled = builder.dropEnabled;
        // May be null; a Toast is only present when the caller set one on the Builder.
        toast = builder.toast;
        toastText = builder.toastText;
        toastLabel = builder.toastLabel;
        toastSubtitle = builder.toastSubtitle;
        toastHint = builder.toastHint;
        toastGravity = builder.toastGravity;
        toastOffsetX = builder.toastOffsetX;
        toastOffsetY = builder.toastOffsetY;
        toastDuration = builder.toastDuration;
        badgeCount = builder.badgeCount;
        badgeIcon = builder.badgeIcon;
        // Copied separately from imageScaleType; the two stay independent and can hold different
        // values.
        scaleType = builder.scaleType;
        badgeSize = builder.badgeSize;
        badgeColor = builder.badgeColor;
        badgeOffset = builder.badgeOffset;
        badgeGap = builder.badgeGap;
        clipToBounds = builder.clipToBounds;
        alpha = builder.alpha;
        saturation = builder.saturation;
        imageScaleType = builder.imageScaleType;
        textPadding = builder.textPadding;
        textColor = builder.textColor;
        italic = builder.italic;
        strikethrough = builder.strikethrough;
        scaleXFactor = builder.scaleXFactor;
        scaleYFactor = builder.scaleYFactor;
    }
}
