/*
 * Extends WheelView and redraws the wheel flat, optionally filling the center band with the
 * pickerview_backgroundColor style attribute instead of drawing two divider lines. onDraw converts
 * the inherited scroll offset into the current index and wraps or clamps it. It then collects the
 * visible items around it and draws the center decoration and label. Finally it projects each item
 * onto a half cylinder, paints it with the center or outer paint depending on where it sits
 * relative to firstLineY and secondLineY, and records selectedItem from the item drawn fully
 * inside the band.
 */
package com.bigkoo.pickerview.lib;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.bigkoo.pickerview.R;

public class FlatWheelView extends WheelView {

    /**
     * Stays 0 when the one-argument constructor is used or the attribute is missing; 0 selects the
     * divider-line style and leaves centerBgPaint unused.
     */
    private int centerBgColor;
    private Paint centerBgPaint;

    public FlatWheelView(Context context) {
        super(context);
    }

    public FlatWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if(attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.pickerview, 0, 0);
            centerBgColor = ta.getColor(R.styleable.pickerview_pickerview_backgroundColor, 0);
            ta.recycle();
        }
        centerBgPaint = new Paint();
        centerBgPaint.setColor(centerBgColor);
        centerBgPaint.setAntiAlias(true);
        centerBgPaint.setStyle(Paint.Style.FILL_AND_STROKE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (adapter == null) {
            return;
        }
        //预设需要显示的值
        Object[] visibles = new Object[itemsVisible];

        // Whole items scrolled; the remainder is taken separately as y below.
        change = (int) (totalScrollY / itemHeight);

        try {
            //当前的角标
            preCurrentIndex = initPosition + change % adapter.getItemsCount();
        }catch (ArithmeticException e){
            System.out.println("出错了！adapter.getItemsCount() == 0，联动数据不匹配");
        }

        if (!isLoop) {//不循环
            if (preCurrentIndex < 0) {
                preCurrentIndex = 0;
            }

            if (preCurrentIndex > adapter.getItemsCount() - 1) {
                preCurrentIndex = adapter.getItemsCount() - 1;
            }
        }else {//循环
            if (preCurrentIndex < 0) {//角标小于0时从末尾倒数
                preCurrentIndex = adapter.getItemsCount()  + preCurrentIndex;
            }

            if (preCurrentIndex > adapter.getItemsCount() - 1) {//角标越过末尾时从头开始
                preCurrentIndex = preCurrentIndex - adapter.getItemsCount() ;
            }
        }

        //单个条目内的滚动偏移
        int y = (int) (totalScrollY % itemHeight);
        // 依次取出itemsVisible个可见条目的内容
        for (int i = 0; i < itemsVisible; i++) {
            //第i个数据的角标
            int j = preCurrentIndex - (itemsVisible / 2 - i);
            // With 7 visible items and index 3, i runs from 0 to 6 and maps j from 0 to 6, with
            // the center slot i = 3 holding j = 3. Out-of-range slots become empty strings when
            // not looping.
            if (isLoop) {
                //可循环
                visibles[i] = adapter.getItem(getLoopMappingIndex(j));
            } else if (j < 0) {
                //不循环。。。。
                visibles[i] = "";
            } else if (j > adapter.getItemsCount() - 1) {
                visibles[i] = "";
            } else {
                visibles[i] = adapter.getItem(j);
            }
        }

        if(centerBgColor != 0) {
            canvas.drawRoundRect(0, firstLineY, measuredWidth, secondLineY, 2, 2, centerBgPaint);
        } else {
            //中间部分的上边界
            canvas.drawLine(0.0f, firstLineY, measuredWidth, firstLineY, paintIndicator);
            //中间部分的下边界
            canvas.drawLine(0.0f, secondLineY, measuredWidth, secondLineY, paintIndicator);
        }

        if (label != null) {
            String tmpStr = getContentText(visibles[0]);
            // 只显示选中项Label文字的样式，并且Label不随文字移动
            int drawRightContentStart =  measuredWidth + getTextWidth(paintCenterText,tmpStr);
            canvas.drawText(label, (drawRightContentStart / 2 + 6), centerY, paintCenterText);
        }

        //画每条
        for (int i = 0; i < itemsVisible; i++) {
            canvas.save();
            // Shadows the itemHeight field with this local row height for the arc calculation.
            float itemHeight = maxTextHeight * 1.8f;
            // 弧长 L = itemHeight * i
            // 求弧度 α = L / r
            double radian = ((itemHeight * i) - y) * Math.PI / halfCircumference;

            // 弧度转换成角度(把半圆以Y轴为轴心向右转90度，使其处于第一象限及第四象限
            // 两条直线是组件的上部和底部，想象一个点在上面两条线中移动，这样形成了一个活动的扇形
            // -角度 * Math.PI / 180   角度转弧度
            float angle = (float) (90D - (radian / Math.PI) * 180D);

            // 计算取值可能有细微偏差，保证负90°到90°以外的不绘制
            if (angle >= 90F || angle <= -90F) {
                canvas.restore();
                continue;
            }
            String tmpStr = getContentText(visibles[i]);

            // 获取内容文字用于计算长宽
            measuredCenterContentStart(tmpStr);
            measuredOutContentStart(tmpStr);

            // At radian π/2, the cosine is 0 and the sine is 1, so offsetY is radius −
            // maxTextHeight/2 and the scale is 1. Toward either end, the sine shrinks the item
            // vertically to mimic the curve.
            float offsetY = (float) (radius - Math.cos(radian) * radius - (Math.sin(radian) * maxTextHeight) / 2D);
            // 根据当前的角度进行相应的位移和缩放
            canvas.translate(0.0F, offsetY);
            canvas.scale(1.0F, (float) Math.sin(radian));

            // An item crossing a divider is drawn twice, clipped at the line, so the part outside
            // the band uses the outer paint and the part inside uses the center paint.
            if (offsetY <= firstLineY && maxTextHeight + offsetY >= firstLineY) {
                // 条目经过第一条线
                canvas.save();
                canvas.clipRect(0, 0, measuredWidth, firstLineY - offsetY);
                canvas.drawText(tmpStr, drawOutContentStart, maxTextHeight, paintOuterText);
                canvas.restore();
                canvas.save();
                canvas.clipRect(0, firstLineY - offsetY, measuredWidth, (int) itemHeight);
                canvas.drawText(tmpStr, drawCenterContentStart, maxTextHeight - 6, paintCenterText);
                canvas.restore();

            } else if (offsetY <= secondLineY && maxTextHeight + offsetY >= secondLineY) {
                // 条目经过第二条线
                canvas.save();
                canvas.clipRect(0, 0, measuredWidth, secondLineY - offsetY);
                canvas.drawText(tmpStr, drawCenterContentStart, maxTextHeight - 6, paintCenterText);
                canvas.restore();
                canvas.save();
                canvas.clipRect(0, secondLineY - offsetY, measuredWidth, (int) itemHeight);
                canvas.drawText(tmpStr, drawOutContentStart, maxTextHeight, paintOuterText);
                canvas.restore();
            } else if (offsetY >= firstLineY && maxTextHeight + offsetY <= secondLineY) {
                // 中间条目
                canvas.clipRect(0, 0, measuredWidth, (int) itemHeight);
                canvas.drawText(tmpStr, drawCenterContentStart, maxTextHeight - 6, paintCenterText);

                // 设置选中项
                int index = adapter.indexOf(visibles[i]);
                // The match is by value through adapter.indexOf, and -1 keeps the previous
                // selectedItem.
                if (index != -1) {
                    this.selectedItem = index;
                }

            } else {
                // 其他条目
                canvas.save();
                canvas.clipRect(0, 0, measuredWidth, (int) itemHeight);
                canvas.drawText(tmpStr, drawOutContentStart, maxTextHeight, paintOuterText);
                canvas.restore();
            }
            canvas.restore();
        }

    }

}
