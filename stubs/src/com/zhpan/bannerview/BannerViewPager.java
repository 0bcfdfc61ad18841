// Stand-in for BannerViewPager (com.github.zhpanvip:BannerViewPager), not served here: only what this app calls.
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

/**
 * A ViewPager2 of the adapter's pages that can turn by itself every interval ms (auto play; after
 * the last page it goes back to the first when it can loop) and draws its own row of page marks
 * at the bottom unless their visibility is set otherwise.
 */
public class BannerViewPager<T> extends FrameLayout {
    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    private static final int INDICATOR_STYLE_CIRCLE = 0;

    private final ViewPager2 viewPager;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF indicatorRect = new RectF();
    private BaseBannerAdapter<T> adapter;
    private OnPageClickListener onPageClickListener;
    private boolean autoPlay = true;
    private boolean canLoop = true;
    private int interval = 3000;
    private boolean looping;
    private boolean disallowParentIntercept;
    private int indicatorVisibility = VISIBLE;
    private int indicatorStyle = INDICATOR_STYLE_CIRCLE;
    private int indicatorNormalColor = 0x80FFFFFF;
    private int indicatorCheckedColor = 0xFFFFFFFF;
    private int indicatorNormalWidth;
    private int indicatorCheckedWidth;
    private int indicatorGap;

    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.getItemCount();
            if (count > 1) {
                int next = viewPager.getCurrentItem() + 1;
                if (next < count) {
                    viewPager.setCurrentItem(next, true);
                } else if (canLoop) {
                    // Here the pager jumps back to the first page without a scroll. With looping
                    // on, the library instead keeps scrolling forward through an adapter that
                    // repeats the pages.
                    viewPager.setCurrentItem(0, false);
                }
            }
            postDelayed(this, interval);
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        float density = getResources().getDisplayMetrics().density;
        indicatorNormalWidth = (int) (8 * density);
        indicatorCheckedWidth = indicatorNormalWidth;
        indicatorGap = indicatorNormalWidth;
        setWillNotDraw(false);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        adapter.pageClickListener = onPageClickListener;
        return this;
    }

    public BaseBannerAdapter<T> getAdapter() {
        return adapter;
    }

    /** Plays while the owner is resumed, stops when it pauses. */
    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) {
                startLoop();
            } else if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_DESTROY) {
                stopLoop();
            }
        });
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
        onPageClickListener = listener;
        if (adapter != null) {
            adapter.pageClickListener = listener;
        }
        return this;
    }

    public void registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        viewPager.registerOnPageChangeCallback(callback);
    }

    public void create() {
        create(null);
    }

    public void create(List<T> data) {
        if (adapter == null) {
            throw new IllegalStateException("You must set adapter for BannerViewPager");
        }
        viewPager.setAdapter(adapter);
        if (data != null) {
            refreshData(data);
        }
    }

    public void refreshData(List<T> data) {
        if (adapter == null) {
            return;
        }
        stopLoop();
        adapter.setData(data);
        viewPager.setCurrentItem(0, false);
        invalidate();
        startLoop();
    }

    public List<T> getData() {
        return adapter == null ? null : adapter.getData();
    }

    public void startLoop() {
        if (!looping && autoPlay && adapter != null && adapter.getItemCount() > 1) {
            looping = true;
            postDelayed(turnPage, interval);
        }
    }

    public void stopLoop() {
        looping = false;
        removeCallbacks(turnPage);
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        if (!autoPlay) {
            stopLoop();
        }
        return this;
    }

    public BannerViewPager<T> setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        return this;
    }

    public BannerViewPager<T> setInterval(int interval) {
        this.interval = interval;
        return this;
    }

    /** Keeps a parent (a list, a refresh layout) from taking the swipe once a finger is down. */
    public BannerViewPager<T> disallowParentInterceptDownEvent(boolean disallow) {
        disallowParentIntercept = disallow;
        return this;
    }

    public BannerViewPager<T> setRoundCorner(int radius) {
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(true);
        return this;
    }

    public BannerViewPager<T> setIndicatorVisibility(int visibility) {
        indicatorVisibility = visibility;
        invalidate();
        return this;
    }

    /** 0 draws round dots; any other style draws bars half as high as they are wide. */
    public BannerViewPager<T> setIndicatorStyle(int style) {
        indicatorStyle = style;
        return this;
    }

    /** Kept for the caller; the marks change at once when the page changes here. */
    public BannerViewPager<T> setIndicatorSlideMode(int slideMode) {
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        indicatorNormalColor = normalColor;
        indicatorCheckedColor = checkedColor;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderWidth(int normalWidth, int checkedWidth) {
        indicatorNormalWidth = normalWidth;
        indicatorCheckedWidth = checkedWidth;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderGap(int gap) {
        indicatorGap = gap;
        return this;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (disallowParentIntercept && event.getAction() == MotionEvent.ACTION_DOWN && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }

    /**
     * The library draws these marks with a separate indicator view, while this stub paints them
     * itself over the pages, just above the bottom edge.
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int count = adapter == null ? 0 : adapter.getItemCount();
        if (indicatorVisibility != VISIBLE || count < 2) {
            return;
        }
        int current = viewPager.getCurrentItem();
        float height = indicatorStyle == INDICATOR_STYLE_CIRCLE ? indicatorNormalWidth : indicatorNormalWidth / 2f;
        float total = indicatorCheckedWidth + indicatorNormalWidth * (count - 1) + indicatorGap * (count - 1);
        float left = (getWidth() - total) / 2f;
        float bottom = getHeight() - indicatorNormalWidth;
        for (int i = 0; i < count; i++) {
            int width = i == current ? indicatorCheckedWidth : indicatorNormalWidth;
            indicatorRect.set(left, bottom - height, left + width, bottom);
            indicatorPaint.setColor(i == current ? indicatorCheckedColor : indicatorNormalColor);
            canvas.drawRoundRect(indicatorRect, height / 2f, height / 2f, indicatorPaint);
            left += width + indicatorGap;
        }
    }

    public void setCurrentItem(int item) {
        viewPager.setCurrentItem(item);
    }
}
