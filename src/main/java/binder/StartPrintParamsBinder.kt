/*
 * Passes each FDM print options bean to its content view and attaches the binder's function click
 * listener, if one is held, to what setData returns.
 */
package binder

import ac.cloud.workbench.onlineSlice.data.StartPrintParamsBean
import ac.cloud.workbench.onlineSlice.databinding.FileStartPrintParamsContentItemBinding
import ac.cloud.workbench.onlineSlice.view.StartPrintParamsView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder.BinderVBHolder

/**
 * The print options row of the FDM start-print list.
 */
class StartPrintParamsBinder : QuickViewBindingItemBinder<StartPrintParamsBean, FileStartPrintParamsContentItemBinding>() {

    private var paramsClickListener: StartPrintParamsView.OnFunctionClickListener? = null

    /**
     * Chainable; rows that are already bound get a listener set later only when they are bound
     * again.
     */
    fun setParamsClickListener(listener: StartPrintParamsView.OnFunctionClickListener): StartPrintParamsBinder {
        paramsClickListener = listener
        return this
    }

    override fun onCreateViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int) =
        FileStartPrintParamsContentItemBinding.inflate(layoutInflater, parent, false)

    override fun convert(holder: BinderVBHolder<FileStartPrintParamsContentItemBinding>, data: StartPrintParamsBean) {
        holder.viewBinding.contentView.setData(data).apply {
            // Skipped when no listener is held, which leaves any listener the view already had in
            // place.
            paramsClickListener?.let { setListener(it) }
        }
    }
}
