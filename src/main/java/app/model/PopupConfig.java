/*
 * Holds the display settings for a popup as public fields, filled once from a mutable Builder
 * whose field initializers supply the defaults. Callers assign the Builder's public fields, then
 * pass it with a PopupConfigToken to the constructor. The constructor first calls copyPageSettings
 * with the builder, then copies each popup value by direct assignment. Both classes extend
 * AuthPageSettings, so a builder carries the inherited settings alongside its own. Nothing is
 * validated or converted on the way, so sentinel defaults such as -1, empty strings and null
 * drawables reach the config unchanged.
 */
package app.model;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.widget.ImageView;
import android.widget.Toast;

/**
 * Fields are public and non-final, so a built config can still be edited afterwards. No code here
 * keeps related fields consistent with each other. For example, imageWidth and imageHeight, or
 * scaleFrom and scaleTo, are stored independently.
 */
public class PopupConfig extends AuthPageSettings {

    /**
     * Colors here are plain ints. The builder gives backgroundColor, textColor, dividerColor and
     * contentColor the same default, so an unset background and unset text share one color unless
     * one of them is changed.
     */
    public int backgroundColor;
    public int gravity;
    public int iconSize;
    public int textColor;
    public int textSize;
    public int strokeColor;
    public boolean boldText;
    public int padding;
    public boolean italicText;
    public int hintColor;
    public int maxLines;
    public String fontFamily;
    public int lineSpacing;
    public int ellipsizeMode;
    public int closeIconRes;
    public int closeIconSize;
    public int closeIconTint;
    public boolean cancelable;
    public boolean autoDismiss;
    public boolean modal;
    /**
     * Stored exactly as given, with no unit conversion or clamping. The builder default is -1, and
     * nothing here checks for that value.
     */
    public int durationMs;
    public boolean showShadow;
    public int shadowColor;
    public int shadowRadius;
    public int shadowDx;
    public int shadowDy;
    public boolean fullWidth;
    public int radius;
    public int elevation;
    public int actionTextSize;
    public int actionColor;
    public int actionPadding;
    public int actionGravity;
    public boolean actionBold;
    public int messageColor;
    public int messageSize;
    public int messageLines;
    public int messageGravity;
    /**
     * An int rather than a boolean like boldText. Its builder default is -99762, which messageTint
     * and messageMargin also use. Code reading these three should test for that value rather than
     * -1 to spot an unset field.
     */
    public int messageBold;
    public int messageTint;
    public int messageMargin;
    public int iconTint;
    public int iconPadding;
    public int iconGravity;
    public int imageRes;
    public int imageWidth;
    public int imageHeight;
    public int imagePadding;
    public int imageMargin;
    public int imageAlpha;
    /**
     * The builder default is -6710887, not -1 like the neighbouring image and icon sizes. A check
     * for -1 therefore treats an unset footer height as set.
     */
    public int footerHeight;
    public boolean hasFooter;
    public boolean showDivider;
    public int dividerColor;
    public int dividerHeight;
    public boolean wrapContent;
    public boolean clipToBounds;
    public int cornerStyle;
    public int strokeWidth;
    public int rotation;
    public int zoomLevel;
    public boolean animateIn;
    public boolean animateOut;
    public boolean dimBackground;
    public boolean keepScreenOn;
    public boolean focusable;
    public int slideDistance;
    public int slideDuration;
    public int fadeDuration;
    public int delayMs;
    public int scaleFrom;
    public int scaleTo;
    public int extraPadding;
    public int extraMargin;
    public int extraColor;
    public int extraSize;
    public int extraAlpha;
    public int extraGravity;
    public int extraWidth;
    public int extraHeight;
    public boolean showTitle;
    public boolean showSubtitle;
    public int titleSize;
    public int subtitleSize;
    public int titleColor;
    public int subtitleColor;
    public int titleGravity;
    public boolean iconVisible;
    public int badgeCount;
    public int badgeColor;
    public int badgeSize;
    public int badgePosition;
    public int badgeGravity;
    public boolean badgeVisible;
    public int badgeAlpha;
    public boolean badgeRound;
    public int badgeOffset;
    public boolean badgeBold;
    public boolean badgeShadow;
    public int badgeShadowColor;
    public boolean badgeOutline;
    public int badgeOutlineWidth;
    public boolean badgeDismissible;
    /**
     * The same SpannableString object the builder held, not a copy. It is null unless the builder
     * was given one, so readers must handle null.
     */
    public SpannableString spannableMessage;
    /**
     * Unlike most int settings, this defaults to 0 in the builder, not -1.
     */
    public int spanStart;
    public String messageAlign;
    public int messageIndex;
    public boolean flagEnabled;
    public boolean flagVisible;
    public boolean flagPinned;
    public boolean flagSticky;
    public boolean flagLocked;
    public boolean flagStrict;
    public boolean flagHidden;
    public boolean flagCompact;
    /**
     * The Toast reference is taken over as is, so a config and its builder point to the same
     * Toast. It is null by default.
     */
    public Toast toast;
    public int primaryWidth;
    public int secondaryWidth;
    public int tertiaryWidth;
    public int quaternaryWidth;
    public int quinaryWidth;
    public Drawable placeholderDrawable;
    public ImageView.ScaleType scaleType;
    /**
     * Defaults to 10 in the builder, one of the few ints with a positive default.
     */
    public int roundness;
    /**
     * An int rather than a boolean, defaulting to -1 like layerIndex and priority.
     */
    public int enabled;
    public int layerIndex;
    public int priority;
    public boolean forceTop;
    /**
     * anchorX and anchorY both default to 50 in the builder. No range check is applied when they
     * are copied.
     */
    public int anchorX;
    public int anchorY;
    public ImageView.ScaleType imageScaleMode;
    public int contentPadding;
    public int contentColor;
    public boolean softEdges;
    public boolean autoHide;
    /**
     * Both factors default to 1.0f, so multiplying a value by an unset factor leaves it unchanged.
     * For example, 200 * 1.0f stays 200.
     */
    public float alphaFactor;
    public float scaleFactor;
    /**
     * Both margins default to -1 in the builder and are copied as is.
     */
    public int  leftMargin,topMargin;
    public boolean dismissOnTouch, visibleTag;
    /**
     * Every text field starts as an empty string in the builder rather than null. Calls such as
     * length() or isEmpty() on a config field only see null if someone assigned null to the
     * builder.
     */
    public String headline,primaryText,secondaryText,tertiaryText,footerText;
    public String positiveLabel,negativeLabel,neutralLabel,confirmLabel;
    public String cancelLabel,helpLabel,linkLabel,iconLabel,tagLabel;
    public String titleText,subtitleText;
    public String hintText,errorText,successText,warningText;
    /**
     * Every drawable field defaults to null. The references are shared with the builder, not
     * cloned, so several configs built from one builder use the same Drawable objects.
     */
    public Drawable backgroundDrawable,borderDrawable;
    public Drawable overlayDrawable,iconDrawable,leadingDrawable,trailingDrawable;
    public boolean fullscreen;

