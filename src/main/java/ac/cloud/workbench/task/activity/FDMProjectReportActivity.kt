/*
 * Shows the print report for one FDM project and lets the user delete it. initView binds a
 * multi-state container to the scroll view, sets up the toolbar, both lists and the scroll
 * listener, and then requests the project by projectId. The observers registered in createObserver
 * handle the results. On a successful report the header views are filled and two row lists are
 * built for the two adapters. Otherwise the header switches to the opaque toolbar look and an
 * empty or error state is shown. printStatus is saved from the loaded report and later chooses
 * which refresh event is posted after a delete succeeds.
 */
package ac.cloud.workbench.task.activity

import com.zy.multistatepage.MultiStatePage
import com.zy.multistatepage.state.SuccessState
import com.lxj.xpopup.XPopup
import ac.cloud.common.base.BaseActivity
import ac.cloud.common.data.bean.SliceFileColorListData
import ac.cloud.publicbean.main.data.response.FDMPrintProjectResponse
import ac.cloud.publicbean.main.data.response.FDMSliceParam
import ac.cloud.common.ext.setupRecyclerView
import ac.cloud.common.ext.showToast
import ac.cloud.publicbean.main.data.mqtt.EventMessage
import com.cloud.mqttservice.flow.util.FlowBus
import ac.cloud.common.glide.ImageLoadUtil
import ac.cloud.common.jetpackmvvm.ext.parseState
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
import ac.cloud.workbench.task.adapter.FDMReportItem
import ac.cloud.workbench.task.adapter.FDMTaskReportItemAdapter
import ac.cloud.workbench.task.adapter.ReportItem
import ac.cloud.workbench.task.adapter.TaskReportItemAdapter
import ac.cloud.workbench.task.databinding.TaskActivityFdmProjectReportBinding
import ac.cloud.workbench.task.viewmodel.TaskViewModel
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar

@Route(path = "/task/FDMProjectReportActivity")
class FDMProjectReportActivity : BaseActivity<TaskViewModel, TaskActivityFdmProjectReportBinding>() {
  @JvmField
  @Autowired
  var projectId: Int = 0
  private val fdmAdapter: FDMTaskReportItemAdapter by lazy { FDMTaskReportItemAdapter(arrayListOf()) }
  private val sliceAdapter: TaskReportItemAdapter by lazy { TaskReportItemAdapter(arrayListOf()) }
  /**
   * Alpha in 0..1 for the status bar and toolbar colour, recomputed on every scroll callback.
   */
  private var scrollFraction: Float = 0F
  /**
   * Data from the last successful report. It is null until one loads.
   */
  private var projectResponse: FDMPrintProjectResponse? = null
  /**
   * It stays 0 until a report loads. Only 2 and 3 change the status display or decide which event
   * is posted after a delete.
   */
  private var printStatus: Int = 0

  override fun onNewIntent(intent: Intent?) {
    super.onNewIntent(intent)
    // The injector reads the activity's intent, so the new intent must be set first or the old
    // projectId would be reloaded.
    setIntent(intent)
    ARouter.getInstance().inject(this)
    // Shows loading again before repeating the same request that initView makes, now with the new
    // projectId.
    multiStateContainer.onLoadingState()
    mViewModel.loadFdmProjectInfo(projectId)
  }


