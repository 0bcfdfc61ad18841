/*
 * Shows the monitored checks for one project and keeps each row's status current. initView sets up
 * the toolbar and list, then asks the view model to load monitor data for projectId.
 * createObserver subscribes to print-monitor MQTT messages and to the load result. Both paths copy
 * status values onto monitorOperations by matching name, then hand the list to the adapter. MQTT
 * updates only touch operations that are already loaded, so a message that arrives before the
 * first successful load changes nothing.
 */
package ac.cloud.workbench.task.activity

import ac.cloud.common.base.BaseMqttHandleActivity
import ac.cloud.common.data.mqtt.CheckStatus
import ac.cloud.common.data.mqtt.PrinterMqttPrintingBean
import ac.cloud.publicbean.main.data.mqtt.EventMessage
import ac.cloud.publicbean.main.data.response.Operation
import ac.cloud.common.jetpackmvvm.ext.parseState
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgEventParamBean
import ac.cloud.workbench.task.adapter.TaskMonitorItemAdapter
import ac.cloud.workbench.task.databinding.TaskMonitorLcdLayoutBinding
import ac.cloud.workbench.task.viewmodel.TaskViewModel
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/task/LCDTaskMonitorActivity")
class LCDTaskMonitorActivity :
    BaseMqttHandleActivity<TaskViewModel, TaskMonitorLcdLayoutBinding>() {

    @JvmField
    @Autowired(name = "title")
    var title: String = ""

    @JvmField
    @Autowired(name = "projectId")
    var projectId: Int = 0

    /**
     * Replaced as a whole by each successful load and then changed in place by MQTT updates; the
     * adapter is given this same list each time.
     */
    var monitorOperations: ArrayList<Operation> = ArrayList()

    val adapter: TaskMonitorItemAdapter by lazy {
        TaskMonitorItemAdapter(arrayListOf())
    }

    fun onCloseClick(view: View) {
        finish()
    }

    override fun createObserver() {
        super.createObserver()
        observeMQTTReceiveEvent(ReceivedMqttMsgEventParamBean<PrinterMqttPrintingBean>().apply {
            eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_PRINT_MONITOR
            targetClazz = PrinterMqttPrintingBean::class.java
        })
        mViewModel.monitorData.observe(this@LCDTaskMonitorActivity) {
            // The error callback is empty, and unsuccessful responses are skipped, so a failed
            // load leaves the current list on screen.
            parseState(it, { newdata ->
                if (newdata.isSuccess()) {
                    // The descriptions decide which rows exist, and monitor only supplies their
                    // statuses. For each description, every monitor entry with an equal name
                    // overwrites the status, so when names repeat the last match wins. A
                    // description with no match keeps the status it arrived with.
                    monitorOperations = newdata.data.monitor_des
                    val monitor = newdata.data.monitor
                    for (i in monitorOperations.indices) {
                        for (j in monitor.indices) {
                            if (monitorOperations[i].name == monitor[j].name) {
                                monitorOperations[i].status =
                                    monitor[j].status
                            }
                        }
                    }
                    adapter.setList(monitorOperations)
                }
            }, {})
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mViewBind.toolbar.titleText.text = title
        mViewBind.toolbar.backImage.setOnClickListener {
            onCloseClick(it)
        }
        mViewBind.recycler.layoutManager = LinearLayoutManager(this@LCDTaskMonitorActivity)
        mViewBind.recycler.adapter = adapter
        // The result arrives through the monitorData observer registered in createObserver.
        mViewModel.loadMonitor(projectId)
    }

    // MQTT
    @SuppressLint("NotifyDataSetChanged")
    override fun onMqttPrintMonitorEvent(bindData: PrinterMqttPrintingBean?) {
        super.onMqttPrintMonitorEvent(bindData)
        // If the message, its data or checkStatus is null, the update is skipped.
        val checkStatus: ArrayList<CheckStatus>? = bindData?.data?.checkStatus
        if (checkStatus != null) {
            // Uses the same name matching as the load path, so the last matching checkStatus entry
            // wins and unmatched rows keep their status.
            for (i in monitorOperations.indices) {
                for (j in checkStatus.indices) {
                    if (monitorOperations[i].name == checkStatus[j].name) {
                        monitorOperations[i].status = checkStatus[j].status
                    }
                }
            }
            adapter.setList(monitorOperations)
            // Rebinds every row so that the in-place status changes made above are drawn.
            adapter.notifyDataSetChanged()
        }
    }

}
