/*
 * Shows the print report for the project given by projectId. loadProjectInfo on TaskViewModel
 * fetches it, and the projectInfo observer either fills the header, status, progress, times and
 * the two row lists, or shows an error page whose retry reloads it. The toolbar menu opens a
 * confirmed delete through deleteProject. The deleteResult observer then posts a refresh event
 * chosen by the last loaded print status and closes the screen. Scrolling fades the toolbar and
 * status bar toward an opaque colour, and a new intent re-reads projectId and reloads.
 */
package ac.cloud.workbench.task

import ac.cloud.common.base.BaseActivity
import ac.cloud.publicbean.main.data.response.PrintProjectResponse
import ac.cloud.common.ext.setupRecyclerView as init
import ac.cloud.common.ext.showToast
import ac.cloud.common.multiStatePage.onErrorState
import ac.cloud.publicbean.main.data.mqtt.EventMessage
import com.cloud.mqttservice.flow.util.FlowBus
import ac.cloud.common.popup.BottomListPopup
import ac.cloud.common.popup.DeletePopup
import ac.cloud.common.utils.DatetimeUtil
import ac.cloud.common.utils.NumberFormatUtils
import ac.cloud.uikit.MyScrollView
import ac.cloud.workbench.task.adapter.ReportItem
import ac.cloud.workbench.task.adapter.TaskReportItemAdapter
import ac.cloud.workbench.task.databinding.TaskActivityProjectReportBinding
import ac.cloud.workbench.task.viewmodel.TaskViewModel
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import ac.cloud.common.glide.ImageLoadUtil as ImageLoader
import ac.cloud.common.jetpackmvvm.ext.parseState
import com.zy.multistatepage.state.SuccessState
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.zy.multistatepage.MultiStatePage

