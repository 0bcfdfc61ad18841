/*
 * Binds each ControlPanelData into the PrinterControlPanelView found under R.id.pcpv. It copies
 * the icon, title, alpha and clickability from the item and attaches a new panel click listener
 * object on every bind.
 */
package ac.cloud.workbench.main.adapter

import ac.cloud.publicbean.main.data.ControlPanelData
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.rclayout.PrinterControlPanelView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PrinterControlPanelAdapter protected constructor() : BaseQuickAdapter<ControlPanelData, BaseViewHolder>(0) {
    override fun convert(holder: BaseViewHolder, item: ControlPanelData) {
        val pcpv: PrinterControlPanelView = holder.getView(R.id.pcpv)
        pcpv.setIcon(item.res)
        pcpv.setText(item.titleId)
        pcpv.setAlpha(item.alpha)
        pcpv.setPanelClickable(item.isClick)
        pcpv.setOnPanelClick(object:PrinterControlPanelView.OnPanelClickListener{
            override fun onClick() {
                // The listener is only read here; it defines no callback.
                panelClickListener
            }
        })
    }

    private var panelClickListener: PanelClickListener? = null
    interface PanelClickListener {
    }

}