    /**
     * Works in two stages: copyPageSettings(builder) first, then the popup fields one by one. The
     * assignments only read the builder. A null builder fails with a NullPointerException, at the
     * latest on the first field read. Adding a popup setting takes three edits: a field here, a
     * field with its default in Builder, and an assignment in this constructor. Without the
     * assignment, the config keeps the Java default (0, false or null) instead of the builder
     * default.
     */
    public PopupConfig(Builder builder, PopupConfigToken token) {
        // Called before any popup field is assigned. The assignments below set only fields
        // declared in this class.
        copyPageSettings(builder);

        this.leftMargin = builder.leftMargin;
        this.topMargin = builder.topMargin;
        this.backgroundColor = builder.backgroundColor;
        this.gravity = builder.gravity;
        this.iconSize = builder.iconSize;
        this.textColor = builder.textColor;
        this.textSize = builder.textSize;
        this.strokeColor = builder.strokeColor;
        this.boldText = builder.boldText;
        // The builder keeps its int padding in padding2, because its field named padding is a
        // boolean.
        this.padding = builder.padding2;
        this.italicText = builder.italicText;
        this.hintColor = builder.hintColor;
        this.maxLines = builder.maxLines;
        this.fontFamily = builder.fontFamily;
        this.lineSpacing = builder.lineSpacing;
        this.ellipsizeMode = builder.ellipsizeMode;
        this.closeIconRes = builder.closeIconRes;
        this.closeIconSize = builder.closeIconSize;
        this.closeIconTint = builder.closeIconTint;
        this.cancelable = builder.cancelable;
        this.autoDismiss = builder.autoDismiss;
        this.modal = builder.modal;
        this.durationMs = builder.durationMs;
        this.showShadow = builder.dimBackground2;
        this.shadowColor = builder.shadowColor;
        this.shadowRadius = builder.shadowRadius;
        this.shadowDx = builder.shadowDx;
        this.shadowDy = builder.shadowDy;
        this.fullWidth = builder.fullWidth;
        this.radius = builder.radius;
        this.elevation = builder.elevation;
        this.actionTextSize = builder.actionTextSize;
        this.actionColor = builder.actionColor;
        this.actionPadding = builder.actionPadding;
        this.actionGravity = builder.actionGravity;
        this.actionBold = builder.actionBold;
        this.messageColor = builder.messageColor;
        this.messageSize = builder.messageSize;
        this.messageLines = builder.messageLines;
        this.messageGravity = builder.messageGravity;
        this.messageBold = builder.messageBold;
        this.messageTint = builder.messageTint;
        this.messageMargin = builder.messageMargin;
        this.iconTint = builder.iconTint;
        this.iconPadding = builder.iconPadding;
        this.iconGravity = builder.iconGravity;
        this.imageRes = builder.imageRes;
        this.imageWidth = builder.imageWidth;
        this.imageHeight = builder.imageHeight;
        this.imagePadding = builder.imagePadding;
        this.imageMargin = builder.imageMargin;
        this.imageAlpha = builder.imageAlpha;
        this.footerHeight = builder.footerHeight;
        this.hasFooter = builder.hasFooter;
        this.showDivider = builder.showDivider;
        this.dividerColor = builder.dividerColor;
        this.dividerHeight = builder.dividerHeight;
        // wrapContent and clipToBounds are booleans, so they read the builder's boolean extraWidth
        // and extraHeight. The config's int extraWidth and extraHeight are filled later from
        // extraWidth2 and extraHeight2.
        this.wrapContent = builder.extraWidth;
        this.clipToBounds = builder.extraHeight;
        this.cornerStyle = builder.cornerStyle;
        this.strokeWidth = builder.strokeWidth;
        this.rotation = builder.rotation;
        this.zoomLevel = builder.zoomLevel;
        this.animateIn = builder.animateIn;
        this.animateOut = builder.animateOut;
        this.dimBackground = builder.dimBackground;
        this.keepScreenOn = builder.keepScreenOn;
        this.focusable = builder.focusable;
        this.slideDistance = builder.slideDistance;
        this.slideDuration = builder.slideDuration;
        this.fadeDuration = builder.fadeDuration;
        this.delayMs = builder.delayMs;
        this.scaleFrom = builder.scaleFrom;
        this.scaleTo = builder.scaleTo;
        this.extraPadding = builder.extraPadding;
        this.extraMargin = builder.extraMargin;
        this.extraColor = builder.extraColor;
        this.extraSize = builder.extraSize;
        this.extraAlpha = builder.extraAlpha;
        this.extraGravity = builder.extraGravity;
        // These int values come from the builder's extraWidth2 and extraHeight2, because the
        // builder's plain extraWidth and extraHeight are booleans.
        this.extraWidth = builder.extraWidth2;
        this.extraHeight = builder.extraHeight2;
        this.showTitle = builder.showTitle;
        this.showSubtitle = builder.showSubtitle;
        this.titleSize = builder.titleSize;
        this.subtitleSize = builder.subtitleSize;
        this.titleColor = builder.titleColor;
        this.subtitleColor = builder.subtitleColor;
        this.titleGravity = builder.titleGravity;
        this.iconVisible = builder.iconVisible;
        this.badgeCount = builder.badgeCount;
        this.badgeColor = builder.badgeColor;
        this.badgeSize = builder.badgeSize;
        this.badgePosition = builder.badgePosition;
        this.badgeGravity = builder.badgeGravity;
        this.badgeVisible = builder.badgeVisible;
        this.badgeAlpha = builder.badgeAlpha;
        this.badgeRound = builder.badgeRound;
        this.badgeOffset = builder.closeIconRes2;
        this.badgeBold = builder.badgeOffset;
        this.badgeShadow = builder.badgeShadow;
        this.badgeShadowColor = builder.badgeShadowColor;
        this.badgeOutline = builder.badgeOutline;
        this.badgeOutlineWidth = builder.badgeOutlineWidth;
        this.badgeDismissible = builder.badgeDismissible;
        this.headline = builder.headline;
        this.primaryText = builder.primaryText;
        this.secondaryText = builder.secondaryText;
        this.tertiaryText = builder.tertiaryText;
        this.footerText = builder.footerText;
        this.positiveLabel = builder.positiveLabel;
        this.negativeLabel = builder.negativeLabel;
        this.neutralLabel = builder.neutralLabel;
        this.confirmLabel = builder.confirmLabel;
        this.cancelLabel = builder.cancelLabel;
        this.helpLabel = builder.helpLabel;
        this.linkLabel = builder.linkLabel;
        this.iconLabel = builder.iconLabel;
        this.tagLabel = builder.tagLabel;
        this.titleText = builder.titleText;
        this.subtitleText = builder.subtitleText;
        this.backgroundDrawable = builder.backgroundDrawable;
        this.borderDrawable = builder.borderDrawable;
        this.overlayDrawable = builder.overlayDrawable;
        this.iconDrawable = builder.iconDrawable;
        this.leadingDrawable = builder.leadingDrawable;
        this.trailingDrawable = builder.quinaryWidth;
        this.fullscreen = builder.padding;
        this.dismissOnTouch = builder.actionBold2;
        this.visibleTag = builder.visibleTag;
        // Copies the SpannableString reference and the int spanStart separately. Nothing here
        // checks that spanStart lies within the message length, and a null message with spanStart
        // 0 is accepted.
        this.spannableMessage = builder.spannableMessage;
        this.spanStart = builder.spanStart;
        this.messageAlign = builder.messageAlign;
        this.messageIndex = builder.messageIndex;
        this.flagEnabled = builder.flagEnabled;
        this.flagVisible = builder.flagVisible;
        this.flagPinned = builder.flagPinned;
        this.flagSticky = builder.flagSticky;
        this.flagLocked = builder.flagLocked;
        this.flagStrict = builder.flagStrict;
        this.flagHidden = builder.flagHidden;
        this.flagCompact = builder.flagCompact;
        this.toast = builder.toast;
        this.hintText = builder.hintText;
        this.errorText = builder.errorText;
        this.successText = builder.successText;
        this.warningText = builder.warningText;
        // The five width fields take builder ints whose names mostly differ from the config's, so
        // look up the right-hand field before renaming either side.
        this.primaryWidth = builder.clipToBounds;
        this.secondaryWidth = builder.cornerStyle2;
        this.tertiaryWidth = builder.strokeWidth2;
        this.quaternaryWidth = builder.quaternaryWidth;
        this.quinaryWidth = builder.zoomLevel2;
        this.placeholderDrawable = builder.placeholderDrawable;
        this.scaleType = builder.scaleType;
        this.roundness = builder.roundness;
        this.enabled = builder.enabled;
        this.layerIndex = builder.layerIndex;
        this.priority = builder.priority;
        this.forceTop = builder.forceTop;
        this.anchorX = builder.anchorX;
        this.anchorY = builder.anchorY;
        this.imageScaleMode = builder.imageScaleMode;
        this.contentPadding = builder.contentPadding;
        this.contentColor = builder.contentColor;
        this.softEdges = builder.softEdges;
        this.autoHide = builder.autoHide;
        this.alphaFactor = builder.alphaFactor;
        // This is the last copy, and no validation follows it. A zero or negative scaleFactor or
        // alphaFactor reaches the config exactly as set.
        this.scaleFactor = builder.scaleFactor;

    }

