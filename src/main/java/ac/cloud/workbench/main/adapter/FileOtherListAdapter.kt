/*
 * Shows FileResponse items in two row layouts. file_type 1 gets main_item_file_list2 with printer,
 * material, model size and estimated time; every other type shares main_item_file_list with
 * extension, size and date. The delegate set in init maps file_type to a view type. convert
 * branches on that view type and then, inside the shared layout, on file_type again to pick the
 * icon. loadFileIcon draws a rounded thumbnail or a fallback, and setHideImage stores a flag that
 * each later bind reads.
 */
package ac.cloud.workbench.main.adapter

import ac.cloud.publicbean.main.data.response.FileResponse
import ac.cloud.common.glide.ImageLoadUtil
import ac.cloud.common.utils.DatetimeUtil
import ac.cloud.common.utils.NumberFormatUtils
import ac.cloud.common.utils.getFormatSize
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.databinding.MainItemFileListBinding
import ac.cloud.common.R as CommonR

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView

import androidx.annotation.DrawableRes

import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.util.Arrays

class FileOtherListAdapter(
    data: MutableList<FileResponse>
) : BaseDelegateMultiAdapter<FileResponse, BaseViewHolder>(data), LoadMoreModule {

    private var hideImage = false

    init {
        // The delegate has to be set before the addItemType calls. getMultiTypeDelegate is reached
        // through a safe call, so with no delegate set, no layout would be registered.
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<FileResponse>() {
            override fun getItemType(data: List<FileResponse>, position: Int): Int {
                return normalizeFileType(data[position].file_type)
            }
        })
        getMultiTypeDelegate()?.apply {
            // Types 0, 2, 3 and 4 share one layout; only type 1 uses main_item_file_list2.
            addItemType(0, R.layout.main_item_file_list)
            addItemType(1, R.layout.main_item_file_list2)
            addItemType(2, R.layout.main_item_file_list)
            addItemType(3, R.layout.main_item_file_list)
            addItemType(4, R.layout.main_item_file_list)
        }
    }

    /**
     * Unknown file types collapse to 0, so every item maps to a registered type. For example,
     * file_type 7 becomes 0, while file_type 3 stays 3.
     */
    private fun normalizeFileType(fileType: Int): Int {
        return when (fileType) {
            1,
            2,
            3,
            4 -> fileType

            else -> 0
        }
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: FileResponse) {
        when (holder.itemViewType) {
            1 -> {
                // Both rows are set on every bind: the print row is shown and the slice row is
                // removed.
                holder.setVisible(R.id.rl_print, true)
                holder.setGone(R.id.rl_slice, true)
                val ivImage = holder.getView<ImageView>(R.id.file_image)
                loadFileIcon(item, item.status, ivImage)
                holder.setText(R.id.file_name, item.old_filename)
                var type =
                    context.resources.getString(CommonR.string.main_printer_type) + "--"
                if (!item.printer_names.isNullOrEmpty()) {
                    // Arrays.toString renders the names as "[A, B]", and stripping the brackets
                    // leaves "A, B". Brackets inside a name are removed as well.
                    val name = Arrays.toString(item.printer_names)
                    val printerName = name.replace("[", "").replace("]", "")
                    type =
                        context.resources.getString(CommonR.string.main_printer_type) + printerName
                }
                holder.setText(R.id.device_type, type)
                //耗材
                var material =
                    context.resources.getString(CommonR.string.main_slice_consumables) + item.material_name
                // A null or empty material_name falls back to "--" instead of appending the raw
                // value.
                if (item.material_name.isNullOrEmpty()) {
                    material =
                        context.resources.getString(CommonR.string.main_slice_consumables) + "--"
                }
                holder.setText(R.id.tv_materials, material)
                //模型尺寸
                var measure =
                    context.getString(CommonR.string.model_detail_slice_file_size) + NumberFormatUtils.format(
                        item.size_x, 2
                    ) + "*" + NumberFormatUtils.format(
                        item.size_y, 2
                    ) + "*" + NumberFormatUtils.format(
                        item.size_z, 2
                    ) + " mm"
                // If any dimension is under 0.01, the whole size becomes "--". Sizes 20.5, 10 and
                // 0.005 give "--", while 20.5, 10 and 3 give three values to 2 decimals joined by
                // "*".
                if (item.size_x < 0.01f || item.size_y < 0.01f || item.size_z < 0.01f) {
                    measure =
                        context.getString(CommonR.string.model_detail_slice_file_size) + "--"
                }
                holder.setText(R.id.tv_measure, measure)
                //打印时间
                var time =
                    context.resources.getString(CommonR.string.model_slice_select_item_time) + "--"
                // Estimates under 60 stay "--"; 60 or more are formatted by
                // DatetimeUtil.secondToHourMinutes.
                if (item.estimate >= 60) {
                    time =
                        context.resources.getString(CommonR.string.model_slice_select_item_time) + DatetimeUtil.secondToHourMinutes(
                            item.estimate
                        )
                }
                holder.setText(R.id.tv_time, time)
                // This check is case-sensitive, covers only stl and ignores status, unlike the
                // badge rule in FileListAdapter.
                holder.setVisible(R.id.iv_support_3d, "stl" == item.file_extension)
                holder.getView<View>(R.id.imageView).visibility =
                    if (hideImage) View.GONE else View.VISIBLE
            }

            else -> {
                val binding = MainItemFileListBinding.bind(holder.itemView).apply {
                    fileName.text = item.old_filename
                    llStl.visibility = View.GONE
                }
                // This inner switch reads file_type, not the view type. File types outside 2 to 4
                // fall to the else branch, which labels the type unknown.
                when (item.file_type) {
                    2, 3 -> {
                        binding.fileType.text =
                            context.getString(R.string.file_type) + getFileExtension(item.old_filename)
                        loadFileIcon(item, item.status, binding.fileImage)
                    }

                    4 -> {
                        binding.fileType.text =
                            context.getString(R.string.file_type) + getFileExtension(item.old_filename)
                        loadFileIcon(
                            item,
                            item.status,
                            binding.fileImage,
                            R.drawable.main_file_list_rar_icon
                        )
                    }

                    else -> {
                        binding.fileType.text =
                            context.getString(R.string.file_type) + context.getString(R.string.type_unknown)
                        loadFileIcon(
                            item,
                            item.status,
                            binding.fileImage,
                            R.drawable.main_file_list_unknown_icon
                        )
                    }
                }
                binding.apply {
                    fileSize.text =
                        context.getString(R.string.file_size) + getFormatSize(item.size.toDouble())
                    fileCreateTime.text =
                        context.getString(CommonR.string.model_slice_select_item_date) + DatetimeUtil.second2String(
                            item.time
                        )
                }
                // An exact, case-sensitive match, so "STL" hides the badge.
                if ("stl" == item.file_extension) {
                    binding.ivSupport3d.visibility = View.VISIBLE
                } else {
                    binding.ivSupport3d.visibility = View.GONE
                }
                binding.imageView.visibility =
                    if (hideImage) View.GONE else View.VISIBLE
            }
        }
    }

    /**
     * Returns the text after the last dot. "part.v2.stl" gives "stl" and "readme" gives
     * type_unknown. "archive." gives an empty string, because split keeps the trailing empty
     * segment.
     */
    private fun getFileExtension(oldFilename: String): String {
        if (oldFilename.isNotEmpty()) {
            val fileNameArr = oldFilename.split(".")
            if (fileNameArr.size > 1) {
                return fileNameArr[fileNameArr.size - 1]
            }
        }
        return context.getString(R.string.type_unknown)
    }

    private fun loadFileIcon(
        response: FileResponse,
        status: Int,
        imageView: ImageView,
        @DrawableRes placeholderRes: Int = R.drawable.main_file_list_default_icon,
        @DrawableRes errorRes: Int = R.drawable.main_file_list_error_icon
    ) {
        // Thumbnails load with rounded corners of radius 8, using placeholderRes while loading.
        // Without a thumbnail, status 3 shows errorRes and any other status shows placeholderRes.
        if (response.thumbnail.isNotEmpty()) {
            ImageLoadUtil.loadRoundedCornersByType(
                context,
                response.thumbnail,
                imageView,
                8, placeholderResId = placeholderRes
            )
        } else {
            if (status in arrayOf(3)) {
                ImageLoadUtil.loadSimple(context, errorRes, imageView)
            } else {
                ImageLoadUtil.loadSimple(context, placeholderRes, imageView)
            }
        }
    }

    /**
     * This only stores the flag, which takes effect when rows are bound again.
     */
    fun setHideImage(hideImage: Boolean) {
        this.hideImage = hideImage
    }

}