  @SuppressLint("SetTextI18n")
  private fun observeProjectReport() {
    // Each emission either fills the page or switches to the empty or error state. The three
    // branches set the same toolbar and header views in opposite ways, so each must set all of
    // them.
    mViewModel.fdmProjectInfo.observe(this) { resp ->
      parseState(resp, onSuccess = {
        if (it.isSuccess) {
          multiStateContainer.show<SuccessState>()
          // A transparent toolbar lets the header content show through. The failure branches below
          // undo this and hide the delete menu.
          mViewBind.apply {
            layoutToolbar.setBackgroundResource(R.color.transparent)
            toolbar.parentLayout.setBackgroundResource(R.color.transparent)
            layoutContent.setBackgroundColor(
              ContextCompat.getColor(
                this@FDMProjectReportActivity,
                R.color.common_toolbar_other_color
              )
            )
            imageView.visibility = View.VISIBLE
            toolbar.modelMoreImage.visibility = View.VISIBLE
          }
          projectResponse = it.data
          projectResponse?.let { model ->

            mViewBind.fileName.text = FileUtil.removeExtensionName(model.gcode_name)

            val img = model.img

            ImageLoadUtil.loadWithResources(
              this@FDMProjectReportActivity,
              img, mViewBind.sliceImage, R.drawable.main_file_list_default_icon,
              R.drawable.main_file_list_default_icon
            )

            // Any status other than 2 or 3 leaves the failed-reason layout and status image as the
            // layout or an earlier report left them.
            this.printStatus = model.print_status
            when (printStatus) {
              2 -> {  //完成的状态，隐藏错误原因
                mViewBind.layoutFailedReason.visibility = View.GONE
                mViewBind.statusImage.setImageResource(R.drawable.task_finish_logo)
              }
              3 -> {
                mViewBind.layoutFailedReason.visibility = View.VISIBLE
                mViewBind.statusImage.setImageResource(R.drawable.task_stop_logo)
              }
            }
            // Values above 100 are capped, so 130 is shown as "100%".
            val progress =
              if (model.progress > 100) 100 else model.progress
            mViewBind.finishProgress.text = "$progress" + "%"

            //切片文件信息
            mViewBind.fileInfo.apply {
              title.text = getString(R.string.main_slice_file_info)
              icon.setImageResource(R.drawable.file_info_icon)
            }

            mViewBind.failedReason.text = model.reason

            mViewBind.sliceInfo.apply {
              title.text = getString(R.string.main_slice_setting)
              icon.setImageResource(R.drawable.file_slice_setting_icon)
            }
            // The date and time fields are only filled when the formatted string splits on a space
            // into exactly two parts. Otherwise they keep their earlier text.
            val startDate = DatetimeUtil.second2String(model.create_time).split(" ")
            if (startDate.size == 2) {
              mViewBind.startTimeYear.setText(startDate[0])
              mViewBind.startTime.setText(startDate[1])
            }

            val endDate = DatetimeUtil.second2String(model.end_time).split(" ")
            if (endDate.size == 2) {
              mViewBind.endTimeYear.setText(endDate[0])
              mViewBind.endTime.setText(endDate[1])
            }

            // project_type 2 gets the online-slice label. Every other value gets the printing
            // label.
            when (model.project_type) {
              2 -> {
                mViewBind.taskType.text = getString(R.string.file_slice_online)
              }
              else -> {
                mViewBind.taskType.text = getString(R.string.main_printing_btn)
              }
            }

            val fileDataList = arrayListOf<FDMReportItem>()
            val sliceDataList = arrayListOf<ReportItem>()

            // Both lists are rebuilt only when slice_param is present. Without it the adapters
            // keep whatever they showed before.
            model.slice_param?.let { data ->
              buildPrintInfo(fileDataList, model)
              buildSliceParams(sliceDataList, data)
              fdmAdapter.setList(fileDataList)
              sliceAdapter.setList(sliceDataList)
            }
          }
        } else {
          // Hiding the more button removes the only route to the delete menu while no report is
          // shown.
          mViewBind.apply {
            toolbar.modelMoreImage.visibility = View.GONE
            imageView.visibility = View.GONE
            layoutContent.setBackgroundColor(Color.TRANSPARENT)
            toolbar.parentLayout.setBackgroundResource(R.color.common_toolbar_other_color)
            layoutToolbar.setBackgroundResource(R.color.common_toolbar_other_color)
          }
          // The server's message becomes the empty-state text.
          multiStateContainer.onEmptyState { empty ->
            empty.setMessage(it.msg)
          }
        }
      }, onError = {
        mViewBind.apply {
          imageView.visibility = View.GONE
          layoutContent.setBackgroundColor(Color.TRANSPARENT)
          toolbar.parentLayout.setBackgroundResource(R.color.common_toolbar_other_color)
          layoutToolbar.setBackgroundResource(R.color.common_toolbar_other_color)
          toolbar.modelMoreImage.visibility = View.GONE
        }
        multiStateContainer.onErrorState {
          // Retry shows loading and repeats the request with the current projectId. The answer
          // comes back through this same observer.
          it.retry {
            multiStateContainer.onLoadingState()
            mViewModel.loadFdmProjectInfo(projectId)
          }
        }
      })
    }
  }

