/*
 * Binds a model bean to a material view and keeps that view, so refresh can redraw it later; the
 * colour listener held by the binder is passed on each bind.
 */
package binder

import ac.cloud.workbench.onlineSlice.data.StartPrintModelBean
import ac.cloud.workbench.onlineSlice.databinding.FileStartPrintModelItemBinding
import ac.cloud.workbench.onlineSlice.view.StartPrintMaterialView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder.BinderVBHolder

/**
 * The model row of the FDM start-print list: the model images and the materials.
 */
class StartPrintModelBinder : QuickViewBindingItemBinder<StartPrintModelBean, FileStartPrintModelItemBinding>() {

    private var colorChangeListener: StartPrintMaterialView.ColorChangeListener? = null

    /**
     * Points at the view of the latest bind; it is null before any bind, and then refresh does
     * nothing.
     */
    private var materialView: StartPrintMaterialView? = null

    /**
     * Returns the binder so it can be chained at registration.
     */
    fun setColorChangeListener(listener: StartPrintMaterialView.ColorChangeListener): StartPrintModelBinder {
        colorChangeListener = listener
        return this
    }

    /** Redraws the materials of the bound model row. */
    fun refresh() {
        materialView?.refresh()
    }

    override fun onCreateViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int) =
        FileStartPrintModelItemBinding.inflate(layoutInflater, parent, false)

    override fun convert(holder: BinderVBHolder<FileStartPrintModelItemBinding>, data: StartPrintModelBean) {
        materialView = holder.viewBinding.contentView.apply {
            // Passed even when null, and set before setData, so the listener is in place when the
            // data arrives.
            setColorChangeListener(colorChangeListener)
            setData(data)
        }
    }
}
