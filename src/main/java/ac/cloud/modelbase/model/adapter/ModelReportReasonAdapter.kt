/*
 * Shows each report reason's text with an icon that reflects its isSelected flag, which this
 * adapter only reads.
 */
package ac.cloud.modelbase.model.adapter

import ac.cloud.modelbase.model.R
import ac.cloud.modelbase.model.data.response.MakerOnlineReportReasonResponse
import ac.cloud.modelbase.model.databinding.ItemModelDesignerReportReasonBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ModelReportReasonAdapter : BaseQuickAdapter<MakerOnlineReportReasonResponse,BaseViewHolder>(R.layout.item_model_designer_report_reason),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: MakerOnlineReportReasonResponse) {
        val binding = ItemModelDesignerReportReasonBinding.bind(holder.itemView)
        binding.tvReason.text = item.reason
        // Selected rows get common_file_laps_uncheck and unselected rows get
        // common_file_all_uncheck. The image is set in both branches, so a recycled row never
        // shows the previous item's state.
        if (item.isSelected){
            binding.imgSelect.setImageResource(R.drawable.common_file_laps_uncheck)
        }else{
            binding.imgSelect.setImageResource(R.drawable.common_file_all_uncheck)
        }
    }

}
