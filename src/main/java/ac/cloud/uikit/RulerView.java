/*
 * Draws a horizontal ruler that the user drags or flings sideways to pick an integer value between
 * a minimum and a maximum, with a fixed indicator at the horizontal center. readAttributes loads
 * colors, sizes and the range, and recalculateScale turns the range into integer positions and a
 * pixel scrollOffset, where each step of unitSpacing values is gradationGap pixels wide. Touch
 * moves and Scroller animations change scrollOffset; updateValueFromOffset or snapToGradation maps
 * it back to currentValue and notifies the listener, and onDraw paints the ticks relative to that
 * offset. The mapping is cached in fields, so recalculateScale must run again after any range
 * change, as setRange does.
 */
package ac.cloud.uikit;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

/**
 * RulerView，可左右滑动选择数字
 */
public class RulerView extends View {

    /**
     * Height cap in dp, applied by measureDimension only when the parent passes an AT_MOST height.
     */
    public static final int DEFAULT_HEIGHT = 80;    //dp
    //背景颜色
    public int bgColor;
    //刻度颜色
    public int gradationColor;
    //短刻度线宽度
    public float shortLineWidth;
    //短刻度线长度
    public float shortGradationLen;
    //长刻度线长度
    public float longGradationLen;
    //长刻度线宽度
    public float longLineWidth;
    //文字颜色
    public int textColor;
    //文字大小
    public float textSize;
    //文字后缀
    public String textSuffix;
    //指示器颜色
    public int indicatorColor;
    /**
     * Fill color of the circle that drawIndicator places on the baseline at the top of the
     * indicator line.
     */
    public int circleColor;
    //指示器线宽度
    public float indicatorLineWidth;
    //指示器线长度
    public float indicatorLineLen;
    //最小值
    public float minValue;
    //最大值
    public float maxValue;
    //当前值
    public float currentValue;
    //最小刻度
    public float gradationUnit;
    //多少个数字带一个刻度
    public int numberPerCount;
    //刻度间的间距
    public float gradationGap;
    //数字刻度的间距
    public float gradationNumberGap;

    /**
     * Set in onMeasure from the measure specs; viewWidth stays 0 until the first measure, which
     * recalculateScale checks before deriving endPadding.
     */
    public int viewWidth;
    public int viewHeight;
    /**
     * Pixel x of the indicator; the tick whose value equals currentPosition is drawn here.
     */
    public int centerX;
    /**
     * Integer copies of minValue, maxValue and currentValue made by recalculateScale; tick and
     * value arithmetic runs on these, not on the floats.
     */
    public int minPosition;
    public int maxPosition;
    public int currentPosition;
    /**
     * Pixel offset of maxPosition from minPosition; scrollOffset is clamped to 0..maxScroll and
     * flings are bounded by it.
     */
    public float maxScroll;
    /**
     * Pixels scrolled away from the minimum: 0 puts minPosition under the indicator, and each
     * gradationGap pixels moves it by unitSpacing values.
     */
    public float scrollOffset;
    public Paint gradationPaint;
    /**
     * Shared by the baseline in drawGradations and by the indicator line; drawIndicator sets its
     * color, width and round cap, so the baseline, drawn earlier in each frame, uses the settings
     * from the previous drawIndicator call, or those from initPaints on the first frame.
     */
    public Paint indicatorPaint;
    public Paint circlePaint;
    public TextPaint textPaint;
    /** 滑动相关 */
    public Scroller scroller;
    /**
     * Obtained on the first touch event and kept for later gestures; every event is added so
     * ACTION_UP can read the release speed.
     */
    public VelocityTracker velocityTracker;
    /**
     * Device-scaled values from ViewConfiguration: the slop gates the start of a drag and the two
     * velocities bound flings.
     */
    public final int touchSlop;
    public final int minFlingVelocity;
    public final int maxFlingVelocity;
    /**
     * downX holds x at ACTION_DOWN for the slop test; lastX and lastY are rewritten after every
     * event so each ACTION_MOVE scrolls by the step since the previous event.
     */
    public int downX;
    public int lastX;
    public int lastY;
    public boolean isDragging;
    /** 每个刻度之间的数值间隔 */
    public int unitSpacing;

