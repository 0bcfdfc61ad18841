/*
 * Binds search results of two kinds: file rows on the local-file layout and time-lapse rows on the
 * time-lapse layout. LoadMoreModule adds load-more paging. convert sends TIME_LAPSE items to
 * bindTimeLapseItem and every other type to bindFileItem. File rows show preformatted texts, hide
 * the select mark, and pick a preview and its size from previewType through getPreviewSizeRes and
 * setThumbnailSize. Only time-lapse rows set click listeners. Their taps go to the listener from
 * setOnItemActionListener as (adapter position, R.id.vView, R.id.ivCheck or R.id.ivDownload).
 */
package ac.cloud.workbench.main.adapter

import ac.cloud.common.glide.ImageLoadUtil
import com.bumptech.glide.Glide
import ac.cloud.common.utils.DatetimeUtil
import ac.cloud.common.utils.getFormatSize
import dimen.dp
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.data.response.StorageSearchPreviewType
import ac.cloud.workbench.main.data.response.StorageSearchResultUiModel
import ac.cloud.workbench.main.databinding.MainItemStorageLocalFileBinding
import ac.cloud.workbench.main.databinding.MainItemStorageTimeLapseBinding
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class StorageSearchResultAdapter(
    data: MutableList<StorageSearchResultUiModel>
) : BaseMultiItemQuickAdapter<StorageSearchResultUiModel, BaseViewHolder>(data), LoadMoreModule {

    /**
     * Stays null until setOnItemActionListener is called, and taps before then are ignored.
     */
    private var onItemAction: ((Int, Int) -> Unit)? = null

    init {
        addItemType(ITEM_TYPE_FILE, R.layout.main_item_storage_local_file)
        addItemType(ITEM_TYPE_TIME_LAPSE, R.layout.main_item_storage_time_lapse)
    }

    override fun convert(holder: BaseViewHolder, item: StorageSearchResultUiModel) {
        if (item.itemType == ITEM_TYPE_TIME_LAPSE) {
            bindTimeLapseItem(holder, item)
        } else {
            // Any type other than TIME_LAPSE, including unknown ones, is bound as a file row.
            bindFileItem(holder, item)
        }
    }

    fun bindFileItem(holder: BaseViewHolder, item: StorageSearchResultUiModel) {
        // bind wraps the views already inflated in itemView, so a recycled holder is reused rather
        // than inflated again.
        val binding = MainItemStorageLocalFileBinding.bind(holder.itemView)
        binding.fileName.text = item.title
        binding.checkIcon.visibility = View.GONE
        bindText(binding.time, item.timeText)
        bindText(binding.size, item.sizeText)
        bindPreview(binding.previewImage, item)
    }

    fun bindTimeLapseItem(holder: BaseViewHolder, item: StorageSearchResultUiModel) {
        val binding = MainItemStorageTimeLapseBinding.bind(holder.itemView)
        val timeLapseFile = item.timeLapseFile
        // True only when timeLapseFile exists and its supportSelect is true. A null timeLapseFile
        // therefore hides the check label and shows the download icon.
        val showCheck = timeLapseFile?.supportSelect == true

        binding.fileName.text = item.title
        // timeLapseFile fields win over the preformatted texts. createTime is in seconds.
        binding.size.text = timeLapseFile?.fileSize?.let { getFormatSize(it.toDouble()) } ?: item.sizeText
        binding.time.text = timeLapseFile?.createTime
            ?.let { DatetimeUtil.second2StringFileManager(it) }
            ?: item.timeText

        // Exactly one of the check label and the download icon is visible in each row.
        binding.checkLabel.visibility = if (showCheck) View.VISIBLE else View.GONE
        binding.downloadIcon.visibility = if (showCheck) View.GONE else View.VISIBLE
        binding.checkLabel.isSelected = timeLapseFile?.isSelected == true

        binding.overlayView.setOnClickListener {
            onItemAction?.invoke(holder.absoluteAdapterPosition, R.id.vView)
        }
        binding.checkLabel.setOnClickListener {
            onItemAction?.invoke(holder.absoluteAdapterPosition, R.id.ivCheck)
        }
        binding.downloadIcon.setOnClickListener {
            onItemAction?.invoke(holder.absoluteAdapterPosition, R.id.ivDownload)
        }

        // The time-lapse thumbnail URL wins; item.imageUrl is used only when timeLapseFile or its
        // thumbnailUrl is null.
        ImageLoadUtil.loadWithOptions(
            holder.itemView.context,
            timeLapseFile?.thumbnailUrl ?: item.imageUrl,
            binding.thumbImage,
            placeHolderResId = R.drawable.common_model_place_holder_4_3,
            errorResId = R.drawable.common_model_place_holder_4_3,
            isRoundedCorners = true,
            roundRadius = dp(4f)
        )
    }

    fun bindText(textView: TextView, text: String) {
        // Blank text becomes a single space and is hidden with INVISIBLE, so the row keeps its
        // layout. For example, "" is shown as an invisible " ", and "3 MB" stays visible.
        textView.text = text.ifBlank { " " }
        textView.visibility = if (text.isBlank()) View.INVISIBLE else View.VISIBLE
    }

    fun bindPreview(imageView: ImageView, item: StorageSearchResultUiModel) {
        // Cancels any Glide load still pending on a recycled view, so a late thumbnail cannot
        // replace the icon set below.
        Glide.with(imageView).clear(imageView)
        // The size is set before the image so that the icon or thumbnail is laid out at the new
        // size.
        setThumbnailSize(imageView, getPreviewSizeRes(item.previewType))
        when (item.previewType) {
            StorageSearchPreviewType.FOLDER -> imageView.setImageResource(R.drawable.common_icon_new_folder)
            StorageSearchPreviewType.ERROR -> imageView.setImageResource(R.drawable.storage_file_list_error_icon)
            StorageSearchPreviewType.PLACEHOLDER -> imageView.setImageResource(item.placeholderRes)
            StorageSearchPreviewType.THUMBNAIL -> ImageLoadUtil.loadWithOptions(
                imageView.context,
                item.imageUrl,
                imageView,
                placeHolderResId = item.placeholderRes,
                errorResId = item.placeholderRes,
                isCircle = false
            )
        }
    }

    /**
     * For example, FOLDER gives size_58dp, so setThumbnailSize makes a 58dp square with no
     * padding, while THUMBNAIL gives 0, the value that means fill the parent.
     */
    fun getPreviewSizeRes(type: StorageSearchPreviewType): Int = when (type) {
        StorageSearchPreviewType.FOLDER,
        StorageSearchPreviewType.ERROR -> R.dimen.size_58dp
        StorageSearchPreviewType.PLACEHOLDER -> R.dimen.size_120dp
        StorageSearchPreviewType.THUMBNAIL -> 0
    }

    // A size resource of 0 means: fill the parent and keep a 16dp padding
    private fun setThumbnailSize(imageView: ImageView, sizeRes: Int) {
        // Any non-zero value must be a dimension resource id, because it goes to
        // getDimensionPixelSize.
        val useSpecificSize = sizeRes != 0
        val size = if (useSpecificSize) {
            imageView.resources.getDimensionPixelSize(sizeRes)
        } else {
            ViewGroup.LayoutParams.MATCH_PARENT
        }
        imageView.layoutParams = imageView.layoutParams.apply {
            width = size
            height = size
        }
        val padding = if (useSpecificSize) 0 else {
            imageView.resources.getDimensionPixelSize(R.dimen.size_16dp)
        }
        // Padding is set in both branches, so a recycled view never keeps the 16dp from an earlier
        // thumbnail row.
        imageView.setPadding(padding, padding, padding, padding)
    }

    fun setOnItemActionListener(listener: ((Int, Int) -> Unit)?) {
        onItemAction = listener
    }

    companion object {
        const val ITEM_TYPE_FILE = 1
        const val ITEM_TYPE_TIME_LAPSE = 2
    }
}
