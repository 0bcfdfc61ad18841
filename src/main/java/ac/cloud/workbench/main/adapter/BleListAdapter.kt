/*
 * Lists BLE devices from the FastBle library, showing each BleDevice's name in the tv_name view of
 * item_wifi_layout.
 */
package ac.cloud.workbench.main.adapter

import ac.cloud.workbench.main.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.clj.fastble.data.BleDevice

class BleListAdapter :
    BaseQuickAdapter<BleDevice, BaseViewHolder>(R.layout.item_wifi_layout) {


    override fun convert(holder: BaseViewHolder, item: BleDevice) {
        holder.setText(R.id.tv_name, item.name)
    }
}
