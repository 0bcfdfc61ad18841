/*
 * Shows a print report for the project whose id comes in the projectId intent extra, and lets the
 * user delete that project. initView shows the loading state and calls
 * TaskViewModel.loadProjectInfo. The projectInfo observer then fills the header views and two
 * lists (file info and slice settings) through their TaskReportItemAdapter instances, or shows an
 * empty or error state with a retry. The toolbar's more button leads through two popups to
 * deleteProject. The deleteResult observer then posts a refresh event chosen by the loaded
 * printStatus, returns RESULT_OK and closes. onNewIntent re-reads projectId and reloads, and a
 * scroll listener fades in the status bar and toolbar color as the content scrolls.
 */
package ac.cloud.workbench.task.activity

import com.zy.multistatepage.MultiStatePage
import com.zy.multistatepage.state.SuccessState
import com.lxj.xpopup.XPopup
import ac.cloud.common.base.BaseActivity
import ac.cloud.publicbean.main.data.response.PrintProjectResponse
import ac.cloud.common.ext.resolveCompareText
import ac.cloud.common.ext.setupRecyclerView
import ac.cloud.common.ext.showToast
import ac.cloud.publicbean.main.data.mqtt.EventMessage
import com.cloud.mqttservice.flow.util.FlowBus
import ac.cloud.common.glide.ImageLoadUtil
import ac.cloud.common.jetpackmvvm.ext.parseState
import ac.cloud.common.multiStatePage.onCustomState
import ac.cloud.common.multiStatePage.onEmptyState
import ac.cloud.common.multiStatePage.onErrorState
import ac.cloud.common.multiStatePage.onLoadingState
import ac.cloud.common.popup.BottomListPopup
import ac.cloud.common.popup.DeletePopup
import ac.cloud.common.tracking.TrackingManager
import ac.cloud.common.utils.DatetimeUtil
import ac.cloud.common.utils.FileUtil
import ac.cloud.common.utils.NumberFormatUtils
import ac.cloud.uikit.MyScrollView
import ac.cloud.workbench.task.R
import ac.cloud.workbench.task.adapter.ReportItem
import ac.cloud.workbench.task.adapter.TaskReportItemAdapter
import ac.cloud.workbench.task.databinding.TaskActivityLcdProjectReportBinding
import ac.cloud.workbench.task.viewmodel.TaskViewModel

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar

@Route(path = "/task/LCDProjectReportActivity")
class LCDProjectReportActivity : BaseActivity<TaskViewModel, TaskActivityLcdProjectReportBinding>() {

    /**
     * Alpha from 0f to 1f for the status bar and toolbar tint, recomputed by the scroll listener
     * in initView from the vertical offset and passed to ImmersionBar.barAlpha.
     */
    private var toolbarAlpha = 0f
    /**
     * Project data from the last successful load; it is replaced on each success and kept when a
     * later load is empty or fails.
     */
    private var printResponse: PrintProjectResponse? = null

    @JvmField
    @Autowired
    var projectId = 0

    /**
     * Copied from the loaded project's print_status; 2 and 3 choose the header logo and, after a
     * delete, which refresh event is posted. It stays 0 until the first successful load, so a
     * delete before then posts no event.
     */
    private var printStatus: Int = 0

    /**
     * Created empty on first use in initView and refilled with setList after each successful load;
     * sliceInfoAdapter below does the same for the slice settings list.
     */
    private val fileInfoAdapter: TaskReportItemAdapter by lazy { TaskReportItemAdapter(ArrayList()) }
    private val sliceInfoAdapter: TaskReportItemAdapter by lazy { TaskReportItemAdapter(ArrayList()) }