  /**
   * Appends rows in a fixed order: printer type, print size, layers, duration and consumables. An
   * empty print size or total_layers of -1 shows "-".
   */
  private fun buildPrintInfo(list: ArrayList<FDMReportItem>, responseModel: FDMPrintProjectResponse) {
    val printModelName =
      FDMReportItem(this.getString(R.string.main_printer_type), responseModel.machine_name)
    list.add(printModelName)

    if (responseModel.print_size.isNullOrEmpty()) {
      val printSize = FDMReportItem(this.getString(R.string.main_print_size), "-")
      list.add(printSize)
    } else {
      val printSize =
        FDMReportItem(this.getString(R.string.main_print_size), responseModel.print_size.toString())
      list.add(printSize)
    }

    if (responseModel.total_layers == -1) {
      val sliceLayers = FDMReportItem(this.getString(R.string.main_slice_layers), "-")
      list.add(sliceLayers)
    } else {
      val sliceLayers =
        FDMReportItem(this.getString(R.string.main_slice_layers), responseModel.total_layers.toString())
      list.add(sliceLayers)
    }
    val printDuration =
      FDMReportItem(
        this.getString(R.string.main_slice_print_duration), DatetimeUtil.secondToHourMinuteSecond(
          responseModel.estimate
        )
      )
    list.add(printDuration)

    //耗材参数
    val materialMode = arrayListOf<SliceFileColorListData>()

    // Each paint info gives one consumable entry with its own colour. A negative filament_used
    // shows "-", so material type "PLA" gives "PLA | -". Otherwise the amount is formatted with 0
    // decimals and followed by material_unit.
    responseModel.slice_param?.paint_infos?.forEach {
      val used = if (it.filament_used < 0.0) "-" else NumberFormatUtils.formatCeiling(
        it.filament_used.toFloat(),
        0
      ) +
          "${responseModel.material_unit}"
      val infoStr = "${it.material_type} | $used"
      val color = it.paint_color
      materialMode.add(SliceFileColorListData(infoStr, color))
    }

    // This fallback applies only when there are no paint infos. It adds a single entry from
    // material_name and supplies_usage. For project_type 2 the usage is formatted as is. Other
    // types divide it by 1000 first, so 2500 becomes 2.5 before formatting. A usage of exactly -1
    // shows "-".
    if (materialMode.isEmpty()) {
      val usage = if (responseModel.supplies_usage == -1.0F) "-" else
        if (responseModel.project_type == 2)
          NumberFormatUtils.formatCeiling(
            responseModel.supplies_usage,
            0
          ) + "${responseModel.material_unit}"
        else
          NumberFormatUtils.formatCeiling(
            responseModel.supplies_usage / 1000,
            0
          ) + "${responseModel.material_unit}"
      val infoStr = "${responseModel.material_name} | $usage"
      // The fallback entry has no colour of its own, so it gets a fixed 255, 255, 255 list.
      val colorList = listOf(255, 255, 255)
      materialMode.add(SliceFileColorListData(infoStr, colorList))
    }

    // This row carries its content in the colour list rather than in value. It is the only row
    // given itemType 1; the others keep their default.
    val material =
      FDMReportItem(this.getString(R.string.main_slice_consumables), "", color = materialMode)
    material.itemType = 1
    list.add(material)
  }

