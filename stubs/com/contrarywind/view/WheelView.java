/*
 * Stands in for com.contrarywind.view.WheelView of Android-PickerView (com.contrarywind:wheelview
 * 4.1.0), which is not served by any registry this build can reach (JCenter/JitPack only). A plain
 * android.view.View that draws the items of its adapter around the selected one (centre row between
 * two divider lines) and lets the user turn it: drag up/down moves item by item, a tap on a row
 * above or below the centre moves to that row. A turn by the user calls the OnItemSelectedListener;
 * setCurrentItem does not, as in the library. The content description is the selected text.
 * The app's pickerview_custom_* layouts hold it by its class name; it reads no XML attributes.
 */
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {

    private static final float LINE_SPACING_MULTIPLIER = 1.8f;

    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private int currentItem;
    private boolean cyclic = true;
    private String label;
    private boolean centerLabel = true;
    private boolean alphaGradient;
    private int itemsVisibleCount = 7;

    private final Paint paintOuterText = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintCenterText = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintIndicator = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** Drag distance not yet turned into whole items, in pixels (positive: content moved up). */
    private float scrollOffset;
    private float lastY;
    private float downY;
    private int itemAtDown;
    private final int touchSlop;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        paintOuterText.setColor(0xFFA8A8A8);
        paintCenterText.setColor(0xFF2A2A2A);
        paintCenterText.setTextAlign(Paint.Align.CENTER);
        paintOuterText.setTextAlign(Paint.Align.CENTER);
        paintIndicator.setColor(0xFFD5D5D5);
        setTextSize(20f);
        setClickable(true);
    }

    // ------------------------------------------------------------------------------- settings

    public final void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        this.currentItem = clamp(currentItem);
        this.scrollOffset = 0;
        updateDescription();
        requestLayout();
        invalidate();
    }

    public final WheelAdapter getAdapter() {
        return adapter;
    }

    public final void setCurrentItem(int currentItem) {
        this.currentItem = clamp(currentItem);
        this.scrollOffset = 0;
        updateDescription();
        invalidate();
    }

    public final int getCurrentItem() {
        return clamp(currentItem);
    }

    public final void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    /** Text size in sp. */
    public final void setTextSize(float size) {
        if (size > 0.0f) {
            float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
            paintOuterText.setTextSize(px);
            paintCenterText.setTextSize(px);
            requestLayout();
            invalidate();
        }
    }

    public void setLabel(String label) {
        this.label = label;
        updateDescription();
    }

    public void isCenterLabel(boolean isCenterLabel) {
        this.centerLabel = isCenterLabel;
        updateDescription();
    }

    public void setAlphaGradient(boolean alphaGradient) {
        this.alphaGradient = alphaGradient;
    }

    public void setItemsVisibleCount(int visibleCount) {
        if (visibleCount % 2 == 0) {
            visibleCount += 1;
        }
        this.itemsVisibleCount = Math.max(3, visibleCount);
        requestLayout();
    }

    public final void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    // ----------------------------------------------------------------------------------- items

    private int itemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int clamp(int index) {
        int count = itemsCount();
        if (count == 0) {
            return 0;
        }
        if (cyclic) {
            return ((index % count) + count) % count;
        }
        return Math.max(0, Math.min(count - 1, index));
    }

    /** The index shown at offset rows from the centre, or -1 if none (ends of a non-cyclic wheel). */
    private int indexAt(int offset) {
        int count = itemsCount();
        if (count == 0) {
            return -1;
        }
        int index = getCurrentItem() + offset;
        if (cyclic) {
            return ((index % count) + count) % count;
        }
        return index >= 0 && index < count ? index : -1;
    }

    private String contentText(int index) {
        Object item = adapter.getItem(index);
        if (item == null) {
            return "";
        } else if (item instanceof IPickerViewData) {
            return ((IPickerViewData) item).getPickerViewText();
        } else if (item instanceof Integer) {
            int value = (Integer) item;
            return value >= 0 && value < 10 ? "0" + value : String.valueOf(value);
        }
        return item.toString();
    }

    private String rowText(int index) {
        String text = contentText(index);
        return !centerLabel && label != null ? text + label : text;
    }

    private void updateDescription() {
        int index = indexAt(0);
        setContentDescription(index < 0 ? "" : contentText(index) + (label != null ? label : ""));
    }

    /** Moves by rows (clamped at the ends unless cyclic); true if the selection changed. */
    private boolean moveBy(int rows) {
        int before = getCurrentItem();
        int count = itemsCount();
        if (count == 0) {
            return false;
        }
        currentItem = cyclic ? clamp(before + rows) : Math.max(0, Math.min(count - 1, before + rows));
        updateDescription();
        return currentItem != before;
    }

    private void notifySelected() {
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(getCurrentItem());
        }
    }

    // ------------------------------------------------------------------------- measure and draw

    private float itemHeight() {
        Paint.FontMetrics metrics = paintCenterText.getFontMetrics();
        float textHeight = metrics.descent - metrics.ascent;
        if (textHeight <= 0) {
            textHeight = paintCenterText.getTextSize();
        }
        return textHeight * LINE_SPACING_MULTIPLIER;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wantedHeight = (int) Math.ceil(itemHeight() * itemsVisibleCount) + getPaddingTop() + getPaddingBottom();
        float maxText = 0;
        for (int i = 0; i < itemsCount(); i++) {
            maxText = Math.max(maxText, paintCenterText.measureText(rowText(i)));
        }
        if (centerLabel && label != null) {
            maxText += paintCenterText.measureText(label) * 2;
        }
        int wantedWidth = (int) Math.ceil(maxText) + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(wantedWidth, widthMeasureSpec), resolveSize(wantedHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (itemsCount() == 0) {
            return;
        }
        float itemHeight = itemHeight();
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        Paint.FontMetrics metrics = paintCenterText.getFontMetrics();
        float baselineShift = -(metrics.ascent + metrics.descent) / 2f;
        int half = itemsVisibleCount / 2 + 1;
        for (int offset = -half; offset <= half; offset++) {
            int index = indexAt(offset);
            if (index < 0) {
                continue;
            }
            float y = centerY + offset * itemHeight - scrollOffset;
            Paint paint = offset == 0 ? paintCenterText : paintOuterText;
            if (alphaGradient && offset != 0) {
                paint.setAlpha(Math.max(40, 255 - Math.abs(offset) * 255 / (half + 1)));
            } else {
                paint.setAlpha(255);
            }
            canvas.drawText(rowText(index), centerX, y + baselineShift, paint);
        }
        float top = centerY - itemHeight / 2f;
        float bottom = centerY + itemHeight / 2f;
        canvas.drawLine(0, top, getWidth(), top, paintIndicator);
        canvas.drawLine(0, bottom, getWidth(), bottom, paintIndicator);
        if (centerLabel && label != null) {
            String text = contentText(indexAt(0));
            float labelX = centerX + paintCenterText.measureText(text) / 2f + paintCenterText.measureText(label) / 2f + 4;
            canvas.drawText(label, labelX, centerY + baselineShift, paintCenterText);
        }
    }

    // -------------------------------------------------------------------------------- touching

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (itemsCount() == 0) {
            return super.onTouchEvent(event);
        }
        float itemHeight = itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                lastY = downY;
                itemAtDown = getCurrentItem();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollOffset += lastY - event.getY();
                lastY = event.getY();
                // Dragging turns the wheel only row by row while the finger moves, and this stub
                // has no fling or inertia. The library's WheelView keeps turning after a fast
                // swipe and slows down before stopping on a row.
                while (scrollOffset > itemHeight / 2f && moveBy(1)) {
                    scrollOffset -= itemHeight;
                }
                while (scrollOffset < -itemHeight / 2f && moveBy(-1)) {
                    scrollOffset += itemHeight;
                }
                scrollOffset = Math.max(-itemHeight / 2f, Math.min(itemHeight / 2f, scrollOffset));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getY() - downY) < touchSlop) {
                    // A tap: the row under the finger becomes the selected one.
                    int rows = Math.round((event.getY() - getHeight() / 2f) / itemHeight);
                    moveBy(rows);
                    performClick();
                }
                // The leftover part-row of the drag is dropped at once, so the wheel jumps onto
                // the selected row. The library instead eases the wheel onto that row with a short
                // smooth-scroll animation.
                scrollOffset = 0;
                invalidate();
                // This stub calls the listener right away, inside the touch event, whenever the
                // selected item differs from the one at touch-down. The library calls it only once
                // the wheel has come to rest after its scroll.
                if (getCurrentItem() != itemAtDown) {
                    notifySelected();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                scrollOffset = 0;
                invalidate();
                if (getCurrentItem() != itemAtDown) {
                    notifySelected();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
