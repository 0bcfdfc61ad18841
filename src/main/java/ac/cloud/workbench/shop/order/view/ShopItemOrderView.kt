/*
 * Renders one product row of an order: name, price, quantity, specification, image, an optional
 * virtual currency amount and an optional after-sale entry that opens a refund popup. Each
 * constructor calls initView, which inflates the layout and creates the popup once. Callers then
 * set detailActivity and call updateProduct. updateProduct decides whether the after-sale entry is
 * enabled and hands refund data to the popup before bindProduct fills the views.
 */
package ac.cloud.workbench.shop.order.view

import ac.cloud.common.ext.resolveColor
import ac.cloud.common.glide.ImageLoadUtil
import ac.cloud.workbench.shop.R
import ac.cloud.workbench.shop.databinding.ShopItemOrderViewBinding
import ac.cloud.workbench.shop.order.grayBorderBackground
import ac.cloud.workbench.shop.order.popup.RefundingPopup
import ac.cloud.workbench.shop.order.response.ProductInfoResponse
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.price.isEmptyOrZero
import com.lxj.xpopup.XPopup
import dimen.DimenUtils

/**
 * 订单项
 */
class ShopItemOrderView : ConstraintLayout {

    /**
     * Null only until initView runs, and both constructors call initView, so the binding?.run
     * block in bindProduct runs after construction.
     */
    private var binding: ShopItemOrderViewBinding? = null

    /**
     * Created once in initView and kept across dismissals through isDestroyOnDismiss(false), so
     * data given by updateProduct is still there each time the entry is tapped.
     */
    private var refundingPopup: RefundingPopup? = null

    /**
     * 该view是否展示在订单详情页
     */
    var detailActivity = false

    /**
     * 订单id
     */
    var orderId: String? = null

    /**
     * 是否能入口 显示全部售后订单
     */
    private var refundEntryEnabled = false

    constructor(context: Context) : super(context) {
        initView()
    }


    /**
     * Reads refundEntryEnabled, so it must run after updateProduct has decided that flag. A
     * missing priceUnit becomes "" and a missing originalPrice becomes "0". A num of 3 shows as
     * "x3".
     */
    @SuppressLint("SetTextI18n")
    fun bindProduct(productData: ProductInfoResponse, showGold: Boolean) {

        binding?.run {
            productName.text = productData.productName

            //金额
            productPrice.setAmount(productData.priceUnit ?: "", productData.originalPrice ?: "0").applyMoneyStyle(
                    resolveColor(R.color.color_303133),
                    textSize = DimenUtils.dp(9f)
            )

            //数量
            productNum.text = "x${productData.num}"
            //规格
            attributeText.text = productData.specification

            //图标
            ImageLoadUtil.loadWithResources(this@ShopItemOrderView.context, productData.skuImage, productPreview,
                    R.drawable.shop_product_normal_icon, R.drawable.shop_product_normal_icon)

            //人民币购买的产品并且有获取虚拟币，则展示
            if (showGold && !productData.originalPrice.isEmptyOrZero()) {
                // Shown only when showGold is true and originalPrice is not empty or zero;
                // otherwise GONE so the row reserves no space for it.
                virtualGold.visibility = View.VISIBLE
                virtualGold.setPriceData(
                        productData.virtualCurrencyReceive,
                        productData.virtualCurrencyPriceUnit,
                        12f,
                        resolveColor(R.color.color_606266),
                        false
                )
            } else {
                virtualGold.visibility = View.GONE
            }

            //根据是否要显示 售后入口 调整界面显示
            if (!refundEntryEnabled) {
                refundingText.visibility = View.GONE
            } else {
                refundingText.run {
                    visibility = View.VISIBLE
                    background = grayBorderBackground()
                    // Each tap builds a new XPopup around the same refundingPopup instance, with
                    // drag enabled and dismissal on an outside tap.
                    setOnClickListener {
                        XPopup.Builder(this@ShopItemOrderView.context)
                                .enableDrag(true)
                                .dismissOnTouchOutside(true)
                                .isDestroyOnDismiss(false)
                                .asCustom(refundingPopup)
                                .show()
                    }
                }
            }

        }
    }

    /**
     * A null product hides the row and binds nothing. The after-sale entry is enabled only when
     * detailActivity is already true and refundInfoVoList has at least one entry, so
     * detailActivity must be set before this call.
     */
    fun updateProduct(productData: ProductInfoResponse?, showGold: Boolean) {
        if (productData == null) {
            visibility = View.GONE
        }
        productData ?: return
        if (detailActivity) {
            productData.refundInfoVoList?.apply {
                if (size > 0) {
                    //显示售后入口
                    refundEntryEnabled = true
                    //退款弹窗数据
                    refundingPopup?.setData(this)
                }
            }
        }

        //绑定视图
        bindProduct(productData, showGold)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initView()
    }

    fun initView() {
        // Inflating with this view as root attaches the layout to it, and bind then reads the
        // child views from it.
        binding = ShopItemOrderViewBinding.bind(LayoutInflater.from(context).inflate(R.layout.shop_item_order_view, this))
        refundingPopup = RefundingPopup(context)
    }

    companion object

}
