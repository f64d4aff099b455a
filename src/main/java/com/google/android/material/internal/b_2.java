/*
 * Builds a StaticLayout from text, paint and width held in public fields; alignment, padding, max
 * lines, ellipsizing and right-to-left direction are set by writing fields before calling a(). On
 * API 23 and later a() uses StaticLayout.Builder. Below that it looks up StaticLayout's non-public
 * thirteen-argument constructor by reflection once, caches it in static fields shared by every
 * instance, and calls it. Failures on that path are rethrown wrapped in the nested a_2 exception.
 */
package com.google.android.material.internal;

import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

import java.lang.reflect.Constructor;
import java.util.Objects;

/** Helper class for creating a {@link StaticLayout}. */
public final class b_2 {

  // text
  public CharSequence a;
  // paint
  public final TextPaint b;
  // width
  public final int c;
  // alignment
  public Layout.Alignment e;
  // include padding
  public boolean g;
  // ellipsize mode
  public TextUtils.TruncateAt i;
  // end index of the text
  public int d;
  // max lines
  public int f;
  // right-to-left
  public boolean h;

  // reflection initialized
  public static boolean j;
  // hidden StaticLayout constructor used before API 23
  public static Constructor<StaticLayout> k;
  // text direction used with the hidden constructor
  public static Object l;

  /** Creates the builder with text, paint and width. */
  public b_2(CharSequence text, TextPaint paint, int width) {
    // Defaults lay out the whole text with normal alignment, included padding, no line limit and
    // no ellipsizing; text must be non-null here because its length is read at once.
    this.a = text;
    this.b = paint;
    this.c = width;
    this.d = text.length();
    this.e = Layout.Alignment.ALIGN_NORMAL;
    this.f = Integer.MAX_VALUE;
    this.g = true;
    this.i = null;
  }

  /** Returns an instance of {@link StaticLayout}. */
  public StaticLayout a() throws b_2.a_2 {
    // The text field is public and may have been set to null after construction, so it becomes an
    // empty string before its length is used.
    if (a == null) {
      a = "";
    }

    int tempWidth = Math.max(0, c);
    CharSequence text = this.a;
    // Only a one-line layout is truncated to the width here; other line counts pass the text
    // through unchanged.
    if (f == 1) {
      text =
          TextUtils.ellipsize(
              text,
              b,
              tempWidth,
              i);
    }
    // Ellipsizing can shorten the text, so the end index is clamped: a 20-character text cut to 8
    // characters turns d from 20 into 8, and the field keeps 8 for later calls.
    d = Math.min(text.length(), d);

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      if (h) {
        // This overwrites the alignment field itself, so it stays ALIGN_OPPOSITE on later calls
        // even if h is cleared.
        e = Layout.Alignment.ALIGN_OPPOSITE;
      }
      StaticLayout.Builder builder =
          StaticLayout.Builder.obtain(
                  text,
                  0,
                  d,
                  b,
                  tempWidth)
              .setAlignment(e)
              .setIncludePad(g)
              .setTextDirection(h ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR);
      if (i != null) {
        builder.setEllipsize(i);
      }
      builder.setMaxLines(f);
      return builder.build();
    } else {
      // The lookup runs once per process; j, k and l are static, so later calls from any instance
      // reuse them.
      if (!j) {
        try {
          l =
              ((h && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                  ? TextDirectionHeuristics.RTL
                  : TextDirectionHeuristics.LTR);
          k =
              StaticLayout.class.getDeclaredConstructor(
                  CharSequence.class,
                  Integer.TYPE,
                  Integer.TYPE,
                  TextPaint.class,
                  Integer.TYPE,
                  Layout.Alignment.class,
                  TextDirectionHeuristic.class,
                  Float.TYPE,
                  Float.TYPE,
                  Boolean.TYPE,
                  TextUtils.TruncateAt.class,
                  Integer.TYPE,
                  Integer.TYPE);

          k.setAccessible(true);
          j = true;
        } catch (Exception e) {
          throw new b_2.a_2(e);
        }
      }

      try {
        // Arguments follow the looked-up signature: range 0 to d, spacing multiplier 1 and extra
        // 0, no ellipsize mode, ellipsized width equal to the layout width, and max lines f.
        return k.newInstance(
            text,
            0,
            d,
            b,
            tempWidth,
            this.e,
            Objects.requireNonNull(l),
            1f,
            0f,
            g,
            null,
            tempWidth,
            f);
      } catch (Exception e) {
        throw new b_2.a_2(e);
      }
    }
  }

  public static class a_2 extends Exception {
    public a_2(Throwable t) {
      super("Error thrown initializing StaticLayout " + t.getMessage(), t);
    }
  }
}
