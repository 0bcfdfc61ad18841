/*
 * Binds Operation items into monitor rows based on status. -1 shows a progress bar, 0 shows a
 * finished icon, and any value above 0 shows a failed icon plus a guide link when help_url is
 * non-empty. It matches TaskAutoOperationItemAdapter except that a progress bar replaces the
 * monitoring text.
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

class TaskMonitorItemAdapter(data:MutableList<Operation>) : BaseQuickAdapter<Operation, BaseViewHolder>(
    R.layout.task_monitor_item_text,
    data
) {
    override fun convert(holder: BaseViewHolder, item: Operation) {
        holder.setText(R.id.checkName, item.title)
        holder.setText(R.id.desc, item.des)
        // A status below -1 matches no branch and leaves the recycled view's guide, icon and
        // progress bar as they were.
        if(item.status == -1){
            holder.setGone(R.id.guide, true)
            holder.setGone(R.id.statusIcon, true)
            holder.setVisible(R.id.progressBar,true)
        }else if(item.status == 0){
            holder.setGone(R.id.guide, true)
            holder.setVisible(R.id.statusIcon, true)
            holder.setImageResource(R.id.statusIcon, R.drawable.task_self_checking_finish)
            holder.setGone(R.id.progressBar,true)
        }else if(item.status > 0){
            // The guide appears only on failed rows that have a help URL.
            if (TextUtils.isEmpty(item.help_url)) {
                holder.setGone(R.id.guide, true)
            } else {
                holder.setGone(R.id.guide, false)
            }
            holder.setVisible(R.id.statusIcon, true)
            holder.setImageResource(R.id.statusIcon, R.drawable.task_self_checking_failed)
            holder.setGone(R.id.progressBar,true)
        }
        holder.getView<TextView>(R.id.guide).setOnClickListener {
            openHelpUrl(item, it)
        }
    }

    private  fun openHelpUrl(item: Operation, view: View) {
        // help_url goes through PropertiesUtil.getLoadUrl before being passed as the url extra of
        // the H5 route.
        ARouter.getInstance().build("/common/H5RouterActivity")
            .withString("url", PropertiesUtil.getLoadUrl(item.help_url,9)).navigation()
    }
}
