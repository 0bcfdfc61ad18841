/*
 * A segmented selector with a white box that slides under the chosen label. setData waits until
 * the view has been measured, then addTextViews builds a rounded frame holding the box beneath a
 * row of equal-width labels. getPointX stores the left edge of each segment in mPointXList. Both
 * setNewMovePosition and a touch set mCurrentPosition first and then animate the box from the old
 * point to the new one. When the animation ends, the two labels swap colours and onPosition
 * receives the new index.
 */
package ac.cloud.common.widget

import ac.cloud.common.R
import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import dimen.DimenUtils

class DynamicTextViewContainer : FrameLayout {
    private var mTextViewList = mutableListOf<TextView>()
    private var mImageViewBox: ImageView? = null
    private var mCurrentPosition = 0
    /**
     * Holds a build deferred by setData until the next onMeasure; the callback clears itself after
     * it runs.
     */
    private var onMeasureResult: (() -> Unit)? = null
    private var onPosition: ((Int) -> Unit)? = null
    /**
     * Set after the first onMeasure, and decides whether setData builds at once or defers.
     */
    private var mHasMeasureFinish = false
    /**
     * Holds the left x of each segment plus the right end, so n labels give n + 1 entries starting
     * at 0.
     */
    private val mPointXList = mutableListOf<Float>()
    private var mDrawView: Unit? = null


    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    companion object {
        // Used as the margin around the inner frame, and subtracted twice from the width before
        // the width is split into segments.
        private val mImagePadding = DimenUtils.dpToPx(2f)
    }

    /**
     * 確保屬性已測量完成在調用此方法
     */
    private fun addTextViews(list: List<String>) {
        // Resetting first lets setData be called again without old labels or points piling up;
        // mCurrentPosition goes back to 0 to match the colour given to label 0.
        clearAllViews()

        val context = context
        val image = R.drawable.common_fdm_slice_setting_bg
        background = ContextCompat.getDrawable(context, image)

        // Reads measuredWidth, which is why this method must run after measurement.
        getPointX(list.size)

        val frameLayout = FrameLayout(context).apply {
            background = ContextCompat.getDrawable(context, image)
            layoutParams = LinearLayout.LayoutParams(-1, -1).apply {
                setMargins(mImagePadding, mImagePadding, mImagePadding, mImagePadding)
            }
        }

        val myLinearLayout = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER
            layoutParams = FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        }
        //把文字分成指定等分 文字居中
        val dimension = (measuredWidth - mImagePadding * 2) / list.size
        // dimension is an integer, so a measured width of 300 with a padding of 4 gives 292 / 3 =
        // 97 px per label, while getPointX keeps 97.33.
        list.forEachIndexed { index, s ->
            TextView(context).apply {
                text = s
                // textColor marks the selected label and login_model marks the rest, so index 0
                // starts out selected.
                if (index == 0) {
                    setTextColor(ContextCompat.getColor(context, R.color.textColor))
                } else {
                    setTextColor(ContextCompat.getColor(context, R.color.login_model))
                }
                gravity = Gravity.CENTER
                textSize = 15f
                layoutParams = LinearLayout.LayoutParams(dimension, -1)
            }.also {
                myLinearLayout.addView(it)
                mTextViewList.add(it)
            }
        }

        // The box is one segment wide, and it is added before the label row so the labels draw on
        // top of it.
        mImageViewBox = ImageView(context).apply {
            background = ContextCompat.getDrawable(context, R.drawable.common_bg_white_round_8)
        }
        val layoutParams = LinearLayout.LayoutParams(dimension, -1)
        mImageViewBox?.layoutParams = layoutParams

