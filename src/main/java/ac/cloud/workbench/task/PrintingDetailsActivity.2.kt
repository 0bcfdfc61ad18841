/*
 * Renders the detail page for one print project from an API response. The bindPrintProject lambda
 * stores the project and its printer settings in fields, then fills the toolbar button, images,
 * layer counts, progress bars and the parameter list. print_status chooses the branch: 7 slicing,
 * 1 printing, 4 downloading, 5 checking, 2 finished, 3 failed. That branch decides which progress
 * layout is visible and which state key setPrintState hands to multiStateContainer. middleItems
 * must already hold at least two entries before a successful response arrives, because indexes 0
 * and 1 are overwritten. A failed response shows the error state, with loadData as the retry.
 */
package ac.cloud.workbench.task

import ac.cloud.common.data.response.ApiResponse
import ac.cloud.common.data.response.PrintProjectResponse
import ac.cloud.common.data.response.Settings
import ac.cloud.common.utils.DatetimeUtil
import ac.cloud.common.utils.NumberFormatUtils
import ac.cloud.workbench.task.data.PrintingDetailsMiddle
import ac.cloud.workbench.task.databinding.TaskActivityPrintingDetailsBinding
import android.view.View
import androidx.core.content.ContextCompat
import core.app.base.image.ImageLoader
import core.app.base.state.showError
import core.app.base.state.showSuccess

/**
 *
 * 프린팅 상세 Page
 *
 */
class PrintingDetailsActivity : BaseBindingActivity<TaskActivityPrintingDetailsBinding>() {

    /**
     * Adapter for the parameter list; bindPrintProject calls notifyDataSetChanged on it after it
     * rewrites entries in middleItems.
     */
    val adapter: DefaultAdapter = DefaultAdapter()
    /**
     * Last successful project from bindPrintProject; refreshMoreButton reads this field, so it
     * must be assigned before that call.
     */
    var projectResponse: PrintProjectResponse? = null
    /**
     * When non-null, its on_time and off_time take priority over the slice_param exposure values
     * in the parameter list.
     */
    var settings: Settings? = null //프린터 설정값

    /**
     * Last state key passed to multiStateContainer; it starts empty, so the first setPrintState
     * call always goes through.
     */
    private var printStatus =
        ""  //프린팅 상태 printing = 프린팅중 , paused = 정지 , finished = 프린팅 완료 , failed = 프린팅 실패

    /**
     * Backing list for the parameter adapter; bindPrintProject writes the temp text of entries 0
     * and 1, so fewer than two entries throws IndexOutOfBoundsException.
     */
    val middleItems: ArrayList<PrintingDetailsMiddle> = ArrayList()

    //슬라이스 정보 right 버튼
    private fun refreshMoreButton() {
        val response = projectResponse
        // The more button shows only when a project exists, it has slice_param, and print_status
        // is 7; every other combination hides it.
        if (response == null || response.slice_param == null || response.print_status != 7) {
            mViewBind.toolbar.modelMore.visibility = View.GONE
            return
        }
        mViewBind.toolbar.modelMore.visibility = View.VISIBLE
    }

    /**
     * Project 데이터 처리
     */
    private fun applyProjectResponse(projectResponse: PrintProjectResponse?) {
        // For project_type 1, the URL is model_url and model_type joined by a dot, e.g. "x/model"
        // and "stl" give "x/model.stl". Types 2 and 3 use model_url as it is. Any other type, or a
        // null project, gives "".
        var imageUrl = when (projectResponse?.project_type) {
            1 -> "${projectResponse?.model_url}.${projectResponse?.model_type}"
            2 -> projectResponse?.model_url
            3 -> projectResponse?.model_url
            else -> ""
        }
        // Falls back to the gcode thumbnail when the chosen URL is null or empty, e.g. type 2 with
        // no model_url.
        if (imageUrl.isNullOrEmpty()) imageUrl =
            AppConfig.getFullUrl(projectResponse?.gcode_thumbnail_url)
        ImageLoader.loadImage(
            this,
            imageUrl,
            mViewBind.iconImage,
            R.drawable.main_task_default_icon
        )
        // bindPrintProject loads img into modelImage just before calling this method, so this call
        // issues a second load into the same view with the thumbnail URL.
        ImageLoader.loadImage(
            this,
            AppConfig.getFullUrl(projectResponse?.gcode_thumbnail_url),
            mViewBind.modelImage,
            R.drawable.main_file_list_default_icon
        )
    }

    /**
     * 设置打印状态列表
     * [printing] [finished] [failed] [paused] [downloading] [slicing]
     */
    fun setPrintState(state: String) {
        // A repeated response with the same state returns here, so multiStateContainer is not
        // asked to show the state it already shows.
        if (printStatus == state) return

        printStatus = state
        // The key must be one of the state names listed above: printing, finished, failed, paused,
        // downloading or slicing.
        multiStateContainer.show(state)
    }

