/*
 * Shows one printer's files from a single source ("local" or "u_disk"), lets the user pick a row,
 * and then starts a print or deletes that file through SendPrinterViewModel. lazyLoadData only
 * sends the listing request. The rows come back through the FlowBus event that createObserver
 * subscribes to; folders are filtered out there and the rest fill fileAdapter. The item click
 * listener and both buttons share hasSelection and selectedPosition, which are reset after every
 * new listing and every successful delete. pendingDeleteName carries the filename from the delete
 * confirmation to the delete-result observer, and mMqttJob, set in createObserver, is cancelled in
 * onDestroyView.
 */
package ac.cloud.workbench.main.fragment

import ac.cloud.common.base.BaseFragment
import ac.cloud.common.data.mqtt.MqttPrinterFileBean
import ac.cloud.common.data.request.SendPrinterData
import ac.cloud.common.data.request.SendPrinterRequest
import com.cloud.mqttservice.flow.util.FlowBus
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.activity.workbench.TaskActivity
import ac.cloud.workbench.main.adapter.PrinterFileManagerAdapter
import ac.cloud.workbench.main.databinding.MainFragmentPrinterFileManagerListBinding
import ac.cloud.workbench.main.viewmodel.SendPrinterViewModel

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager

import ac.cloud.common.ext.showToast
import ac.cloud.common.jetpackmvvm.ext.parseState
import dialog.DialogBuilder as AlertDialogBuilder
import com.blankj.utilcode.util.GsonUtils

import com.google.gson.reflect.TypeToken

import kotlinx.coroutines.Job

/**
 * 打印机本地文件管理列表
 */
