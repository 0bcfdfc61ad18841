/*
 * Lets the user pick one plate of a multi-plate model file and start printing it. On creation the
 * screen asks the view model for plate info, turns each plate into a list entry with up to two
 * rows of three filament slots, and shows either the list or an empty-state header. Tapping an
 * entry makes it the only checked one and records its position and plate id, which the confirm
 * handler reads later. On confirm, filament mappings are built from the selected plate, then the
 * print command goes straight to the bound printer or everything is passed on to the printer
 * selection route.
 */
package ac.cloud.workbench.main.activity.printer

import ac.cloud.publicbean.main.data.mqtt.MQTTConstants
import com.zy.multistatepage.state.SuccessState
import ac.cloud.common.multiStatePage.onErrorState
import ac.cloud.common.base.BaseActivity
import ac.cloud.common.ext.PrinterCommandSender
import ac.cloud.common.utils.DatetimeUtil
import ac.cloud.publicbean.main.data.MultiDiskItemEntity
import ac.cloud.publicbean.main.data.StartPrintBean
import ac.cloud.publicbean.main.data.request.AmsBoxMapping
import ac.cloud.publicbean.main.data.request.AmsInfo
import ac.cloud.publicbean.main.data.request.SendCommandData
import ac.cloud.publicbean.main.data.request.SendCommandRequest
import ac.cloud.publicbean.main.data.response.FilamentItem
import ac.cloud.publicbean.main.data.response.PlaterItem
import ac.cloud.common.ext.resolveColor as colorOf
import dimen.dp2px as dpToPx
import dimen.dpToPxFloat
import ac.cloud.common.ext.formatString as stringOf
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.adapter.MultiDiskSelectAdapter
import ac.cloud.workbench.main.databinding.AppActivityMultiDiskSelectLayoutBinding
import ac.cloud.workbench.main.viewmodel.MultiDiskViewModel
import ac.cloud.workbench.main.widget.MultiDiskMaterialView
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import drawable.createGradientDrawable
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.zy.multistatepage.bindMultiState
import kotlinx.coroutines.launch

