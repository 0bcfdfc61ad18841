/*
 * Applies the workbench summary response to the screen. It stops the refresh spinner, sends any
 * cached tracking events, and sets the new-file, new-task and completed-task badges. It then fills
 * the printer banner and the monitored-task list. The fragment fields it sets are also
 * overwritten, in the same way, by the list handlers and collectors in this package.
 */
package ac.cloud.workbench.main.fragment

import ac.cloud.common.data.response.ApiResponse
import ac.cloud.publicbean.main.data.response.PrintProjectResponse
import ac.cloud.common.tracking.TrackingManager
import ac.cloud.common.utils.CacheUtil
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.data.response.DeviceInfoResponse
import ac.cloud.workbench.main.data.response.WorkbenchResponse
import ac.cloud.workbench.main.databinding.MainFragmentWorkbenchBinding
import android.view.View
import com.blankj.utilcode.util.GsonUtils

internal class WorkbenchDataHandler(private val binding: MainFragmentWorkbenchBinding, private val fragment: WorkbenchFragment) : (ApiResponse<WorkbenchResponse>) -> Unit {
    override fun invoke(it: ApiResponse<WorkbenchResponse>) {
        // The spinner is stopped before the success check, so it also stops when the request
        // fails.
        binding.swipeRefresh.isRefreshing = false
        if (it.isSuccess) {
            //埋点事件列表
            val json: String = CacheUtil.getString("tracking_cache", false)
            // Cached events are sent as one batch and the key is removed afterwards, so the next
            // successful load does not send them again.
            if (json.isNotEmpty()) {
                val ls = GsonUtils.getGson().fromJson<ArrayList<Any>>(json, TrackingListTypeToken().type)
                TrackingManager.getInstance
                    .sendEventList(ls)
                CacheUtil.removeKey("tracking_cache")
            }
            // This must be set before the project list is cut below.
            fragment.visibleItemCount = it.data.projects_count
            if (it.data.file_count_new == 1) {
                binding.tvFileNew.setVisibility(View.VISIBLE)
            } else {
                binding.tvFileNew.setVisibility(View.GONE)
            }
            val printerLists = it.data.printers
            // A zero count hides the badge rather than showing 0.
            if (it.data.task_count_new == 0){
                binding.tvTaskNum.setVisibility(View.GONE)
            }else{
                binding.tvTaskNum.setVisibility(View.VISIBLE)
                binding.tvTaskNum.text = "${it.data.task_count_new}"
            }

            if (it.data.task_count_completed == 0){
                binding.tvTaskFinishNum.setVisibility(View.GONE)
            }else{
                binding.tvTaskFinishNum.setVisibility(View.VISIBLE)
                binding.tvTaskFinishNum.text = "${it.data.task_count_completed}${fragment.getString(R.string.main_task_complete)}"
            }

            // With no printers the task section is hidden too and projects are not read, so
            // projectTasks keeps its old value.
            if (printerLists.isEmpty()) {
                fragment.boundPrinters.clear()
                binding.layoutSendPrinting.visibility = View.GONE
                binding.layoutMonitoringTask.visibility = View.GONE
                binding.layoutNoPrinter.visibility = View.VISIBLE
                binding.layoutPrinterList.visibility = View.GONE
                fragment.firstLoad = false
            } else {
                binding.layoutSendPrinting.visibility = View.VISIBLE
                binding.layoutNoPrinter.visibility = View.GONE
                binding.layoutPrinterList.visibility = View.VISIBLE
                fragment.boundPrinters.clear()
                fragment.boundPrinters.addAll(printerLists)
                // The banner gets at most three printers while boundPrinters keeps them all; with
                // fewer than three, deviceList is the response's own list.
                printerLists.let { printers ->
                    fragment.deviceList = if (printers.size >= 3) printers.take(3) as ArrayList<DeviceInfoResponse> else it.data.printers
                }
                // Extra entry appended after the printers
                fragment.deviceList.add(DeviceInfoResponse(0))
                binding.printerBannerView.refreshData(fragment.deviceList)
                binding.printerBannerView.setCurrentItem(0)
                // The client is subscribed directly when already connected, otherwise connectMqtt
                // is called.
                if (fragment.mqttClient?.isConnected == true) {
                    fragment.subscribeTopics()
                } else {
                    fragment.connectMqtt()
                }

                fragment.projectTasks = it.data.projects
                if (it.data.projects.isEmpty()) {
                    binding.layoutMonitoringTask.visibility = View.GONE
                } else {
                    binding.layoutMonitoringTask.visibility = View.VISIBLE
                    // With visibleItemCount 3, five projects give the first three and two projects
                    // give a copy of both.
                    fragment.monitoredTasks = if (it.data.projects.size >= fragment.visibleItemCount) ArrayList(it.data.projects.take(fragment.visibleItemCount)) else ArrayList(it.data.projects)
                    binding.taskRecycler.refreshData(fragment.monitoredTasks)
                    binding.taskRecycler.setCurrentItem(0)
                    fragment.printingTaskAdapter?.notifyDataSetChanged()
                }
                fragment.firstLoad = false

                // deviceList is the capped printers plus the extra entry, so one printer gives 2
                // navigator items and five printers give 4.
                if (fragment.deviceList.size >= 2){
                    fragment.setupNavigator(fragment.deviceList.size)
                }
            }
        }
    }
}
