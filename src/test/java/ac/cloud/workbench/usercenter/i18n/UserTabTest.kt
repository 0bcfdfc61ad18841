/*
 * Covers the Me tab fragment, UserFragmentI18N, both alone in a bare AppCompatActivity and inside
 * MainActivity's bottom navigation. It checks the signed-in user's name "Maker", the Messages
 * unread badge, and the screens its entries start. A tap is checked by popping the application's
 * next started intent and comparing its component or extras. Each intent is consumed once read, so
 * the taps are checked one at a time. WorkbenchScreens supplies the server and routes, and it is
 * closed and stopped after each test.
 */
package ac.cloud.workbench.usercenter.i18n

import ac.cloud.common.activity.H5CommonDisplayActivity
import ac.cloud.common.activity.H5RouterActivity
import ac.cloud.common.base.tap
import ac.cloud.common.data.bean.H5CommonParamsBean
import ac.cloud.common.data.model.ItemImageData
import ac.cloud.common.utils.CacheUtil
import ac.cloud.common.utils.PropertiesUtil
import ac.cloud.workbench.main.WorkbenchScreens
import ac.cloud.workbench.main.activity.MainActivity
import ac.cloud.workbench.main.utils.AppTabsConfig
import ac.cloud.workbench.usercenter.i18n.activity.AboutUsActivityI18N
import ac.cloud.workbench.usercenter.i18n.activity.H5PersonalInfoActivity
import ac.cloud.workbench.usercenter.i18n.activity.H5ShopifyOrderListActivity
import ac.cloud.workbench.usercenter.i18n.activity.ScanLoginActivityI18N
import android.Manifest
import android.net.Uri
import android.view.View
import ac.cloud.workbench.usercenter.i18n.activity.SettingActivityI18N
import androidx.appcompat.app.AppCompatActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.navigation.NavigationBarView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * The user tab of the main screen (AppTabsConfig's /mine/UserFragmentI18N): the signed-in
 * user's name, the unread badge on "Messages", and its rows open their screens.
 */
@RunWith(RobolectricTestRunner::class)
class UserTabTest {

    private val screens = WorkbenchScreens()

    @After
    fun stop() {
        screens.close()
        screens.stop()
    }

    @Test
    fun showsTheUserAndTheUnreadBadgeAndOpensSettings() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val tab = UserFragmentI18N()
        // commitNow makes the tab's views exist right away, so the header's name can be read
        // without idling.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()

        assertEquals("Maker", tab.headBinding.tvUserName.text.toString())
        @Suppress("UNCHECKED_CAST")
        val adapter = tab.mViewBind!!.mineRecycleview.adapter as BaseQuickAdapter<ItemImageData, *>
        // Rows are found by label rather than by position, so the test does not depend on the row
        // order; the badge count comes later from the server, hence the wait.
        val messages = adapter.data.indexOfFirst { it.value == host.getString(R.string.mine_message) }
        screens.waitFor("the unread badge shows") { adapter.data[messages].num == 1 }

        val settings = adapter.data.indexOfFirst { it.value == host.getString(R.string.mine_holder_setting) }
        // The listener is called directly; the settings screen's intent is then the next one the
        // application started.
        adapter.getOnItemClickListener()!!.onItemClick(adapter, tab.requireView(), settings)
        assertEquals(SettingActivityI18N::class.java.name, shadowOf(host.application).nextStartedActivity.component?.className)
    }

    /** Signed in but with no user cached yet, the tab builds its header and rows once the user info arrives. */
    @Test
    fun theHeaderIsBuiltWhenTheUserArrivesAfterTheTabOpened() {
        // With the cached user info removed, the tab has no user when it opens; its rows adapter
        // stays unset until the user info is fetched, so the test waits for it.
        CacheUtil.removeKey("KEY_PUBLIC_INFO", isStoragePublic = true)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val tab = UserFragmentI18N()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()

        screens.waitFor("the rows show") { tab.mViewBind!!.mineRecycleview.adapter != null }
        assertEquals("Maker", tab.headBinding.tvUserName.text.toString())
    }

    /** The shop page answers a file request of its page, so the page can ask again. */
    @Test
    fun theShopPageAnswersAFileRequest() {
        val shop = screens.open(H5CommonDisplayActivity::class.java, "/common/H5CommonDisplayActivity") {
            // The page opens with the shop URL and the shop's title style, as the shop entry opens
            // it.
            withParcelable("data", H5CommonParamsBean(PropertiesUtil.officeShopifyUrl).apply { initShopMallTitleStyle() })
        }
        val answers = mutableListOf<Array<Uri>?>()
        // Every call of the chooser callback is recorded; the check requires exactly one call,
        // with null.
        shadowOf(shop.webView).webChromeClient!!.onShowFileChooser(shop.webView, { answers += it }, null)
        assertEquals(listOf<Array<Uri>?>(null), answers)
    }

    /**
     * At a phone's size: the Me tab as MainActivity shows it; its scan,
     * shop, orders, avatar, About and help entries, each tapped at its centre through the window, open
     * their screens.
     */
    @Test
    @Config(qualifiers = "w393dp-h851dp-xxhdpi")
    fun opensTheScanTheShopTheOrdersAboutAndTheHelpCentre() {
        val main = screens.open(MainActivity::class.java, "/main/MainActivity")
        // The Me tab is chosen by its destination id, and idling lets navigation attach the
        // fragment before it is looked up in the nav host's child fragments.
        main.findViewById<NavigationBarView>(R.id.nav_view).selectedItemId = AppTabsConfig.getDestinationId("/mine/UserFragmentI18N")
        ShadowLooper.idleMainLooper()
        val tab = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.fragments.filterIsInstance<UserFragmentI18N>().first()
        val app = shadowOf(screens.app)
        // Camera permission is granted up front; with it, the scan entry's tap is expected to
        // start ScanLoginActivityI18N.
        app.grantPermissions(Manifest.permission.CAMERA)
        // Each call taps the view and then takes the next started intent, so each assertion checks
        // the screen started by that one tap.
        fun opens(view: View) = tap(view).let { app.nextStartedActivity }

        assertEquals(ScanLoginActivityI18N::class.java.name, opens(tab.mViewBind!!.scanLogin).component?.className)
        val shop = opens(tab.headBinding.tvShopMall)
        assertEquals(H5CommonDisplayActivity::class.java.name, shop.component?.className)
        // The shop entry passes its URL inside the H5CommonParamsBean extra named "data".
        assertEquals(PropertiesUtil.officeShopifyUrl, shop.getParcelableExtra<H5CommonParamsBean>("data")!!.loadUrl)
        assertEquals(H5ShopifyOrderListActivity::class.java.name, opens(tab.headBinding.ivShopOrder).component?.className)
        assertEquals(H5PersonalInfoActivity::class.java.name, opens(tab.headBinding.ivUserHead).component?.className)

        val list = tab.mViewBind!!.mineRecycleview
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as BaseQuickAdapter<ItemImageData, *>
        fun row(label: Int): View {
            // Adapter positions count the header first, so headerLayoutCount is added to the row's
            // data index. The scroll and idle make sure the row has a view holder.
            val position = adapter.headerLayoutCount + adapter.data.indexOfFirst { it.value == main.getString(label) }
            list.scrollToPosition(position)
            ShadowLooper.idleMainLooper()
            return list.findViewHolderForAdapterPosition(position)!!.itemView
        }
        assertEquals(AboutUsActivityI18N::class.java.name, opens(row(R.string.mine_holder_about_us)).component?.className)
        val page = opens(row(R.string.mine_holder_help))
        assertEquals(H5RouterActivity::class.java.name, page.component?.className)
        // The help entry opens H5RouterActivity with getHelpCenterUrl(1) in its "url" extra.
        assertEquals(PropertiesUtil.getHelpCenterUrl(1), page.getStringExtra("url"))
    }
}
