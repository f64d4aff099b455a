/*
 * Carries a large set of display settings, built in two steps: a caller fills the mutable nested
 * Builder, whose fields start at preset values, then passes it to the ViewOptions constructor.
 * That constructor first hands the whole builder to the inherited copyPageSettings, then copies
 * the builder's settings into same-named public fields one assignment at a time. Both classes
 * extend AuthPageSettings. After construction the two objects hold independent primitive and
 * String values but keep pointing at the same Drawable, SpannableString and Toast objects.
 */
package app.model;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.widget.ImageView;
import android.widget.Toast;

/**
 * All settings are public fields with no accessors, so any holder of an instance can read or
 * overwrite them after construction; nothing here freezes the values once built.
 */
@SuppressWarnings("unused")
public class ViewOptions extends AuthPageSettings {

    /**
     * No initializers here: a field keeps Java's 0, false or null unless the constructor assigns
     * it, so each new setting has to be declared both here and in Builder and copied in the
     * constructor.
     */
    public int minWidth, minHeight;
    public int titleColor, titleSize;
    public String title;
    /**
     * Drawable fields hold the very object the caller put in the Builder; since only the reference
     * is copied, changing that Drawable later shows through both objects.
     */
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
    /**
     * SpannableString is mutable, and only its reference is copied, so spans added to it after
     * construction also appear through this field.
     */
    public SpannableString spannedText;
    public int spanFlags;
    public String hyperlink;
    public int linkColor;
    public boolean linkUnderline, linkBold, linkEnabled;
    public boolean swipeable, swipeEnabled, dragEnabled, dragging, dropEnabled;
    /**
     * The Toast object is shared with the Builder that supplied it and is null when the caller set
     * none.
     */
    public Toast toast;
    public String toastText, toastLabel, toastSubtitle, toastHint;
    public int toastGravity;
    public int toastOffsetX, toastOffsetY, toastDuration;
    public int badgeCount, badgeSize, badgeColor, badgeOffset, badgeGap;
    public Drawable badgeIcon;
    public ImageView.ScaleType scaleType, imageScaleType;
    public boolean clipToBounds, italic, strikethrough;
    public int alpha, saturation, textPadding, textColor;
    /**
     * Float factors kept apart from the int scaleX and scaleY declared above; each pair is copied
     * on its own.
     */
    public float scaleXFactor, scaleYFactor;
    public boolean iconEnabled;

    /**
     * Mutable holder of presets: create it, overwrite the public fields that matter, then pass it
     * to the ViewOptions constructor, which reads each field once. Later changes to its primitive
     * or String fields do not reach a ViewOptions built earlier, so one Builder can seed several
     * instances; only shared Drawable, SpannableString and Toast objects stay linked.
     */
    public static class Builder extends AuthPageSettings {


        /**
         * -1 is the preset for most int settings; the constructor copies it without change, so
         * code reading a ViewOptions sees -1 for any such setting the caller left alone. For
         * example, an untouched Builder yields minWidth -1 and minHeight -1.
         */
        public int minWidth = -1, minHeight = -1;
        /**
         * titleColor, messageColor, highlightColor and textColor all share this preset, so
         * changing one leaves the other three at it.
         */
        public int titleColor = 0xFF330F33;
        public int titleSize = -1;
        /**
         * String presets are empty strings rather than null, so they reach ViewOptions non-null
         * unless a caller assigns null.
         */
        public String title = "";
        /**
         * Drawable presets are null and stay null through the copy unless the caller supplies one.
         */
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
        /**
         * strokeColor, borderColor, shadowColor and rippleColor start from this same value; each
         * is copied separately.
         */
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
         * visible is the only boolean preset to true; every other boolean here starts false,
         * iconEnabled by Java default rather than an initializer.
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
        /**
         * progress, minProgress and maxProgress all start at -1 and the copy checks no ordering
         * between them, so keeping min, value and max consistent is up to the caller.
         */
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
        /**
         * spanFlags starts at 0, not -1 like the neighbouring ints, so an untouched Builder passes
         * 0 through.
         */
        public int spanFlags = 0;
        public String hyperlink = "";
        /**
         * linkColor and badgeColor start at -1, unlike the other color settings, which carry
         * explicit hex presets.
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
         * badgeSize is among the few ints with a positive preset: 10 here, 50 for alpha and
         * saturation, 16 for textPadding.
         */
        public int badgeSize = 10;
        public int badgeColor = -1;
        public int badgeOffset = -1;
        public int badgeGap = -1;
        public Drawable badgeIcon = null;

        /**
         * scaleType and imageScaleType both start at CENTER_INSIDE but are separate fields, so
         * setting one leaves the other at its preset.
         */
        public ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_INSIDE;
        public boolean clipToBounds = false;
        /**
         * No range check happens on the copy, so any int stored in alpha or saturation, negative
         * or large, reaches ViewOptions unchanged.
         */
        public int alpha = 50, saturation = 50;
        public int textPadding = 16;
        public ImageView.ScaleType imageScaleType = ImageView.ScaleType.CENTER_INSIDE;
        public int textColor = 0xFF330F33;
        public boolean italic = false, strikethrough = false;
        /**
         * Float scale factors preset to 1f, while the int scaleX and scaleY above start at -1.
         */
        public float scaleXFactor = 1f, scaleYFactor = 1f;
        /**
         * Has no initializer, so it starts false by Java default, matching the other boolean
         * presets.
         */
        public boolean iconEnabled;

        /**
         * Empty body; the presets come from the field initializers, which Java runs as part of
         * construction before this body.
         */
        public Builder() {
        }
    }

    /**
     * Copies a filled Builder into this object: the builder goes to copyPageSettings first, then
     * each setting is copied by plain assignment. Reassigning a builder field afterwards does not
     * affect this object, but Drawable, SpannableString and Toast values are the same objects in
     * both. A null builder ends in NullPointerException no later than the read of
     * builder.minWidth.
     */
    public ViewOptions(Builder builder, Style style) {
        // Runs before every assignment below, so at this point the setting fields declared in this
        // class still hold 0, false or null.
        copyPageSettings(builder);
        // No validation or defaulting happens in these assignments; each value lands exactly as
        // the Builder holds it.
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
        // visible arrives as true from an untouched Builder while enabled below arrives as false,
        // so the two presets differ.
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
        // iconEnabled is assigned here, away from its place at the end of the field list; the
        // order of these assignments has no effect because each reads only the builder.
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
        // spannedText, and toast further down, pass the same object the Builder holds, so edits to
        // that object afterwards show in both.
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
        // scaleType is assigned apart from imageScaleType below; both must stay in this list when
        // either is renamed.
        scaleType = builder.scaleType;
        badgeSize = builder.badgeSize;
        badgeColor = builder.badgeColor;
        badgeOffset = builder.badgeOffset;
        badgeGap = builder.badgeGap;
        clipToBounds = builder.clipToBounds;
        // With an untouched Builder, alpha and saturation arrive as 50 and textPadding below as
        // 16.
        alpha = builder.alpha;
        saturation = builder.saturation;
        imageScaleType = builder.imageScaleType;
        textPadding = builder.textPadding;
        textColor = builder.textColor;
        italic = builder.italic;
        strikethrough = builder.strikethrough;
        scaleXFactor = builder.scaleXFactor;
        // Last copied settings; a field declared in both classes but missing from this list keeps
        // 0, false or null here despite any Builder preset.
        scaleYFactor = builder.scaleYFactor;
    }
}
