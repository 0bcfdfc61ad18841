package ac.cloud.common.ext

import ac.cloud.common.data.model.ModelItemBean
import ac.cloud.common.viewmodel.SearchModelCNViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Told of each like change that reaches a model list: the item's position in the list (-1 when the
 * list does not hold it) and the changed item.
 */
interface OnLikeChangedListener {
    fun onLikeChanged(position: Int, modelItemBean: ModelItemBean)
}

/**
 * The like changes of models, shared between the screens that list them: the sender and the
 * changed item.
 */
private val likeChanges = MutableSharedFlow<Pair<Any, ModelItemBean>>(extraBufferCapacity = 16)

/**
 * Reports that sender changed the like state (is_like, post_like) of item.
 */
fun notifyLikeChanged(sender: Any, item: ModelItemBean) {
    likeChanges.tryEmit(sender to item)
}

/**
 * Until the view model is cleared or the job is cancelled, copies each reported like change into
 * the adapter's item of the same id (headerCount header views come before the items) and tells
 * listener; with ignoreOwn, changes that owner reported itself are skipped.
 */
fun observeLikeChanges(
    owner: Any,
    viewModel: SearchModelCNViewModel,
    adapter: BaseQuickAdapter<ModelItemBean, *>,
    headerCount: Int,
    ignoreOwn: Boolean = false,
    listener: OnLikeChangedListener? = null
): Job = viewModel.coroutineScope.launch {
    likeChanges.collect { (sender, item) ->
        if (ignoreOwn && sender === owner) return@collect
        val position = adapter.data.indexOfFirst { it.id == item.id }
        if (position >= 0) {
            adapter.data[position].is_like = item.is_like
            adapter.data[position].post_like = item.post_like
            adapter.notifyItemChanged(position + headerCount)
        }
        listener?.onLikeChanged(position, item)
    }
}
