/*
 * Shows a bottom sheet of report reasons in which a tap makes that row the only selected one, and
 * the confirm button passes the selection on. The reasons list comes from the caller and is bound
 * to the adapter in onCreate. Selection flags are written onto the caller's own objects, and
 * getData returns that same list.
 */
package ac.cloud.modelbase.model.popup

import ac.cloud.modelbase.model.R
import ac.cloud.modelbase.model.adapter.ModelReportReasonAdapter
import ac.cloud.modelbase.model.data.response.MakerOnlineReportReasonResponse
import ac.cloud.modelbase.model.databinding.MainModelReportReasonPopupBinding
import ac.cloud.uikit.popup.BaseBottomPopup
import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

class ReportReasonBottomPopup(
    context: Context,
    private val reasons: MutableList<MakerOnlineReportReasonResponse>
) : BaseBottomPopup(context) {

    private val mAdapter by lazy { ModelReportReasonAdapter() }
    var onReportReasonClickListener: OnReportReasonClickListener? = null

    fun getData() = reasons

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onReasonItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        reasons.forEachIndexed { index, reason ->
            reason.isSelected = position == index
        }
        mAdapter.notifyDataSetChanged()
    }

    private fun onConfirmClick(view: View) {
        // Stays -1 when nothing is selected, which skips the listener below; a selected reason
        // with a negative id is skipped the same way, and a null reason text becomes empty.
        var reasonId = -1
        var reasonText = ""
        reasons.firstOrNull { it.isSelected }?.also {
            reasonId = it.id
            reasonText = it.reason.orEmpty()
        }
        if (reasonId >= 0) {
            onReportReasonClickListener?.onReasonSelected(reasonId, reasonText)
        }
        // The popup closes whether or not a reason was reported.
        dismiss()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun bindListeners(binding: MainModelReportReasonPopupBinding) {
        binding.imgClose.setOnClickListener { onCloseClick(it) }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            onReasonItemClick(adapter, view, position)
        }
        mAdapter.setList(reasons)
        binding.rvReason.adapter = mAdapter
        binding.txtOk.setOnClickListener { onConfirmClick(it) }
    }

    override fun getImplLayoutId() = R.layout.main_model_report_reason_popup

    override fun onCreate() {
        super.onCreate()
        val binding = MainModelReportReasonPopupBinding.bind(popupImplView)
        bindListeners(binding)
    }

    fun interface OnReportReasonClickListener {
        fun onReasonSelected(reasonId: Int, reasonText: String)
    }
}
