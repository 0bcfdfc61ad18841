/*
 * Centered popup whose container view forwards taps to an optional MsgClickListener without
 * dismissing itself. The binding is created in onCreate, so setMsgBg has an effect only after
 * that.
 */
package ac.cloud.common.popup

import ac.cloud.common.R
import ac.cloud.common.databinding.CommonDownloadToastBinding

import android.content.Context
import android.graphics.drawable.GradientDrawable

import com.lxj.xpopup.core.CenterPopupView

class WebViewToastPopup(context: Context) : CenterPopupView(context) {

    private var binding: CommonDownloadToastBinding? = null

    override fun getImplLayoutId(): Int {
        return R.layout.common_download_toast
    }

    override fun onCreate() {
        super.onCreate()
        binding = CommonDownloadToastBinding.bind(popupImplView)
        // A tap with no listener set does nothing, and the popup stays open either way.
        binding?.container?.setOnClickListener {
            listener?.onClick()
        }
    }


    /**
     * Does nothing before onCreate, because binding is still null then.
     */
    fun setMsgBg(background: GradientDrawable) {
        binding?.container?.background = background
    }

    private var listener: MsgClickListener? = null

    fun setOnMsgClickListener(listener: MsgClickListener) {
        this.listener = listener
    }

    interface MsgClickListener {
        fun onClick()
    }
}
