/*
 * Loads one page of orders: loadOrderPages gives the caller's request bean a block that asks the
 * repository for that page, then passes the bean to request to run.
 */
package ac.cloud.workbench.shop.order.viewmodel

import ac.cloud.common.jetpackmvvm.base.bean.RequestBean
import com.cloud.internet.viewmodel.BaseViewModel
import ac.cloud.common.jetpackmvvm.ext.request
import ac.cloud.common.widget.refresh.Live
import ac.cloud.workbench.shop.order.OrderRepository
import ac.cloud.workbench.shop.order.response.OrderPageResponse

class OrderListViewModel : BaseViewModel() {
    val status: String? = null
    private val keyword: String? = null
    val orderPages = Live<ArrayList<OrderPageResponse>>()
    /**
     * The block reads page when it runs, so a change made before then is the one used.
     */
    var page = 1
    val pageSize = 20

    private val repository: OrderRepository = OrderRepository()

    fun loadOrderPages(repositoryBean: RequestBean<ArrayList<OrderPageResponse>>) {
        repositoryBean.block = {
            repository.orderPage(page, pageSize, status, keyword)
        }
        request(repositoryBean)
    }
}
