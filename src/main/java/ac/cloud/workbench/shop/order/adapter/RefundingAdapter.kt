/*
 * Binds refund records into list rows, choosing which rows, labels and colors appear from the
 * numeric refund status. Each call to convert first fills every text and amount view, then makes
 * the status branch set the visibility and text color of the detail views. Because rows are
 * recycled, each branch sets the visibility of all four detail views explicitly rather than
 * relying on earlier state.
 */
package ac.cloud.workbench.shop.order.adapter

import ac.cloud.common.ext.formatString
import ac.cloud.common.ext.resolveColor
import ac.cloud.workbench.shop.R
import ac.cloud.workbench.shop.databinding.ShopItemRefundingBinding
import ac.cloud.workbench.shop.order.response.RefundInfoResponse

import androidx.core.view.isVisible

import app.price.formatDefaultDateTime

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class RefundingAdapter :
    BaseQuickAdapter<RefundInfoResponse, BaseDataBindingHolder<ShopItemRefundingBinding>>(R.layout.shop_item_refunding) {
    override fun convert(
        holder: BaseDataBindingHolder<ShopItemRefundingBinding>,
        item: RefundInfoResponse
    ) {
        holder.dataBinding?.apply {
            // The product name goes in refundDate, the quantity in refundStatus as "x" plus num
            // (num 3 gives "x3"), and the formatted time in refundNumber.
            refundDate.text = item.productName
            refundStatus.text = "x" + item.num.toString()
            // The title joins the two strings with a line break, so it always takes two lines.
            refundTitle.text = formatString(R.string.shop_back_money) + "\n" + formatString(
                R.string.shop_back_work_days
            )
            // Null price units or amounts fall back to empty strings rather than failing.
            refundMoney.setAmount(item.priceUnit ?: "", item.money ?: "")
            refundTotal.setAmount(
                item.virtualCurrencyPriceUnit ?: "",
                item.refundVirtualCurrency ?: ""
            )
            refundNumber.text = item.time.formatDefaultDateTime()
            // The row is made visible again on every bind, since a recycled row may have been
            // hidden by an earlier item with an unknown status.
            rootLayout.isVisible = true
            // Status 100 shows only the in-progress label and hides the money rows; 500 shows
            // every row in the lighter color; any other status hides the whole row.
            when (item.status) {
                //退款中
                100 -> {
                    refundTime.text = context.getString(R.string.shop_refunding)
                    refundTitle.isVisible = false
                    refundMoney.isVisible = false
                    refundReason.isVisible = false
                    refundTotal.isVisible = false

                    // Only the four views still shown get the darker color; the hidden views keep
                    // whatever color they had.
                    refundDate.setTextColor(resolveColor(R.color.color_303133))
                    refundTime.setTextColor(resolveColor(R.color.color_303133))
                    refundStatus.setTextColor(resolveColor(R.color.color_303133))
                    refundNumber.setTextColor(resolveColor(R.color.color_303133))
                }
                //退款完成
                500 -> {
                    refundTime.text = context.getString(R.string.shop_refunded)
                    refundTitle.isVisible = true
                    refundMoney.isVisible = true
                    refundReason.isVisible = true
                    refundTotal.isVisible = true

                    refundDate.setTextColor(resolveColor(R.color.color_606266))
                    refundTime.setTextColor(resolveColor(R.color.color_606266))
                    refundStatus.setTextColor(resolveColor(R.color.color_606266))
                    refundNumber.setTextColor(resolveColor(R.color.color_606266))
                    refundTitle.setTextColor(resolveColor(R.color.color_606266))
                    refundMoney.setTextColor(resolveColor(R.color.color_606266))
                    refundReason.setTextColor(resolveColor(R.color.color_606266))
                    refundTotal.setTextColor(resolveColor(R.color.color_606266))
                }
                else -> {
                    rootLayout.isVisible = false
                }
            }
        }
    }
}
