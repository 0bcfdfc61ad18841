/*
 * Shows each string, unchanged and in list order, as the text of textView in a plain text row.
 */
package ac.cloud.workbench.main.adapter

import ac.cloud.workbench.main.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SliceDetailsItemAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.file_recycler_item_text, data)  {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.textView, item)
    }
}
