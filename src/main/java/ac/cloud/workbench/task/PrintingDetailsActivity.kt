/*
 * Lists a project's print tasks and lets the user pick which ones to act on. On create it clears
 * the shared selection, builds the top bar, the list and the view model observers, requests tasks
 * for projectId, and then wires the clicks. Each view model LiveData is unpacked with parseState
 * into a success branch and an error branch, and most failures end in a toast. Taps on prepare
 * tasks add them to or remove them from mSelectedTasks, and the select-all button toggles every
 * prepare task. A successful submit clears the selection and reloads the list.
 */
package ac.cloud.workbench.task

import ac.cloud.common.data.mqtt.MqttPrintingBean
import ac.cloud.common.data.response.TaskResponse
import ac.cloud.common.mqtt.model.ReceivedMqttMsgBean
import ac.cloud.workbench.task.adapter.PrintingDetailsMiddleAdapter
import android.os.Bundle
import android.widget.ImageButton
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import common.app.base.state.parseState
import common.app.base.state.showError
import common.app.base.state.showSuccess
import common.app.base.util.ToastUtil
import h.i.b.y.a

@Route(path = NavigationPathConfig.TASK_PRINTING_DETAILS)
class PrintingDetailsActivity : AppCompatActivity() {
    /**
     * The injector class in this package copies the intent extra of the same name into this field,
     * and the field is 0 otherwise.
     */
    @JvmField
    @Autowired
    var projectId = 0

    @JvmField
    @Autowired
    var printerId = 0
    private val mViewModel: PrintingViewModel by viewModels()
    /**
     * Wraps the recycler view so the screen can switch between the list and an error page with
     * retry.
     */
    private val multiStateContainer by lazy { MultiStateContainer(vRecyclerViewContainer) }
    private val midAdapter by lazy { PrintingDetailsMiddleAdapter(mutableListOf()) }
    private var bottomSheetDialog: PrintingDetailsBottomBar? = null