    /** 视图宽度对应的数值范围，用于计算最后一个绘制的刻度 */
    public int endPadding;

    /**
     * May be null; called with the truncated value after each offset update, each snap and each
     * setRange.
     */
    public OnValueChangedListener valueChangedListener;

    public interface OnValueChangedListener {
        void onValueChanged(int value);
    }

    public RulerView(Context context) {
        this(context, null);
    }

    public RulerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Order matters: readAttributes fills the range and sizes that recalculateScale and initPaints
     * read. The ViewConfiguration values are final, so they are set only here.
     */
    public RulerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs);

        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        recalculateScale();
        initPaints(context);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        viewWidth = measureDimension(true, widthMeasureSpec);
        viewHeight = measureDimension(false, heightMeasureSpec);
        centerX = viewWidth >> 1;
        // Computed again on every measure so it follows the current width. Example:
        // width 1080 px, gap 30 px, unitSpacing 1 gives 36 value units across the view.
        endPadding = (int)(viewWidth / gradationGap * unitSpacing);
        setMeasuredDimension(viewWidth, viewHeight);
    }

    /**
     * Only the height is limited, to DEFAULT_HEIGHT in pixels, and only under AT_MOST; width and
     * EXACTLY or UNSPECIFIED specs return the spec size unchanged, so an UNSPECIFIED spec may
     * yield 0.
     */
    public final int measureDimension(boolean isWidth, int measureSpecs) {
        int mode = MeasureSpec.getMode(measureSpecs);
        int size = MeasureSpec.getSize(measureSpecs);
        if (mode == MeasureSpec.AT_MOST && !isWidth) {  //AT_MOST
            size = Math.min(size, dp(DEFAULT_HEIGHT));
        }
        return size;
    }

    /**
     * Each attribute falls back to a default when absent. The long tick length and width are read
     * after the short ones because their defaults are twice those, e.g. a 16 dp short tick gives a
     * 32 dp long one. textSuffix stays null when unset. recycle must come after every read.
     */
    public final void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RulerView);
        bgColor = typedArray.getColor(R.styleable.RulerView_bgColor, Color.parseColor("#f5f8f5"));
        gradationColor = typedArray.getColor(R.styleable.RulerView_gradationColor, Color.LTGRAY);
        shortLineWidth = typedArray.getDimension(R.styleable.RulerView_shortLineWidth, dp(1));
        shortGradationLen = typedArray.getDimension(R.styleable.RulerView_shortGradationLen, dp(16));
        longGradationLen = typedArray.getDimension(R.styleable.RulerView_longGradationLen, 2 * shortGradationLen);
        longLineWidth = typedArray.getDimension(R.styleable.RulerView_longLineWidth, 2 * shortLineWidth);
        textColor = typedArray.getColor(R.styleable.RulerView_textColor, Color.BLACK);
        textSize = typedArray.getDimension(R.styleable.RulerView_textSize, sp(14));
        textSuffix = typedArray.getString(R.styleable.RulerView_textSuffix);
        indicatorColor = typedArray.getColor(R.styleable.RulerView_indicatorLineColor,
                ContextCompat.getColor(context, R.color.colorPrimary));
        circleColor = typedArray.getColor(R.styleable.RulerView_circleColor, Color.parseColor("#ffffff"));
        indicatorLineWidth = typedArray.getDimension(R.styleable.RulerView_indicatorLineWidth, dp(3));
        indicatorLineLen = typedArray.getDimension(R.styleable.RulerView_indicatorLineLen, dp(35));
        minValue = typedArray.getFloat(R.styleable.RulerView_minValue, 0f);
        maxValue = typedArray.getFloat(R.styleable.RulerView_maxValue, 100f);
        currentValue = typedArray.getFloat(R.styleable.RulerView_currentValue, 0f);
        gradationUnit = typedArray.getFloat(R.styleable.RulerView_gradationUnit, 0.1f);
        numberPerCount = typedArray.getInt(R.styleable.RulerView_numberPerCount, 10);
        gradationGap = typedArray.getDimension(R.styleable.RulerView_gradationGap, dp(10));
        gradationNumberGap = typedArray.getDimension(R.styleable.RulerView_gradationNumberGap, dp(8));
        typedArray.recycle();
    }

    /**
     * Clamps the offset first so the value stays in range, then truncates toward the lower tick:
     * gap 30 px, offset 95, minPosition 0 and unitSpacing 1 give 3. The listener is called even
     * when the value did not change.
     */
    public final void updateValueFromOffset() {
        scrollOffset = Math.min(Math.max(scrollOffset, 0f), maxScroll);
        int intValue = (int)(scrollOffset / gradationGap);
        currentValue = currentPosition = minPosition + intValue * unitSpacing;
        if (valueChangedListener != null) {
            valueChangedListener.onValueChanged((int)currentValue);
        }
        invalidate();
    }

    /**
     * All values are truncated to int. unitSpacing is an integer divisor below, so it is kept at
     * least 1.
     */
    public final void recalculateScale() {
        minPosition = (int)minValue;
        maxPosition = (int)maxValue;
        currentPosition = (int)currentValue;
        unitSpacing = Math.max(1, (int)gradationUnit);

        // Integer division happens before the float assignment, so a value between ticks lands on
        // the lower one: current 7, min 0 and spacing 2 give 3 ticks, so the offset is 3 *
        // gradationGap.
        float v = (currentPosition - minPosition) / unitSpacing;
        scrollOffset = v * gradationGap;
        //极限区域
        maxScroll = ((maxPosition - minPosition) / unitSpacing) * gradationGap;

        // Before the first measure viewWidth is 0, so endPadding is left for onMeasure to set.
        if (viewWidth != 0) {
            endPadding = (int)(viewWidth / gradationGap * unitSpacing);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        //draw background, gradationpaper, baseline
        canvas.drawColor(bgColor);
        drawGradations(canvas);
        //draw indicator
        drawIndicator(canvas);
    }

    /**
     * 绘制刻度尺，计算可见范围内的所有刻度，根据index画出那条刻度线
     */
    public final void drawGradations(Canvas canvas) {
        // Pixel offset of the view's left edge from minPosition. Example: centerX 540, gap 30,
        // minPosition 0, unitSpacing 1 and scrollOffset 300 give -240 and a first index of -8;
        // minus two spare ticks that is -10, which clamps to 0.
        int offset = (int)scrollOffset - centerX;
        int firstVisibleIndex = offset / (int)gradationGap;
        int firstURIndex = firstVisibleIndex * unitSpacing;
        int firstUVIndex = firstURIndex + minPosition - (unitSpacing << 1);
        if (firstUVIndex < minPosition) {
            firstUVIndex = minPosition;
        }
        // Two spare ticks on each side plus the view's width in values; with endPadding 36 the
        // example runs from 0 to 40, and the result is then capped at maxPosition.
        int lastUVIndex = firstUVIndex + (unitSpacing << 1) + endPadding + (unitSpacing << 1);
        if (lastUVIndex > maxPosition) {
            lastUVIndex = maxPosition;
        }
        // x of the first drawn tick: centerX minus that tick's distance from the indicator. In the
        // example 540 - (300 - 0) = 240, so value 10 lands at 240 + 10 * 30 = 540.
        float startPx = centerX - (scrollOffset - (firstUVIndex - minPosition) / unitSpacing * gradationGap);
        float px = startPx;
        int decimalInterval = (maxPosition - minPosition) / unitSpacing;
        //--感兴趣的刻度数值间隔
        int interestUV = unitSpacing * numberPerCount;
        //横向基线
        canvas.drawLine(0, longGradationLen, viewWidth, longGradationLen, indicatorPaint);
        // A tick is long when its value is a multiple of unitSpacing * numberPerCount, counted
        // from zero rather than from minPosition: with min 5, spacing 1 and 10 per count, long
        // ticks fall at 10 and 20. numberPerCount must not be 0, since that product is the modulo
        // divisor.
        for (int cursor = firstUVIndex; cursor <= lastUVIndex; cursor += unitSpacing) {
            if (cursor % interestUV == 0) {
                gradationPaint.setStrokeWidth(longLineWidth);
                //绘制长刻度线
                canvas.drawLine(px, longGradationLen + indicatorLineWidth / 2,
                        px, longGradationLen + longGradationLen + indicatorLineWidth / 2, gradationPaint);
                // Strips the ".0" that Float.toString adds, so 20 prints as "20"; values of ten
                // million and up come out in E notation and keep that form.
                String s = Float.toString(cursor);
                if (s.endsWith(".0")) {
                    s = s.substring(0, s.length() - 2);
                }
                // Only the number is measured, so the number is centered on the tick and any
                // suffix extends to its right.
                float measureWidth = textPaint.measureText(s);
                canvas.drawText(s + (textSuffix != null ? textSuffix : ""), px - measureWidth * 0.5f,
                        longGradationLen + gradationNumberGap + textSize, textPaint);
            } else {
                gradationPaint.setStrokeWidth(shortLineWidth);
                //绘制短刻度线
                canvas.drawLine(px, longGradationLen + indicatorLineWidth / 2,
                        px, longGradationLen + shortGradationLen + indicatorLineWidth / 2, gradationPaint);
            }
            px += gradationGap;
        }
    }

    /**
     * The indicator line runs down from the baseline by indicatorLineLen at centerX; the circle,
     * radius 20 px and not scaled, is drawn after it so it covers the line's top end.
     */
    public final void drawIndicator(Canvas canvas) {
        indicatorPaint.setColor(indicatorColor);
        indicatorPaint.setStrokeWidth(indicatorLineWidth);
        circlePaint.setColor(circleColor);
        indicatorPaint.setStrokeCap(Paint.Cap.ROUND);
        canvas.drawLine(centerX, longGradationLen, centerX,
                longGradationLen + indicatorLineLen, indicatorPaint);
        canvas.drawCircle(centerX, longGradationLen, 20, circlePaint);
    }

    /**
     * Also creates the Scroller, which onTouchEvent, computeScroll and the setters use, so this
     * must run in the constructor before any event. circlePaint gets its color later, in
     * drawIndicator.
     */
    public final void initPaints(Context context) {
        gradationPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gradationPaint.setStrokeWidth(shortLineWidth);
        gradationPaint.setColor(gradationColor);

        indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        indicatorPaint.setStrokeWidth(indicatorLineWidth);

        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setStrokeWidth(shortLineWidth);

        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);

        scroller = new Scroller(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        int x = (int)event.getX();
        int y = (int)event.getY();
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                downX = x;
                isDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                int dx = x - lastX;
                if (!isDragging) {
                    int dy = y - lastY;
                    // A drag starts only when the move is at least as horizontal as vertical and
                    // the finger has travelled touchSlop from downX; the offset moves against the
                    // finger, so dragging left raises the value.
                    if (Math.abs(dx) >= Math.abs(dy) && Math.abs(x - downX) >= touchSlop) {
                        isDragging = true;
                        scrollOffset += -dx;
                        updateValueFromOffset();
                    }
                } else {
                    scrollOffset += -dx;
                    updateValueFromOffset();
                }
                break;
            case MotionEvent.ACTION_UP:
                // Velocity in pixels per second, capped at maxFlingVelocity; its sign is flipped
                // for the fling so the fling keeps the drag direction, bounded to 0..maxScroll. A
                // slower release snaps at once.
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                int xVelocity = (int)velocityTracker.getXVelocity();
                if (Math.abs(xVelocity) >= minFlingVelocity) {
                    scroller.fling((int)scrollOffset, 0, -xVelocity, 0,
                            0, (int)maxScroll, 0, 0);
                    invalidate();
                } else {
                    snapToGradation();
                }
                break;
        }
        lastX = x;
        lastY = y;
        // Consuming every event keeps the rest of the gesture coming to this view.
        return true;
    }

    @Override
    public void computeScroll() {
        // Runs during drawing while the Scroller is active; each step copies its x into
        // scrollOffset, and once x reaches the final x the offset is snapped onto a tick.
        if (scroller.computeScrollOffset()) {
            if (scroller.getCurrX() != scroller.getFinalX()) {
                scrollOffset = scroller.getCurrX();
                updateValueFromOffset();
            } else {
                snapToGradation();
            }
        }
    }

    public final void snapToGradation() {
        // Rounds to the nearest tick rather than truncating: with gap 30, offset 95 gives index 3
        // and offset 90, and offset 105 gives index 4 and offset 120.
        int idx = Math.round(scrollOffset / gradationGap);
        currentPosition = Math.min(Math.max(minPosition + idx * unitSpacing, minPosition), maxPosition);
        scrollOffset = (currentPosition - minPosition) / unitSpacing * gradationGap;
        currentValue = currentPosition;
        if (valueChangedListener != null) {
            valueChangedListener.onValueChanged((int)currentValue);
        }
        invalidate();
    }

    public int getCurrentValue() {
        return (int)currentValue;
    }

    /**
     * Values outside the float range throw. The value is stored at once, but the offset moves by
     * an animated scroll that computeScroll applies, so the listener fires while that scroll runs.
     */
    public void setCurrentValue(int value) {
        if (value < minValue || value > maxValue) {
            throw new IllegalArgumentException(String.format(
                "The currentValue of %d is out of range: [%f, %f]", value, minValue, maxValue));
        }
        if (!scroller.isFinished()) {
            scroller.forceFinished(true);
        }
        currentValue = value;
        currentPosition = (int)currentValue;
        float curFloat = (currentPosition - minPosition) / unitSpacing * gradationGap;
        int dx = (int)(curFloat - scrollOffset);
        // Crossing the whole range takes 1000 ms and shorter moves take their share: maxScroll
        // 3000 and dx 600 give 200 ms. An empty range gives 0, which avoids dividing by zero.
        int duration = (int)maxScroll > 0 ? Math.abs(dx) * 1000 / (int)maxScroll : 0;
        scroller.startScroll((int)scrollOffset, 0, dx, duration);
        postInvalidate();
    }

    /**
     * Rejects a min above the max or a current value outside the range, but does not check unit or
     * numPerCount. The listener hears the new value right away, and postInvalidate allows calls
     * from other threads.
     */
    public void setRange(float minValue, float maxValue, float curValue, float unit, int numPerCount) {
        if (minValue > maxValue || curValue < minValue || curValue > maxValue) {
            throw new IllegalArgumentException("" +
                    String.format("The given values are invalid, check firstly: minValue=%f, maxValue=%f, curValue=%s",
                            minValue, maxValue, curValue));
        }
        if (!scroller.isFinished()) {
            scroller.forceFinished(true);
        }
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.currentValue = curValue;
        this.gradationUnit = unit;
        this.numberPerCount = numPerCount;
        recalculateScale();
        if (valueChangedListener != null) {
            valueChangedListener.onValueChanged((int)currentValue);
        }
        postInvalidate();
    }

    public float getMaxValue() {
        return maxValue;
    }

    public float getMinValue() {
        return minValue;
    }

    public void setOnValueChangedListener(OnValueChangedListener listener) {
        this.valueChangedListener = listener;
    }

    /**
     * Converts using the display metrics and truncates to whole pixels; readAttributes calls this
     * from the constructor.
     */
    public final int dp(float dp) {
        return (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public final int sp(float sp) {
        return (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }
}
