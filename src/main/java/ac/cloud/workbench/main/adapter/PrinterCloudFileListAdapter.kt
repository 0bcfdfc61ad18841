/*
 * Binds cloud file records into list rows, with the layout picked by the holder's view type. Type
 * 1 is a slice row showing printer names, material, model dimensions and estimated time. Every
 * other type is bound through the item view binding, which fills in type, size and creation date
 * according to file_type. Both paths finish by setting the STL badge, the official-slice badge and
 * the trailing image, which is hidden while selectionMode is true. All thumbnails go through
 * loadThumbnail, and LoadMoreModule adds load-more paging to the list.
 */
package ac.cloud.workbench.main.adapter

import ac.cloud.common.R as CommonR
import ac.cloud.publicbean.main.data.response.FileResponse
import ac.cloud.common.glide.ImageLoadUtil
import ac.cloud.common.utils.DatetimeUtil
import ac.cloud.common.utils.NumberFormatUtils
import ac.cloud.common.utils.getFormatSize
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.databinding.MainItemFileListBinding
import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.util.Arrays

class PrinterCloudFileListAdapter : BaseDelegateMultiAdapter<FileResponse, BaseViewHolder>(), LoadMoreModule {
    /**
     * Read only inside convert, so changing it alone does not redraw rows already on screen; the
     * caller has to trigger a rebind.
     */
    var selectionMode = false
    /**
     * Shared by all rows, but every branch assigns it before the read on the fileType line, so a
     * value left by an earlier row never shows up.
     */
    var fileTypeText: String? = null

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: FileResponse) {
        when (holder.itemViewType) {
            1 -> {
                holder.setVisible(R.id.rl_print, true)
                holder.setGone(R.id.rl_slice, true)
                fileTypeText = context.getString(R.string.file_slice)
                loadThumbnail(item, item.status, holder.getView(R.id.file_image))
                holder.setText(R.id.file_name, item.old_filename)
                var deviceType = context.getString(CommonR.string.main_printer_type) + "--"
                if (!item.printer_names.isNullOrEmpty()) {
                    // Arrays.toString turns ["A", "B"] into "[A, B]", and stripping both brackets
                    // leaves "A, B" after the printer-type label.
                    deviceType = Arrays.toString(item.printer_names).replace("[", "").replace("]", "")
                    deviceType = context.getString(CommonR.string.main_printer_type) + deviceType
                }
                holder.setText(R.id.device_type, deviceType)
                // The name is concatenated first, then the whole text is replaced with the "--"
                // form when material_name is null or empty.
                var materialName = context.getString(CommonR.string.main_slice_consumables) + item.material_name
                if (item.material_name.isNullOrEmpty()) {
                    materialName = context.getString(CommonR.string.main_slice_consumables) + "--"
                }
                holder.setText(R.id.tv_materials, materialName)

                var measure = context.getString(CommonR.string.model_detail_slice_file_size)
                measure += NumberFormatUtils.format(item.size_x, 2) + "*" + NumberFormatUtils.format(item.size_y, 2) + "*" + NumberFormatUtils.format(item.size_z, 2) + " mm"
                // If any one dimension is below 0.01, the whole text becomes "--"; for example
                // 20*20*0.005 shows "--" instead of "20.00*20.00*0.01 mm".
                if (item.size_x < 0.01f || item.size_y < 0.01f || item.size_z < 0.01f) {
                    measure = context.getString(CommonR.string.model_detail_slice_file_size) + "--"
                }
                holder.setText(R.id.tv_measure, measure)

                var time = context.getString(CommonR.string.model_slice_select_item_time) + "--"
                // An estimate below 60, such as 45, keeps "--"; 60 and above are formatted by
                // DatetimeUtil.secondToHourMinutes.
                if (item.estimate >= 60) {
                    time = context.getString(CommonR.string.model_slice_select_item_time) + DatetimeUtil.secondToHourMinutes(item.estimate)
                }
                holder.setText(R.id.tv_time, time)

                holder.setVisible(R.id.iv_support_3d, "stl" == item.file_extension)
                holder.getView<View>(R.id.imageView).visibility = if (selectionMode) View.GONE else View.VISIBLE
                holder.setVisible(R.id.iv_slice, item.is_official_slice == 1)
            }

            else -> {
                // Binds to the already inflated itemView instead of inflating a new layout, so
                // each view it touches keeps whatever state it had from the row bound there
                // before.
                val binding = MainItemFileListBinding.bind(holder.itemView)
                binding.fileName.text = item.old_filename
                // Type 2 shows rl_print and hides rl_slice; types 3, 4 and any other value hide
                // llStl; types 4 and unknown also pass their own placeholder icon.
                when (item.file_type) {
                    2 -> {
                        binding.rlPrint.visibility = View.VISIBLE
                        binding.rlSlice.visibility = View.GONE
                        fileTypeText = context.getString(R.string.file_model)
                        loadThumbnail(item, item.status, binding.fileImage)
                    }

                    3 -> {
                        binding.llStl.visibility = View.GONE
                        fileTypeText = context.getString(R.string.file_model)
                        loadThumbnail(item, item.status, binding.fileImage)
                    }

                    4 -> {
                        binding.llStl.visibility = View.GONE
                        fileTypeText = context.getString(R.string.file_zip)
                        loadThumbnail(item, item.status, binding.fileImage, R.drawable.main_file_list_rar_icon)
                    }

                    else -> {
                        binding.llStl.visibility = View.GONE
                        fileTypeText = context.getString(R.string.type_unknown)
                        loadThumbnail(item, item.status, binding.fileImage, R.drawable.main_file_list_unknown_icon)
                    }
                }
                binding.fileType.text = context.getString(R.string.file_type) + fileTypeText
                // size is widened to Double for getFormatSize, and the creation time goes through
                // DatetimeUtil.second2String.
                binding.fileSize.text = context.getString(R.string.file_size) + getFormatSize(item.size.toDouble())
                binding.fileCreateTime.text = context.getString(CommonR.string.model_slice_select_item_date) + DatetimeUtil.second2String(item.time)
                binding.ivSupport3d.visibility = if ("stl" == item.file_extension) View.VISIBLE else View.GONE
                binding.imageView.visibility = if (selectionMode) View.GONE else View.VISIBLE
                binding.ivSlice.visibility = if (item.is_official_slice == 1) View.VISIBLE else View.GONE
            }
        }
    }

    // Loads the thumbnail if present, otherwise the error icon for status 3 or the default icon.
    fun loadThumbnail(
        response: FileResponse,
        status: Int,
        view: ImageView,
        @DrawableRes defaultIcon: Int = R.drawable.main_file_list_default_icon,
        @DrawableRes errorIcon: Int = R.drawable.main_file_list_error_icon,
    ) {
        // A non-empty thumbnail wins even when status is 3; defaultIcon is also the placeholder,
        // so rows for type 4 or unknown types show their own icon while the image loads.
        if (response.thumbnail.isNotEmpty()) {
            ImageLoadUtil.loadRoundedCorners(context, response.thumbnail, view, placeholderResId = defaultIcon, roundRadius = 8)
        } else if (status == 3) {
            ImageLoadUtil.loadSimple(context, errorIcon, view)
        } else {
            ImageLoadUtil.loadSimple(context, defaultIcon, view)
        }
    }
}
