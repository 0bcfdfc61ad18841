/*
 * Renders a comment's like count as text with a liked or unliked start icon, and keeps the bound
 * comment item's like_num and is_like in step with what is shown. The current state is kept in the
 * view's tag, and a tap that ends inside the view flips it at once through toggleLike. That tap
 * also sets suppressNextTap, so the next onLikeUpdated call is dropped rather than toggling a
 * second time. Later calls toggle only when their comment id matches the bound nonzero id.
 */
package ac.cloud.modelbase.model.view

import ac.cloud.common.utils.NumberFormatUtils
import ac.cloud.modelbase.model.R
import ac.cloud.publicbean.modelbase.ModelDetailCommentItem
import dimen.dpToInt
import ac.cloud.common.ext.loadDrawable as getDrawableCompat
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView

@SuppressLint("ResourceType")
class CommentLikeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int = R.attr.expandableTextView
) : AppCompatTextView(context, attrs, defStyleAttr), CommentActionListener {
    private var commentItem: ModelDetailCommentItem? = null
    private var likeCount: Int = 0
    /**
     * Zero or null means no comment is bound, and onLikeUpdated then does nothing.
     */
    private var likeId: Int? = 0
    // 自定义点亮状态的图标
    private var likeDrawable: Drawable
    // 自定义熄灭状态的图标
    private var unlikeDrawable: Drawable

    private var suppressNextTap = false

    init {
        // 获取自定义属性
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommentLikeView)
        try {
            likeDrawable = typedArray.getDrawable(R.styleable.CommentLikeView_likeDrawable)
                ?: getDrawableCompat(R.drawable.common_icon_comment_like)  // 默认图标
            unlikeDrawable = typedArray.getDrawable(R.styleable.CommentLikeView_unlikeDrawable)
                ?: getDrawableCompat(R.drawable.common_icon_comment_unlike) // 默认图标
        } finally {
            typedArray.recycle()
        }
        compoundDrawablePadding = 4f.dpToInt()
    }

    fun setItem(commentItem: ModelDetailCommentItem?) {
        this.commentItem = commentItem
        this.likeId = this.commentItem?.id
        this.likeCount = this.commentItem?.like_num ?: 0
        // Shows the raw count here, while setLikeState and toggleLike format it with
        // formatDownloadCount.
        updateLikeView(this.commentItem?.is_like, (commentItem?.like_num ?: 0).toString())
    }

    fun setLikeState(likeState: Int?, likeNum: Int?, itemId: Int?) {
        this.likeId = itemId
        this.likeCount = likeNum ?: 0
        updateLikeView(likeState, NumberFormatUtils.formatDownloadCount(likeNum ?: 0))
    }

    @SuppressLint("SetTextI18n")
    fun updateLikeView(isLike: Int?, value: String) {
        tag = isLike
        text = value
        // 尝试将字符串解析为整数
        val number = value.toIntOrNull()
        if (number != null) {
            commentItem?.like_num = number
        } else {
            commentItem?.like_num = likeCount
        }
        commentItem?.is_like = isLike ?: 0
        setCompoundDrawablesRelativeWithIntrinsicBounds(if (isLike == 1) likeDrawable else unlikeDrawable, null, null, null)
    }

    @SuppressLint("SetTextI18n")
    fun toggleLike(isLike: Int?) {
        // Any state other than 1 counts as unliking: with likeCount 5, toggleLike(1) shows 6 and
        // toggleLike(0) shows 4.
        if (isLike == 1) {
            likeCount++
        } else {
            likeCount--
        }
        updateLikeView(isLike, NumberFormatUtils.formatDownloadCount(likeCount))
    }

    override fun onLikeUpdated(likeState: Int?, commentId: Int?) {
        if (suppressNextTap) {
            suppressNextTap = false
            return
        }
        if (likeId == null || likeId == 0) return
        if (commentId == likeId) {
            toggleLike(likeState)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_UP &&
            event.x >= 0 && event.x < width && event.y >= 0 && event.y < height
        ) {
            suppressNextTap = true
            val iTag = tag as? Int
            // Tag 1 means liked, so the tap unlikes; any other tag, including none, likes. super
            // still receives the event afterwards.
            if (iTag == 1) toggleLike(0) else toggleLike(1)
        }
        return super.onTouchEvent(event)
    }
}
