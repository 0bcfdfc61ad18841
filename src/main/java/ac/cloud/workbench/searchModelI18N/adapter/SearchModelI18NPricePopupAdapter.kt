/*
 * Renders the price-filter options of a popup as radio-style rows, each with a checked or
 * unchecked circle from isChecked and the option's result text.
 */
package ac.cloud.workbench.searchModelI18N.adapter

import ac.cloud.workbench.searchModelI18N.R
import ac.cloud.workbench.searchModelI18N.bean.SearchPopupPriceTypeBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SearchModelI18NPricePopupAdapter(
    layoutResId: Int,
    dataList: MutableList<SearchPopupPriceTypeBean>
) :
    BaseQuickAdapter<SearchPopupPriceTypeBean, BaseViewHolder>(layoutResId, dataList) {

    override fun convert(holder: BaseViewHolder, item: SearchPopupPriceTypeBean) {
        // The circle is read from the item's flag, so a selection change only shows after the
        // items' flags are updated and the rows are bound again.
        if (item.isChecked) {
            holder.setBackgroundResource(R.id.iv_search, R.drawable.common_circle_checked)
        } else {
            holder.setBackgroundResource(R.id.iv_search, R.drawable.common_circle_unchecked)
        }
        holder.setText(R.id.tv_value, item.result)
    }
}
