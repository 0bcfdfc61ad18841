/*
 * Shows a bottom popup that lists feedback entries, lets the user pick one and submits its id.
 * onCreate binds the views, fills the adapter with feedbackList and wires the clicks. onItemClick
 * changes the isSelected flags inside feedbackList itself, and the adapter reads those flags when
 * it redraws rows. On confirm, getSelectedId scans that same list, hands the first selected id to
 * the FeedbackListener and then dismisses the popup.
 */
package ac.cloud.workbench.task.popup

import ac.cloud.publicbean.main.data.response.ProjectErrorListResponse
import ac.cloud.uikit.popup.BaseBottomPopup
import ac.cloud.workbench.task.R
import ac.cloud.workbench.task.databinding.TaskPrintFailFeedbackPopupBinding

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter

class TaskPrintFailFeedbackPopup(
    context: Context,
    val feedbackList: List<ProjectErrorListResponse>
) : BaseBottomPopup(context) {
    interface FeedbackListener {
        fun onClick(id: Int)
    }

    private var feedbackListener: FeedbackListener? = null
    /**
     * The adapter starts empty, and onCreate later supplies feedbackList through setList.
     */
    private val adapterLazy = lazy {
        TaskPrintFailFeedbackAdapter(
            ArrayList()
        )
    }

    val adapter: TaskPrintFailFeedbackAdapter by adapterLazy

    fun setOnFeedbackErrorClickListener(listener: FeedbackListener) {
        this.feedbackListener = listener
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        val selectedId = getSelectedId()
        feedbackListener?.onClick(selectedId)
        dismiss()
    }

    /**
     * Returns the id of the first selected entry, or 0 when none is selected; onCreate treats 0 as
     * no selection when it enables submit.
     */
    private fun getSelectedId():Int{
        for (item in feedbackList) {
            if (item.isSelected) {
                return item.id
            }
        }
        return 0
    }

    // Single selection: the clicked item gets selected, all others are cleared
    private fun onItemClick(
        binding: TaskPrintFailFeedbackPopupBinding,
        baseAdapter: BaseQuickAdapter<*, *>,
        view: View,
        i: Int
    ) {
        var anySelected = false
        // Example: with three entries and entry 0 selected, tapping entry 2 clears entries 0 and 1
        // and selects entry 2. Tapping an entry that is already selected leaves it selected, so
        // anySelected ends true for any valid position.
        for (pos in 0 until feedbackList.size) {
            if (i == pos) {
                if (!feedbackList[pos].isSelected) {
                    feedbackList[pos].isSelected = !feedbackList[pos].isSelected
                }
                if (feedbackList[pos].isSelected) {
                    anySelected = true
                }
            } else {
                feedbackList[pos].isSelected = false
            }
        }
        // Redraws every row so each icon matches the updated flags.
        adapter.notifyDataSetChanged()
        binding.submit.isEnabled = anySelected
    }

    override fun getImplLayoutId(): Int {
        return R.layout.task_print_fail_feedback_popup
    }

    override fun onCreate() {
        super.onCreate()
        val binding = TaskPrintFailFeedbackPopupBinding.bind(popupImplView)
        binding.cancelView.setOnClickListener { view ->
            onCancelClick(view)
        }
        // Submit starts enabled only if an entry already arrives selected.
        binding.submit.isEnabled=getSelectedId()!=0
        binding.submit.setOnClickListener { view -> onConfirmClick(view) }
        binding.rvFeedback.layoutManager = LinearLayoutManager(context)
        binding.rvFeedback.adapter = adapter
        adapter.setList(feedbackList)

        adapter.setOnItemClickListener { baseAdapter, view, i ->
            onItemClick(binding, baseAdapter, view, i)
        }
    }
}
