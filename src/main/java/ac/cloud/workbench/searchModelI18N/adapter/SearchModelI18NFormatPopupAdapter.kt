/*
 * Renders the format-filter options of a popup: each row shows a checked or unchecked box from
 * isChecked next to its typeName.
 */
package ac.cloud.workbench.searchModelI18N.adapter

import ac.cloud.publicbean.main.data.response.AttachmentType
import ac.cloud.workbench.searchModelI18N.R
import android.widget.TextView
import dimen.DimenUtils as ScreenUtils
import dimen.adaptSize
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SearchModelI18NFormatPopupAdapter(
    layoutResId: Int,
    dataList: MutableList<AttachmentType>
) :
    BaseQuickAdapter<AttachmentType, BaseViewHolder>(layoutResId, dataList) {

    override fun convert(holder: BaseViewHolder, item: AttachmentType) {
        // Both branches set a background, so a recycled row never keeps the previous option's
        // check state.
        if (item.isChecked) {
            holder.setBackgroundResource(R.id.iv_search, R.drawable.search_check_checked)
        } else {
            holder.setBackgroundResource(R.id.iv_search, R.drawable.search_check_unchecked)
        }
        val textView = holder.getView<TextView>(R.id.tv_value)
        textView.text = item.typeName
        // Names longer than five characters get the smaller adapted size; for example, a
        // six-character name uses 3.6f and a five-character name stays at 4.5f.
        if (item.typeName.length>5){
            textView.textSize = ScreenUtils.adaptSize(3.6f)
        }else{
            textView.textSize = ScreenUtils.adaptSize(4.5f)
        }
    }
}
