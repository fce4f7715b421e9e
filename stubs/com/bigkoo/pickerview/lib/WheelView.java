// Stand-in for Android-PickerView 2.x (com.bigkoo:pickerview), which is not served here: a wheel
// of items, dragged or flung by touch and settling on whole items; a tap brings the tapped row to
// the middle. Rows lie on a half circle (itemsVisible rows over 180 degrees); the item in the
// middle band is the selected one. The fields and helpers are package-private because the app's
// FlatWheelView (same package) draws the wheel itself from them.
package com.bigkoo.pickerview.lib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;

import com.bigkoo.pickerview.adapter.WheelAdapter;

public class WheelView extends View {

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private static final float LINE_SPACING = 1.8f;

    @SuppressWarnings("rawtypes")
    WheelAdapter adapter;
    int itemsVisible = 7;
    boolean isLoop = true;
    /**
     * Nothing in this view draws label, unlike the library's WheelView, which shows it beside the
     * middle item.
     */
    String label;

    /** Scroll distance from initPosition, in px; positive moves towards later items. */
    float totalScrollY;
    int initPosition;
    int change;
    int preCurrentIndex;
    int selectedItem;

    float itemHeight;
    int maxTextHeight;
    float halfCircumference;
    float radius;
    int measuredWidth;
    int measuredHeight;
    float firstLineY;
    float secondLineY;
    float centerY;
    int drawCenterContentStart;
    int drawOutContentStart;

    Paint paintOuterText;
    Paint paintCenterText;
    Paint paintIndicator;

