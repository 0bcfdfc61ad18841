/*
 * Stand-in for the cloud service (not the real one): the shop's gateway (PropertiesUtil.serverShopUrl,
 * base path gateway/) as api/ShopApi declares it. The shop answers success with code 100. Orders
 * are the store's shopOrders of the signed-in user (OrderPageResponse fields plus user_id).
 */
package standin.cloud

import com.google.gson.JsonArray

class ShopRoutes(private val store: CloudStore) {

    private val base = "gateway/"

    fun register(routes: Routes) = with(routes) {
        get(base + "mall/app/order/page", signedIn { call, user ->
            val statuses = call.param("orderStatusList")?.split(',')?.mapNotNull { it.trim().toIntOrNull() }.orEmpty()
            val keyWord = call.param("keyWord").orEmpty()
            val orders = store.locked {
                store.shopOrders.filter { order ->
                    order.int("user_id") == user.int("id") &&
                        (statuses.isEmpty() || order.int("orderStatus") in statuses) &&
                        (keyWord.isEmpty() || order.toString().contains(keyWord, ignoreCase = true))
                }
            }
            val size = call.int("size").takeIf { it > 0 } ?: orders.size.coerceAtLeast(1)
            val page = orders.drop((call.int("current").coerceAtLeast(1) - 1) * size).take(size)
            Reply.ok(JsonArray().apply { page.forEach { add(it) } }, code = 100)
        })
    }
}
