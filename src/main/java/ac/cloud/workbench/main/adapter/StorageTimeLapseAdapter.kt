/*
 * Binds time-lapse file rows on a single layout, and every row shows a size and a creation time.
 * Taps on the overlay, the check label and the download icon go to onItemAction as (adapter
 * position, R.id.vView, R.id.ivCheck or R.id.ivDownload). For long press, a touch listener stores
 * the raw coordinates of the last finger-down in fields shared by all rows. The long-click handler
 * then passes them with the position to the listener set through setOnItemLongClickListener.
 */
package ac.cloud.workbench.main.adapter

import ac.cloud.common.glide.ImageLoadUtil
import ac.cloud.common.utils.DatetimeUtil
import ac.cloud.common.utils.getFormatSize
import dimen.dp
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.data.response.StorageTimeLapseUiModel
import ac.cloud.workbench.main.databinding.MainItemStorageTimeLapseBinding
import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class StorageTimeLapseAdapter(
    data: MutableList<StorageTimeLapseUiModel>,
    private val onItemAction: (Int, Int) -> Unit
) : BaseQuickAdapter<StorageTimeLapseUiModel, BaseViewHolder>(R.layout.main_item_storage_time_lapse, data) {

    private var onItemLongClick: ((Int, Float, Float) -> Unit)? = null

    /**
     * Shared by every row, so these hold the last ACTION_DOWN anywhere in the list, which is the
     * press that starts the long click.
     */
    private var touchRawX: Float = 0f
    private var touchRawY: Float = 0f

    @SuppressLint("ClickableViewAccessibility")
    override fun convert(holder: BaseViewHolder, item: StorageTimeLapseUiModel) {
        val binding = MainItemStorageTimeLapseBinding.bind(holder.itemView)

        binding.fileName.text = item.name
        binding.size.text = getFormatSize(item.fileSize.toDouble())
        // createTime is in seconds, as the formatter takes it. fileSize is shown even when it is 0.
        binding.time.text = DatetimeUtil.second2StringFileManager(item.createTime)
        // Exactly one of the check label and the download icon is visible, chosen by
        // supportSelect.
        binding.checkLabel.visibility = if (item.supportSelect) View.VISIBLE else View.GONE
        binding.downloadIcon.visibility = if (item.supportSelect) View.GONE else View.VISIBLE
        binding.checkLabel.isSelected = item.isSelected

        binding.overlayView.setOnClickListener {
            onItemAction(holder.absoluteAdapterPosition, R.id.vView)
        }
        binding.checkLabel.setOnClickListener {
            onItemAction(holder.absoluteAdapterPosition, R.id.ivCheck)
        }
        binding.downloadIcon.setOnClickListener {
            onItemAction(holder.absoluteAdapterPosition, R.id.ivDownload)
        }
        // Remember where the finger went down so the long-press menu can be placed there
        binding.overlayView.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                touchRawX = event.rawX
                touchRawY = event.rawY
            }
            // Returning false lets the click and long-click listeners on the overlay still receive
            // the touch.
            false
        }
        binding.overlayView.setOnLongClickListener {
            onItemLongClick?.invoke(holder.absoluteAdapterPosition, touchRawX, touchRawY)
            // Returning true consumes the long press, so the overlay's click does not also fire
            // when the finger lifts.
            true
        }

        // The same placeholder is used while loading and on error, drawn with 4dp rounded corners.
        ImageLoadUtil.loadWithOptions(
            holder.itemView.context,
            item.thumbnailUrl,
            binding.thumbImage,
            placeHolderResId = R.drawable.common_model_place_holder_4_3,
            errorResId = R.drawable.common_model_place_holder_4_3,
            isRoundedCorners = true,
            roundRadius = dp(4f)
        )
    }

    fun setOnItemLongClickListener(listener: ((Int, Float, Float) -> Unit)?) {
        onItemLongClick = listener
    }
}
