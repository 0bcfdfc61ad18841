/*
 * Hands each print options bean to its content view and, when the binder holds a click listener,
 * attaches it to what setData returns.
 */
package binder

import ac.cloud.workbench.onlineSlice.data.StartPrintParamsBean
import ac.cloud.workbench.onlineSlice.databinding.FileLcdStartPrintParamsContentItemBinding
import ac.cloud.workbench.onlineSlice.view.LCDStartPrintParamsView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder.BinderVBHolder

/**
 * The print options row of the LCD start-print list.
 */
class LCDStartPrintParamsBinder : QuickViewBindingItemBinder<StartPrintParamsBean, FileLcdStartPrintParamsContentItemBinding>() {

    private var paramsClickListener: LCDStartPrintParamsView.OnParamsClickListener? = null

    /**
     * Returns the binder so the listener can be set while registering; a listener set after rows
     * are bound reaches them only on their next bind.
     */
    fun setParamsClickListener(listener: LCDStartPrintParamsView.OnParamsClickListener): LCDStartPrintParamsBinder {
        paramsClickListener = listener
        return this
    }

    override fun onCreateViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int) =
        FileLcdStartPrintParamsContentItemBinding.inflate(layoutInflater, parent, false)

    override fun convert(holder: BinderVBHolder<FileLcdStartPrintParamsContentItemBinding>, data: StartPrintParamsBean) {
        holder.viewBinding.contentView.setData(data).apply {
            // With no listener held, setListener is not called, and the view keeps any listener it
            // already had.
            paramsClickListener?.let { setListener(it) }
        }
    }
}
