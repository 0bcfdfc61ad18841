/*
 * Binds each FileResponse into a single main_item_file_list_new row of a paged file list: name,
 * size, creation time, a thumbnail or status icon, and badges for 3D support, multiple colours and
 * official slicing. convert chooses a fallback icon by view type and passes it to loadFileIcon,
 * which always prefers the remote thumbnail. Every bind reads the hideImage flag that setHideImage
 * stores.
 */
package ac.cloud.workbench.main.adapter

import ac.cloud.publicbean.main.data.response.FileResponse
import ac.cloud.common.ext.resolveColor
import ac.cloud.common.glide.ImageLoadUtil
import ac.cloud.common.utils.DatetimeUtil
import ac.cloud.common.utils.getFormatSize
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.databinding.MainItemFileListNewBinding

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView

import androidx.annotation.DrawableRes

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FileListAdapter(
    data: MutableList<FileResponse>
) : BaseQuickAdapter<FileResponse, BaseViewHolder>(R.layout.main_item_file_list_new, data), LoadMoreModule {

    private var hideImage = false

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: FileResponse) {
        val binding = MainItemFileListNewBinding.bind(holder.itemView).apply {
            fileName.text = item.old_filename
            imageView.setColorFilter(resolveColor(R.color.color_A3A6AB))
        }

        // View types 2 and 3 keep the default placeholder. Type 4 uses the rar icon, and any other
        // type uses the unknown icon. This choice only shows when the thumbnail is empty.
        when (holder.itemViewType) {
            2, 3 -> {
                loadFileIcon(item, item.status, binding.fileImage)
            }

            4 -> {
                loadFileIcon(
                    item,
                    item.status,
                    binding.fileImage,
                    R.drawable.main_file_list_rar_icon
                )
            }

            else -> {
                loadFileIcon(
                    item,
                    item.status,
                    binding.fileImage,
                    R.drawable.main_file_list_unknown_icon
                )
            }
        }

        binding.apply {
            fileSize.text = getFormatSize(item.size.toDouble())
            fileCreateTime.text = DatetimeUtil.second2String(item.time)
        }
        // The 3D badge needs an stl or 3mf extension, matched ignoring case, and status 1. "STL"
        // with status 1 shows it, but "stl" with status 0 hides it.
        if (("stl".equals(item.file_extension, true) || "3mf".equals(
                item.file_extension,
                true
            )) && item.status == 1
        ) {
            binding.ivSupport3d.visibility = View.VISIBLE
        } else {
            binding.ivSupport3d.visibility = View.GONE
        }
        // Null paint_infos, null simplify data or an empty file_info list count as 0. The
        // multi-colour badge therefore needs a thumbnail plus more than one paint entry, or more
        // than one mtl entry on the first file.
        binding.imgMultiColor.visibility =
            if (item.thumbnail.isNotEmpty() && ((item.slice_param?.paint_infos?.size
                    ?: 0) > 1 || (item.simplify_model?.simplify_3mf?.file_info?.getOrNull(0)?.mtl_info?.size
                    ?: 0) > 1)
            ) View.VISIBLE else View.GONE
        binding.imageView.visibility = if (hideImage) View.GONE else View.VISIBLE
        binding.ivSlice.visibility = if (item.is_official_slice == 1) View.VISIBLE else View.GONE
    }

    private fun loadFileIcon(
        response: FileResponse,
        status: Int,
        view: ImageView,
        @DrawableRes placeholderRes: Int = R.drawable.main_file_list_default_icon,
        @DrawableRes errorRes: Int = R.drawable.main_file_list_error_icon
    ) {
        // Without a thumbnail, status 3 shows errorRes and any other status shows placeholderRes.
        // So status 3 gets the error icon whatever the view type chose.
        if (response.thumbnail.isNotEmpty()) {
            ImageLoadUtil.loadSimple(context, response.thumbnail, view)
        } else {
            if (status in arrayOf(3)) {
                ImageLoadUtil.loadSimple(context, errorRes, view)
            } else {
                ImageLoadUtil.loadSimple(context, placeholderRes, view)
            }
        }
    }

    /**
     * This only stores the flag. Rows already bound keep their old visibility until they are bound
     * again.
     */
    fun setHideImage(hideImage: Boolean) {
        this.hideImage = hideImage
    }
}