    /**
     * A mutable holder whose field initializers are the popup defaults. Any field a caller leaves
     * alone reaches PopupConfig with its initializer value. A builder can be reused for several
     * configs, but those configs share every object it references.
     */
    public static class Builder extends AuthPageSettings {
        /**
         * -1 is the default for most int fields in this builder. The exceptions are noted where
         * they are declared.
         */
        public int leftMargin = -1, topMargin = -1;
        public String headline = "";
        public int backgroundColor = 0xFF330F33,
                gravity = -1;
        public Drawable backgroundDrawable = null;
        public int iconSize = -1;
        public Drawable borderDrawable = null;
        public int textColor = 0xFF330F33,
                textSize = -1,
                strokeColor = 0xFF4E96FF;
        public boolean boldText = false;
        public int padding2 = -1;
        public Drawable overlayDrawable = null;
        public boolean italicText = false;
        /**
         * hintColor also has a default of its own, so hint text differs in color from textColor
         * unless either is set.
         */
        public int hintColor = 0xFFFE7A4E,
                maxLines = -1;
        public String primaryText = "";
        public String fontFamily = "";
        public int lineSpacing = -1;
        public String secondaryText = "";
        public String subtitleText = "";
        public int ellipsizeMode = -1;
        public String tertiaryText = "";
        public String titleText = "";
        public int closeIconRes = -1;
        public Drawable iconDrawable = null;
        public int closeIconSize = -1;
        public String footerText = "";
        public int closeIconTint = -1;
        public boolean cancelable = false;
        /**
         * The only boolean here that defaults to true. A popup dismisses automatically unless a
         * caller sets this to false.
         */
        public boolean autoDismiss = true;
        public boolean modal = false;
        public int durationMs = -1;
        public Drawable leadingDrawable = null;
        public boolean dimBackground2 = false;
        public int shadowColor = -1,
                shadowRadius = -1,
                shadowDx = -1,
                shadowDy = -1;
        public boolean fullWidth = false;
        public int radius = -1,
                elevation = -1;
        public boolean actionBold = false;
        public int messageColor = -1;
        public int messageSize = -1;
        public int messageLines = -1;
        public int messageGravity = -1;
        public boolean padding = false;
        /**
         * messageBold, messageTint and messageMargin share the default -99762 instead of -1. Treat
         * that value as their unset marker when reading the config.
         */
        public int messageBold = -99762;
        public boolean actionBold2 = false;
        public int messageTint = -99762;
        public boolean visibleTag = false;
        public int messageMargin = -99762;
        public int iconTint = -1,
                iconPadding = -1,
                iconGravity = -1,
                imageRes = -1,
                imageWidth = -1,
                imageHeight = -1,
                imagePadding = -1,
                imageMargin = -1,
                imageAlpha = -1,
                footerHeight = -6710887;
        public boolean hasFooter = false;
        public int actionTextSize = -1,
                actionColor = -1,
                actionPadding = -1,
                actionGravity = -1;
        public String positiveLabel = "";
        public boolean showDivider = false;
        public int dividerColor = 0xFF330F33,
                dividerHeight = -1;
        /**
         * Booleans despite their names. The int extra width and height live in extraWidth2 and
         * extraHeight2 in the next group.
         */
        public boolean extraWidth = false;
        public boolean extraHeight = false;
        public int cornerStyle = -1,
                strokeWidth = -1,
                rotation = -1,
                zoomLevel = -1;
        public boolean animateIn = false;
        public boolean animateOut = false;
        public boolean dimBackground = false;
        public boolean keepScreenOn = false;
        public boolean focusable = false;
        public int slideDistance = -1,
                slideDuration = -1,
                fadeDuration = -1,
                delayMs = -1,
                scaleFrom = -1,
                scaleTo = -1,
                extraGravity = -1,
                extraWidth2 = -1,
                extraHeight2 = -1,
                extraPadding = -1,
                extraMargin = -1,
                extraColor = -1,
                extraSize = -1,
                extraAlpha = -1;
        public String negativeLabel = "",
                neutralLabel = "",
                confirmLabel = "",
                cancelLabel = "",
                helpLabel = "",
                linkLabel = "",
                iconLabel = "",
                tagLabel = "";
        public boolean showTitle = false;
        public boolean showSubtitle = false;
        public int titleSize = -1,
                subtitleSize = -1,
                titleColor = -1,
                subtitleColor = -1,
                titleGravity = -1;
        /**
         * No initializer, so Java's default false applies. Icons stay hidden unless a caller sets
         * this.
         */
        public boolean iconVisible;
        public Drawable quinaryWidth = null;
        public int badgeCount = -1,
                badgeColor = -1,
                badgeSize = -1,
                badgePosition = -1,
                badgeGravity = -1;
        public boolean badgeVisible = false;
        public int badgeAlpha = -1;
        public boolean badgeRound = false;
        public int closeIconRes2 = -1;
        public boolean badgeOffset = false;
        public boolean badgeShadow = false;
        public int badgeShadowColor = -1;
        public boolean badgeOutline = false;
        public int badgeOutlineWidth = -1;
        public boolean badgeDismissible = false;
        public SpannableString spannableMessage = null;
        /**
         * Starts at 0, the first character index, rather than -1.
         */
        public int spanStart = 0;
        public String messageAlign = "";
        public int messageIndex = -1;
        public boolean flagEnabled = false;
        public boolean flagVisible = false;
        public boolean flagPinned = false;
        public boolean flagSticky = false;
        public boolean flagLocked = false;
        public boolean flagStrict = false;
        public boolean flagHidden = false;
        public boolean flagCompact = false;
        public Toast toast = null;
        public String hintText = "";
        public String errorText = "";
        public String successText = "";
        public String warningText = "";
        public int clipToBounds = -1;
        public int cornerStyle2 = -1;
        public int strokeWidth2 = -1;
        public int quaternaryWidth = -1;
        public int zoomLevel2 = -1;
        public Drawable placeholderDrawable = null;
        /**
         * Defaults to 10. Unlike most ints here, this default is used as a real value rather than
         * -1.
         */
        public int roundness = 10;
        public int enabled = -1,
                layerIndex = -1,
                priority = -1;
        /**
         * scaleType and imageScaleMode are separate fields that both default to CENTER_INSIDE.
         * Changing one leaves the other at CENTER_INSIDE.
         */
        public ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_INSIDE;
        public boolean forceTop = false;
        /**
         * The anchors default to 50, and nothing limits them to a range.
         */
        public int anchorX = 50;
        public int anchorY = 50;
        public ImageView.ScaleType imageScaleMode = ImageView.ScaleType.CENTER_INSIDE;
        /**
         * Defaults to 16, unlike padding2, extraPadding and the other paddings, which default to
         * -1.
         */
        public int contentPadding = 16;
        public int contentColor = 0xFF330F33;
        public boolean softEdges = false;
        public boolean autoHide = false;
        /**
         * Both default to 1.0f, the neutral value for multiplying.
         */
        public float alphaFactor = 1.0f, scaleFactor = 1.0f;
    }

}
