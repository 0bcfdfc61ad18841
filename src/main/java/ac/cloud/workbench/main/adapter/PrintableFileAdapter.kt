/*
 * Shows a list of Record items, one row each, filling only the filename into the row layout.
 */
package ac.cloud.workbench.main.adapter

import ac.cloud.publicbean.main.data.mqtt.Record
import ac.cloud.workbench.main.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PrintableFileAdapter constructor() : BaseQuickAdapter<Record, BaseViewHolder>(R.layout.main_printable_file_list_item) {
    override fun convert(holder: BaseViewHolder, item: Record) {

        holder.setText(R.id.file_name, item.filename)
    }
}
