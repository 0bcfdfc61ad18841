/*
 * Binds order summaries into list rows: creation time, product list, status label and color, order
 * number and amount. convert stores the current row's binding in boundBinding before calling
 * bindStatusFee, whose show/hide helpers act on boundBinding, so those helpers only touch the
 * right row when called from convert after that assignment. The send codes in sendStatusCodes
 * decide both the label text and its blue color, while bindStatusFee checks the same codes plus
 * the finished code.
 */
package ac.cloud.workbench.shop.order.adapter

import ac.cloud.common.ext.formatString
import ac.cloud.common.ext.resolveColor
import ac.cloud.workbench.shop.R
import ac.cloud.workbench.shop.databinding.ShopItemOrderListBinding
import ac.cloud.workbench.shop.order.OrderStatus
import ac.cloud.workbench.shop.order.response.OrderPageResponse
import ac.cloud.workbench.shop.order.whiteRoundedBackground

import androidx.core.view.isGone
import androidx.core.view.isVisible

import app.price.formatDateTime

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class ShopOrderListAdapter :
    BaseQuickAdapter<OrderPageResponse, BaseDataBindingHolder<ShopItemOrderListBinding>>(ac.cloud.workbench.shop.R.layout.shop_item_order_list) {
    /**
     * Holds the binding of the row most recently bound in convert.
     */
    private var boundBinding: ShopItemOrderListBinding? = null
    /**
     * Receives the adapter position of a row whose product container reported a click; the default
     * does nothing.
     */
    private var itemClickListener: Int.() -> Unit = {}
    private val sendStatusCodes = arrayListOf(OrderStatus.NOT_SEND.code, OrderStatus.ALL_SEND.code)

    override fun convert(
        holder: BaseDataBindingHolder<ShopItemOrderListBinding>,
        item: OrderPageResponse
    ) {
        holder.dataBinding?.apply {
            boundBinding = this
            if (item.orderCreateTime != null) {
                // The time is converted to Long and formatted as "yyyy-MM-dd HH:mm:ss"; when it is
                // null, the date text is left unchanged.
                item.orderCreateTime?.let {
                    orderDate.text =
                        it.toLong().formatDateTime("yyyy-MM-dd HH:mm:ss")
                }
            }
            productContainer.bind(item.productInfoList)
            // The position is read when the click happens, not when the row is bound, so it
            // follows later moves of the row.
            productContainer.itemListener = {
                itemClickListener.invoke(holder.adapterPosition)
            }
            status.text = item.orderStatus.statusText()
            // Send statuses are drawn in blue; any other status, including null, is drawn in
            // black.
            if (item.orderStatus in sendStatusCodes) {
                status.setTextColor(resolveColor(R.color.color_2187ff))
            } else {
                status.setTextColor(resolveColor(R.color.black))
            }
            root.background = whiteRoundedBackground()
            orderNumber.text = item.id
            // A null fee shows as "0" and a null price unit as an empty string.
            money.setAmount(item.priceUnit ?: "", item.actualFee ?: "0")
            // A null status is passed as 0 and takes whichever branch that code matches.
            bindStatusFee(item.orderStatus ?: 0)
        }
    }

    // Codes that match none of the send, finish or cancel codes give no label
    private fun Int?.statusText(): String? = when (this) {
        in sendStatusCodes -> formatString(R.string.shop_not_received)
        OrderStatus.HAS_FINISH.code -> R.string.common_finish.formatString()
        OrderStatus.HAS_CANCEL.code -> R.string.shop_order_transaction_closed_title.formatString()
        else -> null
    }

    private fun hideShippingViews() {
        boundBinding?.apply {
            orderTimeName.isGone = true
            orderDate.isGone = true

            orderNumberName.isGone = true
            orderNumber.isGone = true
        }
    }

    /**
     * Both helpers keep the creation time hidden; only the order number row changes between them.
     */
    private fun showShippingViews() {
        boundBinding?.apply {
            orderTimeName.isGone = true
            orderDate.isGone = true

            orderNumberName.isVisible = true
            orderNumber.isVisible = true
        }
    }

    /**
     * Shipped and finished orders show the order number with the actual-fee label. Cancelled
     * and all other orders hide it and use the order-money label.
     */
    private fun bindStatusFee(orderStatus: Int) {
        if (orderStatus in arrayOf(
                OrderStatus.NOT_SEND.code,
                OrderStatus.ALL_SEND.code
            ) || orderStatus == OrderStatus.HAS_FINISH.code
        ) {
            showShippingViews()
            boundBinding?.moneyName?.text = context.getString(R.string.shop_actual_fee)
        } else {
            hideShippingViews()
            boundBinding?.moneyName?.text = formatString(R.string.shop_order_money)
        }
    }

    companion object
}