    private float textSize;
    private OnItemSelectedListener onItemSelectedListener;
    private VelocityTracker velocityTracker;
    private ValueAnimator animator;
    private float lastY;
    private float downY;
    private long downTime;
    private final int touchSlop;
    private final int minFlingVelocity;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration vc = ViewConfiguration.get(context);
        touchSlop = vc.getScaledTouchSlop();
        // a slow drag that ends moving should settle, not fling
        minFlingVelocity = vc.getScaledMinimumFlingVelocity() * 4;
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
        paintOuterText = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintOuterText.setColor(0xFFA8A8A8);
        paintCenterText = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintCenterText.setColor(0xFF2A2A2A);
        paintCenterText.setTypeface(Typeface.DEFAULT_BOLD);
        paintIndicator = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintIndicator.setColor(0xFFD5D5D5);
        paintIndicator.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
        applyTextSize();
    }

    @SuppressWarnings("rawtypes")
    public final void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        requestLayout();
        invalidate();
    }

    @SuppressWarnings("rawtypes")
    public final WheelAdapter getAdapter() {
        return adapter;
    }

    public final void setCyclic(boolean cyclic) {
        isLoop = cyclic;
        invalidate();
    }

    /** Text size in sp. */
    public final void setTextSize(float size) {
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
        applyTextSize();
        requestLayout();
        invalidate();
    }

    public final void setCurrentItem(int currentItem) {
        cancelAnimation();
        initPosition = currentItem;
        totalScrollY = 0;
        selectedItem = currentItem;
        invalidate();
    }

    public final int getCurrentItem() {
        return selectedItem;
    }

    public final void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    private void applyTextSize() {
        paintOuterText.setTextSize(textSize);
        paintCenterText.setTextSize(textSize);
        Rect bounds = new Rect();
        paintCenterText.getTextBounds("\u661f\u671f", 0, 2, bounds);
        maxTextHeight = bounds.height() > 0 ? bounds.height() : Math.round(textSize);
        itemHeight = LINE_SPACING * maxTextHeight;
        halfCircumference = itemHeight * (itemsVisible - 1);
        radius = (float) (halfCircumference / Math.PI);
        measuredHeight = (int) (radius * 2);
        firstLineY = (measuredHeight - itemHeight) / 2.0f;
        secondLineY = (measuredHeight + itemHeight) / 2.0f;
        centerY = radius + maxTextHeight / 2.0f - 6;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widest = 0;
        if (adapter != null) {
            for (int i = 0; i < adapter.getItemsCount(); i++) {
                widest = Math.max(widest, getTextWidth(paintCenterText, getContentText(adapter.getItem(i))));
            }
        }
        measuredWidth = resolveSize(widest + 2 * maxTextHeight, widthMeasureSpec);
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        measuredWidth = w;
    }

    /** Flat drawing: the middle row in the band between the two lines, the others above/below. */
    @Override
    protected void onDraw(Canvas canvas) {
        if (adapter == null || adapter.getItemsCount() == 0 || itemHeight <= 0) {
            return;
        }
        change = (int) (totalScrollY / itemHeight);
        preCurrentIndex = initPosition + change;
        float offset = totalScrollY % itemHeight;
        canvas.drawLine(0, firstLineY, measuredWidth, firstLineY, paintIndicator);
        canvas.drawLine(0, secondLineY, measuredWidth, secondLineY, paintIndicator);
        int half = itemsVisible / 2;
        for (int i = -half; i <= half; i++) {
            int index = preCurrentIndex + i;
            if (isLoop) {
                index = getLoopMappingIndex(index);
            } else if (index < 0 || index > adapter.getItemsCount() - 1) {
                continue;
            }
            String text = getContentText(adapter.getItem(index));
            float top = firstLineY + i * itemHeight - offset;
            float baseline = top + (itemHeight + maxTextHeight) / 2.0f;
            boolean middle = Math.abs(top - firstLineY) < itemHeight / 2;
            if (middle) {
                measuredCenterContentStart(text);
                canvas.drawText(text, drawCenterContentStart, baseline, paintCenterText);
            } else {
                measuredOutContentStart(text);
                canvas.drawText(text, drawOutContentStart, baseline, paintOuterText);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (adapter == null || adapter.getItemsCount() == 0 || itemHeight <= 0) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                cancelAnimation();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                lastY = downY = event.getY();
                downTime = event.getEventTime();
                return true;
            case MotionEvent.ACTION_MOVE:
                totalScrollY = clamp(totalScrollY + lastY - event.getY());
                lastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                velocityTracker.computeCurrentVelocity(1000);
                float velocity = velocityTracker.getYVelocity();
                recycleTracker();
                if (Math.abs(event.getY() - downY) < touchSlop && event.getEventTime() - downTime < 300) {
                    scrollToItems(Math.round(totalScrollY / itemHeight) + tappedRowOffset(event.getY()));
                } else if (Math.abs(velocity) > minFlingVelocity) {
                    scrollToItems(Math.round((totalScrollY - velocity * 0.3f) / itemHeight));
                } else {
                    scrollToItems(Math.round(totalScrollY / itemHeight));
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                recycleTracker();
                scrollToItems(Math.round(totalScrollY / itemHeight));
                return true;
            default:
                return true;
        }
    }

    /** How many rows the tapped point lies below (+) or above (-) the middle row. */
    private int tappedRowOffset(float y) {
        double cos = Math.max(-1, Math.min(1, (radius - y) / radius));
        double arc = Math.acos(cos) * radius;
        return (int) Math.round((arc - halfCircumference / 2) / itemHeight);
    }

    private float clamp(float scrollY) {
        if (isLoop) {
            return scrollY;
        }
        float min = -initPosition * itemHeight;
        float max = (adapter.getItemsCount() - 1 - initPosition) * itemHeight;
        return Math.max(min, Math.min(max, scrollY));
    }

    /** Animates to a whole number of rows from initPosition, then reports the selected item. */
    private void scrollToItems(int items) {
        float target = clamp(items * itemHeight);
        long duration = (long) Math.min(800, Math.max(150, Math.abs(target - totalScrollY) / itemHeight * 60));
        cancelAnimation();
        animator = ValueAnimator.ofFloat(totalScrollY, target);
        animator.setDuration(duration);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(a -> {
            totalScrollY = (Float) a.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) {
                    totalScrollY = target;
                    settle();
                }
            }
        });
        animator.start();
    }

    /** Makes the item in the middle the new initPosition and reports it. */
    private void settle() {
        int index = initPosition + Math.round(totalScrollY / itemHeight);
        index = isLoop ? getLoopMappingIndex(index) : Math.max(0, Math.min(adapter.getItemsCount() - 1, index));
        initPosition = index;
        totalScrollY = 0;
        selectedItem = index;
        invalidate();
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(index);
        }
    }

    private void cancelAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    private void recycleTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelAnimation();
        super.onDetachedFromWindow();
    }

    /** Maps any index into 0..count-1, wrapping around. */
    int getLoopMappingIndex(int index) {
        int count = adapter == null ? 0 : adapter.getItemsCount();
        if (count == 0) {
            return 0;
        }
        int mapped = index % count;
        return mapped < 0 ? mapped + count : mapped;
    }

    String getContentText(Object item) {
        return item == null ? "" : item.toString();
    }

    int getTextWidth(Paint paint, String text) {
        return text == null || text.isEmpty() ? 0 : (int) Math.ceil(paint.measureText(text));
    }

    void measuredCenterContentStart(String content) {
        drawCenterContentStart = (measuredWidth - getTextWidth(paintCenterText, content)) / 2;
    }

    void measuredOutContentStart(String content) {
        drawOutContentStart = (measuredWidth - getTextWidth(paintOuterText, content)) / 2;
    }
}
