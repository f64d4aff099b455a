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
    public static Bitmap createQRCodeBitmap(String str, int i, int i2, String str2, String str3, String str4, int i3, int i4) {
        return Companion.createQRCodeBitmap(str, i, i2, str2, str3, str4, i3, i4);
    }

    public static final class Companion {
        private Companion() {}

        public /* synthetic */ Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Uses UTF-8, the highest error correction level "H", a margin of 1, black on white.
         */
        public final Bitmap createQRCodeBitmap(String str, int i, int i2) {
            return createQRCodeBitmap(str, i, i2, "UTF-8", "H", "1", Color.BLACK, Color.WHITE);
        }

        /**
         * Returns null for empty content, a size below 1 or an encoding failure. Empty hint strings
         * are omitted so the writer's defaults apply. i3 is the colour of set modules, i4 the
         * background.
         */
        public final Bitmap createQRCodeBitmap(String str, int i, int i2, String str2, String str3, String str4, int i3, int i4) {
            if (TextUtils.isEmpty(str)) {
                return null;
            }
            if (i <= 0 || i2 <= 0) {
                return null;
            }
            try {
                Map hashtable = new Hashtable();
                if (!TextUtils.isEmpty(str2)) {
                    hashtable.put(EncodeHintType.CHARACTER_SET, str2);
                }
                if (!TextUtils.isEmpty(str3)) {
                    hashtable.put(EncodeHintType.ERROR_CORRECTION, str3);
                }
                if (!TextUtils.isEmpty(str4)) {
                    hashtable.put(EncodeHintType.MARGIN, str4);
                }
                BitMatrix encode = new QRCodeWriter().encode(str, BarcodeFormat.QR_CODE, i, i2, hashtable);
                // Row-major pixel buffer: pixel (x, y) lives at y * width + x, e.g. with width 200
                // the pixel (5, 2) is index 405.
                int[] iArr = new int[i * i2];
                int i5 = 0;
                while (i5 < i2) {
                    int i6 = i5 + 1;
                    int i7 = 0;
                    while (i7 < i) {
                        int i8 = i7 + 1;
                        if (encode.get(i7, i5)) {
                            iArr[(i5 * i) + i7] = i3;
                        } else {
                            iArr[(i5 * i) + i7] = i4;
                        }
                        i7 = i8;
                    }
                    i5 = i6;
                }
                Bitmap createBitmap = Bitmap.createBitmap(i, i2, Bitmap.Config.ARGB_8888);
                // Stride equals width because each buffer row is exactly one bitmap row.
                createBitmap.setPixels(iArr, 0, i, 0, 0, i, i2);
                return createBitmap;
            } catch (WriterException e) {
                e.printStackTrace();
                return null;
            }
        }
    }
}
