/*
 * Shows a bottom popup with the details of one FileResponse. onCreate binds the layout, sets the
 * title and then branches on file_type: 1 builds rows for a slice file and 2 builds rows for a
 * model file. Both branches fill a list of SliceFileDetailsListData rows in display order and hand
 * it to a SliceDetailsBottomAdapter on RecyclerView d. Button clicks pass the file to the optional
 * listeners and then dismiss the popup. The listeners and the slice file count are read only when
 * the view is built, so set them before the popup is created.
 */
package ac.cloude.uikit.popup

import ac.cloud.common.data.bean.SliceFileDetailsListData
import ac.cloud.publicbean.main.data.response.FileResponse
import ac.cloud.publicbean.main.data.response.SlicePaintInfoBean
import ac.cloud.uikit.R
import ac.cloud.uikit.databinding.CommonPopupSliceFileDetailsBinding
import ac.cloud.uikit.popup.BaseBottomPopup
import ac.cloud.uikit.popup.adapter.SliceDetailsBottomAdapter
import dimen.dp
import ac.cloud.uikit.ext.dpSize
import ac.cloud.uikit.formatTime
import drawable.shape
import format.NumberFormats

import android.annotation.SuppressLint
import android.content.Context
import android.view.View

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import java.util.Arrays
import ac.cloud.common.ext.resolveColor
import ac.cloud.common.ext.formatString

