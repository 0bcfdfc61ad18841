/*
 * Shows the projects that are currently printing as a list, and keeps that list current from two
 * sources. The view model's projects LiveData supplies the full list, and MQTT print and slice
 * messages patch single rows. The list is loaded through getProjects(true, 1, 10000) on every
 * resume, on pull-to-refresh and after terminal print or slice states. printingTasks is the shared
 * state. A successful refresh replaces it, and the two MQTT handlers find rows in it by device key
 * and task id, change them in place and notify the adapter at the same index.
 */
package ac.cloud.workbench.main.fragment

import com.alibaba.android.arouter.launcher.ARouter

import com.zy.multistatepage.MultiStatePage
import com.zy.multistatepage.state.SuccessState
import ac.cloud.common.base.BaseMqttHandleFragment
import ac.cloud.common.constant.GlobalConstants
import ac.cloud.common.data.mqtt.PrinterMqttPrintingBean
import ac.cloud.publicbean.main.data.response.PrintProjectResponse
import ac.cloud.common.ext.CommonExtUtils
import ac.cloud.common.ext.openTaskDetails
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgEventParamBean
import ac.cloud.publicbean.main.data.mqtt.EventMessage
import com.cloud.mqttservice.flow.util.FlowBus
import ac.cloud.common.multiStatePage.onErrorState
import ac.cloud.common.tracking.TrackingManager
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.adapter.ProjectPrintingAdapter
import ac.cloud.workbench.main.databinding.MainFragmentProjectListBinding
import ac.cloud.workbench.main.viewmodel.MainTaskViewModel
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager

