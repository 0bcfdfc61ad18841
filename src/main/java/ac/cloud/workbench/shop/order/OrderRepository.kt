/*
 * Requests one page of shop orders, passing nullable paging and filter arguments straight to the
 * store service.
 */
package ac.cloud.workbench.shop.order

import ac.cloud.common.jetpackmvvm.base.viewmodel.BaseRepository
import api.ShopApiClient

class OrderRepository : BaseRepository() {

    suspend fun orderPage(
        current: Int?,
        size: Int?,
        orderStatusList: String?,
        keyWord: String?
    ) = request(100) { ShopApiClient.storeLazy.getService().orderPage(current, size, orderStatusList, keyWord) }

}
