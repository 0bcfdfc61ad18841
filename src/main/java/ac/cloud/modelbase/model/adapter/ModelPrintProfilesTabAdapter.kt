/*
 * Renders each ModelPrintProfilesMachineBean as a text tab showing its name, with color and
 * background taken from its isSelected flag. The adapter never changes selection itself.
 */
package ac.cloud.modelbase.model.adapter

import ac.cloud.modelbase.model.R
import ac.cloud.modelbase.model.data.ModelPrintProfilesMachineBean
import ac.cloud.modelbase.model.databinding.ItemModelPrintProfilesTabBinding
import ac.cloud.common.ext.resolveColor as color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ModelPrintProfilesTabAdapter : BaseQuickAdapter<ModelPrintProfilesMachineBean, BaseViewHolder>(R.layout.item_model_print_profiles_tab),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: ModelPrintProfilesMachineBean) {
        val binding = ItemModelPrintProfilesTabBinding.bind(holder.itemView)
        binding.txtType.text = item.name
        // Selected tabs get color_0059FF and the selected background, and others get color_333333
        // and the unselected one. Both branches set both properties, so recycled tabs keep no
        // stale styling.
        if (item.isSelected) {
            binding.txtType.setTextColor(color(R.color.color_0059FF))
            binding.txtType.setBackgroundResource(R.drawable.bg_main_model_print_machine_type_selected)
        } else {
            binding.txtType.setTextColor(color(R.color.color_333333))
            binding.txtType.setBackgroundResource(R.drawable.bg_main_model_print_machine_type_un_select)
        }
    }
}
