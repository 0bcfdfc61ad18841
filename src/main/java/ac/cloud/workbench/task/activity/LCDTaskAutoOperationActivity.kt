/*
 * Shows a print project's automatic operations in a list and keeps each operation's status in step
 * with check statuses. initView sets up the toolbar and list, then requests the operations with
 * loadAutoOperation(projectId). createObserver subscribes both to MQTT auto-operation messages and
 * to autoOperationData. The load response and later MQTT pushes both copy statuses by name onto
 * the shared `operations` list and hand it to the adapter. A push that arrives before the load
 * succeeds finds `operations` empty and changes nothing.
 */
package ac.cloud.workbench.task.activity

import ac.cloud.common.base.BaseMqttHandleActivity
import ac.cloud.common.data.mqtt.CheckStatus
import ac.cloud.common.data.mqtt.PrinterMqttPrintingBean
import ac.cloud.publicbean.main.data.mqtt.EventMessage
import ac.cloud.publicbean.main.data.response.Operation
import ac.cloud.common.jetpackmvvm.ext.parseState
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgEventParamBean
import ac.cloud.workbench.task.adapter.TaskAutoOperationItemAdapter
import ac.cloud.workbench.task.databinding.TaskMonitorLcdLayoutBinding
import ac.cloud.workbench.task.viewmodel.TaskViewModel

import android.annotation.SuppressLint
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/task/LCDTaskAutoOperationActivity")
class LCDTaskAutoOperationActivity : BaseMqttHandleActivity<TaskViewModel, TaskMonitorLcdLayoutBinding>() {

    @Autowired
    @JvmField
    var title: String = ""
    @Autowired
    @JvmField
    var projectId: Int = 0
    /**
     * Shared by the load observer and the MQTT handler. A successful load replaces it with the
     * server's auto_operation list, and later status messages change its items in place.
     */
    var operations: ArrayList<Operation> = arrayListOf()
    val adapter: TaskAutoOperationItemAdapter by lazy {
        TaskAutoOperationItemAdapter(arrayListOf())
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mViewBind.toolbar.titleText.text = title
        mViewBind.toolbar.backImage.run {
            setOnClickListener {
                finish()
            }
        }
        mViewBind.recycler.layoutManager = LinearLayoutManager(this@LCDTaskAutoOperationActivity)
        mViewBind.recycler.adapter = adapter
        mViewModel.loadAutoOperation(projectId)
    }

    override fun createObserver() {
        super.createObserver()
        val event = ReceivedMqttMsgEventParamBean<PrinterMqttPrintingBean>().apply {
            eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_PRINT_AUTO_OPERATION
            targetClazz = PrinterMqttPrintingBean::class.java
        }
        observeMQTTReceiveEvent(event)
        mViewModel.autoOperationData.observe(this@LCDTaskAutoOperationActivity) {
            parseState(it, { result ->
                if (result.isSuccess()) {
                    result.data.run {
                        operations = auto_operation
                        val checkList = checkStatus
                        // Each operation is compared with every CheckStatus by name, so when names
                        // repeat the last match wins. For example, operation "level" with
                        // checkList [level→0, level→1] ends with status 1. Operations with no
                        // matching name keep the status from the response.
                        operations.indices.forEach { index ->
                            checkList.indices.forEach { statusIndex ->
                                if (operations[index].name == checkList[statusIndex].name) {
                                    operations[index].status = checkList[statusIndex].status
                                }
                            }
                        }
                        adapter.setList(operations)
                    }
                }
            }, {

            })
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onMqttPrintAutoOperationEvent(bean: PrinterMqttPrintingBean?) {
        super.onMqttPrintAutoOperationEvent(bean)
        val data = bean?.data
        val checkList: ArrayList<CheckStatus>? = data?.checkStatus
        // A null bean, data or checkStatus skips the whole update, leaving the list as it was.
        checkList?.run {
            operations.indices.forEach { index ->
                checkList.indices.forEach { statusIndex ->
                    if (operations[index].name == checkList[statusIndex].name) {
                        operations[index].status = checkList[statusIndex].status
                    }
                }
            }
            adapter.setList(operations)
            // The whole list is redrawn after setList. The same list object, with its items
            // changed in place, is passed in again on every push.
            adapter.notifyDataSetChanged()
        }
    }

}
