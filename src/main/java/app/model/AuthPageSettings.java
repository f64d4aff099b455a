/*
 * Holds each auth page setting as a public field with a plain default: -1 for unset numbers and
 * colors, false for switches, null for texts, drawables and other objects, and 1f for the two
 * checkbox scales. copyPageSettings lets a config take over all of a builder's settings in one
 * reflective pass. Because of this, a setting added here as a field is copied with no further
 * code, and any setting the builder never touched keeps the default written below.
 */
package app.model;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.widget.ImageView;
import android.widget.Toast;

import java.lang.reflect.Field;

/**
 * Auth page settings as the facade names them, shared by the portrait PopupConfig and the
 * landscape ViewOptions and by both their Builders: Transfer sets them on a Builder, the config's
 * constructor copies them over, and AuthConfigFactory turns them into the page config. -1 means
 * not set.
 */
public class AuthPageSettings extends JsonModel {

    /**
     * As a color int, -1 is 0xFFFFFFFF, which is opaque white, so this sentinel and an explicit
     * white have the same value. The same holds for every color field below.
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
    /**
     * The has- flag sits next to its color so that whether the color was given is recorded apart
     * from the color's value. Custom privacy entries Two and Three use the same pairing.
     */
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
    /**
     * Start and finish transitions follow one pattern: a flag plus two animation ids, and the ids
     * stay -1 until they are set.
     */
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
    /**
     * This is an object field, so copyPageSettings moves only the reference. The builder and the
     * config made from it therefore share this SpannableString, and likewise each Drawable, the
     * Toast and the scale types.
     */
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
    /**
     * Unlike the other numbers, these default to 1f, the unscaled size, not -1. A copy from a
     * builder that never set them still yields 1f.
     */
    public float checkboxScaleX = 1f;
    public float checkboxScaleY = 1f;

    /** Takes every setting of the builder it was made from. */
    protected final void copyPageSettings(AuthPageSettings from) {
        // getDeclaredFields lists only the fields declared in this class, so fields of JsonModel
        // or of a subclass are not copied. from must not be null, because reading an instance
        // field of null throws NullPointerException.
        for (Field field : AuthPageSettings.class.getDeclaredFields()) {
            try {
                // Every field is public and non-final, which lets set work without setAccessible.
                // A final field added here would make set throw IllegalAccessException and break
                // every copy.
                field.set(this, field.get(from));
            } catch (IllegalAccessException e) {
                // The exception is wrapped as unchecked, so the configs' constructors need no
                // throws clause. Fields copied before the failure keep their new values.
                throw new IllegalStateException(e);
            }
        }
    }
}