class PrinterFileLocalFragment() :
    BaseFragment<SendPrinterViewModel, MainFragmentPrinterFileManagerListBinding>() {

    /**
     * Every branch compares this with "local": any other value takes the non-local commands, but
     * incoming listings are applied only for "local" or exactly "u_disk".
     */
    private var fileType: String = ""
    /**
     * Sent as the first argument of every SendPrinterRequest; it stays 0 when neither the
     * constructor nor the arguments supply it.
     */
    private var PrinterId: Int = 0

    // The values also go into the arguments, so a fragment the system recreates with the no-arg
    // constructor reads them back in onCreate.
    constructor(fileType: String, PrinterId: Int) : this() {
        this.fileType = fileType
        this.PrinterId = PrinterId
        arguments = bundleOf("fileType" to fileType, "PrinterId" to PrinterId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.let {
            // Arguments take priority over the fields: a missing "fileType" key keeps the current
            // value, and getInt falls back to the current PrinterId.
            fileType = it.getString("fileType") ?: fileType
            PrinterId = it.getInt("PrinterId", PrinterId)
        }
        super.onCreate(savedInstanceState)
    }

    /**
     * Created on first access and attached in initView; its data list is what selectedPosition
     * indexes when reading filenames for print and delete.
     */
    val fileAdapter by lazy { PrinterFileManagerAdapter() }

    /**
     * Assigned in createObserver and cancelled in onDestroyView, so createObserver has to run
     * first.
     */
    lateinit var mMqttJob: Job

    /**
     * Gates the print and delete dialogs; it is set only by an item click.
     */
    var hasSelection = false
    /**
     * -1 means no row is selected; otherwise this is an index into fileAdapter.data.
     */
    var selectedPosition = -1

    /**
     * Set when a delete is confirmed and read once by removeDeletedFile, which then clears it.
     */
    private var pendingDeleteName: String? = null

    /**
     * Matches by filename, not position: with rows [a, b, c] and pending "b", index 1 is removed,
     * leaving [a, c]. If the name is null or no longer listed, indexOfFirst gives -1 and nothing
     * is removed. The empty state is shown only once the last row is gone.
     */
    private fun removeDeletedFile() {
        val index = fileAdapter.data.indexOfFirst { it.filename == pendingDeleteName }
        pendingDeleteName = null
        if (index >= 0) fileAdapter.removeAt(index)
        if (fileAdapter.data.isEmpty()) mViewBind.noFileLayout.visibility = View.VISIBLE
    }

    /**
     * Removing or replacing rows shifts positions, so without this reset selectedPosition could
     * point at a different file.
     */
    private fun clearSelection() {
        selectedPosition = -1
        hasSelection = false
        fileAdapter.updateSelection(selectedPosition)
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.run {
            // On success an empty result under key "type" is posted to the parent before
            // TaskActivity opens; a failed result shows its msg.
            startPrintResult.observe(viewLifecycleOwner){
                parseState(it, onSuccess = { data ->
                    if (data.isSuccess){
                        setFragmentResult("type", bundleOf())
                        startActivity(Intent(context, TaskActivity::class.java))
                    }else{
                        showToast(data.msg)
                    }
                }, onError = { err ->
                    //处理接口异常信息
                    showToast(err.errorMsg)
                })
            }
            sendPrinterDeleteResult.observe(viewLifecycleOwner) {
                // The row to remove is taken from pendingDeleteName rather than selectedPosition,
                // and the selection is dropped afterwards because positions have changed.
                parseState(it, onSuccess = { data ->
                    //成功
                    if (data.isSuccess){
                        if (fileType == "local"){
                            removeDeletedFile()
                            clearSelection()

                        }else{
                            removeDeletedFile()
                            clearSelection()
                        }

                    }else{
                        showToast(data.msg)
                    }
                }, onError = { err ->
                    //处理接口异常信息
                    showToast(err.errorMsg)
                })
            }

            // Success needs no UI here; only failures and errors reach the user as toasts.
            sendPrinterResult.observe(viewLifecycleOwner) {
                parseState(it, onSuccess = { data ->
                    //成功
                    if (!data.isSuccess) showToast(data.msg)
                }, onError = { err ->
                    //处理接口异常信息
                    showToast(err.errorMsg)
                })
            }
        }

        // Listens for the file list event the dispatcher posts (103 local, 101 u_disk) for this fragment's view lifetime; the Job is kept so
        // onDestroyView can cancel it. Only "file" messages whose action matches this list's
        // source are applied: "listLocal" for "local", "listUdisk" for "u_disk".
        mMqttJob = FlowBus.observeAppKeyEvent(this, if (fileType == "local") 103 else 101) {
            // The TypeToken supplies the reflected type that Gson uses to parse the JSON text in
            // msgContent into a MqttPrinterFileBean.
            val type = object : TypeToken<MqttPrinterFileBean>() {}.type
            val bean = GsonUtils.getGson().fromJson(it.msgContent,type) as MqttPrinterFileBean
            // Messages of any other type are ignored, and the "lastWill" branch takes no action.
            if (bean.type == "file"){
                val data = bean.data
                if (bean.action == "listLocal"){
                  if (fileType == "local"){
                      val records = data.records
                      // 去掉文件夹，只保留文件
                      for (i in records.size - 1 downTo 0) {
                          if (records[i].is_dir){
                              records.removeAt(i)
                          }
                      }
                      // The empty-state view is hidden only when at least one file remains; an
                      // empty listing shows it.
                      mViewBind.noFileLayout.visibility = if (records.size >0) View.GONE else View.VISIBLE
                      // Replaces all rows, and the old selection no longer refers to a valid file.
                      fileAdapter.setList(records)
                      clearSelection()
                  }
                }else if (bean.action == "listUdisk"){
                    if (fileType == "u_disk"){
                        val records = data.records
                        // 去掉文件夹，只保留文件
                        for (i in records.size - 1 downTo 0) {
                            if (records[i].is_dir){
                                records.removeAt(i)
                            }
                        }
                        mViewBind.noFileLayout.visibility = if (records.size >0) View.GONE else View.VISIBLE
                        fileAdapter.setList(records)
                        clearSelection()
                    }
                }
            }else if (bean.type == "lastWill"){

            }
        }

    }



    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        mViewBind.fileRecycler.layoutManager = LinearLayoutManager(context)
        mViewBind.fileRecycler.adapter = fileAdapter

        // A click only records and highlights the row; no request is sent until a button's dialog
        // is confirmed.
        fileAdapter.setOnItemClickListener { adapter, view, position ->
            hasSelection = true
            selectedPosition = position
            fileAdapter.updateSelection(selectedPosition)
        }

        mViewBind.run {
            printButton.setOnClickListener { view ->
                if (hasSelection == true){
                    AlertDialogBuilder(requireContext())
                        .setLayout(R.layout.main_layout_select_printer_popup)
                        .setTitle(getString(R.string.main_select_printer_content))
                        .setContent(getString(R.string.main_select_printer_tips))
                        .setCancelText(getString(R.string.main_not_printing))
                        .setConfirmText(getString(R.string.popup_start_printing))
                        .setOnConfirmListener {
                            // Both sources use command 1. The second SendPrinterData value is 1
                            // for "local" and 2 otherwise, and the filename is read at
                            // selectedPosition when Confirm is tapped, not when the dialog opens.
                            if (fileType == "local"){
                                mViewModel.startPrint(SendPrinterRequest(PrinterId,1, SendPrinterData(fileAdapter.data[selectedPosition].filename,1)))
                            }else{
                                mViewModel.startPrint(SendPrinterRequest(PrinterId,1, SendPrinterData(fileAdapter.data[selectedPosition].filename,2)))
                            }
                        }.show()
                }else{
                    // Without a selection, a single-button tip asks the user to pick a file first.
                    AlertDialogBuilder(requireContext())
                        .setLayout(R.layout.common_default_tips_popup)
                        .setTitle(getString(R.string.main_tips))
                        .setContent(getString(R.string.main_first_select_file))
                        .setSingleButton(true)
                        .show()
                }

            }
            deleteButton.setOnClickListener { view ->
                if (hasSelection == true) {
                    AlertDialogBuilder(requireContext())
                        .setLayout(R.layout.common_default_tips_popup)
                        .setTitle(getString(R.string.main_tips))
                        .setContent(getString(R.string.main_is_delete_file))
                        .setCancelText(getString(R.string.common_cancel))
                        .setConfirmText(getString(R.string.common_delete))
                        .setConfirmBackground(R.drawable.common_button_round_red_8)
                        .setOnConfirmListener {
                            // Saved before the request goes out so the result observer can find
                            // the row by name even after the list changes.
                            pendingDeleteName = fileAdapter.data[selectedPosition].filename
                            if (fileType == "local"){
                                // Delete uses command 104 for "local" and 102 otherwise. On
                                // success, the observer removes the row whose filename
                                // was sent in this request.
                                mViewModel.sendPrinterDelete(SendPrinterRequest(PrinterId,104, SendPrinterData(fileAdapter.data[selectedPosition].filename)))
                            }else{
                                mViewModel.sendPrinterDelete(SendPrinterRequest(PrinterId,102, SendPrinterData(fileAdapter.data[selectedPosition].filename)))
                            }
                        }.show()
                }else{
                    AlertDialogBuilder(requireContext())
                        .setLayout(R.layout.common_default_tips_popup)
                        .setTitle(getString(R.string.main_tips))
                        .setContent(getString(R.string.main_first_select_file))
                        .setSingleButton(true)
                        .show()
                }

            }
        }

    }

    override fun lazyLoadData() {
        if (fileType == "local"){
           // Command 103 asks for the local listing and 101 for the u_disk listing. The rows
           // arrive through the file list event handler, while sendPrinterResult only surfaces
           // failures.
           mViewModel.getSendPrinter(SendPrinterRequest(PrinterId,103))
        }else{
            mViewModel.getSendPrinter(SendPrinterRequest(PrinterId,101))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops event collection once the view is gone, since the handler writes to mViewBind and
        // fileAdapter.
        mMqttJob.cancel()
    }
}
