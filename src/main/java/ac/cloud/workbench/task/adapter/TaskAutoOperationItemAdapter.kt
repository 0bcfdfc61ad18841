/*
 * Binds Operation items into check rows based on status. -1 shows a monitoring text, 0 shows a
 * finished icon, and any value above 0 shows a failed icon plus a guide link when help_url is
 * non-empty. Tapping the guide opens the help URL through the H5 route.
 */
package ac.cloud.workbench.task.adapter

import ac.cloud.publicbean.main.data.response.Operation
import ac.cloud.common.utils.PropertiesUtil
import ac.cloud.workbench.task.R
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TaskAutoOperationItemAdapter(data:MutableList<Operation>) : BaseQuickAdapter<Operation, BaseViewHolder>(
    R.layout.task_monitor_item_text,
    data
) {
    override fun convert(holder: BaseViewHolder, item: Operation) {
        holder.setText(R.id.checkName, item.title)
        holder.setText(R.id.desc, item.des)
        // A status below -1, for example -2, matches no branch. The recycled view then keeps the
        // guide, icon and text visibility of the item it showed before.
        if(item.status == -1){
            holder.setGone(R.id.guide, true)
            holder.setGone(R.id.statusIcon, true)
            holder.setVisible(R.id.statusTv,true)
            holder.setText(R.id.statusTv,context.getString(R.string.task_detail_monitoring))
        }else if(item.status == 0){
            holder.setGone(R.id.guide, true)
            holder.setVisible(R.id.statusIcon, true)
            holder.setGone(R.id.statusTv,true)
            holder.setImageResource(R.id.statusIcon, R.drawable.task_self_checking_finish)
        }else if(item.status > 0){
            // The guide appears only on failed rows that have a help URL.
            if (TextUtils.isEmpty(item.help_url)) {
                holder.setGone(R.id.guide, true)
            } else {
                holder.setGone(R.id.guide, false)
            }
            holder.setVisible(R.id.statusIcon, true)
            holder.setGone(R.id.statusTv,true)
            holder.setImageResource(R.id.statusIcon, R.drawable.task_self_checking_failed)
        }
        // The listener is set on every row, but the guide can be tapped only where it is shown,
        // which means on failed rows with a URL.
        holder.getView<TextView>(R.id.guide).setOnClickListener {
            openHelpUrl(item, it)
        }
    }

    private  fun openHelpUrl(item: Operation, view: View) {
        // help_url goes through PropertiesUtil.getLoadUrl before being passed as the url extra.
        ARouter.getInstance().build("/common/H5RouterActivity")
            .withString("url", PropertiesUtil.getLoadUrl(item.help_url,9)).navigation()
    }
}
