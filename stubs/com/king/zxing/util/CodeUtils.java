/*
 * Stand-in for ZXingLite's CodeUtils (com.king.zxing.util) (com.github.jenly1314:zxing-lite 1.x,
 * the SurfaceView/ivTorch API the app's capture screen and layout use; Maven Central serves only
 * 2.1.1 and 3.2.0, whose CameraX API differs). A small working replacement: decoding a picture is
 * done for real with ZXing core (com.google.zxing:core), as the library does. Only the members the
 * app calls are here.
 */
package com.king.zxing.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public final class CodeUtils {
    /** Pictures are scaled down to at most this size before decoding, as the library does. */
    private static final int DEFAULT_REQ_WIDTH = 480;
    private static final int DEFAULT_REQ_HEIGHT = 640;

    private CodeUtils() {
    }

    /**
     * Decodes a QR code from the picture at bitmapPath and returns its text. A picture that holds
     * none, or a path that is not a readable picture, throws (the capture screen's catch then
     * tells the user that no code was found).
     */
    public static String parseQRCode(String bitmapPath) {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        Bitmap bitmap = compressBitmap(bitmapPath, DEFAULT_REQ_WIDTH, DEFAULT_REQ_HEIGHT);
        // An unreadable picture here, or no code found below, throws, where the library's
        // CodeUtils returns null for both.
        if (bitmap == null) {
            throw new IllegalArgumentException("not a readable picture: " + bitmapPath);
        }
        Result result = decode(rgbSource(bitmap), hints);
        if (result == null) {
            throw new IllegalArgumentException("no QR code in the picture: " + bitmapPath);
        }
        return result.getText();
    }

    private static Result decode(LuminanceSource source, Map<DecodeHintType, Object> hints) {
        MultiFormatReader reader = new MultiFormatReader();
        reader.setHints(hints);
        LuminanceSource[] sources = {source, source.invert()};
        for (LuminanceSource s : sources) {
            try {
                return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(s)));
            } catch (NotFoundException ignored) {
                // Tried again below with the other binarizer.
            } finally {
                reader.reset();
            }
            try {
                return reader.decodeWithState(new BinaryBitmap(new GlobalHistogramBinarizer(s)));
            } catch (NotFoundException ignored) {
                // Tried again with the inverted picture.
            } finally {
                reader.reset();
            }
        }
        return null;
    }

    private static Bitmap compressBitmap(String path, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        while (options.outWidth / (sampleSize * 2) >= reqWidth || options.outHeight / (sampleSize * 2) >= reqHeight) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }

    private static RGBLuminanceSource rgbSource(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        return new RGBLuminanceSource(width, height, pixels);
    }
}
