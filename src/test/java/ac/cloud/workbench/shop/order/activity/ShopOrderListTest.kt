/*
 * Seeds the cloud store with three shop orders for the signed-in user, opens the shop's order page
 * by its route, and calls reloadWebView, which starts the native ShopOrderListActivity. The test
 * then builds that activity from the application's next started intent. It waits on the list's
 * adapter until the orders arrive from the shop gateway, and checks their ids, each row's status
 * word and the screen title. UserScreens supplies the signed-in user (id 1001) and the server, and
 * stop() shuts the server down after each test.
 */
package ac.cloud.workbench.shop.order.activity

import ac.cloud.workbench.shop.R
import ac.cloud.workbench.shop.order.response.OrderPageResponse
import ac.cloud.workbench.usercenter.i18n.UserScreens
import ac.cloud.workbench.usercenter.i18n.activity.H5ShopifyOrderListActivity
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.cloud.with

/**
 * The shop's order page (H5) reloads into the native order list, which reads the shop's
 * gateway.
 */
@RunWith(RobolectricTestRunner::class)
class ShopOrderListTest {

    private val screens = UserScreens()

    @After
    fun stop() = screens.stop()

    @Test
    @Config(qualifiers = "w393dp-h851dp-xxhdpi")
    fun theOrderPageOpensTheNativeListOfTheUsersOrders() {
        val store = screens.server.store
        // The orders carry screens.userId and statuses 200, 999 and 400; the status check below
        // expects these to read as not received, transaction closed and finished.
        store.locked {
            store.shopOrders.add(JsonObject().with("user_id" to screens.userId, "id" to "A-1", "orderStatus" to 200, "priceUnit" to "$", "actualFee" to "29.00", "orderCreateTime" to "1702525355669"))
            store.shopOrders.add(JsonObject().with("user_id" to screens.userId, "id" to "A-2", "orderStatus" to 999, "priceUnit" to "$", "actualFee" to "12.50", "orderCreateTime" to "1702370974230"))
            store.shopOrders.add(JsonObject().with("user_id" to screens.userId, "id" to "A-3", "orderStatus" to 400, "priceUnit" to "$", "actualFee" to "8.00", "orderCreateTime" to "1702300000000"))
        }
        val h5 = screens.open(H5ShopifyOrderListActivity::class.java, screens.route("/user/H5ShopifyOrderListActivity"))
        // The reload is what starts the native list; without it nextStartedActivity below would
        // have no intent to build.
        h5.reloadWebView()
        val list = Robolectric.buildActivity(ShopOrderListActivity::class.java, shadowOf(h5.application).nextStartedActivity).setup().get()

        @Suppress("UNCHECKED_CAST")
        val adapter = list.mViewBind.orderList.adapter as BaseQuickAdapter<OrderPageResponse, *>
        // The list is filled once the gateway's answer is handled on the main looper, so the
        // adapter is polled rather than read at once.
        screens.waitFor("the orders are listed") { adapter.data.size == 3 }
        // Rows keep the seeded order, which is also newest creation time first.
        assertEquals(listOf("A-1", "A-2", "A-3"), adapter.data.map { it.id })
        // Each row, a finished one too, shows its status word.
        val words = (0 until 3).map { list.mViewBind.orderList.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tv_status).text.toString() }
        // The expected words are resolved with getString on the list screen, so the check holds in
        // whatever locale the test runs.
        assertEquals(listOf(R.string.shop_not_received, R.string.shop_order_transaction_closed_title, R.string.common_finish).map { list.getString(it) }, words)
        assertEquals(list.getString(R.string.shop_all_order), list.mTitleBar.getTitle())
    }
}
