/*
 * Shows a bottom sheet with the details of one FileResponse and two actions, print and show more.
 * onCreate binds the layout, sets the file name and picks a row builder from file_type. Each
 * builder turns fields of data into SliceFileDetailsListData rows and hands them to a
 * SliceDetailsBottomAdapter on the RecyclerView. Both buttons pass the same data to the optional
 * listener and then dismiss the sheet.
 */
package ac.cloud.common.popup

import ac.cloud.common.R
import ac.cloud.common.data.adapter.SliceDetailsBottomAdapter
import ac.cloud.common.data.bean.SliceFileDetailsListData
import ac.cloud.publicbean.main.data.response.FileResponse
import ac.cloud.publicbean.main.data.response.SlicePaintInfoBean
import ac.cloud.common.databinding.CommonPopupSliceFileDetailsBinding
import ac.cloud.common.ext.formatString
import ac.cloud.common.utils.DatetimeUtil
import ac.cloud.common.utils.NumberFormatUtils

import android.annotation.SuppressLint
import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lxj.xpopup.core.BottomPopupView

/**
 * The suppression is needed because the only constructor also takes the FileResponse, so the view
 * has none of the standard view constructors.
 */
@SuppressLint("ViewConstructor")
class SliceFileDetailsBottomPopup(context: Context, val data: FileResponse) : BottomPopupView(context) {

    /**
     * Each callback runs before the popup dismisses itself and receives the data passed to the
     * constructor.
     */
    interface ButtonListener {
        fun onPrint(file: FileResponse)
        fun onShowMore(file: FileResponse)
    }

    /**
     * If no listener is set, the print and show-more taps only dismiss the popup.
     */
    var listener: ButtonListener? = null

