/*
 * Shows uploaded images, where an empty string marks an add slot. Non-empty items show the rounded
 * image and empty ones show the add group. getNonEmptyItems returns only the real image entries
 * from the adapter's data.
 */
package ac.cloud.modelbase.model.adapter

import ac.cloud.common.glide.ImageLoadUtil
import ac.cloud.modelbase.model.R
import ac.cloud.modelbase.model.databinding.ItemModelDesignerReportImgBinding
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ModelUploadImgAdapter : BaseQuickAdapter<String,BaseViewHolder>(R.layout.item_model_designer_report_img),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: String) {
        val binding = ItemModelDesignerReportImgBinding.bind(holder.itemView)
        // Exactly one of the two groups is visible per row, and both branches set both groups so
        // recycled rows switch correctly.
        if (item.isNotEmpty()){
            ImageLoadUtil.loadRoundedCorners(context,item,binding.imgUp,roundRadius = 4)
            binding.groupAdd.visibility = View.GONE
            binding.groupImg.visibility = View.VISIBLE
        }else{
            binding.groupAdd.visibility = View.VISIBLE
            binding.groupImg.visibility = View.GONE
        }
    }

    fun getNonEmptyItems() :List<String>{
        val nonEmptyStrings = mutableListOf<String>()
        // Keeps the data order and drops every empty entry, so [a, "", b] gives [a, b], and a list
        // of only empty entries gives an empty list.
        for (i in 0 until data.size) {
            if (data[i].isNotEmpty()){
                nonEmptyStrings.add(data[i])
            }
        }
        return nonEmptyStrings
    }
}
