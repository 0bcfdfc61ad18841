/*
 * Lists print records with paging through LoadMoreModule, plus an edit mode for selecting several
 * records. Selection is kept as a set of project_id values, not positions. Every toggle,
 * select-all or mode change calls notifyDataSetChanged, so convert re-runs bindSelectionState on
 * all visible rows. convert takes its display text and status color from formatPrintRecord, then
 * binds the selection state and loads the thumbnail. Turning selection mode off also clears the
 * selected ids.
 */
package ac.cloud.workbench.main.adapter

import ac.cloud.common.glide.ImageLoadUtil
import ac.cloud.publicbean.main.data.response.PrintRecordResponse
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.databinding.MainItemPrintHistoryNewBinding
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import printrecord.formatPrintRecord

class PrintHistoryNewAdapter(data: MutableList<PrintRecordResponse>) :
    BaseQuickAdapter<PrintRecordResponse, BaseViewHolder>(R.layout.main_item_print_history_new, data),
    LoadMoreModule {

    companion object {}

    // 是否处于编辑模式
    private var isSelectionMode = false

    // 记录已选中的 PrintRecordResponse 的 project_id
    private val selectedIds = mutableSetOf<Int>()

    fun setSelectionMode(enabled: Boolean) {
        isSelectionMode = enabled
        if (!enabled) {
            selectedIds.clear()
        }
        notifyDataSetChanged()
    }

    // 获取条目的项目ID
    fun projectIdOf(item: PrintRecordResponse): Int {
        return item.project_id
    }

    // 切换选中状态
    fun toggleSelection(item: PrintRecordResponse) {
        // Records that share a project_id map to one set entry, so they toggle and show as
        // selected together.
        val id = projectIdOf(item)
        if (!selectedIds.add(id)) { // add() 失败说明已存在：移除即可
            selectedIds.remove(id)
        }
        notifyDataSetChanged()
    }

    // 是否全部选中
    fun isAllSelected(): Boolean {
        // An empty list never counts as all selected. Otherwise all() would report true.
        return data.isNotEmpty() && data.all { selectedIds.contains(projectIdOf(it)) }
    }

    // 获取选中数量
    fun getSelectedCount(): Int = selectedIds.size

    // 获取所有选中的ID
    fun getSelectedIds(): List<Int> = selectedIds.toList()

    // 选择全部/取消全部
    fun selectAll(select: Boolean) {
        selectedIds.clear()
        if (select) {
            // Only the ids of records loaded so far are stored. A page added later by load-more is
            // unselected, and isAllSelected then returns false until selectAll runs again.
            selectedIds.addAll(data.map { projectIdOf(it) })
        }
        notifyDataSetChanged()
    }

    // ------------------- 编辑模式 UI -------------------
    fun bindSelectionState(binding: MainItemPrintHistoryNewBinding, item: PrintRecordResponse) {
        binding.selectIcon.isVisible = isSelectionMode
        binding.selectIcon.isSelected = selectedIds.contains(projectIdOf(item))
        updateStartConstraint(binding.printerName, isSelectionMode)
        updateStartConstraint(binding.monitoringTaskBg, isSelectionMode)
    }

    override fun convert(helper: BaseViewHolder, item: PrintRecordResponse) {
        val binding = MainItemPrintHistoryNewBinding.bind(helper.itemView)
        val presentation = formatPrintRecord(item, context)

        binding.apply {
            fileName.text = presentation.fileName
            printerName.text = presentation.printerName
            printTimeRange.text = presentation.printTimeRange
            // A blank duration, empty or whitespace only, hides the view; its text is still
            // assigned.
            durationTime.isVisible = !presentation.durationTime.isBlank()
            durationTime.text = presentation.durationTime
            printingStatus.text = presentation.printingStatus
            printingStatus.setTextColor(
                ContextCompat.getColor(context, presentation.statusColor)
            )
        }
        bindSelectionState(binding, item)

        // ------------- 2. 加载缩略图 -------------
        ImageLoadUtil.loadWithResources(
            context = context,
            model = presentation.thumbnailUrl,
            imageView = binding.monitoringTaskBg,
            placeholderResId = R.drawable.storage_model_place_holder_small,
            errorResId = R.drawable.storage_model_place_holder_small
        )
    }

    // 调整 printerName / monitoringTaskBg 的起始约束
    fun updateStartConstraint(view: View, selectionMode: Boolean) {
        (view.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            // In selection mode the view's start anchors to selectIcon's end with a 22dp margin.
            // Otherwise it returns to the parent's start with no margin. The other start attribute
            // is reset to UNSET each time, so only one start anchor remains.
            if (selectionMode) {
                startToStart = ConstraintLayout.LayoutParams.UNSET
                startToEnd = R.id.selectIcon
                marginStart = context.resources.getDimensionPixelSize(R.dimen.size_22dp)
            } else {
                startToEnd = ConstraintLayout.LayoutParams.UNSET
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                marginStart = 0
            }
            // Assigning layoutParams back requests a new layout, so the changed constraint takes
            // effect. Views whose params are not ConstraintLayout.LayoutParams are left unchanged.
            view.layoutParams = this
        }
    }
}