    override fun getImplLayoutId(): Int {
        return R.layout.common_popup_slice_file_details
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    fun setOnButtonClickListener(onButtonClickListener: ButtonListener): SliceFileDetailsBottomPopup {
        listener = onButtonClickListener
        return this
    }

    override fun onCreate() {
        super.onCreate()
        // popupImplView is inflated from getImplLayoutId, so the binding exists only from onCreate
        // on.
        val binding = CommonPopupSliceFileDetailsBinding.bind(popupImplView)
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.txtFileName.text = data.old_filename
        // file_type 1 goes to bindGcodeDetails and 2 goes to bindSliceDetails; any other value
        // leaves rvDetails without an adapter, so only the name and buttons show.
        if (data.file_type == 1) {
            bindGcodeDetails(binding.rvDetails)
        } else if (data.file_type == 2) {
            bindSliceDetails(binding)
        }
        binding.txtPrint.setOnClickListener {
            listener?.onPrint(data)
            dismiss()
        }

        binding.txtShowMore.setOnClickListener {
            listener?.onShowMore(data)
            dismiss()
        }
    }

    /**
     * Builds a layer row (for non-stl files only), a size row and an optional consumable row. It
     * shows the size tip for stl files and hides the show-more button.
     */
    private fun bindSliceDetails(binding: CommonPopupSliceFileDetailsBinding) {
        val list = mutableListOf<SliceFileDetailsListData>()
        val sizeX: Float
        val sizeY: Float
        val sizeZ: Float
        // The extension is compared ignoring case, so "STL" also takes this branch and uses the
        // sizes stored directly on data.
        if (data.file_extension.equals("stl", true)) {
            sizeX = data.size_x
            sizeY = data.size_y
            sizeZ = data.size_z
        } else {
            val layerThickness = formatString(R.string.multi_color_layer_thickness)
            // Falls back from data.layer_height to the 3mf config layer height and then to 0; e.g.
            // layer_height 0 with a config value of 0.2 formats 0.2 with two decimals and adds
            // "mm".
            val layerHeight = NumberFormatUtils.format(((if(data.layer_height > 0) data.layer_height else data.simplify_model?.simplify_3mf?.confs_info?.layer_height ?: 0) as Number)
                .toFloat(), 2) + "mm"
            list.add(SliceFileDetailsListData(title = layerThickness, name = layerHeight))
            // Sizes come from entries 0, 1 and 2 of the first file_info's model_size; a missing
            // list or index gives 0, which turns the size into "--" below.
            sizeX = (data.simplify_model?.simplify_3mf?.file_info?.getOrNull(0)?.model_size?.getOrNull(0) ?: 0 as Number).toFloat()
            sizeY = (data.simplify_model?.simplify_3mf?.file_info?.getOrNull(0)?.model_size?.getOrNull(1) ?: 0 as Number).toFloat()
            sizeZ = (data.simplify_model?.simplify_3mf?.file_info?.getOrNull(0)?.model_size?.getOrNull(2) ?: 0 as Number).toFloat()
        }
        // All three sizes must be non-zero; e.g. 10, 20 and 0 give "--" rather than a partial
        // size.
        val sliceSize = if (sizeX != 0f && sizeY != 0f && sizeZ != 0f)
            "${NumberFormatUtils.format(sizeX, 2)}*${NumberFormatUtils.format(sizeY, 2)}*${NumberFormatUtils.format(sizeZ, 2)}mm" else "--"
        val title = formatString(R.string.multi_color_model_detail_slice_file_size)
        list.add(SliceFileDetailsListData(title = title, name = sliceSize))
        val mtlInfo = data.simplify_model?.simplify_3mf?.file_info?.getOrNull(0)?.mtl_info
        // The row's name stays empty and the colors travel in model_file_color for the adapter to
        // draw.
        if (mtlInfo != null) {
            //耗材
            val consumable = formatString(R.string.file_consumable)
            list.add(SliceFileDetailsListData(title = consumable, name = "", model_file_color = mtlInfo))
        }
        if (data.file_extension.equals("stl", true)) {
            binding.txtFileTips.text = formatString(R.string.multi_color_model_size_tips)
            binding.txtFileTips.visibility = View.VISIBLE
        } else {
            binding.txtFileTips.visibility = View.GONE
        }
        // INVISIBLE keeps the button's space in the layout, but it can't be tapped on this path.
        binding.txtShowMore.visibility = View.INVISIBLE
        val sliceDetailsAdapter = SliceDetailsBottomAdapter(list)
        binding.rvDetails.layoutManager = LinearLayoutManager(context)
        binding.rvDetails.adapter = sliceDetailsAdapter
    }

    private fun bindGcodeDetails(view: RecyclerView) {
        // 这里采用硬编码的方式，要展示的内容和顺序都是固定的
        val sizeOrigin = if (data.size_x != 0f && data.size_y != 0f && data.size_z != 0f)
            "${NumberFormatUtils.format(data.size_x, 2)}*${NumberFormatUtils.format(data.size_y, 2)}*${NumberFormatUtils.format(data.size_z, 2)}mm" else "--"

        // Estimates under 60 seconds show "--"; e.g. 45 gives "--", while 3600 is passed to
        // secondToHourMinutes.
        val time = if (data.estimate < 60) null else DatetimeUtil.secondToHourMinutes(data.estimate)
        val timeEstimate = time ?: "--"
        // contentToString renders the array as "[a, b]", and stripping the brackets leaves "a, b";
        // a null or empty array shows "--".
        val printers = if (data.printer_names == null || data.printer_names!!.isEmpty())
            "--" else data.printer_names.contentToString().replace("[", "")
            .replace("]", "")
        // 是否展示颜色
        val showMultiColor = data.file_extension.equals("gcode", true)
        // For gcode files, paint_infos is used when present. Otherwise a single entry is built
        // from supplies_usage and material_name, with both index fields set to -1.
        val multiList = if (showMultiColor) {
            if (data.slice_param?.paint_infos == null) {
                listOf(
                    SlicePaintInfoBean(
                        paint_index = -1,
                        filament_used = data.supplies_usage!!.toDouble(),
                        material_type = data.material_name ?: "" ,
                        paint_color = listOf(255, 255, 255),
                        ams_color = listOf(255,255,255),
                        ams_index = -1
                    )
                )
            } else {
                data.slice_param?.paint_infos!!
            }
        } else {
            null
        }
        // For gcode the usage appears through the paint info list, so the text stays empty;
        // otherwise zero usage yields "--ml" because the suffix sits outside the parentheses.
        val consumable = if (showMultiColor) "" else (if (data.supplies_usage != 0f)
            NumberFormatUtils.format(data.supplies_usage, 2) else "--") + "ml"
        val layerThickness = formatString(R.string.multi_color_layer_thickness)
        // Same fallback order as the slice path, but the second source is
        // slice_param.layer_height.
        val layerHeight = NumberFormatUtils.format((if (data.layer_height > 0) data.layer_height else data.slice_param?.layer_height ?: 0).toFloat(), 2) + "mm"
        val normalDetails = mutableListOf(
            SliceFileDetailsListData(title = formatString(R.string.file_printer_type), name = printers),
            SliceFileDetailsListData(title = layerThickness, name = layerHeight),
            SliceFileDetailsListData(
                title = formatString(R.string.multi_color_model_detail_slice_file_size),
                name = sizeOrigin
            ),
            SliceFileDetailsListData(
                title = formatString(R.string.multi_color_slice_select_item_time),
                name = timeEstimate
            ),
            SliceFileDetailsListData(title = formatString(R.string.file_consumable), name = consumable, slice_paint_infos = multiList)
        )
        // The material type row is added only for non-gcode files, so gcode lists have five rows
        // and others have six.
        if (!showMultiColor) {
            normalDetails.add(
                SliceFileDetailsListData(
                    title = formatString(R.string.main_model_consumable_type),
                    name = data.material_name ?: ""
                )
            )
        }
        val sliceDetailsAdapter = SliceDetailsBottomAdapter(normalDetails)
        view.layoutManager = LinearLayoutManager(context)
        view.adapter = sliceDetailsAdapter
    }
}