@SuppressLint("ViewConstructor")
class SliceFileDetailsBottomPopup(
    context: Context,
    val data: FileResponse,
    private val simplified: Boolean = false
) : BaseBottomPopup(context) {

    /**
     * Optional; when null, the three action buttons only dismiss the popup.
     */
    private var buttonListener: SliceFileDetailsBottomPopup.OnButtonClickListener? = null
    private var sliceFileListener: SliceFileDetailsBottomPopup.OnSliceFileListener? = null
    /**
     * Read only by bindModelDetails. The default of 0 keeps view c hidden for STL files.
     */
    private var sliceFileCount = 0

    /**
     * Returns this popup so calls can be chained. A later call replaces the earlier listener.
     */
    fun setOnButtonClickListener(listener: SliceFileDetailsBottomPopup.OnButtonClickListener) = apply {
        this.buttonListener = listener
    }

    fun setOnSliceFileListener(listener: SliceFileDetailsBottomPopup.OnSliceFileListener) = apply {
        this.sliceFileListener = listener
    }

    override fun getImplLayoutId() = R.layout.common_popup_slice_file_details

    override fun onCreate() {
        super.onCreate()
        // popupImplView is inflated from the layout id above, so the binding matches that layout.
        val binding = CommonPopupSliceFileDetailsBinding.bind(popupImplView)
        binding.b.setOnClickListener {
            dismiss()
        }

        binding.e.text = data.old_filename

        // Any file_type other than 1 or 2 adds no rows and leaves d without an adapter, but the
        // buttons are still wired below.
        if (data.file_type == 1) {
            bindSliceFileDetails(binding)
        } else if (data.file_type == 2) {
            bindModelDetails(binding)
        }
        // Each button passes the same data object to its callback and then dismisses. The mapping
        // is g to tertiary, i to primary and h to secondary.
        binding.g.setOnClickListener {
            buttonListener?.onTertiaryAction(data)
            dismiss()
        }
        binding.i.setOnClickListener {
            buttonListener?.onPrimaryAction(data)
            dismiss()
        }
        binding.h.setOnClickListener {
            buttonListener?.onSecondaryAction(data)
            dismiss()
        }

    }

    private fun bindSliceFileDetails(binding: CommonPopupSliceFileDetailsBinding) {
        // Slice files never show the primary action button.
        binding.i.isGone = true

        // If any one dimension is zero, the whole size is "--". For example, size_z 0 gives "--"
        // even when x and y are set.
        val sizeX = if (data.size_x == 0f || data.size_y == 0f || data.size_z == 0f) "--" else
            NumberFormats.format(data.size_x, 0) + "mm * " + NumberFormats.format(data.size_y, 0) +
                    "mm * " + NumberFormats.format(data.size_z, 0) + "mm"

        // Estimates under 60, for example 45, show "--". A null result from formatTime also falls
        // back to "--".
        val printTime = if (data.estimate < 60) "--" else formatTime(data.estimate) ?: "--"
        // Arrays.toString gives "[A, B]" and stripping the brackets leaves "A, B". A null or empty
        // array shows "--".
        val printTypes = if (!data.printer_names.isNullOrEmpty()) Arrays.toString(data.printer_names).replace("[", "")
            .replace("]", "") else "--"

        // Matched case-insensitively, so "GCODE" and "Gcode.3mf" both count as gcode.
        val isGcode = data.file_extension.equals("gcode", true)
                || data.file_extension.equals("gcode.3mf", true)
        var painList: List<SlicePaintInfoBean>? = null

        val textureGram: String
        if (isGcode) {
            textureGram = ""
            // Without slice paint infos, a single white entry is built, with grams from
            // supplies_usage and -1 for ml and spool. textureGram stays empty so the row relies on
            // its paint list.
            painList = data.slice_param?.paint_infos ?: listOf(
                SlicePaintInfoBean(
                    rgba = listOf(255, 255, 255),
                    paint_ml = -1,
                    paint_g = data.supplies_usage.toDouble(),
                    used_color = data.material_name ?: "",
                    colorHex = listOf(255, 255, 255),
                    spool_id = -1
                )
            )
        } else {
            // Non-gcode usage is shown in ml. Zero usage gives "--ml" because the unit is appended
            // either way.
            textureGram = (if (data.supplies_usage != 0f) NumberFormats
                .format(data.supplies_usage, 2) else "--") + "ml"
        }
        // The printer type row is always first, and rows appear in the order they are added.
        val detailsTemp = mutableListOf(SliceFileDetailsListData(R.string.file_printer_type.formatString(), printTypes))
        if (isGcode) {
            // Only the first nozzle diameter is used. A missing list, an empty list or a value of
            // 0 or below shows "--".
            val nozzlTemp = data.slice_param?.nozzle_diameter?.getOrNull(0) ?: 0f
            if (nozzlTemp <= 0f) {
                detailsTemp.add(
                    SliceFileDetailsListData(
                        R.string.printer_nozzle.formatString(),
                        "--"
                    )
                )
            } else {
                detailsTemp.add(
                    SliceFileDetailsListData(
                        R.string.printer_nozzle.formatString(),
                        "${NumberFormats.format(nozzlTemp, 2)}mm"
                    )
                )
            }
        }
        // Layer height uses data.layer_height when positive, otherwise slice_param's value,
        // otherwise 0.
        detailsTemp.addAll(
            mutableListOf(
                SliceFileDetailsListData(
                    R.string.multi_color_layer_thickness.formatString(),
                    "${NumberFormats.format(data.layer_height.takeIf { it > 0 } ?: (data.slice_param?.layer_height ?: 0).toFloat(), 2)}mm"
                ),
                SliceFileDetailsListData(
                    R.string.multi_color_model_detail_slice_file_size.formatString(),
                    sizeX,
                ),
                SliceFileDetailsListData(
                    R.string.multi_color_slice_select_item_time.formatString(),
                    printTime,
                ),
                SliceFileDetailsListData(
                    R.string.file_consumable.formatString(),
                    textureGram,
                    paintInfos = painList
                ),
            )
        )
        // The material type row appears only for non-gcode files and is empty when material_name
        // is null.
        if (!isGcode) {
            detailsTemp.add(
                SliceFileDetailsListData(
                    R.string.main_model_consumable_type.formatString(),
                    data.material_name ?: ""
                )
            )
        }
        val adapter = SliceDetailsBottomAdapter(detailsTemp)
        binding.d.layoutManager = LinearLayoutManager(context)
        binding.d.adapter = adapter
    }

    private fun bindModelDetails(binding: CommonPopupSliceFileDetailsBinding) {
        val detailsTemp = mutableListOf<SliceFileDetailsListData>()
        // For STL files, i and f are shown, and c appears only when the count set through
        // setSliceFileCount is positive.
        if (data.file_extension.equals("stl", true)) {
            binding.i.isVisible = true
            binding.f.isVisible = true
            if (sliceFileCount > 0) {
                binding.j.text = sliceFileCount.toString()
                // Colored background for the slice count view, drawn with the shape builder.
                binding.c.background = shape {
                    solidColor(R.color.printer_task_status.resolveColor())
                    cornerRadius(8f.dp)
                    strokeWidth(20f.dpSize)
                }
                // Sends the file to the slice listener. With no listener set, the click only
                // dismisses.
                binding.c.setOnClickListener {
                    sliceFileListener?.onSliceRequested(data)
                    dismiss()
                }
                binding.c.isVisible = true
            } else {
                binding.c.isGone = true
            }
        } else {
            binding.i.isGone = true
            binding.f.isGone = true
            // In simplified mode, a missing plater_info adds no rows at all, so the list stays
            // empty.
            if (simplified) {
                data.simplify_model?.simplify_3mf?.plater_info?.let { plater ->
                    plater.plater?.let {
                        // The plate count is the number of entries in the plater list.
                        detailsTemp.add(
                            SliceFileDetailsListData(
                                R.string.app_plate_num.formatString(),
                                "${it.size}"
                            )
                        )
                    }
                    // Totals under 60 show "--". Otherwise the row shows formatTime's result
                    // directly.
                    detailsTemp.add(
                        SliceFileDetailsListData(R.string.multi_color_slice_select_item_time.formatString(),
                            if (plater.print_time_total >= 60) formatTime(plater.print_time_total) else "--"))
                    // The consumables row is added only when project_settings exists. It pairs the
                    // total grams with that filament list.
                    data.simplify_model?.simplify_3mf?.project_settings?.let {
                        detailsTemp.add(
                            SliceFileDetailsListData(
                                R.string.workbench_consumables.formatString(),
                                "${plater.filament_used_g_total}g",
                                filament = it.filament
                            )
                        )
                    }
                }
            } else {
                // Same fallback order as the slice branch, but the second source is confs_info's
                // layer height.
                detailsTemp.add(
                    SliceFileDetailsListData(
                        R.string.multi_color_layer_thickness.formatString(),
                        "${NumberFormats.format(data.layer_height.takeIf { it > 0 } ?: (data.simplify_model?.simplify_3mf?.confs_info?.layer_height ?: 0).toFloat(), 2)}mm"
                    )
                )
                // Depth, width and height come from the first three model_size entries of the
                // first file_info. Any missing entry becomes 0.
                val depth = (data.simplify_model?.simplify_3mf?.file_info?.getOrNull(0)?.model_size?.getOrNull(0) ?: 0).toFloat()
                val width = (data.simplify_model?.simplify_3mf?.file_info?.getOrNull(0)?.model_size?.getOrNull(1) ?: 0).toFloat()
                val height = (data.simplify_model?.simplify_3mf?.file_info?.getOrNull(0)?.model_size?.getOrNull(2) ?: 0).toFloat()

                // A single zero dimension makes the whole size "--".
                val modelSize = if (depth == 0f || width == 0f || height == 0f) "--" else
                    NumberFormats.format(depth, 0) + "mm * " + NumberFormats.format(width, 0) +
                            "mm * " + NumberFormats.format(height, 0) + "mm"

                detailsTemp.add(
                    SliceFileDetailsListData(
                        R.string.multi_color_model_detail_slice_file_size.formatString(),
                        modelSize
                    )
                )
                // Added only when mtl_info exists. Its value text is empty because the row carries
                // mtlInfo instead.
                data.simplify_model?.simplify_3mf?.file_info?.getOrNull(0)?.mtl_info?.let {
                    detailsTemp.add(
                        SliceFileDetailsListData(
                            R.string.workbench_consumables.formatString(),
                            "",
                            mtlInfo = it
                        )
                    )
                }
            }
        }
        // INVISIBLE rather than gone, so h keeps its layout space for every model file.
        binding.h.visibility = View.INVISIBLE
        val adapter = SliceDetailsBottomAdapter(detailsTemp)
        binding.d.layoutManager = LinearLayoutManager(context)
        binding.d.adapter = adapter
    }

    /**
     * Takes effect only if called before onCreate builds the view, because the count is read
     * nowhere else.
     */
    fun setSliceFileCount(count: Int) {
        sliceFileCount = count
    }

    companion object

    /**
     * Implemented by the caller. Every method receives the popup's own data object.
     */
    interface OnButtonClickListener {
        fun onPrimaryAction(data: FileResponse)
        fun onSecondaryAction(data: FileResponse)
        fun onTertiaryAction(data: FileResponse)
    }

    /**
     * Called only from view c, which is shown only for STL files with a positive slice file count.
     */
    interface OnSliceFileListener {
        fun onSliceRequested(fileInfo: FileResponse)
    }
}