    companion object {
        /**
         * Lives in the companion object, so the selection is shared by every instance and outlives
         * the activity, and onCreate clears it so each new screen starts empty.
         */
        val mSelectedTasks: MutableList<TaskResponse?> = mutableListOf()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_printing_details)
        mSelectedTasks.clear()
        init()
        onStartRequest()
        setOnClick()
    }

    private fun init() {
        vTopBar.run {
            setTitle(getString(R.string.manage))
            addLeftView(ImageButton(this@PrintingDetailsActivity).apply {
                setImageResource(R.mipmap.icon_return)
                setOnClickListener {
                    onBackPressedDispatcher.onBackPressed()
                }
            })
            addRightTextButton(getString(R.string.ConfirmOrder), R.id.viewId_btn_comfirm_order)
                .setOnClickListener { sendOrder() }
        }
        vRecyclerViewContainer.run {
            addItemDecoration(DividerItemDecoration())
            adapter = midAdapter
        }
        mViewModel.run {
            taskResult.observe(this@PrintingDetailsActivity) { resultState ->
                parseState(resultState, {
                    // Only a failed response is reported, and a successful one shows nothing.
                    if (!it.isSuccess) ToastUtil.show(it.msg)
                }, {
                    ToastUtil.show(it.errorMsg)
                })
            }
            submitResult.observe(this@PrintingDetailsActivity) { resultState ->
                parseState(resultState, {
                    if (it.isSuccess) {
                        // The selection is reset before reloading so that picks made earlier do
                        // not carry over to the new list.
                        mSelectedTasks.clear()
                        mViewModel.loadTasks(projectId)
                    } else ToastUtil.show(it.msg)
                }, {
                    ToastUtil.show(it.errorMsg)
                })
            }
            tasks.observe(this@PrintingDetailsActivity) { resultState ->
                parseState(resultState, { list ->
                    if (list.isNullOrEmpty()) {
                        multiStateContainer.showError { state ->
                            state.retry { mViewModel.loadTasks(projectId) }
                        }
                    } else {
                        multiStateContainer.showSuccess()
                        midAdapter.setList(list)
                    }
                }, {
                    // 加载失败时显示错误页，点击重试重新加载任务
                    multiStateContainer.showError { state ->
                        state.retry { mViewModel.loadTasks(projectId) }
                    }
                })
            }
            sendOrderCallback.observe(this@PrintingDetailsActivity) { resultState ->
                parseState(resultState, {
                    it.isSuccess
                    ToastUtil.show(it.msg)
                }, {
                    ToastUtil.show(it.errorMsg)
                })
            }
        }
    }

    private fun setOnClick() {
        (midAdapter as BaseSimpleAdapter<TaskResponse>).run {
            // Toggles the tapped task's membership in mSelectedTasks. Tasks that are not prepare
            // tasks cannot be selected and show a toast instead, and the whole list is redrawn
            // afterwards.
            addOnItemClickListener(R.id.viewId_cv_select_task) { adapter, _, position ->
                (adapter.data[position] as TaskResponse).apply {
                    if (isPrepareTask()) when (mSelectedTasks.contains(this)) {
                        true -> mSelectedTasks.remove(this)
                        false -> mSelectedTasks.add(this)
                    } else ToastUtil.show(getString(R.string.ConfirmOrderNoTask))
                }
                adapter.notifyDataSetChanged()
            }
            addOnItemLongClickListener(R.id.viewId_cv_select_task) { adapter, view, position ->
                true
            }

            addOnItemClickListener(R.id.iv_avatar) { adapter, _, position ->

            }
        }

        vBottom.run {
            vBtnConfirm.setOnClickListener { submitSelectedTasks() }
            vBtnSelectAll.setOnClickListener {
                // b is true when the button reads select_all. In that case each prepare task is
                // marked selected and added, otherwise it is unmarked and removed, and then the
                // label switches.
                val b = vBtnSelectAll.text == getString(R.string.select_all)
                for (taskResponse in midAdapter.data) {
                    with(taskResponse) {
                        if (!isPrepareTask()) continue
                        isSelected = b
                        if (b) {
                            // The contains check keeps a task that was already picked by a tap
                            // from being added twice.
                            if (!mSelectedTasks.contains(this)) mSelectedTasks.add(this)
                        } else
                            mSelectedTasks.remove(this)
                    }
                }
                midAdapter.notifyDataSetChanged()
                setLeftText()
                vBtnSelectAll.text =
                    if (b) getString(R.string.unselect_all) else getString(R.string.select_all)
            }
            vBtnAddTask.setOnClickListener {
                vBottom.vIvAdd.run {
                    setImageResource(R.mipmap.icon_task_arrow_up)
                    setOnClickListener {
                        setImageResource(R.mipmap.icon_task_arrow_down)
                    }
                }
            }
        }
    }

    private fun setLeftText() {
        vBottom.vBtnSelectAll.text =
            when (mSelectedTasks.size == midAdapter.data.size) {
                true -> getString(R.string.unselect_all)
                else -> getString(R.string.select_all)
            }
    }

    private fun onStartRequest() {
        mViewModel.apply {
            loadTasks(projectId)
        }
    }

    private fun submitSelectedTasks() {
        // With nothing selected the user gets a toast and no sheet opens.
        if (mSelectedTasks.isEmpty()) {
            ToastUtil.show(getString(R.string.ConfirmOrderNoTask))
            return
        } else if (bottomSheetDialog == null) {
            // The first call creates and shows the bottom sheet, and its dismiss listener clears
            // the field so the next call builds a fresh one.
            bottomSheetDialog = PrintingDetailsBottomBar(this, screenWidth())
            bottomSheetDialog?.showPop()
            bottomSheetDialog!!.setOnDismissListener { bottomSheetDialog = null }
            return
        } else {
            // A call made while the sheet is open closes it through finishPop.
            bottomSheetDialog?.finishPop()
        }
    }

    ///设置发送
    private fun sendOrder() = with(mutableListOf<Int>()) {
        SpData.projectId = "$projectId"
        // Collects the id of each task held by the adapter into the receiver list, and a null item
        // or null id throws here through !!.
        for (i in midAdapter.data) add(i?.id!!)
        mViewModel.sendOrder(Send_Order_Value(this))
    }

    object MqttPrintingToken : a<ReceivedMqttMsgBean<MqttPrintingBean?>>()
}
