/*
 * Shows an order's products as a list that starts with the first two rows and expands to all of
 * them when the "more" text is tapped. It also reports which products have come into view. bind
 * stores the list, the exposure callback and the order id, then renderItems builds
 * ShopItemOrderView children in list order and copies detailActivity and orderId into each. Each
 * expand or collapse schedules reportExposure, which maps visible children back to list entries by
 * index and passes the newly visible ones to the callback.
 */
package ac.cloud.workbench.shop.order.view

import ac.cloud.common.ext.formatString
import ac.cloud.common.utils.ACLogUtil
import ac.cloud.workbench.shop.R
import ac.cloud.workbench.shop.databinding.ShopOrderExpandableViewBinding
import ac.cloud.workbench.shop.order.response.ProductInfoResponse
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.price.isViewMostlyVisible

/**
 * 可折叠的订单项 视图
 */
class ShopOrderExpandableView : ConstraintLayout {

    private var items: ArrayList<ProductInfoResponse>? = null

    /**
     * Cleared at every reportExposure and handed to the callback as the same instance, so a
     * callback that keeps it will see it emptied by the next report.
     */
    private val exposedItems: ArrayList<ProductInfoResponse> = arrayListOf()
    private val visibleItems: MutableList<ProductInfoResponse> = mutableListOf()

    /**
     * Holds the products that were visible at the previous report. A product is reported again
     * only after a report in which it was not visible. Membership follows ProductInfoResponse's
     * equals and hashCode.
     */
    private val exposedSet: HashSet<ProductInfoResponse> = hashSetOf()

    /**
     * 该view是否展示在订单详情页
     */
    var detailActivity = false

    /**
     * 订单id
     */
    private var orderId: String? = null

    private val mBinding: ShopOrderExpandableViewBinding

    private var exposureCallback: ((ArrayList<ProductInfoResponse>) -> Unit)? = null

    /**
     * Defaults to an empty lambda, so taps on a row do nothing until a listener is set.
     */
    var itemListener: ((ProductInfoResponse) -> Unit)? = {}

    /**
     * detailActivity and orderId must be set before renderItems, because child rows copy them when
     * they are created. When parentList is given, this view is added to it after rendering.
     */
    fun bind(list: ArrayList<ProductInfoResponse>?,
              parentList: ArrayList<Any>? = null,
              exposureCallback: ((ArrayList<ProductInfoResponse>) -> Unit)? = null,
              showGold: Boolean = false,
              orderId: String? = null) {

        if (list.isNullOrEmpty()) {
            visibility = GONE
            return
        }

        visibility = VISIBLE
        this.items = list
        this.exposureCallback = exposureCallback
        this.orderId = orderId

        renderItems(list, showGold)

        parentList?.add(this)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        val view = LayoutInflater.from(context).inflate(R.layout.shop_order_expandable_view, this)
        mBinding = ShopOrderExpandableViewBinding.bind(view)
    }

    fun renderItems(list: ArrayList<ProductInfoResponse>, showGold: Boolean) {

        mBinding.run {
            productContainer.removeAllViews()

            // A list of 5 shows rows 0 and 1, with "more" visible and formatted with 5. A list of
            // 2 shows both rows and hides "more".
            val maxSize = if (list.size > 2) 2 else list.size
            val top2 = list.take(maxSize)

            top2.forEach {
                ShopItemOrderView(context).apply {
                    detailActivity = this@ShopOrderExpandableView.detailActivity
                    orderId = this@ShopOrderExpandableView.orderId

                    updateProduct(it, showGold)

                    setOnClickListener { view ->
                        itemListener?.invoke(it)
                    }

                    productContainer.addView(this)
                }
            }

            productMore.text = formatString(R.string.shop_order_product_more, list.size)
            productMore.visibility = if (list.size > 2) {
                VISIBLE
            } else {
                GONE
            }

            productMore.setOnClickListener {
                // More than two children means the list is expanded. Collapsing removes list.size
                // - 2 views starting at index 2, so for 5 items it removes 3 views and leaves the
                // first two.
                if (productContainer.childCount > 2) {
                    //已展开
                    productMore.text = formatString(R.string.shop_order_product_more, list.size)
                    productMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.common_arrow_down, 0)
                    //收起
                    productContainer.removeViews(2, list.size - 2)
                } else {
                    //展开
                    productMore.text = formatString(R.string.shop_order_product_expand)
                    // takeLast(size - 2) yields the entries from index 2 onward. They are appended
                    // after the first two rows, so each child index still equals its list index.
                    list.takeLast(list.size - 2).forEach { item ->
                        ShopItemOrderView(productMore.context).apply {
                            detailActivity = this@ShopOrderExpandableView.detailActivity
                            orderId = this@ShopOrderExpandableView.orderId

                            updateProduct(item, showGold)
                            setOnClickListener {
                                itemListener?.invoke(item)
                            }

                            productContainer.addView(this)
                        }
                    }
                    productMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.common_arrow_up, 0)
                }
                // The 200 ms delay lets the added or removed rows lay out before their visibility
                // is measured.
                productContainer.postDelayed({
                    reportExposure()
                }, 200)
            }
        }
    }

    fun reportExposure() {
        //避免重复统计
        exposedSet.clear()
        visibleItems.forEach {
            exposedSet.add(it)
        }

        visibleItems.clear()
        exposedItems.clear()

        items?.run {
            mBinding.run {
                val count = productContainer.childCount
                if (count > 0) {
                    var index = 0;
                    // The post-increment runs index from 1 to count, so getChildAt(index - 1)
                    // visits children 0 to count - 1. For a count of 3 it checks children 0, 1 and
                    // 2.
                    while (index++ < count) {
                        productContainer.getChildAt(index - 1)?.run {
                            // A mostly visible child is mapped to the list entry at the same
                            // index, which depends on the children having been added in list
                            // order.
                            if (this.isViewMostlyVisible()) {
                                //资源组件的view可见了
                                val item = get(index - 1)
                                //只添加一次，避免重复
                                if (exposedSet.add(item)) {
                                    exposedItems.add(item)
                                    ACLogUtil.getLogd("ShopOrderExpandableView add exposure item : $item")
                                }
                                visibleItems.add(item)
                            }
                        }
                    }
                }
            }
        }

        if (exposedItems.size > 0) {
            exposureCallback?.invoke(exposedItems)
        }

    }

    companion object

}
