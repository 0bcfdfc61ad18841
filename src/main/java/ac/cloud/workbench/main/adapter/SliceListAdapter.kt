/*
 * Binds FileResponse items into a slice item view and adds load-more paging to the list. Tapping a
 * row asks the item view to show its details for that item. The print and show-more actions inside
 * the details call clickButtonFunction with code 1 or 2, together with the item.
 */
package ac.cloud.workbench.main.adapter

import ac.cloud.common.R
import ac.cloud.publicbean.main.data.response.FileResponse
import ac.cloud.common.databinding.ModelSliceListItemContainerBinding
import ac.cloud.uikit.ModelSliceItemView

import android.annotation.SuppressLint

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class SliceListAdapter(private val clickButtonFunction: (Int, data: FileResponse) -> Unit) : BaseQuickAdapter<FileResponse, BaseDataBindingHolder<ModelSliceListItemContainerBinding>>(R.layout.model_slice_list_item_container), LoadMoreModule {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<ModelSliceListItemContainerBinding>, item: FileResponse) {
        holder.dataBinding?.modelSliceItemView?.bind(item)

        // The listener is set again on every bind. Because of that, its lambda captures the item
        // now bound rather than one from an earlier use of the recycled view.
        holder.dataBinding?.modelSliceItemView?.setOnClickListener {
            // Code 1 is reported for print and code 2 for show more, so the caller tells the
            // actions apart only by that number.
            holder.getView<ModelSliceItemView>(ac.cloud.workbench.main.R.id.model_slice_item_view)
                .showDetails(
                    item,
                    funToPrint = { clickButtonFunction.invoke(1, item) },
                    funcShowMore = { clickButtonFunction.invoke(2, item) })
        }
    }

}
