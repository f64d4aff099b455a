/*
 * Holds reusable paints, a path and colour-stop arrays for drawing a fading shadow. setBaseColor
 * derives three alpha levels of one colour (0x44, 0x14 and fully transparent) and gives the
 * strongest to fillPaint. The constructor starts from black.
 */
package app.shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import graphics.compat.ColorUtils;

public class ShadowPainter {

    public Paint clearPaint = new Paint();
    public final Path path = new Path();

    /**
     * These scratch arrays match the sizes of the position arrays; being static, every instance
     * writes the same storage.
     */
    public static final int[] threeColors = new int[3];
    public static final float[] threePositions;

    static {
        threePositions = new float[]{0F, 0.5F, 1.0F};
    }

    public static final int[] fourColors = new int[4];
    public static final float[] fourPositions;

    static {
        fourPositions = new float[]{0F, 0F, 0.5F, 1.0F};
    }

    public final Paint shadowPaint;
    public final Paint glowPaint;
    public final Paint fillPaint = new Paint();

    public int primaryColor;
    public int secondaryColor;
    public int tertiaryColor;

    public ShadowPainter() {
        setBaseColor(Color.BLACK);
        clearPaint.setColor(Color.TRANSPARENT);
        shadowPaint = new Paint(Paint.DITHER_FLAG);
        shadowPaint.setStyle(Paint.Style.FILL);
        // Copied only after shadowPaint is configured, so it inherits the dither flag and the fill
        // style.
        glowPaint = new Paint(shadowPaint);
    }

    public void setBaseColor(int color) {
        primaryColor = ColorUtils.withAlpha(color, 0x44);
        secondaryColor = ColorUtils.withAlpha(color, 0x14);
        tertiaryColor = ColorUtils.withAlpha(color, 0);
        fillPaint.setColor(primaryColor);
    }

}
