/*
 * Shows each WifiData as a row of a grouped list, with the SSID, a lock icon, and a background
 * chosen by row position so the top and bottom rows get rounded corners.
 */
package ac.cloud.workbench.main.adapter

import ac.cloud.common.data.socket.WifiData
import ac.cloud.workbench.main.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PrinterWifiInfoAdapter(data: MutableList<WifiData>): BaseQuickAdapter<WifiData,BaseViewHolder>(R.layout.main_item_printer_wifi_info,data) {
    override fun convert(holder: BaseViewHolder, item: WifiData) {
        holder.setText(R.id.name,item.ssid)
        // Position is checked in order: first row, then last row, then any row in between.
        if (holder.layoutPosition == 0) {
            holder.setBackgroundResource(R.id.layout_wifi_item, R.drawable.common_round_top_8)
            holder.setGone(R.id.line, true)
        } else if (holder.layoutPosition == data.size - 1) {
            holder.setBackgroundResource(R.id.layout_wifi_item, R.drawable.common_round_bottom_8)
        } else {
            holder.setVisible(R.id.line, true)
            holder.setBackgroundResource(R.id.layout_wifi_item, R.color.color_white)
        }
        // The lock icon shows for any authMode other than the exact string NONE.
        holder.setVisible(R.id.iv_lock, item.authMode != "NONE")
    }
}
