package ac.cloud.workbench.usercenter.i18n

import ac.cloud.common.activity.H5CommonDisplayActivity
import ac.cloud.common.activity.H5RouterActivity
import ac.cloud.common.data.bean.H5CommonParamsBean
import ac.cloud.common.data.model.ItemImageData
import ac.cloud.common.utils.PropertiesUtil
import android.view.View
import ac.cloud.workbench.usercenter.i18n.activity.SettingActivityI18N
import androidx.appcompat.app.AppCompatActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 72: the user tab of the main screen (AppTabsConfig's /mine/UserFragmentI18N): the signed-in
 * user's name, the unread badge on "Messages", and its rows open their screens.
 */
@RunWith(RobolectricTestRunner::class)
class UserTabTest {

    private val screens = UserScreens()

    @After
    fun stop() = screens.stop()

    @Test
    fun showsTheUserAndTheUnreadBadgeAndOpensSettings() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val tab = UserFragmentI18N()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()

        assertEquals("Maker", tab.headBinding.tvUserName.text.toString())
        @Suppress("UNCHECKED_CAST")
        val adapter = tab.mViewBind!!.mineRecycleview.adapter as BaseQuickAdapter<ItemImageData, *>
        val messages = adapter.data.indexOfFirst { it.value == host.getString(R.string.mine_message) }
        screens.waitFor("the unread badge shows") { adapter.data[messages].num == 1 }

        val settings = adapter.data.indexOfFirst { it.value == host.getString(R.string.mine_holder_setting) }
        adapter.getOnItemClickListener()!!.onItemClick(adapter, tab.requireView(), settings)
        assertEquals(SettingActivityI18N::class.java.name, shadowOf(host.application).nextStartedActivity.component?.className)
    }

    /** Jobs 85 and 81: the header's shop entry opens the shop page; the help row opens the help centre. */
    @Test
    fun opensTheShopAndTheHelpCentre() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val tab = UserFragmentI18N()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        val app = shadowOf(host.application)

        tab.headBinding.root.findViewById<View>(tab.headBinding.groupShopMall.referencedIds.first()).performClick()
        val shop = app.nextStartedActivity
        assertEquals(H5CommonDisplayActivity::class.java.name, shop.component?.className)
        assertEquals(PropertiesUtil.officeShopifyUrl, shop.getParcelableExtra<H5CommonParamsBean>("data")!!.loadUrl)

        @Suppress("UNCHECKED_CAST")
        val adapter = tab.mViewBind!!.mineRecycleview.adapter as BaseQuickAdapter<ItemImageData, *>
        val help = adapter.data.indexOfFirst { it.value == host.getString(R.string.mine_holder_help) }
        adapter.getOnItemClickListener()!!.onItemClick(adapter, tab.requireView(), help)
        val page = app.nextStartedActivity
        assertEquals(H5RouterActivity::class.java.name, page.component?.className)
        assertEquals(PropertiesUtil.getHelpCenterUrl(1), page.getStringExtra("url"))
    }
}
