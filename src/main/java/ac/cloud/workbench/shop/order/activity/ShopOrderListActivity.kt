/*
 * Shows the shop's order list screen: a visible title bar, a refreshable list drawn by
 * ShopOrderListAdapter, and an empty-state message with an image. The refresh proxy is bound to
 * mViewModel.orderPages, so requestOrders only has to write a result or an error into that holder.
 * Refresh, retry after error and load-more each set mViewModel.page first and then call
 * requestOrders, so the page must be set before each request.
 */
package ac.cloud.workbench.shop.order.activity

import ac.cloud.common.base.BaseActivity
import ac.cloud.common.ext.CommonExtUtils
import ac.cloud.common.ext.formatString
import ac.cloud.common.jetpackmvvm.base.bean.RequestBean
import ac.cloud.common.widget.refresh.RefreshListProxy
import ac.cloud.workbench.shop.R
import ac.cloud.workbench.shop.databinding.ShopFragmentOrderListBinding
import ac.cloud.workbench.shop.order.adapter.ShopOrderListAdapter
import ac.cloud.workbench.shop.order.response.OrderPageResponse
import ac.cloud.workbench.shop.order.viewmodel.OrderListViewModel

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route

//商城订单
@Route(path = "/shop/OrderListActivity")
class ShopOrderListActivity :
    BaseActivity<OrderListViewModel, ShopFragmentOrderListBinding>() {
    val refreshProxy = RefreshListProxy()
    private var orderAdapter = ShopOrderListAdapter()

    /**
     * The page comes from mViewModel.page, which every caller sets beforehand; both outcomes are
     * written to orderPages, which the proxy observes through bindRequest.
     */
    private fun requestOrders() = mViewModel.loadOrderPages(
        RequestBean<ArrayList<OrderPageResponse>>().apply {
            onSuccess = {
                mViewModel.orderPages.setValue(it)
            }
            // On failure the message is shown as a toast and also posted with its error code, so
            // the list can show its error state.
            onError = {
                CommonExtUtils.showToast(it.message)
                mViewModel.orderPages.postError(it.errCode, it.message)
            }
        }
    )

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mTitleBar.setVisibility(View.VISIBLE)
        mTitleBar.setTitle(formatString(R.string.shop_all_order))
        showLoading()
        // The footer is enabled for load-more, and the identity mapper `{ it }` hands the loaded
        // list to orderAdapter unchanged.
        refreshProxy.buildConfig { isShowFooter = true }.bindRefreshView(mViewBind.orderList)
            .initRefreshContent {
                layoutManager = LinearLayoutManager(this@ShopOrderListActivity)
            }
            .bindRequest(
                this,
                mViewModel.orderPages,
                orderAdapter,
                { it }
            ).setRefreshEvent {
                // Pull-to-refresh restarts from page 1.
                mViewModel.page = 1
                requestOrders()
            }.setLoadMoreEvent {
                // Load-more uses the page number supplied by the proxy.
                mViewModel.page = it
                requestOrders()
            }.showError {
                // Retrying from the error state also restarts at page 1.
                mViewModel.page = 1
                requestOrders()
            }
            .showEmpty(
                getString(R.string.shop_you_have_not_order),
                ac.cloud.workbench.shop.R.mipmap.shop_no_data_order
            )
    }

    companion object
}