class ProjectPrintingFragment :
    BaseMqttHandleFragment<MainTaskViewModel, MainFragmentProjectListBinding>() {

    /**
     * Starts with an empty list; rows arrive only through setList when a refresh succeeds.
     */
    private val printingAdapter by lazy { ProjectPrintingAdapter(ArrayList()) }

    private var names: ArrayList<String> = ArrayList()
    /**
     * Index positions here are passed straight to notifyItemChanged, so this list must stay in
     * step with the adapter's rows. Both are set from the same listData in the refresh branch.
     */
    var printingTasks: ArrayList<PrintProjectResponse> = ArrayList()

    override fun lazyLoadData() {
    }

    override fun createObserver() {
        super.createObserver()

        //监听Mqtt打印状态返回事件
        observeMQTTReceiveEvent(
            ReceivedMqttMsgEventParamBean<PrinterMqttPrintingBean>().apply {
                // Subscribes to the slice message key, parsed as PrinterMqttPrintingBean.
                eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_SLICE
                targetClazz = PrinterMqttPrintingBean::class.java
            }
        )

        observeMQTTReceiveEvent(
            ReceivedMqttMsgEventParamBean<PrinterMqttPrintingBean>().apply {
                // A second subscription for the print message key, parsed into the same bean type.
                eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_PRINT
                targetClazz = PrinterMqttPrintingBean::class.java
            }
        )


        mViewBind?.run {
            // Every emission stops the refresh spinner. The list is replaced only when a success
            // is also a refresh. A failure changes the UI only when it came from a refresh: the
            // error state is shown with a retry, and a non-refresh failure is ignored.
            mViewModel.projectsLiveData.observe(viewLifecycleOwner, { getTaskListUiState ->
                swipeRefresh.isRefreshing = false
                if (getTaskListUiState.isSuccess) {
                    multiStateContainer.show<SuccessState>()
                    if (getTaskListUiState.isFirstEmpty) {//第一次请求，加载数据为空
                        layoutNoTask.visibility = View.VISIBLE
                        printingList.visibility = View.GONE
                    } else if (getTaskListUiState.isRefresh) {
                        printingList.visibility = View.VISIBLE
                        layoutNoTask.visibility = View.GONE
                        printingTasks = getTaskListUiState.listData
                        printingAdapter.setList(printingTasks)
                    }
                } else if (getTaskListUiState.isRefresh) {
                    layoutNoTask.visibility = View.GONE
                    multiStateContainer.onErrorState {
                        // The retry passes a fourth argument, true, which none of the other
                        // getProjects calls in this file pass.
                        it.retry { mViewModel.getProjects(true, 1, 10000,true) }
                    }
                }
            })
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mViewBind?.run {

            //发起打印任务
            sendPrint.setOnClickListener{
                // The global print type is set before the route is opened.
                GlobalConstants.PRINT_TYPE = 2
                ARouter.getInstance().build("/main/FileManagerI18NActivity").navigation()

                // Records the click with the button's current text and the task string resource as
                // labels.
                TrackingManager.getInstance.sendClickInitiatePrintEvent("from_project",
                    this@ProjectPrintingFragment.javaClass.simpleName, sendPrint.text.toString(),getString( R.string.main_task), TrackingManager.ElementType.Button.name)

            }

            // The multi-state wrapper goes around swipeRefresh. The projects observer then
            // switches it between success and error states.
            multiStateContainer = MultiStatePage.bindMultiState(swipeRefresh)
            //列表
            setupRecyclerView()
            //设置下拉刷新
            mViewBind?.swipeRefresh?.setOnRefreshListener {
                mViewModel.getProjects(true, 1, 10000)
            }

        }
    }

    override fun onResume() {
        super.onResume()
        // The list is reloaded on each resume, so returning from the file manager or from task
        // details fetches it again.
        mViewModel.getProjects(true, 1, 10000)
    }


    //监听Mqtt打印状态返回事件
    override fun onMqttPrintEvent(printerMqttPrintingBean: PrinterMqttPrintingBean) {
        super.onMqttPrintEvent(printerMqttPrintingBean)
        // A message with null data is ignored. Inside run, taskid, progress and remain_time come
        // from the data object.
        printerMqttPrintingBean?.data?.run {
            val _progress = this.progress
            val _remain_time = remain_time

            // A row matches when the message's deviceId equals the row's key and its taskid equals
            // the row's id. Every matching row is updated, not only the first one.
            printingTasks.forEachIndexed { _index, printProjectResponse ->
                //匹配符合条件的数据并更新进度
                if (printerMqttPrintingBean.deviceId == printProjectResponse.key && this.taskid == printProjectResponse.id) {
                    // Maps the device state onto print_status and pause codes. For example,
                    // "paused" gives print_status 1 and pause 1, and "downloading" gives
                    // print_status 4 with pause unchanged. "printing" also copies progress and
                    // keeps the old remain_time when the message has none. States not listed leave
                    // the row as it is, but the row is still re-rendered.
                    when(printerMqttPrintingBean.state){
                        "printing"->{
                            printProjectResponse.progress = _progress
                            printProjectResponse.remain_time = _remain_time ?: printProjectResponse.remain_time
                            printProjectResponse.print_status = 1

                            printProjectResponse.pause = 0//未暂停
                        }
                        "resumed"->{
                            printProjectResponse.print_status = 1
                            printProjectResponse.pause = 0//未暂停
                        }
                        "stopping"->{
                            printProjectResponse.print_status = 1
                            printProjectResponse.pause = 4
                        }
                        "paused"->{
                            printProjectResponse.print_status = 1
                            printProjectResponse.pause = 1//已暂停
                        }
                        "pausing"->{
                            printProjectResponse.print_status = 1
                            printProjectResponse.pause = 2
                        }
                        "resuming"->{
                            printProjectResponse.print_status = 1
                            printProjectResponse.pause = 3
                        }
                        "downloading"->{
                            printProjectResponse.print_status = 4
                        }
                        "preheating"->{
                            printProjectResponse.print_status = 6
                        }
                        "checking"->{
                            printProjectResponse.print_status = 5
                        }
                        "waiting"->{
                            printProjectResponse.print_status = 1
                            printProjectResponse.pause = 5
                        }
                    }

                    //赋值更新
                    printingTasks[_index] = printProjectResponse
                    //刷新局部变化
                    printingAdapter.notifyItemChanged(_index)

                    // A separate switch, run after the row refresh, for outcomes that need more
                    // than a row update. "finished", "stoped" and "failed" reload the whole list
                    // and post an app event; "failed" posts the same stopped event as "stoped".
                    // The "unable-" states show the message text as a toast, once per matching
                    // row.
                    when(printerMqttPrintingBean.state){
                        "finished"->{//打印完成
                            mViewModel.getProjects(true, 1, 10000)
                            FlowBus.postAppKeyEvent(EventMessage(EventMessage.REFRESH_PRINT_FINISHED))
                        }
                        "stoped"->{//打印停止
                            mViewModel.getProjects(true, 1, 10000)
                            FlowBus.postAppKeyEvent(EventMessage(EventMessage.REFRESH_PRINT_STOPED))
                        }
                        "failed"->{//打印失败
                            mViewModel.getProjects(true, 1, 10000)
                            FlowBus.postAppKeyEvent(EventMessage(EventMessage.REFRESH_PRINT_STOPED))
                        }
                        "unable-stop"->{
                            CommonExtUtils.showToast(printerMqttPrintingBean.msg)
                        }
                        "unable-pause"->{
                            CommonExtUtils.showToast(printerMqttPrintingBean.msg)
                        }
                        "unable-resume"->{
                            CommonExtUtils.showToast(printerMqttPrintingBean.msg)
                        }
                        "unable-print"->{
                            CommonExtUtils.showToast(printerMqttPrintingBean.msg)
                        }
                        else->{}
                    }
                }

            }
        }
    }

    /**
     * 监听Mqtt消息
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onMqttPrintSliceEvent(printerMqttPrintingBean: PrinterMqttPrintingBean) {
        super.onMqttPrintSliceEvent(printerMqttPrintingBean)
        // A null data field is ignored here too. Only "slicing" edits rows; "sliceFailed" and
        // "sliceSuccessProcessed" reload the list, and other states do nothing.
        printerMqttPrintingBean?.data?.run {
            when (printerMqttPrintingBean.state) {
                "sliceFailed"->{
                    mViewModel.getProjects(true, 1, 10000)
                }
                "slicing" -> {
                    // Each matching row gets the slice end timestamp and print_status 7, and the
                    // whole list is redrawn rather than a single item.
                    printingTasks.forEachIndexed { _index, printProjectResponse ->
                        //匹配符合条件的数据并更新进度
                        if (printerMqttPrintingBean.deviceId == printProjectResponse.key && this.taskid == printProjectResponse.id) {
                            printProjectResponse.slice_end_time = this.slice_end_timestamp
                            printProjectResponse.print_status = 7
                        }
                        //赋值更新
                        printingTasks[_index] = printProjectResponse
                        //刷新列表
                        printingAdapter.notifyDataSetChanged()
                    }

                }
                "sliceSuccessProcessed"->{
                    mViewModel.getProjects(true, 1, 10000)
                }

            }


        }

    }

    /**
     * 设置RecyclerView
     */
    private fun setupRecyclerView() {


        // A vertical linear list bound to the shared adapter.
        mViewBind?.printingList?.run {
            //设置LayoutManager
            layoutManager = LinearLayoutManager(this@ProjectPrintingFragment.context)
            adapter = printingAdapter
        }


        // A tapped row opens task details using that row's taskid, printer_id and machine_type,
        // read from the adapter's own data.
        printingAdapter.setOnItemClickListener { _, _, position ->
           openTaskDetails(
               printingAdapter.data[position].taskid,
               printingAdapter.data[position].printer_id,
               printingAdapter.data[position].machine_type
           )
        }


    }


}