@Route(path = "/task/ProjectReportActivity")
class ProjectReportActivity :
    BaseActivity<TaskViewModel, TaskActivityProjectReportBinding>() {

    /**
     * Last alpha applied to the status bar and toolbar by the scroll listener; starts at 0, fully
     * transparent.
     */
    var toolbarAlpha = 0f

    /**
     * Written from the intent extra "projectId" by ProjectReportActivity$$ARouter$$Autowired; when
     * the extra is absent the value is kept, so on a first launch loadProjectInfo receives 0.
     */
    @JvmField
    @Autowired
    var projectId: Int = 0
    /**
     * Assigned only in the successful load branch; reading it before the first success throws
     * UninitializedPropertyAccessException.
     */
    lateinit var response: PrintProjectResponse

    /**
     * Copy of response.print_status kept for the delete observer; 0 until a load succeeds.
     */
    var printStatus : Int = 0

    /**
     * Rows of the file information card; created lazily when initView first touches it, starting
     * empty and replaced wholesale by setList on each successful load.
     */
    val fileInfoAdapter: TaskReportItemAdapter by lazy {
        TaskReportItemAdapter(ArrayList())
    }

    /**
     * Separate instance for the slice settings card, so the two lists never share rows.
     */
    val sliceInfoAdapter: TaskReportItemAdapter by lazy {
        TaskReportItemAdapter(ArrayList())
    }

    override fun createObserver() {
        super.createObserver()
        // Outcome of deleteProject, which only the confirmation popup in initView triggers.
        mViewModel.deleteResult.observe(this, Observer { result ->

            parseState(result, { data ->
                if (data.isSuccess) {
                    // The event depends on printStatus from the last successful load; any other
                    // value, including 0 when deleting before a load finished, closes the screen
                    // without posting.
                    if (printStatus == 2) { //完成
                        FlowBus.postAppKeyEvent(EventMessage(EventMessage.REFRESH_PRINT_FINISHED))
                    } else if (printStatus == 3) { //停止
                        FlowBus.postAppKeyEvent(EventMessage(EventMessage.REFRESH_PRINT_STOPED))
                    }
                    finish()
                } else {
                    // A reply that arrived but reports failure keeps the screen open and only
                    // shows the server message.
                    showToast(data.msg)
                }
            }, { error ->
                showToast(error.errorMsg)
            })
        })
        // Result of loadProjectInfo, requested from initView, onNewIntent and the error page
        // retry.
        mViewModel.projectInfo.observe(this, Observer { result ->
            parseState(result, { data ->
                if (data.isSuccess) {

                    // Reverts the opaque toolbar colours and hidden views set by the error
                    // branches, so a retry that succeeds looks like a first load.
                    multiStateContainer.show<SuccessState>()
                    mViewBind.layoutToolbar.setBackgroundResource(R.color.transparent)
                    mViewBind.toolbar.parentLayout.setBackgroundResource(R.color.transparent)
                    mViewBind.layoutRoot.setBackgroundColor(ContextCompat.getColor(this, R.color.common_toolbar_other_color))
                    mViewBind.imageView.visibility = View.VISIBLE
                    mViewBind.toolbar.modelMoreImage.visibility = View.VISIBLE

                    response = data.data
                    mViewBind.fileName.text = response.gcode_name
                    val img = response.img
                    ImageLoader.loadWithResources(this, img, mViewBind.sliceImage, R.drawable.main_file_list_default_icon,
                        R.drawable.main_file_list_default_icon)

                    // Statuses other than 2 and 3 leave the failed-reason row and status image as
                    // they already were.
                    printStatus = response.print_status
                    if (printStatus == 2) { //完成
                        mViewBind.layoutFailedReason.visibility = View.GONE
                        mViewBind.statusImage.setImageResource(R.drawable.task_finish_logo)
                    } else if (printStatus == 3) { //停止
                        mViewBind.layoutFailedReason.visibility = View.VISIBLE
                        mViewBind.statusImage.setImageResource(R.drawable.task_stop_logo)
                    }

                    // Clamped only at the top: a reported 130 shows as 100%, while values below 0
                    // pass through unchanged.
                    var progress = response.progress
                    if (progress > 100) {
                        progress = 100
                    }
                    mViewBind.finishProgress.text = "$progress%"

                    mViewBind.fileInfo.title.text = getString(R.string.main_slice_file_info)
                    mViewBind.fileInfo.icon.setImageResource(R.drawable.file_info_icon)

                    mViewBind.failedReason.text =  response.reason

                    mViewBind.sliceInfo.title.text = getString(R.string.main_slice_setting)
                    mViewBind.sliceInfo.icon.setImageResource(R.drawable.file_slice_setting_icon)

                    //时间数据处理
                    val startTimeData = DatetimeUtil.second2String(response.create_time).split(" ")
                    // The formatted start time is split on single spaces; only an exact two-part
                    // result fills the date and time labels, otherwise both keep their previous
                    // text.
                    if (startTimeData.size == 2) {
                        mViewBind.startTimeYear.text = startTimeData[0]
                        mViewBind.startTime.text = startTimeData[1]
                    }
                    // End time follows the same two-part rule, read from end_time.
                    val endTimeData = DatetimeUtil.second2String(response.end_time).split(" ")
                    if (endTimeData.size == 2) {
                        mViewBind.endTimeYear.text = endTimeData[0]
                        mViewBind.endTime.text = endTimeData[1]
                    }
                    // Only type 2 gets the online-slice label; 1, 3 and every other value fall
                    // back to the printing label.
                    when(response.project_type){
                        1 -> {
                            mViewBind.taskType.text = getString(R.string.main_printing_btn)
                        }
                        2 -> {
                            mViewBind.taskType.text = getString(R.string.file_slice_online)
                        }
                        3 -> {
                            mViewBind.taskType.text = getString(R.string.main_printing_btn)
                        }
                        else -> {
                            mViewBind.taskType.text = getString(R.string.main_printing_btn)
                        }
                    }

                    // Lists are rebuilt on every load, so a reload replaces rows instead of
                    // appending to them.
                    val fileData = ArrayList<String>()
                    val sliceData = ArrayList<String>()
                    val printParam = response.slice_param
                    val printResult = response.slice_result

                    // Returning from the parseState lambda skips both setList calls, so with
                    // either part null the cards keep their existing rows (empty on a first load)
                    // while the header above is already filled.
                    if(printParam == null) return@parseState
                    if(printResult == null) return@parseState

                    // Only the exact type "LCD" adds rows; any other type reaches setList with
                    // empty lists and clears both cards.
                    if(response.type == "LCD") {
                        fileData.add(getString(R.string.main_printer_type) + response.machine_name)
                        fileData.add(getString(R.string.main_slice_consumables) + printParam.material_name)
                        // All three dimensions must be non-zero for the size to show, joined with
                        // * and suffixed mm; a single zero, such as a z of 0, turns the whole
                        // entry into -.
                        if(printResult.size_x != 0f && printResult.size_y != 0f && printResult.size_z != 0f) {
                            fileData.add(
                                getString(R.string.main_print_size) + NumberFormatUtils.format(printResult.size_x,  2) + "*" + NumberFormatUtils.format(printResult.size_y,  2) + "*" + NumberFormatUtils.format(printResult.size_z,  2)  + "mm")
                        } else {
                            fileData.add(getString(R.string.main_print_size) + "-")
                        }

                        fileData.add(getString(R.string.main_slice_layers) + printResult.layers)
                        // estimate is converted to Long before being formatted as hours, minutes
                        // and seconds.
                        fileData.add(getString(R.string.main_slice_print_duration) + DatetimeUtil.secondToHourMinuteSecond(printResult.estimate.toLong()))
                        fileData.add(getString(R.string.main_slice_consumption_of_consumables) + NumberFormatUtils.format( printResult.supplies_usage,  2) +  response.material_unit)

                        // A null layer thickness is shown as 0 rather than being skipped.
                        sliceData.add(getString(R.string.main_layer_thickness_mm) + NumberFormatUtils.format( printParam.zthick ?: 0f,  2))
                        sliceData.add(getString(R.string.main_time_of_exposure_s) + NumberFormatUtils.format( printParam.exposure_time,  2))
                        sliceData.add(getString(R.string.main_light_off_time_s) + NumberFormatUtils.format( printParam.off_time,  2))
                        sliceData.add(getString(R.string.main_bottom_time_of_exposure_s) + NumberFormatUtils.format(printParam.bott_time, 2))
                        sliceData.add(getString(R.string.main_number_of_bottom_layers) + printParam.bott_layers)
                        // Z-axis rows insert a separate colon string and show 0 when
                        // basic_control_param or its field is null.
                        sliceData.add(getString(R.string.task_z_axis_Lifting_distance_mm) + getString(R.string.single_colon) + NumberFormatUtils.format(printParam.basic_control_param?.zup_height?:0f , 2))
                        sliceData.add(getString(R.string.task_z_axis_Lifting_speed_mms) + getString(R.string.single_colon) + NumberFormatUtils.format(printParam.basic_control_param?.zup_speed?:0f , 2))
                        sliceData.add(getString(R.string.task_z_axis_fallback_speed_mms) + getString(R.string.single_colon) + NumberFormatUtils.format(printParam.basic_control_param?.zdown_speed?:0f , 2))
                        // A missing slice_support gives one row with the no_cn string; a present
                        // one whose auto_support is null adds no support rows at all.
                        if(response.slice_support == null) {
                            sliceData.add(getString(R.string.main_add_automatic_support) + getString(R.string.no_cn))
                        } else {
                            //自动添加支撑
                            if(response.slice_support?.auto_support != null) {
                                sliceData.add(getString(R.string.main_add_automatic_support) + getString(R.string.yes_cn))
                                sliceData.add(getString(R.string.file_up_height) + getString(R.string.single_colon) + NumberFormatUtils.format(response.slice_support?.auto_support!!.lift_height, 2))
                                sliceData.add(getString(R.string.main_automatic_support_density) + NumberFormatUtils.format(response.slice_support?.auto_support!!.density,  2))
                                sliceData.add(getString(R.string.file_auto_support_angle) + getString(R.string.single_colon) + NumberFormatUtils.format(response.slice_support?.auto_support!!.angle,  2))
                                sliceData.add(getString(R.string.file_support_min_length) + getString(R.string.single_colon) + NumberFormatUtils.format(response.slice_support?.auto_support!!.min_length,  2))
                            }
                        }
                    }

                    // Each string becomes a ReportItem with a null second argument.
                    fileInfoAdapter.setList(fileData.map { ReportItem(it, null) })
                    sliceInfoAdapter.setList(sliceData.map { ReportItem(it, null) })

                } else {
                    // A reply with isSuccess false gets the same screen as a transport error: menu
                    // and image hidden, toolbar made opaque, and a retry that reloads the same
                    // projectId.
                    mViewBind.toolbar.modelMoreImage.visibility = View.GONE
                    mViewBind.imageView.visibility = View.GONE
                    mViewBind.layoutRoot.setBackgroundColor(Color.TRANSPARENT)
                    mViewBind.toolbar.parentLayout.setBackgroundResource(R.color.common_toolbar_other_color)
                    mViewBind.layoutToolbar.setBackgroundResource(R.color.common_toolbar_other_color)
                    multiStateContainer.onErrorState {
                        it.retry {
                            mViewModel.loadProjectInfo(projectId)
                        }
                    }
                }

            }, { error ->
                mViewBind.imageView.visibility = View.GONE
                // Network or parse failure leaves the screen in the same state as the unsuccessful
                // reply above.
                mViewBind.layoutRoot.setBackgroundColor(Color.TRANSPARENT)
                mViewBind.toolbar.parentLayout.setBackgroundResource(R.color.common_toolbar_other_color)
                mViewBind.layoutToolbar.setBackgroundResource(R.color.common_toolbar_other_color)
                mViewBind.toolbar.modelMoreImage.visibility = View.GONE
                multiStateContainer.onErrorState {
                    it.retry {
                        mViewModel.loadProjectInfo(projectId)
                    }
                }
            })
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // Pads the status bar with topView and keeps light status bar icons.
        ImmersionBar.with(this)
            .statusBarView(mViewBind.topView)
            .statusBarDarkFont(false)
            .init()

        // Wraps scrollView so the show and onErrorState calls in createObserver swap that area
        // between content and error page.
        multiStateContainer = MultiStatePage.bindMultiState(mViewBind.scrollView)

        mViewBind.toolbar.titleText.setTextColor(ContextCompat.getColor(this, R.color.color_white))
        mViewBind.toolbar.titleText.text = getString( R.string.task_print_report)
        mViewBind.toolbar.parentLayout.setBackgroundResource(R.color.transparent)
        mViewBind.toolbar.backImage.setImageResource(R.drawable.back_image_white)
        mViewBind.toolbar.backImage.setOnClickListener {
            finish()
        }

        // The menu is visible before loading, so a delete can start before printStatus is known.
        mViewBind.toolbar.modelMoreImage.visibility = View.VISIBLE
        mViewBind.toolbar.modelMoreImage.setImageResource(R.drawable.main_details_more_white_icon)
        mViewBind.toolbar.modelMoreImage.setOnClickListener {
            val options = ArrayList<String>()
            options.add(getString(R.string.main_delete_task))
            // The list holds a single option, so only position 0 is handled and any other position
            // does nothing.
            val picList = BottomListPopup(this, options, getString(R.string.main_tips))
            XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .dismissOnTouchOutside(false)
                .asCustom(picList)
                .show()

            picList.setOnSelectListener { position: Int, text: String? ->
                when (position) {
                    0 -> {
                        //删除
                        picList.dismiss()
                        // Back presses and outside touches don't close the confirmation; its
                        // listener runs the delete.
                        val deletePopup = DeletePopup(this, getString(R.string.main_tips), getString(R.string.main_is_delete_task))
                        XPopup.Builder(this)
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .asCustom(deletePopup)
                            .show()
                        deletePopup.setListener {
                            deletePopup.dismiss()
                            picList.dismiss()
                            // The result comes back through deleteResult in createObserver, which
                            // posts the refresh event and finishes.
                            mViewModel.deleteProject(projectId)
                        }

                    }
                }
            }
        }

        // LinearLayoutManager(this) lays both lists out vertically.
        mViewBind.fileInfo.recyclerView.init(LinearLayoutManager(this), fileInfoAdapter)
        mViewBind.fileInfo.recyclerView.setAdapter(fileInfoAdapter)

        mViewBind.sliceInfo.recyclerView.init(LinearLayoutManager(this), sliceInfoAdapter)
        mViewBind.sliceInfo.recyclerView.setAdapter(sliceInfoAdapter)


        mViewBind.scrollView.setOnScrollChanged(object : MyScrollView.OnScrollChangedListener {
            override fun onScrolled(scrollX: Int, scrollY: Int, oldX: Int, oldY: Int) {
                // Alpha grows linearly over the first 300 px: scrollY 150 gives 0.5, 300 gives
                // 1.0, and anything past 300 or negative becomes 1.0.
                toolbarAlpha = if (scrollY in 0..300) {
                    scrollY / 300.0f
                } else {
                    1.0f
                }
                // Rebuilt on every scroll event, blending the status bar and toolbar parent layout
                // toward common_toolbar_other_color by toolbarAlpha.
                ImmersionBar.with(this@ProjectReportActivity).statusBarColorTransform(R.color.common_toolbar_other_color).addViewSupportTransformColor(mViewBind.toolbar.parentLayout).statusBarDarkFont(false).barAlpha(toolbarAlpha).init()
            }

            override fun onTouchStateChanged(isTouchWeb: Boolean) {

            }
        })

        // The first load starts only after the adapters and scroll listener are attached.
        mViewModel.loadProjectInfo(projectId)
    }


    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent has to come first because the injector reads projectId from getIntent();
        // without it the old id would be reloaded. An intent without the extra keeps the current
        // projectId.
        setIntent(intent)
        ARouter.getInstance().inject(this)
        mViewModel.loadProjectInfo(projectId)

    }
}