    /**
     * parseState sends each result either to the success lambda or to the error lambda, and inside
     * success the response's isSuccess flag separates usable data from an unsuccessful response
     * whose msg is shown to the user.
     */
    override fun createObserver() {
        super.createObserver()
        mViewModel.run {

            //作品删除结果监听
            deleteResult.observe(this@LCDProjectReportActivity) { resultState ->
                parseState(resultState, {
                    if (it.isSuccess()) {
                        // Only status 2 or 3 posts an event; any other value, including the
                        // default 0, posts nothing before the result is set and the activity
                        // closes.
                        when (printStatus) {
                            2 -> FlowBus.postAppKeyEvent(EventMessage(EventMessage.REFRESH_PRINT_FINISHED))
                            3 -> FlowBus.postAppKeyEvent(EventMessage(EventMessage.REFRESH_PRINT_STOPED))
                        }
                        setResult(Activity.RESULT_OK)
                        finish()
                    } else {
                        showToast(it.msg)
                    }
                }, {
                    showToast(it.errorMsg)
                })
            }

            //作品信息请求结果监听
            projectInfo.observe(this@LCDProjectReportActivity) { resultState ->
                parseState(resultState, {
                    // On a usable response the toolbar turns transparent over a header that takes
                    // the toolbar color, and the scroll listener later tints the status bar and
                    // toolbar toward that same color by barAlpha.
                    if (it.isSuccess()) {
                        multiStateContainer.onCustomState()
                        mViewBind.layoutToolbar.setBackgroundResource(R.color.transparent)
                        mViewBind.toolbar.parentLayout.setBackgroundResource(R.color.transparent)
                        mViewBind.layout.setBackgroundColor(
                            ContextCompat.getColor(
                                this@LCDProjectReportActivity,
                                R.color.common_toolbar_other_color
                            )
                        )
                        // The more button and header image are shown again here because the empty
                        // and error branches hide them.
                        mViewBind.toolbar.modelMoreImage.visibility = View.VISIBLE
                        mViewBind.imageView.visibility = View.VISIBLE
                        printResponse = it.data
                        // When data is null nothing below runs, so the header views and both lists
                        // keep whatever they showed before.
                        printResponse?.let {
                            mViewBind.fileName.text =
                                FileUtil.removeExtensionName(it.gcode_name)

                            ImageLoadUtil.loadWithResources(
                                this@LCDProjectReportActivity,
                                it.img,
                                mViewBind.sliceImage,
                                R.drawable.main_file_list_default_icon,
                                R.drawable.main_file_list_default_icon
                            )

                            // Only 2 and 3 change the header: 2 shows the finish logo and hides
                            // the failure reason, and 3 shows the stop logo with the reason. Other
                            // values leave both views as they were.
                            printStatus = it.print_status
                            when (printStatus) {
                                2 -> {
                                    mViewBind.layoutFailedReason.visibility = View.GONE
                                    mViewBind.statusImage.setImageResource(R.drawable.task_finish_logo)
                                }

                                3 -> {
                                    mViewBind.layoutFailedReason.visibility = View.VISIBLE
                                    mViewBind.statusImage.setImageResource(R.drawable.task_stop_logo)
                                }
                            }

                            // Values above 100 are shown as 100%, so 130 becomes "100%"; values up
                            // to 100, negatives included, are shown unchanged.
                            var progress = it.progress
                            mViewBind.finishProgress.text = if (progress > 100) {
                                progress = 100
                                "$progress%"
                            } else {
                                "$progress%"
                            }

                            mViewBind.fileInfo.title.text =
                                getString(R.string.main_slice_file_info)
                            mViewBind.fileInfo.icon.setImageResource(R.drawable.file_info_icon)

                            // The reason text is set for every status, but its container is only
                            // made visible for status 3.
                            mViewBind.failedReason.text = it.reason

                            mViewBind.sliceInfo.title.text = getString(R.string.main_slice_setting)
                            mViewBind.sliceInfo.icon.setImageResource(R.drawable.file_slice_setting_icon)

                            // create_time is converted by DatetimeUtil.second2String and split at
                            // spaces. The two parts go to the year and time views only when there
                            // are exactly two; otherwise those views keep their old text. end_time
                            // below is handled the same way.
                            val beginTimeStamp =
                                DatetimeUtil.second2String(it.create_time).split(" ")
                            if (beginTimeStamp.size == 2) {
                                mViewBind.startTimeYear.text = beginTimeStamp[0]
                                mViewBind.startTime.text = beginTimeStamp[1]
                            }

                            val finishTimeStamp =
                                DatetimeUtil.second2String(it.end_time).split(" ")
                            if (finishTimeStamp.size == 2) {
                                mViewBind.endTimeYear.text = finishTimeStamp[0]
                                mViewBind.endTime.text = finishTimeStamp[1]
                            }

                            // project_type 2 gets the online slice label; 1, 3 and any other value
                            // get the printing label.
                            when (it.project_type) {
                                1, 3 -> mViewBind.taskType.text =
                                    getString(R.string.main_printing_btn)

                                2 -> mViewBind.taskType.text =
                                    getString(R.string.file_slice_online)

                                else -> mViewBind.taskType.text =
                                    getString(R.string.main_printing_btn)
                            }

                            // Both lists are built fresh on each load and handed to the adapters
                            // at the end, replacing the previous rows.
                            val fileInfoItems = ArrayList<ReportItem>()
                            val sliceInfoItems = ArrayList<ReportItem>()

                            val param = it.slice_param
                            val params = it.slice_result
                            // A missing slice_param or slice_result returns from the lambda before
                            // setList. The header fields above are already updated, but both lists
                            // keep their previous rows.
                            if (param == null) {
                                return@parseState
                            }

                            if (params == null) {
                                return@parseState
                            }

                            // Rows are added only for type "LCD"; any other type still reaches
                            // setList with two empty lists.
                            if (it.type == "LCD") {
                                fileInfoItems.add(
                                    ReportItem(
                                        getString(R.string.main_printer_type),
                                        it.machine_name
                                    )
                                )
                                fileInfoItems.add(
                                    ReportItem(
                                        getString(R.string.main_slice_consumables),
                                        param.material_name
                                    )
                                )

                                // If any of the three dimensions is exactly 0, the size row shows
                                // "-". Otherwise each dimension is formatted by NumberFormatUtils
                                // at 2 and the three are joined with "*" and an "mm" suffix.
                                if (!(params.size_x == 0f || params.size_y == 0f || params.size_z == 0f)) {
                                    fileInfoItems.add(
                                        ReportItem(
                                            getString(R.string.main_print_size),
                                            "${NumberFormatUtils.format(
                                                params.size_x,
                                                2
                                            )}*${
                                                NumberFormatUtils.format(
                                                    params.size_y,
                                                    2
                                                )
                                            }*${
                                                NumberFormatUtils.format(
                                                    params.size_z,
                                                    2
                                                )
                                            }mm"
                                        )
                                    )
                                } else {
                                    fileInfoItems.add(
                                        ReportItem(
                                            getString(R.string.main_print_size),
                                            "-"
                                        )
                                    )
                                }

                                fileInfoItems.add(
                                    ReportItem(
                                        getString(R.string.main_slice_layers),
                                        "${params.layers}"
                                    )
                                )
                                // estimate is truncated to whole seconds by toLong before
                                // DatetimeUtil converts it to hours, minutes and seconds.
                                fileInfoItems.add(
                                    ReportItem(
                                        getString(R.string.main_slice_print_duration),
                                        DatetimeUtil.secondToHourMinuteSecond(params.estimate.toLong())
                                            .toString()
                                    )
                                )
                                // The formatted usage is followed directly by the project's
                                // material_unit, with no space between them.
                                fileInfoItems.add(
                                    ReportItem(
                                        getString(R.string.main_slice_consumption_of_consumables),
                                        "${NumberFormatUtils.format(
                                            params.supplies_usage,
                                            2
                                        )}${it.material_unit}"
                                    )
                                )

                                // Each slice setting is formatted at 2 and passed through
                                // resolveCompareText, and a null zthick is shown as 0.
                                sliceInfoItems.add(
                                    ReportItem(
                                        getString(R.string.main_layer_thickness_mm),
                                        (NumberFormatUtils.format(
                                                param.zthick ?: 0f,
                                                2
                                            )).resolveCompareText(this@LCDProjectReportActivity)
                                    )
                                )

                                sliceInfoItems.add(
                                    ReportItem(
                                        getString(R.string.main_time_of_exposure_s),
                                        (NumberFormatUtils.format(
                                                param.exposure_time,
                                                2
                                            )).resolveCompareText(this@LCDProjectReportActivity)
                                    )
                                )

                                sliceInfoItems.add(
                                    ReportItem(
                                        getString(R.string.main_light_off_time_s),
                                        (NumberFormatUtils.format(
                                                param.off_time,
                                                2
                                            )).resolveCompareText(this@LCDProjectReportActivity)
                                    )
                                )

                                sliceInfoItems.add(
                                    ReportItem(
                                        getString(R.string.main_bottom_time_of_exposure_s),
                                        (NumberFormatUtils.format(
                                                param.bott_time,
                                                2
                                            )).resolveCompareText(this@LCDProjectReportActivity)
                                    )
                                )

                                // bott_layers goes to resolveCompareText as it is, without
                                // NumberFormatUtils formatting.
                                sliceInfoItems.add(
                                    ReportItem(
                                        getString(R.string.main_number_of_bottom_layers),
                                        (param.bott_layers).resolveCompareText(this@LCDProjectReportActivity)
                                    )
                                )

                                // These three labels get a colon appended in code, and each value
                                // falls back to 0f when basic_control_param is null.
                                sliceInfoItems.add(
                                    ReportItem(
                                        "${getString(R.string.task_z_axis_Lifting_distance_mm)}:",
                                        (NumberFormatUtils.format(
                                                param.basic_control_param?.zup_height ?: 0f,
                                                2
                                            )).resolveCompareText(this@LCDProjectReportActivity)
                                    )
                                )

                                sliceInfoItems.add(
                                    ReportItem(
                                        "${getString(R.string.task_z_axis_Lifting_speed_mms)}:",
                                        (NumberFormatUtils.format(
                                                param.basic_control_param?.zup_speed ?: 0f,
                                                2
                                            )).resolveCompareText(this@LCDProjectReportActivity)
                                    )
                                )

                                sliceInfoItems.add(
                                    ReportItem(
                                        "${getString(R.string.task_z_axis_fallback_speed_mms)}:",
                                        (NumberFormatUtils.format(
                                                param.basic_control_param?.zdown_speed ?: 0f,
                                                2
                                            )).resolveCompareText(this@LCDProjectReportActivity)
                                    )
                                )

                                // Support rows appear only when auto_support is present; a "yes"
                                // row is then followed by four values, each falling back to 0f
                                // when missing.
                                if (it.slice_support != null && it.slice_support?.auto_support != null) {
                                    sliceInfoItems.add(
                                        ReportItem(
                                            getString(R.string.main_add_automatic_support),
                                            getString(R.string.yes_cn)
                                        )
                                    )

                                    sliceInfoItems.add(
                                        ReportItem(
                                            "${getString(R.string.file_up_height)}:",
                                            (NumberFormatUtils.format(
                                                    it.slice_support?.auto_support?.lift_height
                                                        ?: 0f,
                                                    2
                                                )).resolveCompareText(this@LCDProjectReportActivity)
                                        )
                                    )

                                    sliceInfoItems.add(
                                        ReportItem(
                                            "${getString(R.string.main_automatic_support_density)}:",
                                            (NumberFormatUtils.format(
                                                    it.slice_support?.auto_support?.density ?: 0f,
                                                    2
                                                )).resolveCompareText(this@LCDProjectReportActivity)
                                        )
                                    )

                                    sliceInfoItems.add(
                                        ReportItem(
                                            "${getString(R.string.file_auto_support_angle)}:",
                                            (NumberFormatUtils.format(
                                                    it.slice_support?.auto_support?.angle ?: 0f,
                                                    2
                                                )).resolveCompareText(this@LCDProjectReportActivity)
                                        )
                                    )

                                    sliceInfoItems.add(
                                        ReportItem(
                                            "${getString(R.string.file_support_min_length)}:",
                                            (NumberFormatUtils.format(
                                                    it.slice_support?.auto_support?.min_length ?: 0f,
                                                    2
                                                )).resolveCompareText(this@LCDProjectReportActivity)
                                        )
                                    )
                                }
                            }

                            fileInfoAdapter.setList(fileInfoItems)
                            sliceInfoAdapter.setList(sliceInfoItems)
                        }
                    } else {
                        // An unsuccessful response hides the more button, so delete is not
                        // offered, restores the opaque toolbar colors and shows the empty state
                        // with the response's msg.
                        mViewBind.toolbar.modelMoreImage.visibility = View.GONE
                        mViewBind.imageView.visibility = View.GONE
                        mViewBind.layout.setBackgroundColor(0)
                        mViewBind.toolbar.parentLayout.setBackgroundResource(R.color.common_toolbar_other_color)
                        mViewBind.layoutToolbar.setBackgroundResource(R.color.common_toolbar_other_color)
                        multiStateContainer.onEmptyState { empty ->
                            empty.setMessage(it.msg)
                        }
                    }
                }, {
                    // A failed request uses the same opaque layout as the empty case. Its error
                    // state's retry goes back to loading and requests the same projectId again,
                    // and the result returns through this observer.
                    mViewBind.imageView.visibility = View.GONE
                    mViewBind.layout.setBackgroundColor(0)
                    mViewBind.toolbar.parentLayout.setBackgroundResource(R.color.common_toolbar_other_color)
                    mViewBind.layoutToolbar.setBackgroundResource(R.color.common_toolbar_other_color)
                    mViewBind.toolbar.modelMoreImage.visibility = View.GONE
                    multiStateContainer.onErrorState {
                        it.retry {
                            //重新加载
                            multiStateContainer.onLoadingState()
                            mViewModel.loadProjectInfo(projectId)
                        }
                    }
                })
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Puts the status bar area behind topView and keeps light status bar icons over the dark
        // header.
        ImmersionBar.with(this).statusBarView(mViewBind.topView).statusBarDarkFont(false).init()
        //多种状态切换View 注意：此处传入的是你的内容布局，不是整个租布局
        multiStateContainer = MultiStatePage.bindMultiState(mViewBind.scrollView)
        //绑定标题栏
        setupToolbar()

        mViewBind.fileInfo.recyclerView.setupRecyclerView(
            LinearLayoutManager(this),
            fileInfoAdapter
        )

        mViewBind.fileInfo.recyclerView.adapter = fileInfoAdapter

        mViewBind.sliceInfo.recyclerView.setupRecyclerView(
            LinearLayoutManager(this),
            sliceInfoAdapter
        )

        mViewBind.sliceInfo.recyclerView.adapter = sliceInfoAdapter

        // Maps the vertical offset t to alpha: t from 0 to 200 gives t/200, so 50 gives 0.25 and
        // 200 gives 1. Anything outside that range, negatives included, gives 1.
        mViewBind.scrollView.setOnScrollChanged(object : MyScrollView.OnScrollChangedListener {
            override fun onScrolled(l: Int, t: Int, oldl: Int, oldt: Int) {
                toolbarAlpha = if (t in 0..200) {
                    t / 200f
                } else {
                    1f
                }

                // ImmersionBar is re-initialized on every scroll event with the new alpha, tinting
                // both the status bar and the toolbar's parentLayout toward
                // common_toolbar_other_color.
                ImmersionBar.with(this@LCDProjectReportActivity)
                    .statusBarColorTransform(R.color.common_toolbar_other_color)
                    .addViewSupportTransformColor(mViewBind.toolbar.parentLayout)
                    .statusBarDarkFont(false)
                    .barAlpha(toolbarAlpha)
                    .init()
            }

            override fun onTouchStateChanged(flag: Boolean) {}
        })

        // The first load starts here in the loading state, and its result arrives in the
        // projectInfo observer.
        multiStateContainer.onLoadingState()
        val projectId: Int = projectId
        mViewModel.loadProjectInfo(projectId)

        //发送全链路事件
        TrackingManager.getInstance.sendProjectReport(
            LCDProjectReportActivity::class.java.simpleName,
            getString(R.string.task_print_report),
            projectId
        )
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent has to come before inject because the injector reads projectId from intent;
        // without it the previous intent's id would be reloaded.
        setIntent(intent)
        ARouter.getInstance().inject(this)
        multiStateContainer.onLoadingState()
        mViewModel.loadProjectInfo(projectId)
    }

    /**
     * Starts the toolbar transparent with a white title and white icons, then wires up the back
     * and more buttons.
     */
    private fun setupToolbar() {
        mViewBind.toolbar.titleText.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.color_white
            )
        )
        mViewBind.toolbar.titleText.text = getString(R.string.task_print_report)
        mViewBind.toolbar.parentLayout.setBackgroundResource(R.color.transparent)
        mViewBind.toolbar.backImage.setImageResource(R.drawable.back_image_white)
        mViewBind.toolbar.backImage.setOnClickListener { finish() }

        mViewBind.toolbar.modelMoreImage.visibility = View.VISIBLE
        mViewBind.toolbar.modelMoreImage.setImageResource(R.drawable.main_details_more_white_icon)
        mViewBind.toolbar.modelMoreImage.setOnClickListener {
            // The bottom list holds a single delete entry, so only position 0 does anything.
            val datas: ArrayList<String> = arrayListOf(getString(R.string.main_delete_task))
            val morePopup = BottomListPopup(this, datas, getString(R.string.main_tips))
            // The list popup is destroyed on dismiss, cannot be dragged and is not closed by an
            // outside touch.
            XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .dismissOnTouchOutside(false)
                .asCustom(morePopup)
                .show()

            morePopup.setOnSelectListener { position, _ ->
                when (position) {
                    0 -> {
                        morePopup.dismiss()
                        val deletePopup =
                            DeletePopup(
                                this,
                                getString(R.string.main_tips),
                                getString(R.string.main_is_delete_task)
                            )

                        // The confirmation popup ignores back and outside touches, so only its own
                        // buttons can close it.
                        XPopup.Builder(this)
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .asCustom(deletePopup)
                            .show()

                        // Confirming closes both popups and requests the delete; the deleteResult
                        // observer decides what follows.
                        deletePopup.setListener {
                            deletePopup.dismiss()
                            morePopup.dismiss()
                            mViewModel.deleteProject(projectId)
                        }
                    }

                    else -> {}
                }
            }
        }
    }
}
