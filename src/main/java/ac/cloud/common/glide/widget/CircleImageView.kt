/*
 * Draws a round image with an optional ring border by nesting cards: this outer card is filled
 * with the border color and padded by the border width, and an inner card clips the head image to
 * a smaller circle. Size and border come from XML attributes or defaults, and each constructor
 * applies the outer style before inflating the layout. The load methods store a new border width
 * and color, redo the layout, then pass the URL to the image loader.
 */
package ac.cloud.common.glide.widget

import ac.cloud.common.R
import ac.cloud.common.databinding.CommonLayoutCircleViewBinding
import ac.cloud.common.glide.ImageLoadUtil
import ac.cloud.common.ext.resolveColor as resColor

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.cardview.widget.CardView

import com.blankj.utilcode.util.SizeUtils

import kotlin.math.max

@SuppressLint("AppCompatCustomView")
class CircleImageView : CardView {
    private var binding: CommonLayoutCircleViewBinding? = null
    private var borderColor = resColor(R.color.white)
    private var imageWidth = 0
    private var borderWidth = 0
    private var innerCard: CardView? = null
    /**
     * Without attributes the width comes from SizeUtils.dp2px(40f) and there is no border.
     */
    constructor(context: Context) : super(context) {
        imageWidth = SizeUtils.dp2px(40f)
        resetCardStyle()
        initView()
    }
    constructor(context: Context, set: AttributeSet?) : super(context, set) {
        val typedArray = context.obtainStyledAttributes(set, R.styleable.CircleImageView)
        imageWidth = typedArray.getDimensionPixelSize(R.styleable.CircleImageView_imgWidth, SizeUtils.dp2px(40f))
        // Missing attributes fall back to a 40dp width, no border and the white color resource,
        // and the typed array is recycled before the style calls that read these fields.
        borderWidth = typedArray.getDimensionPixelSize(R.styleable.CircleImageView_borderWidth, 0)
        borderColor = typedArray.getColor(R.styleable.CircleImageView_borderColor, resColor(R.color.white))
        typedArray.recycle()
        resetCardStyle()
        initView()
    }

    private fun initView() {
        binding = CommonLayoutCircleViewBinding.bind(LayoutInflater.from(context).inflate(R.layout.common_layout_circle_view, this))
        // Inflating with this view as root attaches the layout under the card, so child 0 is the
        // layout's top view; if it is not a CardView, innerCard stays null and updateLayout skips
        // the inner styling.
        val borderView = getChildAt(0) as? CardView?
        innerCard = borderView
        updateLayout()
    }

    fun updateLayout() {
        // iconRadius holds the inner image's side length: with imageWidth 120 and borderWidth 4 it
        // is 112, giving an inner radius of 56 inside an outer radius of 60, and a border wider
        // than half the width clamps it to 0.
        val iconRadius = max(0, imageWidth - borderWidth * 2)
        setCardBackgroundColor(borderColor)
        setContentPadding(borderWidth, borderWidth, borderWidth, borderWidth)
        setRadius(imageWidth.toFloat() / 2F)
        innerCard?.also { inner ->
            inner.cardElevation = 0F
            inner.maxCardElevation = 0F
            inner.useCompatPadding = false
            inner.preventCornerOverlap = false
            inner.radius = iconRadius.toFloat() / 2F
        }
        binding?.userHeadImage?.apply {
            val lp = layoutParams
            lp.width = iconRadius
            lp.height = iconRadius
            layoutParams = lp
        }
    }

    fun resetCardStyle() {
        cardElevation = 0F
        maxCardElevation = 0F
        useCompatPadding = false
        preventCornerOverlap = false
        setRadius(imageWidth.toFloat() / 2F)
        setCardBackgroundColor(borderColor)
        setContentPadding(borderWidth, borderWidth, borderWidth, borderWidth)
    }

    fun loadImage(imageUrl: String?) {
        loadImageWithStyle(imageUrl, borderWidth, borderColor)
    }

    fun loadImageWithBorderWidth(imageUrl: String?, borderWidth: Int) {
        loadImageWithStyle(imageUrl, borderWidth, borderColor)
    }

    /**
     * The stored border values are overwritten, so later loadImage calls keep this width and
     * color.
     */
    fun loadImageWithStyle(imageUrl: String?, borderWidth: Int,  borderColor: Int) {
        this.borderWidth = borderWidth
        this.borderColor = borderColor
        updateLayout()
        ImageLoadUtil.loadWithResources(context, imageUrl, binding?.userHeadImage, placeholderResId = R.drawable.common_default_head)
    }

}
