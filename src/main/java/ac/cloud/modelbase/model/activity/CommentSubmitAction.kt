package ac.cloud.modelbase.model.activity

import ac.cloud.publicbean.modelbase.ImagesItem
import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils

/**
 * The send button of the comment input: posts a top-level comment on the model; on success the
 * open comment lists get it, and the input is closed and cleared.
 */
class CommentSubmitAction(private val activity: ModelDetailActivity) : Function2<String, List<ImagesItem>?, Unit> {
    override fun invoke(content: String, images: List<ImagesItem>?) {
        if (content.isEmpty()) {
            ToastUtils.showShort("请输入评论内容")
            return
        }
        activity.mViewModel.sendComment(
            activity.modelId,
            content,
            images,
            true,
            { commentItem ->
                CommentListenerRegistry.map().forEach { entry ->
                    entry.value.forEach { it.key.onCommentAdded(commentItem) }
                }
                activity.mViewBind.groupComment.visibility = View.GONE
                KeyboardUtils.hideSoftInput(activity)
                activity.mViewBind.commentLayout.reset()
            },
            { ToastUtils.showShort(it.errorMsg) }
        )
    }
}
