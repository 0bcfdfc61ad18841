/*
 * Shows refund entries in a bottom popup with top-rounded corners, a vertical list and a close
 * button that dismisses it. Data given to setData is stored in refundInfoList and passed to the
 * adapter right away. onCreate passes it again once the list view exists.
 */
package ac.cloud.workbench.shop.order.popup

import ac.cloud.workbench.shop.R
import ac.cloud.workbench.shop.databinding.ShopPopupRefundingBinding
import ac.cloud.workbench.shop.order.adapter.RefundingAdapter
import ac.cloud.workbench.shop.order.response.RefundInfoResponse
import ac.cloud.workbench.shop.order.topRoundedBackground
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.core.BottomPopupView

class RefundingPopup(context: Context) : BottomPopupView(context) {

    /**
     * Null until onCreate binds the inflated popup layout.
     */
    var binding: ShopPopupRefundingBinding? = null
    val adapter = RefundingAdapter()
    var refundInfoList: ArrayList<RefundInfoResponse> = arrayListOf()

    override fun getImplLayoutId(): Int {
        return R.layout.shop_popup_refunding
    }

    override fun onCreate() {
        super.onCreate()
        binding = ShopPopupRefundingBinding.bind(popupImplView)
        binding?.let { dataBinding ->
            dataBinding.parentLayout.background = topRoundedBackground()
            dataBinding.contentList.layoutManager = LinearLayoutManager(context)
            dataBinding.contentList.adapter = adapter
            // Shows any data given through setData before the popup was created.
            adapter.setNewInstance(refundInfoList)
            dataBinding.closeView.setOnClickListener {
                dismiss()
            }
        }
    }

    fun setData(data: ArrayList<RefundInfoResponse>) {
        this.refundInfoList = data
        adapter.setNewInstance(data)
    }
}
