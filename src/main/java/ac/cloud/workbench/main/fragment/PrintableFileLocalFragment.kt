/*
 * Lists printer files for one source, chosen by fileType: "local" or "u_disk". The file list
 * arrives over an MQTT event bus rather than from a return value. lazyLoadData sends a request
 * with code 103 for "local" and 101 for anything else. createObserver subscribes to FlowBus events
 * with that same code, keeps "file" messages whose action matches this fragment's source, drops
 * directories and fills the adapter. Confirming the print dialog on a row calls startPrint. A
 * successful reply posts an empty "type" fragment result and opens TaskActivity. The FlowBus job
 * is cancelled in onDestroy.
 */
package ac.cloud.workbench.main.fragment

import ac.cloud.common.base.BaseFragment
import ac.cloud.common.data.mqtt.MqttPrinterFileBean
import ac.cloud.common.data.request.SendPrinterData
import ac.cloud.common.data.request.SendPrinterRequest
import ac.cloud.common.data.response.ApiResponse
import ac.cloud.common.data.response.SendPrinterResponse
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.activity.workbench.TaskActivity
import ac.cloud.workbench.main.adapter.PrintableFileAdapter
import ac.cloud.workbench.main.databinding.MainFragmentPrintableFileBinding
import ac.cloud.workbench.main.viewmodel.SendPrinterViewModel
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.reflect.TypeToken
import com.blankj.utilcode.util.GsonUtils
import com.cloud.mqttservice.flow.util.FlowBus
import dialog.DialogBuilder as AlertDialogBuilder
import ac.cloud.common.jetpackmvvm.ext.parseState
import app.state.UiState as ApiResult
import ac.cloud.common.ext.showToast
import kotlinx.coroutines.Job

/**
 * des   本地打印
 */
class PrintableFileLocalFragment : BaseFragment<SendPrinterViewModel, MainFragmentPrintableFileBinding> {

    /**
     * Only "local" and "u_disk" render a list. Any other value, including the empty default,
     * subscribes and requests with code 101 but matches neither listing branch.
     */
    private var fileType: String
    //Mqtt
    lateinit var mMqttJob: Job

    /**
     * Also stores fileType in arguments, so a fragment rebuilt through the no-argument constructor
     * can restore it in onCreate.
     */
    constructor(fileType: String) : super() {
        this.fileType = fileType
        arguments = bundleOf("fileType" to fileType)
    }

    constructor() : super() {
        this.fileType = ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before super.onCreate, so the stored argument overrides the constructor's
        // empty default ahead of every later callback.
        arguments?.getString("fileType")?.let { fileType = it }
        super.onCreate(savedInstanceState)
    }

    private var intentType = 0
    private var printerId = 0

    private val adapter: PrintableFileAdapter by lazy { PrintableFileAdapter() }

    override fun createObserver() {
        super.createObserver()
        // Observed with viewLifecycleOwner, so the observer is tied to the view's lifetime rather
        // than to the fragment's.
        mViewModel.startPrintResult.observe(viewLifecycleOwner, Observer { handleResult(it) })

        // The event code is the same number that lazyLoadData sends as its request code. The
        // returned Job is kept so that onDestroy can cancel the subscription.
        mMqttJob = FlowBus.observeAppKeyEvent(this, if (fileType == "local") 103 else 101) {
            // The TypeToken subclass captures MqttPrinterFileBean as the target type for Gson's
            // fromJson.
            val type = MqttMessageTypeToken().type
            val bean: MqttPrinterFileBean = GsonUtils.getGson().fromJson(it.msgContent, type)
            if (bean.type == "file") {
                val fileBean = bean.data
                if (bean.action == "listLocal") {
                    // Each fragment observes its own list's event and keeps only the action
                    // matching its own fileType.
                    if (fileType == "local") {
                        val records = fileBean.records
                        // The loop removes directories in place and runs backwards so that
                        // removeAt never shifts an index not yet visited. For example, [dir, file,
                        // dir] removes index 2, keeps 1, removes 0, and leaves [file].
                        for (index in records.size - 1 downTo 0) {
                            if (records[index].is_dir) {
                                records.removeAt(index)
                            }
                        }
                        // An empty result shows the empty-state view; any file hides it.
                        mViewBind.noFileLayout.visibility = if (records.size > 0) View.GONE else View.VISIBLE
                        adapter.setList(records)
                    }
                } else if (bean.action == "listUdisk") {
                    // This is the same filtering as the local branch, applied only when fileType
                    // is exactly "u_disk".
                    if (fileType == "u_disk") {
                        val records = fileBean.records
                        for (index in records.size - 1 downTo 0) {
                            if (records[index].is_dir) {
                                records.removeAt(index)
                            }
                        }
                        mViewBind.noFileLayout.visibility = if (records.size > 0) View.GONE else View.VISIBLE

                        adapter.setList(records)
                    }
                }
            } else if (bean.type == "lastWill") {

            }
        }
    }