@Route(path = "/main/MultiDiskSelectActivity")
class MultiDiskSelectActivity :
    BaseActivity<MultiDiskViewModel, AppActivityMultiDiskSelectLayoutBinding>() {

    // 打印页面参数
    @JvmField
    @Autowired(name = "printBean")
    var printBean: StartPrintBean? = null

    /**
     * Set from the launching intent's extra of the same name by the injector class, like
     * printBean.
     */
    @JvmField
    @Autowired(name = "multiColorAmsInfo")
    var multiColorAmsInfo: AmsInfo? = null

    /**
     * Created in initRecyclerView; the request callback fills it through setList or gives it the
     * empty header.
     */
    private var adapter: MultiDiskSelectAdapter? = null

    /**
     * Shown as the adapter's header instead of a list when the response has no plates.
     */
    private var emptyView: View? = null

    /**
     * Built in the same order as platers, so a list position is also a valid index into platers.
     */
    private var multiDiskItems: ArrayList<MultiDiskItemEntity>? = null

    private var platers: ArrayList<PlaterItem>? = null

    /**
     * Indexes both multiDiskItems and platers; starts at 0 because the first built item is
     * pre-checked.
     */
    private var selectedIndex = 0
    /**
     * Stays -1 until plate data arrives with at least one plate.
     */
    private var selectedPlateId = -1

    @SuppressLint("InflateParams")
    private fun initEmptyView() {
        // Inflated without a parent because it is attached later as an adapter header.
        emptyView = layoutInflater.inflate(R.layout.common_search_model_empty, null, false)
        emptyView?.findViewById<TextView>(R.id.tv_empty)?.apply {
            text = stringOf(R.string.common_empty_state_no_data)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initRecyclerView() {
        adapter = MultiDiskSelectAdapter(arrayListOf())
        mViewBind.multiDiskList.layoutManager = GridLayoutManager(this, 1)
        mViewBind.multiDiskList.adapter = adapter
        adapter?.setOnItemClickListener { adapter, view, position ->
            // 先将其他的已选中的状态移除
            multiDiskItems?.filter {
                it.plateId != multiDiskItems?.getOrNull(position)?.plateId
            }?.forEach {
                it.isChecked = false
            }
            val data = multiDiskItems?.getOrNull(position)
            if (data != null) {
                selectedPlateId = data.plateId
                selectedIndex = position
                // Toggles the tapped item, so tapping the checked item again unchecks it and
                // disables confirm, while selectedIndex and selectedPlateId keep pointing at it.
                data.isChecked = !data.isChecked
                // A full refresh is used because other rows may have been unchecked as well as the
                // tapped one.
                adapter.notifyDataSetChanged()
                mViewBind.confirmButton.apply {
                    if (data.isChecked) {
                        background = getEnabledBackground()
                        isEnabled = true
                    } else {
                        background = getDisabledBackground()
                        isEnabled = false
                    }
                }
            } else {
                // A position outside multiDiskItems disables confirm.
                mViewBind.confirmButton.apply {
                    background = getDisabledBackground()
                    isEnabled = false
                }
            }
        }
    }

    private fun initStatusBar() {
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).init()
    }

    private fun onPrintClick(view: View) {
        val amsBoxMappingList = ArrayList<AmsBoxMapping>()
        // One mapping per filament of the selected plate; with no plate or no filaments the list
        // is empty and AmsInfo gets false as its second argument.
        platers?.getOrNull(selectedIndex)?.filament?.forEach { filament ->
            amsBoxMappingList.add(
                AmsBoxMapping(
                    material_type = filament.type ?: "",
                    paint_color = filament.color_rgb?.toMutableList(),
                    paint_index = filament.paint_index,
                    filament_used = filament.used_g.toDouble())
            )
        }
        val amsInfo = AmsInfo(amsBoxMappingList, amsBoxMappingList.size > 0)
        // A missing printerInfo or printer id counts as 0, which takes the printer selection
        // branch instead of sending directly.
        if ((printBean?.printerInfo?.printer_id
                ?: 0) > 0) {  // printerId大于0时直接发送打印命令
            val sendCommand = SendCommandRequest().also {
                it.printer_id = printBean?.printerInfo?.printer_id ?: 0
                it.order_id = MQTTConstants.ORDER_ID_START
                it.data = SendCommandData().also { data ->
                    data.file_id = printBean?.modelFileId ?: 0
                    // filetype is 3 when the office file key is non-empty, otherwise 0.
                    data.filetype = if ((printBean?.modelOfficeFileKey
                            ?: "").isNotEmpty()
                    ) 3 else 0
                    data.project_type = 3
                    data.template_id = 0
                    data.plate_id = selectedPlateId // 此处以托盘id为准
                    data.file_key = printBean?.modelOfficeFileKey
                    data.file_name = printBean?.modelFileName
                    data.official_file_id = "${printBean?.modelFileId ?: 0}"
                    data.official_file_type = printBean?.modelFileBean?.official_file_type ?: -1
                }
                it.ams_info = amsInfo
            }
            // The thumbnail URLs fall back to an empty string when selectedIndex has no plate.
            val url = platers?.getOrNull(selectedIndex)?.thumbnail_file ?: ""
            val noLightData = platers?.getOrNull(selectedIndex)?.thumbnail_no_light ?: ""
            val printerId = printBean?.printerInfo?.printer_id ?: 0
            val printerDeviceId = printBean?.printerDeviceId ?: ""
            val machineType = printBean?.printerMachineType ?: 0
            PrinterCommandSender.sendPrintCommand(
                printerId = printerId,
                printerDeviceId = printerDeviceId,
                machineType = machineType,
                sendCommandRequest = sendCommand,
                printImageUrl = url,
                printNLImageUrl = noLightData,
                extruderUrl = platers?.getOrNull(selectedIndex)?.extruder_idx
            )
        } else {
            // The chosen plate id is written onto printBean so the printer selection screen
            // receives it with the bean.
            printBean?.plater_id = selectedPlateId
            ARouter.getInstance().build("/main/SelectPrinterActivity")
                .withParcelable("printBean", printBean)
                .withParcelable("multiColorAmsInfo", amsInfo).withString(
                    "url", platers?.getOrNull(selectedIndex)?.thumbnail_file ?: ""
                ).withString(
                    "NO_LIGHT_URL",
                    platers?.getOrNull(selectedIndex)?.thumbnail_no_light ?: ""
                ).withString(
                    "EXTRUDER_URL",
                    platers?.getOrNull(selectedIndex)?.extruder_idx ?: "",
                ).navigation()
        }
    }

    /**
     * Differs from getDisabledBackground only in fill color; both use 8dp corners and the same
     * padding.
     */
    fun getEnabledBackground() = createGradientDrawable {
        setSolidColor(colorOf(ac.cloud.uikit.R.color.color_0059FF))
        corners {
            topLeft = 8f.dpToPxFloat()
            topRight = 8f.dpToPxFloat()
            bottomRight = 8f.dpToPxFloat()
            bottomLeft = 8f.dpToPxFloat()
        }
        padding {
            left = 10f.dpToPx()
            top = 16f.dpToPx()
            right = 16f.dpToPx()
            bottom = 10f.dpToPx()
        }
    }

    fun getDisabledBackground() = createGradientDrawable {
        setSolidColor(colorOf(ac.cloud.uikit.R.color.printer_unused_reason))
        corners {
            topLeft = 8f.dpToPxFloat()
            topRight = 8f.dpToPxFloat()
            bottomRight = 8f.dpToPxFloat()
            bottomLeft = 8f.dpToPxFloat()
        }
        padding {
            left = 10f.dpToPx()
            top = 16f.dpToPx()
            right = 16f.dpToPx()
            bottom = 10f.dpToPx()
        }
    }

    /**
     * Replaces both lists on every call; a null input leaves multiDiskItems empty and platers
     * null, and only the first item starts checked, matching selectedIndex 0.
     */
    fun buildMultiDiskItems(g: ArrayList<PlaterItem>?) {
        this.platers = g
        this.multiDiskItems = arrayListOf()
        g?.forEachIndexed { index, it ->
            this.multiDiskItems?.add(MultiDiskItemEntity().also { multiDiskItem ->
                multiDiskItem.title = it.plater_name
                // prediction is passed as seconds and formatted as hours and minutes.
                multiDiskItem.time = DatetimeUtil.secondToHourMinutes(it.prediction)
                multiDiskItem.isChecked = index == 0
                multiDiskItem.plateId = it.plater_id
                multiDiskItem.isPrinted = it.is_printed == 1
                // 最多取前6个耗材
                val filaments =
                    if ((it.filament?.size ?: 0) > 6) it.filament?.subList(0, 6) else it.filament
                // materialList receives the full filament list, not the truncated one.
                multiDiskItem.materialList = it.filament
                val params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
                params.topMargin = 6f.dpToPx()
                val materialViewList = arrayListOf<MultiDiskMaterialView>()
                // More than three filaments gives two rows, otherwise one; for example, 5
                // filaments give rows holding indices 0–2 and 3–5, where slot 5 is null, and 2
                // filaments give one row (f0, f1, null).
                val count = if ((filaments?.size ?: 0) > 3) {
                    2
                } else {
                    1
                }
                // Declared outside the loop so the second row continues at index 3.
                var startIndex = 0
                for (index in 0 until count) {
                    // 填充每条material的UI，每条多3个item
                    val materialView = MultiDiskMaterialView(this@MultiDiskSelectActivity)
                    materialView.layoutParams = params
                    var mFilament: FilamentItem? = null
                    var mFilament1: FilamentItem? = null
                    var mFilament2: FilamentItem? = null
                    // A null filament list leaves all three slots null, so a single empty row is
                    // still added.
                    filaments?.let { filaments ->
                        mFilament = filaments.getOrNull(startIndex)
                        startIndex++
                        mFilament1 = filaments.getOrNull(startIndex)
                        startIndex++
                        mFilament2 = filaments.getOrNull(startIndex)
                        startIndex++
                    }
                    materialView.updateMaterials(Triple(mFilament, mFilament1, mFilament2))
                    materialViewList.add(materialView)
                }
                multiDiskItem.materialViewList = materialViewList
                multiDiskItem.multiDiskUrl = it.thumbnail_file
            })
        }
    }

    fun requestMultiDiskData() {
        // The official file id and type are sent only when an office file key exists; otherwise
        // both are null.
        val officeFileId = if (printBean?.modelOfficeFileKey.isNullOrEmpty()) {
            null
        } else {
            printBean?.modelFileBean?.official_file_id
        }
        val officeFileType = if (printBean?.modelOfficeFileKey.isNullOrEmpty()) {
            null
        } else {
            printBean?.modelFileBean?.official_file_type
        }
        // A missing model file id is sent as -1.
        mViewModel.getMultiPlateInfo(printBean?.modelFileId ?: -1,
            printBean?.modelOfficeFileKey ?: "",
            officeFileId,
            officeFileType,
            true,
            onSuccess = {
                multiStateContainer.show<SuccessState>()
                lifecycleScope.launch {
                    // The response may have no plater list, in which case the empty-state branch
                    // runs.
                    buildMultiDiskItems(it?.plater_info?.plater)
                    if (multiDiskItems?.isNotEmpty() == true) {
                        mViewBind.confirmButton.visibility = View.VISIBLE
                        mViewBind.bottomView.visibility = View.VISIBLE
                        // 添加数据
                        adapter?.setList(multiDiskItems)
                    } else {
                        // Removing the header first keeps repeated empty results, for example
                        // after a retry, from stacking duplicate headers.
                        emptyView?.apply {
                            adapter?.removeHeaderView(this)
                        }
                        emptyView?.let {
                            adapter?.addHeaderView(it)
                        }
                    }
                }
                selectedIndex = 0
                selectedPlateId = multiDiskItems?.getOrNull(selectedIndex)?.plateId ?: -1
            },
            onError = {
                multiStateContainer.onErrorState { errorState ->
                    errorState.setMessage(it.errorMsg)
                    // Retry repeats the whole request with the same printBean values.
                    errorState.retry {
                        requestMultiDiskData()
                    }
                }
            })
    }

    /**
     * multiStateContainer is bound before the request so its callbacks can switch states; confirm
     * starts enabled because the first plate is pre-checked once data loads.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        addPaddingBottom()
        multiStateContainer = mViewBind.multiDiskList.bindMultiState()
        initEmptyView()
        requestMultiDiskData()
        initStatusBar()
        initRecyclerView()
        mViewBind.confirmButton.apply {
            background = getEnabledBackground()
            isEnabled = true
        }
        mViewBind.confirmButton.setOnClickListener {
            onPrintClick(it)
        }
    }
}
