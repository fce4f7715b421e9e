/*
 * Draws a vertical strip of 27 labels, A to Z then #, in equal-height rows and turns touches on it
 * into letter callbacks. onTouchEvent maps the finger's Y to a row, stores it in choose and calls
 * invalidate, and onDraw reads choose to paint that row in the highlight colour. onSelect fires
 * only when the row under the finger changes during a press or drag, and onMoveUp fires on release
 * or cancel. The listener is optional and every call to it is null-checked.
 */
package com.lm.common.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 字母索引条：A-Z 和 #，按下/滑动时回调 onSelect，抬起时回调 onMoveUp
 */
public class SideBar extends View {

    /**
     * The array length sets the row count in onDraw and the index range in onTouchEvent, so row i
     * always shows LETTERS[i].
     */
    public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    public interface OnSelectListener {
        void onSelect(String s);

        void onMoveUp(String s);
    }

    private OnSelectListener onSelectListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // Index of the letter under the finger, -1 when not touched.
    private int choose = -1;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextAlign(Paint.Align.CENTER);
        // 12 scaled pixels converted through scaledDensity, so the label size follows the system
        // font scale.
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public OnSelectListener getOnSelectListener() {
        return onSelectListener;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    /**
     * 显示索引条
     */
    public void setSideBarVisible() {
        setVisibility(VISIBLE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = (float) getHeight() / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == choose ? Color.parseColor("#1677FF") : Color.parseColor("#666666"));
            // Centres the glyph in row i: ascent is negative, so subtracting half of descent plus
            // ascent puts the baseline just below the row's middle.
            float y = itemHeight * i + itemHeight / 2 - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(LETTERS[i], getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Example: height 540 and y 250 give 250 / 540 * 27 = 12.5, truncated to row 12, "M". A
        // drag above or below the view gives an index outside 0 to 26, which the next line clamps.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        index = Math.max(0, Math.min(LETTERS.length - 1, index));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Moving inside the same row changes nothing, so onSelect is not repeated for
                // every move event.
                if (index != choose) {
                    choose = index;
                    if (onSelectListener != null) onSelectListener.onSelect(LETTERS[index]);
                    invalidate();
                }
                // Returning true on ACTION_DOWN is what keeps the later MOVE and UP events of the
                // gesture coming to this view.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                choose = -1;
                // Reports the row under the release point, not choose, which has just been reset
                // to -1.
                if (onSelectListener != null) onSelectListener.onMoveUp(LETTERS[index]);
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
