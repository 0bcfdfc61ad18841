/*
 * List adapter for the LCD start-print screen that registers one binder per bean type: model beans
 * and parameter beans. When a parameter is clicked in the params binder, the option, its index and
 * an optional callback are passed on to the listener set on this adapter.
 */
package ac.cloud.workbench.onlineSlice.adapter

import ac.cloud.workbench.onlineSlice.data.StartPrintModelBean
import ac.cloud.workbench.onlineSlice.data.StartPrintParamsBean
import ac.cloud.workbench.onlineSlice.data.response.OptionsListBean
import ac.cloud.workbench.onlineSlice.data.response.StirPropertiesRes
import ac.cloud.workbench.onlineSlice.view.LCDStartPrintParamsView
import binder.LCDStartPrintModelBinder
import binder.LCDStartPrintParamsBinder
import com.chad.library.adapter.base.BaseBinderAdapter

class LCDStartPrintAdapter(data: MutableList<Any>? = null) :
    BaseBinderAdapter(data) {

    /**
     * Public to read but set only through setOnStartPrintClickListener; while it is null,
     * parameter clicks are dropped.
     */
    var clickListener: LcdPrintClickListener? = null
        private set

    fun setOnStartPrintClickListener(listener: LcdPrintClickListener?) {
        clickListener = listener
    }

    init {
        addItemBinder(StartPrintModelBean::class.java, LCDStartPrintModelBinder())
        addItemBinder(
            StartPrintParamsBean::class.java,
            LCDStartPrintParamsBinder().setParamsClickListener(object : LCDStartPrintParamsView.OnParamsClickListener {
                override fun onParamsClick(
                    data: OptionsListBean, index: Int,
                    callback: ((StirPropertiesRes) -> Unit)?
                ) {
                    // The listener is looked up at click time, so one set after construction still
                    // receives clicks.
                    clickListener?.onParamClick(data, index, callback)
                }

            })
        )

    }

    /**
     * The callback may be null; when present, it lets the receiver hand a StirPropertiesRes back
     * to the binder.
     */
    interface LcdPrintClickListener {
        fun onParamClick(data: OptionsListBean, index: Int, callback: ((StirPropertiesRes) -> Unit)?)
    }
}
