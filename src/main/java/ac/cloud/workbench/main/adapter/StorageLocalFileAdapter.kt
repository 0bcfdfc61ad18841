/*
 * Binds a mixed list of file rows and folder rows, picking a layout from each model's itemType.
 * convert hands each item to bindFileItem or bindFolderItem, and both use bindTime. Both report
 * taps through onItemAction as (adapter position, id of the tapped view). File rows also load a
 * thumbnail at a fixed square size, show a size and a select mark, and support long press. For
 * long press, a touch listener stores the raw screen coordinates of the last finger-down in fields
 * shared by the whole adapter, and the long-click handler passes them to the listener set with
 * setOnItemLongClickListener.
 */
package ac.cloud.workbench.main.adapter

import ac.cloud.common.utils.DatetimeUtil
import ac.cloud.common.utils.getFormatSize
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.data.response.StorageFileUiModel
import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import ac.cloud.common.glide.ImageLoadUtil

class StorageLocalFileAdapter(
    data: MutableList<StorageFileUiModel>,
    private val onItemAction: (Int, Int) -> Unit
) : BaseMultiItemQuickAdapter<StorageFileUiModel, BaseViewHolder>(data) {

    /**
     * Optional; while it is null, a long press is still consumed but nothing happens.
     */
    private var onItemLongClick: ((Int, Float, Float) -> Unit)? = null
    /**
     * Shared by every file row, so only the most recent ACTION_DOWN anywhere in the list is kept,
     * which is the press that leads to the long click.
     */
    private var touchRawX: Float = 0f
    private var touchRawY: Float = 0f

    init {
        addItemType(ITEM_TYPE_FILE, R.layout.main_item_storage_local_file)
        addItemType(ITEM_TYPE_FOLDER, R.layout.main_item_storage_local_folder)
    }

    override fun convert(holder: BaseViewHolder, item: StorageFileUiModel) {
        when (item.itemType) {
            // Any other itemType binds nothing and leaves the recycled view as it was.
            ITEM_TYPE_FILE -> bindFileItem(holder, item)
            ITEM_TYPE_FOLDER -> bindFolderItem(holder, item)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun bindFileItem(holder: BaseViewHolder, uiModel: StorageFileUiModel) {
        holder.setText(R.id.tvFileName, uiModel.name)
        val imageView = holder.getView<ImageView>(R.id.ivFilePreview)
        setThumbnailSize(imageView)
        ImageLoadUtil.loadWithResources(imageView.context, uiModel.thumbnailUrl, imageView, R.drawable.storage_model_place_holder)

        val sizeView = holder.getView<AppCompatTextView>(R.id.tvSize)
        // A size of 0 or below hides the view with GONE, which frees its space, unlike bindTime,
        // which uses INVISIBLE.
        if (uiModel.size > 0L) {
            sizeView.visibility = View.VISIBLE
            sizeView.text = getFormatSize(uiModel.size.toDouble())
        } else {
            sizeView.visibility = View.GONE
        }

        bindTime(holder.getView(R.id.tvTime), uiModel.timestamp)

        val checkView = holder.getView<ImageView>(R.id.ivCheck)
        checkView.visibility = if (uiModel.supportSelect) View.VISIBLE else View.GONE
        checkView.isSelected = uiModel.isSelected

        val viewView = holder.getView<View>(R.id.vView)
        viewView.setOnClickListener {
            // The position is read when the view is tapped, not when the row is bound, so it
            // follows later moves in the list.
            onItemAction(holder.absoluteAdapterPosition, R.id.vView)
        }
        // Remember where the finger went down so the long-press menu can be placed there
        viewView.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                touchRawX = event.rawX
                touchRawY = event.rawY
            }
            // Returning false lets the click and long-click listeners still receive the touch.
            false
        }
        viewView.setOnLongClickListener {
            onItemLongClick?.invoke(holder.absoluteAdapterPosition, touchRawX, touchRawY)
            // Returning true consumes the long press, so the click listener does not also fire
            // when the finger lifts.
            true
        }
        checkView.setOnClickListener {
            onItemAction(holder.absoluteAdapterPosition, R.id.ivCheck)
        }
    }

    fun bindFolderItem(holder: BaseViewHolder, uiModel: StorageFileUiModel) {
        holder.setText(R.id.tvFolderName, uiModel.name)
        bindTime(holder.getView(R.id.tvTime), uiModel.timestamp)
        val sizeView = holder.getView<AppCompatTextView>(R.id.tvSize)
        // Folders never show a size, but INVISIBLE keeps the view's space in the layout.
        sizeView.text = " "
        sizeView.visibility = View.INVISIBLE
        // Folder rows get only a click; they have no long press and no check mark.
        holder.getView<View>(R.id.vView).setOnClickListener {
            onItemAction(holder.absoluteAdapterPosition, R.id.vView)
        }
    }

    fun bindTime(timeView: AppCompatTextView, timestamp: Long) {
        // A timestamp of 0 or below hides the time but keeps its space.
        if (timestamp > 0L) {
            timeView.visibility = View.VISIBLE
            // The timestamp is in seconds, as the formatter takes it.
            timeView.text = DatetimeUtil.second2StringFileManager(timestamp)
        } else {
            timeView.visibility = View.INVISIBLE
        }
    }

    fun setThumbnailSize(imageView: ImageView) {
        val size = imageView.resources.getDimensionPixelSize(R.dimen.size_120dp)
        imageView.layoutParams = imageView.layoutParams.apply {
            width = size
            height = size
        }
        // Clears any padding so the whole 120dp square is image.
        imageView.setPadding(0, 0, 0, 0)
    }

    fun setOnItemLongClickListener(listener: ((Int, Float, Float) -> Unit)?) {
        onItemLongClick = listener
    }

    companion object {
        const val ITEM_TYPE_FILE = 1
        const val ITEM_TYPE_FOLDER = 2
    }
}
