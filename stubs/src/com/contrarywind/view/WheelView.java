// Stand-in for WheelView (com.contrarywind:wheelview), not served here: only what this app calls.
package com.contrarywind.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * A vertical wheel of the adapter's items: the item between the two divider lines is the current
 * one. Dragging turns it, a fling carries on, and on release it settles on the nearest item and
 * tells the listener. Positions are kept in items (1.0 = one row).
 */
public class WheelView extends View {
    public enum DividerType {
        FILL, WRAP, CIRCLE
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestureDetector;
    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private ValueAnimator settleAnimator;
    /** The row at the centre, fractional while turning. */
    private float position;
    private int itemsVisibleCount = 7;
    private float textSize;
    private int textColorOut = 0xFFA8A8A8;
    private int textColorCenter = 0xFF2A2A2A;
    private int dividerColor = 0xFFD5D5D5;
    private int dividerWidth = 2;
    private DividerType dividerType = DividerType.FILL;
    private float lineSpacingMultiplier = 1.6f;
    private boolean cyclic = true;
    private boolean alphaGradient;
    private boolean centerLabel = true;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Layout attributes such as text colours, divider and text size are not read here, unlike
        // the library, which takes them from the XML.
        textSize = 20 * getResources().getDisplayMetrics().density;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                if (settleAnimator != null) {
                    settleAnimator.cancel();
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                position = clamp(position + distanceY / itemHeight());
                invalidate();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                settleTo(Math.round(clamp(position - velocityY * 0.25f / itemHeight())), 400);
                return true;
            }
        });
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        position = clamp(position);
        requestLayout();
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int currentItem) {
        position = currentItem;
        invalidate();
    }

    /** The index of the item at the centre. */
    public int getCurrentItem() {
        int count = count();
        if (count == 0) {
            return 0;
        }
        int row = Math.round(position);
        return cyclic ? ((row % count) + count) % count : Math.max(0, Math.min(row, count - 1));
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setItemsVisibleCount(int count) {
        // An odd count keeps one row in the middle.
        itemsVisibleCount = count % 2 == 0 ? count + 1 : count;
        requestLayout();
    }

    public void setAlphaGradient(boolean alphaGradient) {
        this.alphaGradient = alphaGradient;
    }

    /** Text size in dp. */
    public void setTextSize(float size) {
        // No check for a positive size here; the library's setTextSize ignores values of zero or
        // less.
        textSize = size * getResources().getDisplayMetrics().density;
        requestLayout();
    }

    public void setTextColorOut(int color) {
        textColorOut = color;
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
    }

    public void setDividerColor(int color) {
        dividerColor = color;
    }

    public void setDividerType(DividerType type) {
        dividerType = type;
    }

    public void setDividerWidth(int width) {
        dividerWidth = width;
    }

    public void setLineSpacingMultiplier(float multiplier) {
        // Any value is taken here; the library ignores zero and keeps the multiplier between 1.0
        // and 4.0.
        lineSpacingMultiplier = multiplier;
        requestLayout();
    }

    /** Whether a unit label is drawn only beside the centre item; this wheel draws no labels. */
    public void isCenterLabel(boolean centerLabel) {
        this.centerLabel = centerLabel;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float itemHeight() {
        paint.setTextSize(textSize);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        return Math.max(textSize, metrics.descent - metrics.ascent) * lineSpacingMultiplier;
    }

    private float clamp(float value) {
        if (cyclic) {
            return value;
        }
        return Math.max(0f, Math.min(value, Math.max(0, count() - 1)));
    }

    private void settleTo(int target, long duration) {
        if (settleAnimator != null) {
            settleAnimator.cancel();
        }
        settleAnimator = ValueAnimator.ofFloat(position, target);
        settleAnimator.setDuration(duration);
        settleAnimator.setInterpolator(new DecelerateInterpolator());
        settleAnimator.addUpdateListener(animation -> {
            position = (float) animation.getAnimatedValue();
            invalidate();
        });
        settleAnimator.addListener(new android.animation.AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(android.animation.Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (cancelled) {
                    return;
                }
                position = target;
                invalidate();
                if (onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(getCurrentItem());
                }
            }
        });
        settleAnimator.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)
                && (settleAnimator == null || !settleAnimator.isRunning())) {
            settleTo(Math.round(position), 150);
        }
        if (action == MotionEvent.ACTION_DOWN && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return handled || super.onTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight() * itemsVisibleCount);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = count();
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(textSize);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float baselineShift = -(metrics.ascent + metrics.descent) / 2f;
        float maxTextWidth = 0f;
        int half = itemsVisibleCount / 2 + 1;
        int first = (int) Math.floor(position);
        for (int row = first - half; row <= first + half + 1; row++) {
            int index = row;
            if (cyclic && count > 0) {
                index = ((row % count) + count) % count;
            }
            if (index < 0 || index >= count) {
                continue;
            }
            String text = String.valueOf(adapter.getItem(index));
            float y = centerY + (row - position) * itemHeight;
            float distance = Math.abs(y - centerY);
            paint.setColor(distance < itemHeight / 2f ? textColorCenter : textColorOut);
            if (alphaGradient) {
                float fraction = Math.min(1f, distance / (getHeight() / 2f));
                paint.setAlpha((int) (255 * (1f - 0.8f * fraction)));
            }
            canvas.drawText(text, centerX, y + baselineShift, paint);
            maxTextWidth = Math.max(maxTextWidth, paint.measureText(text));
        }
        paint.setAlpha(255);
        paint.setColor(dividerColor);
        paint.setStrokeWidth(dividerWidth);
        float top = centerY - itemHeight / 2f;
        float bottom = centerY + itemHeight / 2f;
        float left = 0f;
        float right = getWidth();
        if (dividerType != DividerType.FILL) {
            left = centerX - maxTextWidth / 2f - itemHeight / 4f;
            right = centerX + maxTextWidth / 2f + itemHeight / 4f;
        }
        if (dividerType == DividerType.CIRCLE) {
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawCircle(centerX, centerY, (right - left) / 2f, paint);
            paint.setStyle(Paint.Style.FILL);
        } else {
            canvas.drawLine(left, top, right, top, paint);
            canvas.drawLine(left, bottom, right, bottom, paint);
        }
    }
}
