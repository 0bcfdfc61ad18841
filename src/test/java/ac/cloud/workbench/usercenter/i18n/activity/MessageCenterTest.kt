package ac.cloud.workbench.usercenter.i18n.activity

import ac.cloud.workbench.usercenter.i18n.UserScreens
import ac.cloud.workbench.usercenter.i18n.data.response.MessageCountResponse
import androidx.appcompat.app.AlertDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import standin.cloud.int
import standin.cloud.with

/**
 * Job 88: the message centre that the user tab's "Messages" row opens: counts per kind, mark all read.
 */
@RunWith(RobolectricTestRunner::class)
class MessageCenterTest {

    private val screens = UserScreens()

    @After
    fun stop() = screens.stop()

    @Suppress("UNCHECKED_CAST")
    private fun counts(activity: MessageCenterActivityI18N) =
        (activity.mViewBind.recyclerView.adapter as? BaseQuickAdapter<MessageCountResponse, *>)?.data.orEmpty()

    @Test
    fun showsTheCountsPerKindAndMarksAllRead() {
        val store = screens.server.store
        // A shop message (kind 5) has its own list and is not counted here.
        store.locked {
            store.messages.add(JsonObject().with("id" to 2, "user_id" to screens.userId, "type" to 5, "title" to "Sale", "create_time" to 1700000100, "read" to 0))
        }
        val activity = screens.open(MessageCenterActivityI18N::class.java, screens.route("/user/MessageCenterActivity"))

        screens.waitFor("the kinds are listed") { counts(activity).isNotEmpty() }
        assertEquals(listOf(1), counts(activity).map { it.type })
        assertEquals(1, counts(activity)[0].newcount)
        assertEquals(1f, activity.mViewBind.toolbar.modelMoreImage.alpha)

        activity.mViewBind.toolbar.modelMoreImage.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        screens.waitFor("all messages are read on the server") { store.locked { store.messagesOf(screens.userId).all { it.int("read") == 1 } } }
        screens.waitFor("the counts reload") { counts(activity).firstOrNull()?.newcount == 0 }
        assertEquals(0.4f, activity.mViewBind.toolbar.modelMoreImage.alpha)
    }
}
