/*
 * Binds ItemImageData into data-bound middle items, setting the text and image and showing a count
 * badge attached to the image area when num is positive. Nothing is bound if the holder has no
 * binding.
 */
package ac.cloud.workbench.usercenter.i18n.adapter

import ac.cloud.common.data.model.ItemImageData
import ac.cloud.workbench.usercenter.i18n.R
import ac.cloud.workbench.usercenter.i18n.databinding.UserAdapterMiddleItemBinding
import android.view.Gravity
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class UserMiddleItemAdapter : BaseQuickAdapter<ItemImageData, BaseDataBindingHolder<UserAdapterMiddleItemBinding>>(R.layout.user_adapter_middle_item) {

    override fun convert(holder: BaseDataBindingHolder<UserAdapterMiddleItemBinding>, item: ItemImageData) {
        val binding = holder.dataBinding
        if (binding != null) {
            binding.content.setText(item.value)
            binding.image.setImageResource(item.resId)
            if (item.num > 0) {
                binding.badge.visibility = View.VISIBLE
                // The badge is attached to viewImage, aligned to the end and given the count, for
                // example 5 for num 5.
                binding.badge.setTargetView(binding.viewImage)
                binding.badge.setBadgeCount(item.num)
                binding.badge.setBadgeGravity(Gravity.END)
            } else {
                // Counts of zero or less hide the badge entirely.
                binding.badge.visibility = View.GONE
            }
        }
    }

}