    /**
     * 消息类型
     */
    class MqttMessageTypeToken : TypeToken<MqttPrinterFileBean>()

    /**
     * On success the fragment result is posted before TaskActivity starts. A reply without
     * success, or an error, only shows a toast.
     */
    private fun handleResult(result: ApiResult<ApiResponse<SendPrinterResponse>>) {
        parseState(result, {
            if (it.isSuccess) {
                notifyTypeResult()
                startActivity(Intent(context, TaskActivity::class.java))
            } else {
                showToast(it.msg)
            }
        }, {
            showToast(it.errorMsg)
        })
    }

    /**
     * Pull-to-refresh here only stops its spinner and does not request the list again. The list
     * changes only when a new MQTT event arrives.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val intent = mActivity.intent
        //获取TYPE
        intentType = intent.getIntExtra("type", 0)
        //获取打印机ID
        printerId = intent.getIntExtra("id", 0)
        //刷新
        mViewBind.swipeRefresh.setOnRefreshListener { mViewBind.swipeRefresh.isRefreshing = false }
        mViewBind.fileRecycler.layoutManager = LinearLayoutManager(context)
        mViewBind.fileRecycler.adapter = adapter
        // Only the send_print child view triggers the dialog below. Its position is captured and
        // read from adapter.data when the user confirms.
        adapter.addChildClickViewIds(R.id.send_print)
        adapter.setOnItemChildClickListener { _, _, position ->
            AlertDialogBuilder(adapter.context)
                .setLayout(R.layout.main_layout_select_printer_popup)
                .setTitle(
                    getString(
                        R.string
                            .main_select_printer_content
                    )
                )
                .setContent(
                    getString(
                        R.string
                            .main_select_printer_tips
                    )
                )
                .setCancelText(getString(R.string.main_not_printing))
                .setConfirmText(getString(R.string.popup_start_printing))
                .setOnConfirmListener {
                    // Both requests send printerId and 1. The second value in SendPrinterData is 1
                    // for "local" and 2 for any other fileType.
                    if (fileType == "local") {
                        mViewModel.startPrint(
                            SendPrinterRequest(
                                printerId, 1, SendPrinterData(
                                    adapter.data[position].filename, 1
                                )
                            )
                        )
                    } else {
                        mViewModel.startPrint(
                            SendPrinterRequest(
                                printerId, 1, SendPrinterData(
                                    adapter.data[position].filename, 2
                                )
                            )
                        )
                    }
                }
                .show()
        }
    }

    //通知类型结果
    private fun notifyTypeResult() {
        setFragmentResult("type", bundleOf())
    }

    /**
     * The reply to this request is not handled here. The list is filled by the FlowBus
     * subscription made in createObserver.
     */
    override fun lazyLoadData() {
        if (fileType == "local") {
            mViewModel.getSendPrinter(SendPrinterRequest(printerId, 103))
        } else {
            mViewModel.getSendPrinter(SendPrinterRequest(printerId, 101))
        }

    }

    /**
     * Cancelling the job ends the FlowBus subscription, so no further events touch this fragment's
     * views.
     */
    override fun onDestroy() {
        super.onDestroy()
        mMqttJob.cancel()
    }
}
