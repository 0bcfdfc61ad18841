/*
 * Shows a list of files that arrives over MQTT and lets the user pick one to print or delete.
 * lazyLoadData sends a request carrying the page number and code 101. The replies come back on
 * FlowBus under key 101 and are parsed in createObserver, where a "listUdisk" file action replaces
 * the adapter's list. An item click records the chosen position, and the print and delete buttons
 * check it before they show a confirmation or a "select a file first" tip. The MQTT collector
 * started in createObserver is cancelled in onDestroyView.
 */
package ac.cloud.workbench.main.fragment

import ac.cloud.common.base.BaseFragment
import ac.cloud.common.data.mqtt.MqttPrinterFileBean
import ac.cloud.common.data.request.SendPrinterRequest
import ac.cloud.publicbean.main.data.mqtt.EventMessage
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.adapter.PrinterFileManagerAdapter
import ac.cloud.workbench.main.databinding.MainFragmentPrinterFileManagerListBinding
import ac.cloud.workbench.main.viewmodel.SendPrinterViewModel

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import dialog.DialogBuilder as AlertDialogBuilder
import ac.cloud.common.ext.showToast
import ac.cloud.common.utils.ACLogUtil
import com.blankj.utilcode.util.GsonUtils
import com.cloud.mqttservice.flow.util.FlowBus

import com.google.gson.reflect.TypeToken

import kotlinx.coroutines.Job

class PrinterFileUFragment :
    BaseFragment<SendPrinterViewModel, MainFragmentPrinterFileManagerListBinding>() {

    /**
     * Page number sent with each list request; nothing in this class changes it, so it stays 0.
     */
    var pageNumber = 0

    val adapter by lazy { PrinterFileManagerAdapter() }

    //是否选择了文件
    var fileSelected = false

    //选择的文件所在的索引
    var selectedIndex = 0

    /**
     * lateinit, so createObserver must assign it before onDestroyView cancels it, or the cancel
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mqttJob: Job

    //接收Mqtt消息
    override fun createObserver() {
        super.createObserver()

        // Only events under key 101 reach this handler, the same number lazyLoadData puts in its
        // request; the fragment is passed in as the owner.
        mqttJob = FlowBus.observeAppKeyEvent(this, 101) { event: EventMessage ->
            val type = object : TypeToken<MqttPrinterFileBean>() {}.type
            val bean = GsonUtils.getGson()
                .fromJson<MqttPrinterFileBean>(event.msgContent, type)

            // Only a "file" message whose action is "listUdisk" changes the list; other file
            // actions are parsed and then dropped.
            if (bean.type == "file") {
                val data = bean.data
                val records = data.records
                if (bean.action == "listUdisk") {
                    // setList replaces the whole list rather than appending to it.
                    adapter.setList(records)
                }
            } else if (bean.type == "lastWill") {

            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mViewBind.fileRecycler.layoutManager = LinearLayoutManager(context)
        mViewBind.fileRecycler.adapter = adapter
        // The position is stored both here and in the adapter, so the adapter can mark the row
        // while printSelectedFile reads selectedIndex.
        adapter.setOnItemClickListener { _, _, position ->
            fileSelected = true
            selectedIndex = position
            adapter.selectedPosition = position
        }
        mViewBind.printButton.setOnClickListener {
            // With no earlier item click, only a single-button tip is shown.
            if (fileSelected) {
                AlertDialogBuilder(requireContext())
                    .setLayout(R.layout.main_layout_select_printer_popup)
                    .setTitle(getString(R.string.main_select_printer_content))
                    .setContent(getString(R.string.main_select_printer_tips))
                    .setCancelText(getString(R.string.main_not_printing))
                    .setConfirmText(getString(R.string.popup_start_printing))
                    .setOnConfirmListener {
                        // Runs only when the user confirms the dialog.
                        printSelectedFile()
                    }
                    .show()
            } else {
                AlertDialogBuilder(requireContext())
                    .setLayout(R.layout.common_default_tips_popup)
                    .setTitle(getString(R.string.main_tips))
                    .setContent(getString(R.string.main_first_select_file))
                    .setSingleButton(true)
                    .show()
            }
        }
        mViewBind.deleteButton.setOnClickListener {
            if (fileSelected) {
                AlertDialogBuilder(requireContext())
                    .setLayout(R.layout.common_default_tips_popup)
                    .setTitle(getString(R.string.main_tips))
                    .setContent(getString(R.string.main_is_delete_file))
                    .setCancelText(getString(R.string.common_cancel))
                    .setConfirmText(getString(R.string.common_delete))
                    .setConfirmBackground(R.drawable.common_button_round_red_8)
                    .show()
            } else {
                AlertDialogBuilder(requireContext())
                    .setLayout(R.layout.common_default_tips_popup)
                    .setTitle(getString(R.string.main_tips))
                    .setContent(getString(R.string.main_first_select_file))
                    .setSingleButton(true)
                    .show()
            }
        }
    }

    override fun lazyLoadData() {//懒加载
        ACLogUtil.getLogd("lazyLoadData1")
        // 101 matches the FlowBus key observed in createObserver.
        val request = SendPrinterRequest(pageNumber, 101)
        mViewModel.getSendPrinter(request)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Stops the collector, so later messages no longer update the adapter once the view is
        // gone.
        mqttJob.cancel()
    }

    //打印选择的文件
    private fun printSelectedFile() {
        // Reads the adapter's current data at the stored index; for example, after a tap on the
        // third row, index 2 gives that row's filename, which the toast then shows.
        val item = adapter.data[selectedIndex]
        showToast(item.filename)
    }
}
