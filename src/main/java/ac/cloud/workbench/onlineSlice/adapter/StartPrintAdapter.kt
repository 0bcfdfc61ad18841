/*
 * Binder-based adapter for the start-print list with a model row and a parameters row.
 * Material-mapping changes and slot clicks from the model binder, and function clicks from the
 * params binder, are all forwarded to one StartPrintClickListener. refreshMaterial reaches back
 * into the registered model binder to redraw the material display.
 */
package ac.cloud.workbench.onlineSlice.adapter

import ac.cloud.publicbean.main.data.request.AmsBoxMapping
import ac.cloud.publicbean.main.data.response.MultiColorBox
import ac.cloud.workbench.onlineSlice.data.StartPrintModelBean
import ac.cloud.workbench.onlineSlice.data.StartPrintParamsBean
import ac.cloud.workbench.onlineSlice.data.response.OptionsListBean
import ac.cloud.workbench.onlineSlice.view.StartPrintMaterialView
import ac.cloud.workbench.onlineSlice.view.StartPrintParamsView
import binder.StartPrintModelBinder
import binder.StartPrintParamsBinder

class StartPrintAdapter(data: MutableList<Any>? = null) :
    com.chad.library.adapter.base.BaseBinderAdapter(data) {

    /**
     * Set only through setOnStartPrintClickListener; while it is null, every forwarded event is
     * ignored.
     */
    var clickListener: StartPrintClickListener? = null
        private set

    fun setOnStartPrintClickListener(listener: StartPrintClickListener?) {
        clickListener = listener
    }

    init {
        addItemBinder(
            StartPrintModelBean::class.java,
            StartPrintModelBinder().setColorChangeListener(object : StartPrintMaterialView.ColorChangeListener {
                // Passes flag and mappings through unchanged, and mappings may be null.
                override fun onMappingsChanged(flag: Boolean, mappings: List<AmsBoxMapping>?) {
                    clickListener?.onMaterialChange(flag, mappings)
                }

                override fun onSlotClicked(colorInfo: MultiColorBox.Slot) {
                    clickListener?.onColorClick(colorInfo)
                }

            })
        )
        addItemBinder(
            StartPrintParamsBean::class.java,
            StartPrintParamsBinder().setParamsClickListener(object : StartPrintParamsView.OnFunctionClickListener {
                override fun onFunctionClick(data: OptionsListBean, index: Int) {
                    clickListener?.onParamsClick(data, index)
                }
            })
        )

    }

    /**
     * Finds the binder through the view type registered for StartPrintModelBean in init.
     */
    fun refreshMaterial() {
        // 刷新耗材
        val binder = getItemBinderOrNull(findViewType(StartPrintModelBean::class.java))
        // The type check also covers a null result, so in that case the call does nothing.
        if (binder is StartPrintModelBinder) binder.refresh()
    }

    /**
     * One listener for all three events from both binders.
     */
    interface StartPrintClickListener {
        fun onParamsClick(data: OptionsListBean, index: Int)
        fun onColorClick(colorInfo: MultiColorBox.Slot)
        fun onMaterialChange(flag: Boolean, mappings: List<AmsBoxMapping>?)
    }
}
