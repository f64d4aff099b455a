/*
 * Encodes a text string into a QR code Bitmap with ZXing's QRCodeWriter. Set modules are painted
 * in one colour and the rest in another, pixel by pixel. The three-argument form fills in default
 * charset, error correction, margin and black-on-white colours.
 */
package com.solvitor.daweihumall.utils;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;

import com.google.zxing.qrcode.QRCodeWriter;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;

import com.google.zxing.common.BitMatrix;

import java.util.Hashtable;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class QRCodeUtil {

    public static final Companion Companion = new Companion(null);

    // Static forms of the Companion members, for the Kotlin callers (Kotlin does not reach the
    // members of a Java nested class named Companion through ClassName.Companion).
    public static Bitmap createQRCodeBitmap(String content, int width, int height, String characterSet, String errorCorrection, String margin, int colorBlack, int colorWhite) {
        return Companion.createQRCodeBitmap(content, width, height, characterSet, errorCorrection, margin, colorBlack, colorWhite);
    }

    public static final class Companion {
        private Companion() {}

        public /* synthetic */ Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final Bitmap createQRCodeBitmap(String content, int width, int height) {
            // Defaults are UTF-8 text, error correction "H", a margin of "1", and black modules on
            // white.
            return createQRCodeBitmap(content, width, height, "UTF-8", "H", "1", Color.BLACK, Color.WHITE);
        }

        /**
         * Returns null for empty content, a size below 1 or an encoding failure. Empty hint strings
         * are omitted so the writer's defaults apply. colorBlack is the colour of set modules, colorWhite the
         * background.
         */
        public final Bitmap createQRCodeBitmap(String content, int width, int height, String characterSet, String errorCorrection, String margin, int colorBlack, int colorWhite) {
            if (TextUtils.isEmpty(content)) {
                return null;
            }
            // Both sizes must be at least 1; a zero would otherwise produce an empty pixel array
            // and fail in Bitmap.createBitmap.
            if (width <= 0 || height <= 0) {
                return null;
            }
            try {
                // Hints are put only when non-empty, so passing "" for any of them falls back to
                // QRCodeWriter's own default for that hint.
                Map hints = new Hashtable();
                if (!TextUtils.isEmpty(characterSet)) {
                    hints.put(EncodeHintType.CHARACTER_SET, characterSet);
                }
                if (!TextUtils.isEmpty(errorCorrection)) {
                    hints.put(EncodeHintType.ERROR_CORRECTION, errorCorrection);
                }
                if (!TextUtils.isEmpty(margin)) {
                    hints.put(EncodeHintType.MARGIN, margin);
                }
                // The matrix is built at the requested width by height, so it indexes directly
                // into the pixel array below.
                BitMatrix bitMatrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
                // Row-major layout. Example: with width 200, the module at x=3, y=2 goes to index
                // 2*200+3 = 403.
                int[] pixels = new int[width * height];
                int y = 0;
                while (y < height) {
                    int nextY = y + 1;
                    int x = 0;
                    while (x < width) {
                        int nextX = x + 1;
                        if (bitMatrix.get(x, y)) {
                            pixels[(y * width) + x] = colorBlack;
                        } else {
                            pixels[(y * width) + x] = colorWhite;
                        }
                        x = nextX;
                    }
                    y = nextY;
                }
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                // The stride equals width, matching the row-major layout used to fill pixels.
                bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
                return bitmap;
            } catch (WriterException e) {
                e.printStackTrace();
                // Only WriterException is caught and turned into null.
                return null;
            }
        }
    }
}