    // 프린팅 프로젝트 조회 결과를 화면에 반영
    val bindPrintProject: (ApiResponse<PrintProjectResponse>) -> Unit = {
        if (it.isSuccess) {
            // The success state is shown before any view is filled, replacing an earlier error or
            // loading state.
            multiStateContainer.showSuccess()

            projectResponse = it.data
            settings = projectResponse?.settings
            // Runs after projectResponse is assigned because it reads the field rather than the
            // response.
            refreshMoreButton()

            //任务名
            mViewBind.gcodeName.text = projectResponse?.gcode_name
            mViewBind.printerName.text = projectResponse?.printer_name
            ImageLoader.loadImage(
                this,
                projectResponse?.img,
                mViewBind.modelImage,
                R.drawable.main_file_list_default_icon,
                errorResId = R.drawable.main_file_list_default_icon
            )
            applyProjectResponse(projectResponse)
            // Kotlin's toString on a null value gives "null", so a missing curr_layer shows that
            // text.
            mViewBind.nowLayer.text = projectResponse?.curr_layer.toString()

            // These views are made visible on every success; the slicing branch, type 2 in
            // finished or failed, and slice_status 3 hide the layer views again afterwards.
            mViewBind.bottomLayout.setVisibility(View.VISIBLE)
            //层数占比显示
            mViewBind.totalLayer.setVisibility(View.VISIBLE)
            mViewBind.nowLayer.setVisibility(View.VISIBLE)

            // There is no else branch, so an unknown status leaves visibility and labels as the
            // previous response set them.
            when (projectResponse?.print_status) {
                //7 --模型切片中状态
                7 -> {
                    mViewBind.layout2.setVisibility(View.GONE)
                    setPrintState("slicing")
                    mViewBind.slicing.text = getString(R.string.main_workbench_task_slicing)
                    mViewBind.sliceStateImage.setImageResource(R.drawable.task_seekbar_slicing)
                    mViewBind.arcProgress.setLabelText(getString(R.string.main_slicing))
                    // A queued slice shows the wait icon and a fixed ">60min" remaining time
                    // instead of a computed one.
                    if (projectResponse?.slice_data?.state == "inQueue") {
                        mViewBind.slicing.text =
                            getString(R.string.main_workbench_task_slicing)
                        mViewBind.sliceStateImage.setImageResource(R.drawable.task_seekbar_slice_wait)
                        mViewBind.slicing.visibility = View.VISIBLE
                        mViewBind.sliceTime.text = getString(
                            R.string.main_workbench_slice_remain_time
                        ) + ">60min"
                    } else {
                        // Remaining seconds are slice_end_timestamp minus the current epoch
                        // seconds, e.g. end 1000 and now 940 pass 60 to DatetimeUtil.sliceTime;
                        // missing slice_data passes 0.
                        mViewBind.sliceTime.text = getString(
                            R.string.main_workbench_slice_remain_time
                        ) + DatetimeUtil.sliceTime(
                            projectResponse?.slice_data?.let { sliceData ->
                                sliceData.slice_end_timestamp - (System.currentTimeMillis() / 1000)
                            } ?: 0L
                        )
                    }
                    mViewBind.layoutFileProgress.visibility = View.GONE
                    mViewBind.printingProgress.visibility = View.GONE
                    mViewBind.layoutSlicing.visibility = View.VISIBLE

                    mViewBind.stopPreheat.visibility = View.VISIBLE
                    mViewBind.totalLayer.visibility = View.GONE
                    mViewBind.nowLayer.visibility = View.GONE

                    mViewBind.pauseResume.visibility = View.GONE
                    mViewBind.stop.visibility = View.GONE

                    val projectProgress = projectResponse?.progress ?: 0
                    // The primary bar trails the secondary bar by 2, with a thumb drawn. For
                    // example, 50 gives primary 48 and secondary 50. Progress of 2 or less gives
                    // primary 0 and no thumb. This value is not clamped to 100.
                    if (projectProgress - 2 > 0) {
                        mViewBind.sliceSeekBar.progress = projectProgress - 2
                        mViewBind.sliceSeekBar.thumb =
                            ContextCompat.getDrawable(this, R.drawable.task_seekbar_circle)
                    } else {
                        mViewBind.sliceSeekBar.progress = 0
                        mViewBind.sliceSeekBar.thumb = null
                    }

                    mViewBind.sliceSeekBar.secondaryProgress = projectProgress
                    mViewBind.sliceProgressText.text = "$projectProgress%"
                }
                //1 - 打印中 (printing)
                1 -> {
                    mViewBind.layout2.setVisibility(View.VISIBLE)
                    mViewBind.arcProgress.setLabelText(getString(R.string.main_printing))
                    mViewBind.layoutFileProgress.visibility = View.GONE
                    mViewBind.printingProgress.visibility = View.VISIBLE
                    mViewBind.layoutSlicing.visibility = View.GONE

                    val projectProgress = projectResponse?.progress ?: 0
                    // Clamps only the top, e.g. 130 becomes 100; negative values pass through
                    // unchanged.
                    val progress = if (projectProgress > 100) 100 else projectProgress
                    mViewBind.arcProgress.setProgress(progress)

                    mViewBind.stopPreheat.visibility = View.GONE
                    mViewBind.stop.visibility = View.VISIBLE
                    mViewBind.pauseResume.visibility = View.VISIBLE

                    // Pause codes 1 and 2 map to the paused state with a resume button; 0 and 3
                    // map to printing with a pause button. Any other code skips setPrintState and
                    // leaves the button text unchanged.
                    when (projectResponse?.pause) {
                        0 -> {
                            setPrintState("printing")
                            mViewBind.arcProgress.setLabelText(getString(R.string.main_printing))
                            mViewBind.pauseResume.text = getString(R.string.task_pause)
                        }
                        1 -> {
                            setPrintState("paused")
                            mViewBind.arcProgress.setLabelText(getString(R.string.main_paused))
                            mViewBind.pauseResume.text = getString(R.string.task_resume)
                        }
                        2 -> {
                            setPrintState("paused")
                            mViewBind.arcProgress.setLabelText(getString(R.string.main_pausing))
                            mViewBind.pauseResume.text = getString(R.string.task_resume)
                        }
                        3 -> {
                            setPrintState("printing")
                            mViewBind.arcProgress.setLabelText(getString(R.string.main_resuming))
                            mViewBind.pauseResume.text = getString(R.string.task_pause)
                        }
                    }
                }
                //4 - 下载中 (downloading)
                4 -> {
                    mViewBind.layout2.setVisibility(View.VISIBLE)
                    setPrintState("downloading")
                    mViewBind.arcProgress.setLabelText(getString(R.string.main_downloading))
                    mViewBind.layoutFileProgress.visibility = View.VISIBLE
                    mViewBind.printingProgress.visibility = View.GONE
                    mViewBind.layoutSlicing.visibility = View.GONE

                    val projectProgress = projectResponse?.progress ?: 0
                    val progress = if (projectProgress > 100) 100 else projectProgress

                    // Same offset-by-2 scheme as the slice bar, but it uses the clamped value, so
                    // a reported 130 shows 98 and 100.
                    if (progress - 2 > 0) {
                        mViewBind.fileSeekBar.progress = progress - 2
                        mViewBind.fileSeekBar.thumb =
                            ContextCompat.getDrawable(this, R.drawable.task_seekbar_circle)
                    } else {
                        mViewBind.fileSeekBar.progress = 0
                        mViewBind.fileSeekBar.thumb = null
                    }

                    mViewBind.fileSeekBar.secondaryProgress = progress
                    mViewBind.fileProgressText.text = "$progress%"
                }
                //5 - 检查中(checking)
                5 -> {
                    // Status 5 does not call setPrintState, so multiStateContainer keeps whatever
                    // state the previous response chose.
                    mViewBind.arcProgress.setLabelText(getString(R.string.main_checking))
                    mViewBind.layoutFileProgress.visibility = View.VISIBLE
                    mViewBind.printingProgress.visibility = View.GONE
                    mViewBind.layoutSlicing.visibility = View.GONE
                }
                //2 - 已完成 (finished)
                2 -> {
                    setPrintState("finished")
                    mViewBind.arcProgress.setProgress(100)
                    mViewBind.arcProgress.setLabelText(getString(R.string.main_task_finished))
                    mViewBind.pauseResume.visibility = View.GONE
                    mViewBind.stop.visibility = View.GONE
                    mViewBind.stopPreheat.visibility = View.VISIBLE
                    mViewBind.stopPreheat.text = getString(R.string.task_report)
                    mViewBind.toolbar.modelMore.visibility = View.GONE

                    // For project_type 2, the finished view shows the slice layout at completion:
                    // 98 and 100 mirror the offset-by-2 scheme used while slicing.
                    if (projectResponse?.project_type == 2) {
                        mViewBind.slicing.text = getString(R.string.slice_success)
                        mViewBind.layoutFileProgress.visibility = View.GONE
                        mViewBind.printingProgress.visibility = View.GONE
                        mViewBind.layoutSlicing.visibility = View.VISIBLE
                        mViewBind.sliceProgressText.text = "100%"

                        mViewBind.sliceSeekBar.progress = 98
                        mViewBind.sliceSeekBar.secondaryProgress = 100
                        mViewBind.sliceTime.visibility = View.GONE
                        mViewBind.totalLayer.visibility = View.GONE
                        mViewBind.nowLayer.visibility = View.GONE
                    }
                }
                //3 - 失败 (failed)
                3 -> {
                    setPrintState("failed")
                    val projectProgress = projectResponse?.progress ?: 0
                    val progress = if (projectProgress > 100) 100 else projectProgress
                    mViewBind.arcProgress.setProgress(progress)
                    mViewBind.arcProgress.setLabelText(getString(R.string.main_task_canceled))
                    mViewBind.pauseResume.visibility = View.GONE
                    mViewBind.stop.visibility = View.GONE
                    mViewBind.stopPreheat.visibility = View.VISIBLE
                    mViewBind.stopPreheat.text = getString(R.string.task_report)
                    mViewBind.toolbar.modelMore.visibility = View.GONE

                    // For project_type 2, sets the slice texts and hides the layer views; the
                    // visibility lines after this block run for every project type.
                    if (projectResponse?.project_type == 2) {
                        mViewBind.printingProgress.visibility = View.GONE
                        mViewBind.sliceProgressText.text = "$progress%"
                        mViewBind.slicing.text = getString(R.string.slice_failed)
                        mViewBind.sliceTime.visibility = View.GONE
                        mViewBind.totalLayer.visibility = View.GONE
                        mViewBind.nowLayer.visibility = View.GONE
                    }
                    // Whatever the project type, the failed view ends with only
                    // layoutFileTransmissionFailed visible among these progress layouts.
                    mViewBind.layoutFileProgress.visibility = View.GONE
                    mViewBind.layoutFileTransmissionFailed.visibility = View.VISIBLE
                    mViewBind.printingProgress.visibility = View.GONE
                    mViewBind.layoutSlicing.visibility = View.GONE
                }
            }
            mViewBind.materialName.text = projectResponse?.slice_param?.material_name
            //耗材
            projectResponse?.slice_result?.let { sliceResult ->
                mViewBind.suppliesUsage.text = NumberFormatUtils.format(sliceResult.supplies_usage, 2)

                // If any dimension is exactly 0, the whole size shows "-"; e.g. 10, 20, 0 gives
                // "-" rather than a partial size.
                if (sliceResult.size_x == 0f || sliceResult.size_y == 0f || sliceResult.size_z == 0f) {
                    mViewBind.modelSize.text = "-"
                } else {
                    //尺寸大小
                    val sizeX = NumberFormatUtils.format(sliceResult.size_x, 2)
                    val sizeY = NumberFormatUtils.format(sliceResult.size_y, 2)
                    val sizeZ = NumberFormatUtils.format(sliceResult.size_z, 2)
                    // Each dimension is formatted to 2 decimals and the three are joined with " *
                    // " in x, y, z order.
                    mViewBind.modelSize.text = "$sizeX * $sizeY * $sizeZ"
                }
                //预估打印层数
                mViewBind.totalLayer.text = "/${sliceResult.layers}${getString(R.string.task_layer)}"
            }
            //分层厚度
            mViewBind.layerThickness.text =
                projectResponse?.slice_param?.zthick?.let { zthick ->
                    NumberFormatUtils.format(zthick, 2)
                }
            // Printer settings win when present. Otherwise the slice_param exposure and off times
            // are used. If both are null, middleItems keeps its old values and the adapter is not
            // notified.
            if (null == settings) {
                if (projectResponse?.slice_param != null) {
                    // projectResponse is a mutable property, so the check above cannot smart-cast
                    // it; !! relies on that check still holding on this line.
                    middleItems[0].temp =
                        "${
                            NumberFormatUtils.format(projectResponse?.slice_param!!.exposure_time, 2)
                        }s"
                    middleItems[1].temp =
                        "${
                            NumberFormatUtils.format(projectResponse?.slice_param!!.off_time, 2)
                        }s"
                    adapter.notifyDataSetChanged()
                }
            } else {
                //on
                middleItems[0].temp =
                    "${
                        NumberFormatUtils.format(settings!!.on_time, 2)
                    }s"
                //off
                middleItems[1].temp =
                    "${
                        NumberFormatUtils.format(settings!!.off_time, 2)
                    }s"
                adapter.notifyDataSetChanged()
            }
            // 切片状态为 3 时隐藏层数
            if (projectResponse?.slice_status == 3) {
                // slice_status 3 hides the layer views whatever the print_status branch chose
                // above.
                mViewBind.totalLayer.setVisibility(View.GONE)
                mViewBind.nowLayer.setVisibility(View.GONE)
            }
        } else {
            // The retry callback calls loadData.
            multiStateContainer.showError { loadData() }
        }
    }
}