  /**
   * Appends slice-setting rows in a fixed order. A numeric field exactly equal to -1 shows "-".
   * Any other value, even another negative, is formatted with 2 decimals.
   */
  private fun buildSliceParams(
    list: ArrayList<ReportItem>,
    sliceParam: FDMSliceParam
  ) {
    if (sliceParam.layer_height == -1.0F) {
      val layer =
        ReportItem(this.getString(R.string.main_layer_thickness_mm), "-")
      list.add(layer)
    } else {
      val layer =
        ReportItem(
          this.getString(R.string.main_layer_thickness_mm),
          NumberFormatUtils.format(sliceParam.layer_height, 2),
        )
      list.add(layer)
    }

    //热床温度
    if (sliceParam.bed_temperature == -1.0F) {
      val bed =
        ReportItem(
          this.getString(R.string.main_hot_bed_temperature_c),
          "-"
        )
      list.add(bed)
    } else {
      val bed =
        ReportItem(
          this.getString(R.string.main_hot_bed_temperature_c),
          NumberFormatUtils.format(sliceParam.bed_temperature, 2)
        )
      list.add(bed)
    }

    //喷头温度
    if (sliceParam.temperature == -1.0F) {
      val temp =
        ReportItem(this.getString(R.string.main_nozzle_temperature), "-")
      list.add(temp)
    } else {
      val temp =
        ReportItem(
          this.getString(R.string.main_nozzle_temperature),
          NumberFormatUtils.format(sliceParam.temperature, 2)
        )
      list.add(temp)
    }

    if (sliceParam.fill_density == -1.0F) {
      val filling =
        ReportItem(this.getString(R.string.filling), "-")
      list.add(filling)
    } else {
      val filling =
        ReportItem(
          this.getString(R.string.filling),
          NumberFormatUtils.format(sliceParam.fill_density, 2)
        )
      list.add(filling)
    }

    // 自动支撑
    val support =
      if (sliceParam.support_material_auto > 0) {
        this.getString(R.string.fdm_open)
      } else {
        this.getString(R.string.fdm_close)
      }
    val supportItem = ReportItem(this.getString(R.string.automatic_support), support)
    list.add(supportItem)

    // brim_type is shown as received, with no "-" substitution.
    val brim = ReportItem(
      this.getString(R.string.print_platform_attachment_type),
      sliceParam.brim_type
    )
    list.add(brim)

    if (sliceParam.filament_retract_length == -1.0F) {
      val retract = ReportItem(this.getString(R.string.pull_back_length), "-")
      list.add(retract)
    } else {
      val retract =
        ReportItem(
          this.getString(R.string.pull_back_length),
          NumberFormatUtils.format(sliceParam.filament_retract_length, 2)
        )
      list.add(retract)
    }

    // perimeters is an Int, so -1 is the marker here and other values print without decimals.
    if (sliceParam.perimeters == -1) {
      val wall = ReportItem(this.getString(R.string.contours_num), "-")
      list.add(wall)
    } else {
      val wall =
        ReportItem(this.getString(R.string.contours_num), sliceParam.perimeters.toString())
      list.add(wall)
    }

    //轮廓挤出宽度
    if (sliceParam.perimeter_extrusion_width == -1.0F) {
      val perimeterExtrusionWidth =
        ReportItem(this.getString(R.string.contour_extrusion_width), "-")
      list.add(perimeterExtrusionWidth)
    } else {
      val perimeterExtrusionWidth =
        ReportItem(
          this.getString(R.string.contour_extrusion_width),
          NumberFormatUtils.format(sliceParam.perimeter_extrusion_width, 2),
        )
      list.add(perimeterExtrusionWidth)
    }

    if (sliceParam.perimeter_speed == -1.0F) {
      val perimeter = ReportItem(this.getString(R.string.contours_velocity), "-")
      list.add(perimeter)
    } else {
      val perimeter =
        ReportItem(
          this.getString(R.string.contours_velocity),
          NumberFormatUtils.format(sliceParam.perimeter_speed, 2)
        )
      list.add(perimeter)
    }
    if (sliceParam.travel_speed == -1.0F) {
      val travel =
        ReportItem(this.getString(R.string.empty_velocity), "-")
      list.add(travel)
    } else {
      val travel = ReportItem(
        this.getString(R.string.empty_velocity),
        NumberFormatUtils.format(sliceParam.travel_speed, 2)
      )
      list.add(travel)
    }
  }

  /**
   * Both observers watch view-model results, so they must be registered before any load or delete
   * result they need to handle.
   */
  override fun createObserver() {
    super.createObserver()
    this.observeDeleteResult()
    this.observeProjectReport()
  }

  override fun initView(savedInstanceState: Bundle?) {
    super.initView(savedInstanceState)
    ImmersionBar.with(this).statusBarView(mViewBind.topView).statusBarDarkFont(false).init()
    // The container wraps the scroll view, so loading, empty and error states replace the report
    // content. It must exist before onLoadingState and the observers use it.
    multiStateContainer = MultiStatePage.bindMultiState(mViewBind.scrollView)
    multiStateContainer.onLoadingState()
    setupToolbar()
    setupRecyclerViews()
    setupScrollListener()
    // Called only after the container, toolbar and lists are ready, so a result can be shown as
    // soon as it arrives.
    mViewModel.loadFdmProjectInfo(projectId)
    // Sent once per creation. onNewIntent reloads without sending this again.
    TrackingManager.getInstance.sendProjectReport(
      FDMProjectReportActivity::class.java.simpleName,
      getString(R.string.task_print_report), projectId
    )

  }

