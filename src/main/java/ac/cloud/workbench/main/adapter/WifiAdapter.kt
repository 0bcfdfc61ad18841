/*
 * Lists Wi-Fi scan results, showing only each result's SSID.
 */
package ac.cloud.workbench.main.adapter

import ac.cloud.workbench.main.R

import android.net.wifi.ScanResult

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class WifiAdapter : BaseQuickAdapter<ScanResult, BaseViewHolder>(R.layout.item_wifi_layout) {
    /**
     * Starts at -1, which is not a valid row position; convert never reads it.
     */
    var selectedIndex = -1

    override fun convert(holder: BaseViewHolder, item: ScanResult) {
        holder.setText(R.id.tv_name,item.SSID)
    }

}