        frameLayout.apply {
            addView(mImageViewBox)
            addView(myLinearLayout)
        }.also { addView(it) }
    }

    /**
     * 動畫移動時將文字顏色在對一下顏色
     */
    private fun changeTextColor(index: Int) {
        if (mTextViewList.isNotEmpty()) {
            if (mTextViewList.size > mCurrentPosition) {
                mTextViewList[mCurrentPosition].setTextColor(ContextCompat.getColor(context, R.color.textColor))
            }
            if (mTextViewList.size > index) {
                mTextViewList[index].setTextColor(ContextCompat.getColor(context, R.color.login_model))
            }
        }
    }

    /**
     * 白色文字框的位置計算
     */
    private fun changeWhiteBoxPosition(oldPosition: Int) {
        // Expects mCurrentPosition to hold the new index already; oldPosition is where the box
        // starts.
        mImageViewBox?.let { _ ->
            val px = mPointXList[mCurrentPosition]
            // Moving from index 0 to index 2 with segments of 97.33 animates the left margin from
            // 0 to 194.67, which toInt truncates to 194.
            ValueAnimator.ofFloat(mPointXList[oldPosition], px).apply {
                interpolator = DecelerateInterpolator()
                duration = 300
            }.also {
                it.addUpdateListener { animation ->
                    mImageViewBox?.let { v ->
                        v.layoutParams = (v.layoutParams as LayoutParams).apply {
                            setMargins((animation.animatedValue as Float).toInt(), 0, 0, 0)
                        }
                    }
                }
                it.start()
                it.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(p0: Animator) {}
                    override fun onAnimationEnd(p0: Animator) {
                        // Gives the label at mCurrentPosition the selected colour and returns the
                        // old label to the other colour.
                        changeTextColor(oldPosition)
                        onPosition?.invoke(mCurrentPosition)
                    }

                    override fun onAnimationCancel(p0: Animator) {}
                    override fun onAnimationRepeat(p0: Animator) {}
                })
            }
        }
    }

    /**
     * 清空所有子類
     */
    private fun clearAllViews() {
        removeAllViews()
        mPointXList.clear()
        mTextViewList.clear()
        mCurrentPosition = 0
        mImageViewBox = null
    }

    /**
     * With a measured width of 300, a padding of 4 and 3 labels, this adds 0, 97.33, 194.67 and
     * 292. The loop 0..pointSize is inclusive, so it also adds the right edge.
     */
    private fun getPointX(pointSize: Int) {
        val size = ((measuredWidth - mImagePadding * 2) / pointSize.toFloat())
        for (i in 0..pointSize) {
            mPointXList.add(size * i)
        }
    }

    private fun setOnMeasureResult(func: (() -> Unit)?) {
        onMeasureResult = func
    }

    fun setData(sModeList: List<String>?, onResult: (() -> Unit)? = null) {
        // A null or empty list is ignored. If the view is already measured, it builds at once and
        // calls onResult. Otherwise the build and onResult wait for onMeasure.
        sModeList?.let {
            if (it.isNotEmpty()) {
                if (mHasMeasureFinish) {
                    addTextViews(it)
                    onResult?.invoke()
                } else {
                    setOnMeasureResult {
                        addTextViews(it)
                        onMeasureResult = null
                        onResult?.invoke()
                    }
                }
            }
        }
    }

    fun getCurrentPosition(): Int = mCurrentPosition

    /**
     * 設定新的點
     */
    fun setNewMovePosition(position: Int) {
        // The upper bound is size - 1 because the last point is only the right edge and not a
        // segment. Before any data is set the list is empty, so every call is ignored.
        if (position >= 0 && position < mPointXList.size - 1 && position != mCurrentPosition) {
            val oldPosition = mCurrentPosition
            mCurrentPosition = position
            changeWhiteBoxPosition(oldPosition)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        // A wrap_content side (AT_MOST) defaults to 325 × 44 dp, and an EXACTLY side keeps the
        // size that super computed.
        if (widthMode == MeasureSpec.AT_MOST && heightMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(DimenUtils.dpToPx(325f), DimenUtils.dpToPx(44f))
        } else if (widthMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(DimenUtils.dpToPx(325f), heightSize)
        } else if (heightMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(widthSize, DimenUtils.dpToPx(44f))
        }
        // Runs any deferred build now that measuredWidth is known, then marks measurement as done
        // for later setData calls.
        onMeasureResult?.invoke()
        mHasMeasureFinish = true
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Stops parent views from intercepting the rest of this gesture.
        requestDisallowInterceptTouchEvent(true)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // touchCheckPosition has already moved mCurrentPosition and returns the old index.
                // A result of -1 (outside every segment, or a tap on the current segment) does
                // nothing.
                touchCheckPosition(event.x).takeIf { it > -1 }?.let { changeWhiteBoxPosition(it) }
            }
        }
        return true
    }

    fun setOnPositionChangeListener(method: (Int) -> Unit) {
        onPosition = method
    }

    /**
     * 觸摸位置與點位相比較 所在的位置
     */
    private fun touchCheckPosition(touchX: Float): Int {
        for (i in 0 until mPointXList.size - 1) {
            val point = mPointXList[i]
            val nextPoint = mPointXList[i + 1]
            // The bounds are inclusive, so a touch exactly on a boundary picks the lower index.
            // With points 0, 97.33 and 194.67, x = 150 picks index 1.
            if (point <= touchX && touchX <= nextPoint && mCurrentPosition != i) {
                val position = mCurrentPosition
                mCurrentPosition = i
                return position
            }
        }
        return -1
    }


}
