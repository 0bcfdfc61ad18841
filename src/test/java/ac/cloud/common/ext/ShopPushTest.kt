package ac.cloud.common.ext

import ac.cloud.common.base.routeFromThisApp
import ac.cloud.common.constant.GlobalConstants
import ac.cloud.publicbean.shop.bean.MessagePushBean
import ac.cloud.publicbean.shop.bean.ShopPushBean
import ac.cloud.workbench.usercenter.i18n.activity.MessageCenterListActivityI18N
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A shop push that the app handles (a tapped notification while the main screen is up,
 * or the start screen's hand-on): the message-centre scene opens the shop messages; the
 * activity scene opens its page; an expired push and the scenes with no screen open nothing.
 */
@RunWith(RobolectricTestRunner::class)
class ShopPushTest {

    private val app = ApplicationProvider.getApplicationContext<Application>().also { routeFromThisApp(it) }

    private fun shopPush(scene: GlobalConstants.ShopPushType, param: ShopPushBean? = null) =
        MessagePushBean(type = GlobalConstants.JPushType.SHOP_PUSH.value, scene_type = scene.value, param = param)

    @Test
    fun theMessageCentreSceneOpensTheShopMessages() {
        shopPush(GlobalConstants.ShopPushType.MESSAGE_CENTER).handlePushMessage()

        val next = shadowOf(app).nextStartedActivity
        assertEquals(MessageCenterListActivityI18N::class.java.name, next.component?.className)
        assertEquals(5, next.getIntExtra("type", 0))
    }

    @Test
    fun theActivitySceneOpensItsPageUntilItExpires() {
        val url = "https://shop.example/sale"
        shopPush(GlobalConstants.ShopPushType.ACTIVITY_URL, ShopPushBean(url = url, notify_effective_time = System.currentTimeMillis() + 60_000)).handlePushMessage()
        assertEquals(url, shadowOf(app).nextStartedActivity.getStringExtra("url"))

        shopPush(GlobalConstants.ShopPushType.ACTIVITY_URL, ShopPushBean(url = url, notify_effective_time = System.currentTimeMillis() - 1)).handlePushMessage()
        shopPush(GlobalConstants.ShopPushType.STORED_VALUE_CARD).handlePushMessage()
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