  private fun observeDeleteResult() {
    mViewModel.deleteResult.observe(this) {
      parseState(it, {
        if (it.isSuccess) {
          // printStatus comes from the last loaded report. Any other value, such as 0 when nothing
          // loaded, posts no event.
          if (printStatus == 2) {
            FlowBus.postAppKeyEvent(EventMessage(EventMessage.REFRESH_PRINT_FINISHED))
          } else if (printStatus == 3) {
            FlowBus.postAppKeyEvent(EventMessage(EventMessage.REFRESH_PRINT_STOPED))
          }
          // RESULT_OK tells the caller that the project was deleted.
          setResult(Activity.RESULT_OK)
          finish()
        } else {
          showToast(it.msg)
        }
      }, { error ->
        showToast(error.errorMsg)
      })
    }
  }


  private fun setupRecyclerViews() {
    // Each list gets its own LinearLayoutManager and adapter. The adapters are filled later by
    // setList in the report observer.
    mViewBind.fileInfo.recyclerView.setupRecyclerView(
      LinearLayoutManager(
        this
      ), fdmAdapter
    )
    mViewBind.fileInfo.recyclerView.adapter = fdmAdapter

    mViewBind.sliceInfo.recyclerView.setupRecyclerView(
      LinearLayoutManager(
        this
      ), sliceAdapter
    )
    mViewBind.sliceInfo.recyclerView.adapter = sliceAdapter
  }

  private fun setupScrollListener() {
    mViewBind.scrollView.setOnScrollChanged(object : MyScrollView.OnScrollChangedListener {
      override fun onScrolled(l: Int, t: Int, oldl: Int, oldt: Int) {
        // Scroll offsets 0 to 200 map linearly, so t = 100 gives 0.5. Beyond 200 or below 0 the
        // bar becomes fully opaque at 1.0.
        scrollFraction = if (t in 0..200) {
          t / 200.0F
        } else {
          1.0F
        }
        // ImmersionBar is reconfigured on every scroll event so the status bar and toolbar fade
        // together with scrollFraction.
        ImmersionBar.with(this@FDMProjectReportActivity)
          .statusBarColorTransform(R.color.common_toolbar_other_color)
          .addViewSupportTransformColor(mViewBind.toolbar.parentLayout)
          .statusBarDarkFont(false)
          .barAlpha(scrollFraction)
          .init()
      }

      override fun onTouchStateChanged(b: Boolean) {
        //不处理
      }
    })
  }

  private fun setupToolbar() {
    mViewBind.toolbar.apply {
      titleText.setTextColor(ContextCompat.getColor(this@FDMProjectReportActivity, R.color.color_white))
      titleText.text = getString(R.string.task_print_report)
      parentLayout.setBackgroundResource(R.color.transparent)
      backImage.setImageResource(R.drawable.back_image_white)
      backImage.setOnClickListener { finish() }
      modelMoreImage.visibility = View.VISIBLE
      modelMoreImage.setImageResource(R.drawable.main_details_more_white_icon)
      modelMoreImage.setOnClickListener {
        // The menu has one entry, so position 0 is the only case handled below.
        val menuList = arrayListOf(getString(R.string.main_delete_task))
        //底部列表弹框
        val bottomListPopupView =
          BottomListPopup(
            this@FDMProjectReportActivity,
            menuList,
            getString(R.string.main_tips)
          )
        // Touching outside does not close the menu. It closes through a selection or its own
        // controls.
        XPopup.Builder(this@FDMProjectReportActivity)
          .isDestroyOnDismiss(true)
          .enableDrag(false)
          .dismissOnTouchOutside(false)
          .asCustom(bottomListPopupView)
          .show()
        //对话框
        bottomListPopupView.setOnSelectListener { position, _ ->
          when (position) {
            0 -> {
              // The menu closes before the confirmation popup opens.
              bottomListPopupView.dismiss()
              val popupView =
                DeletePopup(
                  this@FDMProjectReportActivity,
                  getString(R.string.main_tips),
                  getString(R.string.main_is_delete_task)
                )
              XPopup.Builder(this@FDMProjectReportActivity)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(popupView)
                .show()
              // Confirming closes both popups and starts the delete. Its result arrives in
              // observeDeleteResult, which finishes the activity on success.
              popupView.setListener {
                popupView.dismiss()
                bottomListPopupView.dismiss()
                mViewModel.deleteProject(projectId)
              }
            }
          }
        }
      }
    }
  }
}
