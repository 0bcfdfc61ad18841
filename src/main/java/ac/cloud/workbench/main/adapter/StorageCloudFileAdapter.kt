/*
 * Binds cloud storage entries to list rows that show a name, size, time and preview image, plus a
 * check icon when selection mode is on. The adapter keeps selection state but never changes it:
 * setSelectionMode shows or hides the check icons, and setSelectedEntryIds sets which entries are
 * checked. A tap on a check icon goes only to the check listener, so the caller must work out the
 * new set and pass it back. A touch listener saves where the finger went down so the long-click
 * callback can report that spot with the row position.
 */
package ac.cloud.workbench.main.adapter

import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.data.response.StorageCloudEntryId
import ac.cloud.workbench.main.data.response.StorageCloudFileUiModel
import ac.cloud.workbench.main.data.response.StorageCloudPreviewType
import ac.cloud.workbench.main.databinding.MainItemStorageLocalFileBinding
import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.DimenRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import ac.cloud.common.glide.ImageLoadUtil
import com.bumptech.glide.Glide

class StorageCloudFileAdapter(
    data: MutableList<StorageCloudFileUiModel>
) : BaseQuickAdapter<StorageCloudFileUiModel, BaseViewHolder>(R.layout.main_item_storage_local_file, data),
    LoadMoreModule {
    /**
     * When false, every row's check icon is GONE, whatever selectedEntryIds holds.
     */
    private var selectionMode: Boolean = false
    /**
     * Only read here, and matched against each row by entryId; it is replaced as a whole by
     * setSelectedEntryIds.
     */
    private var selectedEntryIds: Set<StorageCloudEntryId> = emptySet()
    /**
     * Receives the adapter position, then the raw screen X and Y of the press that began the long
     * click.
     */
    private var onItemLongClickListener: ((Int, Float, Float) -> Unit)? = null
    private var onCheckClickListener: ((StorageCloudEntryId) -> Unit)? = null
    /**
     * All rows share these values: ACTION_DOWN in any row overwrites them, and the long click that
     * follows reads them, so they hold that press's coordinates.
     */
    private var lastTouchX = 0f
    private var lastTouchY = 0f

    fun setSelectionMode(enabled: Boolean) {
        selectionMode = enabled
        notifyDataSetChanged()
    }

    fun setOnItemLongClickListener(listener: ((Int, Float, Float) -> Unit)?) {
        onItemLongClickListener = listener
    }

    fun setOnCheckClickListener(listener: (StorageCloudEntryId) -> Unit) {
        onCheckClickListener = listener
    }

    /**
     * Example: with an empty set, tapping entry A's icon only calls the check listener, and A
     * stays unchecked until setSelectedEntryIds(setOf(A)) is called.
     */
    fun setSelectedEntryIds(ids: Set<StorageCloudEntryId>) {
        selectedEntryIds = ids
        notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
    override fun convert(holder: BaseViewHolder, item: StorageCloudFileUiModel) {
        // The binding is rebuilt and every listener is reassigned on each bind, so a recycled view
        // always refers to its current item.
        val binding = MainItemStorageLocalFileBinding.bind(holder.itemView).apply {
            fileName.text = item.displayName
            size.text = item.sizeText
            time.text = item.timeText
            checkIcon.visibility = if (selectionMode) View.VISIBLE else View.GONE
            checkIcon.isSelected = selectedEntryIds.contains(item.entryId)
            checkIcon.setOnClickListener { onCheckboxClick(item, it) }
        }
        // Returning false lets the view keep its normal handling, so the long click is still
        // detected after the coordinates are recorded.
        holder.itemView.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                lastTouchX = event.rawX
                lastTouchY = event.rawY
            }
            false
        }
        // The position is read when the click happens, not when the row was bound, so it stays
        // right after items move; returning true consumes the long press.
        holder.itemView.setOnLongClickListener {
            onItemLongClickListener?.invoke(
                holder.absoluteAdapterPosition,
                lastTouchX,
                lastTouchY
            )
            true
        }

        val previewImage = binding.previewImage
        // Cancels any Glide request still tied to this recycled view, so an earlier row's
        // thumbnail can't replace the drawable set below.
        Glide.with(previewImage).clear(previewImage)
        // Resizing on every bind undoes the match-parent size and padding left over from a
        // thumbnail row.
        applyPreviewSize(previewImage, previewSizeRes(item.previewType))

        when (item.previewType) {
            StorageCloudPreviewType.FOLDER -> previewImage.setImageResource(R.drawable.common_icon_new_folder)
            StorageCloudPreviewType.ERROR -> previewImage.setImageResource(R.drawable.storage_file_list_error_icon)
            StorageCloudPreviewType.PLACEHOLDER -> previewImage.setImageResource(R.drawable.storage_model_place_holder)
            StorageCloudPreviewType.THUMBNAIL -> ImageLoadUtil.loadWithOptions(
                context = previewImage.context,
                model = item.thumbnail,
                imageView = previewImage,
                placeHolderResId = R.drawable.storage_model_place_holder,
                errorResId = R.drawable.storage_file_list_error_icon,
                isCircle = false,
            )
        }
    }

    @DimenRes
    private fun previewSizeRes(type: StorageCloudPreviewType): Int {
        return when (type) {
            StorageCloudPreviewType.THUMBNAIL -> 0
            StorageCloudPreviewType.FOLDER -> R.dimen.size_58dp
            StorageCloudPreviewType.ERROR -> R.dimen.size_58dp
            StorageCloudPreviewType.PLACEHOLDER -> R.dimen.size_120dp
        }
    }

    /**
     * Example: FOLDER gives a 58dp square with no padding, while THUMBNAIL (0) gives MATCH_PARENT
     * both ways with 16dp padding on each side.
     */
    private fun applyPreviewSize(imageView: ImageView, @DimenRes sizeRes: Int) {
        val hasSize = sizeRes != 0
        val size = if (hasSize) imageView.resources.getDimensionPixelSize(sizeRes) else ViewGroup.LayoutParams.MATCH_PARENT
        val lp = imageView.layoutParams
        lp.width = size
        lp.height = size
        imageView.layoutParams = lp
        val padding = if (hasSize) 0 else imageView.resources.getDimensionPixelSize(R.dimen.size_16dp)
        imageView.setPadding(padding, padding, padding, padding)
    }

    private fun onCheckboxClick(item: StorageCloudFileUiModel, view: View) {
        onCheckClickListener?.invoke(item.entryId)
    }
}
