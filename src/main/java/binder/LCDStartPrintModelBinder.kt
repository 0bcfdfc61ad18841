/*
 * Binds a start-print model bean to its content view in one chain: first the bean itself, then its
 * boxInfo with amsBoxMapping as colour boxes, then its imgUrl as the image.
 */
package binder

import ac.cloud.workbench.onlineSlice.data.StartPrintModelBean
import ac.cloud.workbench.onlineSlice.databinding.FileLcdStartPrintModelItemBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder.BinderVBHolder

/**
 * The model row of the LCD start-print list: the model image.
 */
class LCDStartPrintModelBinder : QuickViewBindingItemBinder<StartPrintModelBean, FileLcdStartPrintModelItemBinding>() {

    override fun onCreateViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int) =
        FileLcdStartPrintModelItemBinding.inflate(layoutInflater, parent, false)

    override fun convert(holder: BinderVBHolder<FileLcdStartPrintModelItemBinding>, data: StartPrintModelBean) {
        // Every call of the chain runs on each bind, so a recycled row takes all three values from
        // the new bean.
        holder.viewBinding.contentView.setModelBean(data)
            .setColorBoxes(data.boxInfo, data.amsBoxMapping)
            .setModelImage(data.imgUrl)
    }
}
