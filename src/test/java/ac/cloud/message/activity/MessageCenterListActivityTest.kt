/*
 * Adds 24 unread print messages (type 1) and one type-3 message for the signed-in user under the
 * store lock, then opens the list by its explicit intent. It follows the list's BaseQuickAdapter
 * through a first page of 20 and a load-more that appends the rest, up to 25, and ends paging.
 * Finally it taps row 0, which must flip that row's read flag locally at once and the server's
 * copy of the message afterwards.
 */
package ac.cloud.message.activity

import ac.cloud.publicbean.main.data.MessageData
import ac.cloud.workbench.usercenter.i18n.UserScreens
import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.cloud.int
import standin.cloud.with

/**
 * The message module's print list (nothing in the app opens it: started by its intent). It pages
 * by the total that the repository pairs with each page, and a tap marks an unread row read.
 */
@RunWith(RobolectricTestRunner::class)
class MessageCenterListActivityTest {

    private val screens = UserScreens()

    @After
    fun stop() = screens.stop()

    @Test
    fun pagesByTheServerTotalAndMarksATappedRowRead() {
        val store = screens.server.store
        // Messages are added under store.locked, because the server reads the same list.
        store.locked {
            (1..24).forEach { n ->
                store.messages.add(JsonObject().with("id" to 100 + n, "user_id" to screens.userId, "type" to 1, "title" to "Print $n",
                    "create_time" to 1700000000 + n, "read" to 0, "from" to "system", "from_id" to 0))
            }
            store.messages.add(JsonObject().with("id" to 300, "user_id" to screens.userId, "type" to 3, "title" to "App", "create_time" to 1700000000, "read" to 0))
        }
        val app = ApplicationProvider.getApplicationContext<Application>()
        val activity = Robolectric.buildActivity(MessageCenterListActivity::class.java, Intent(app, MessageCenterListActivity::class.java)).setup().get()
        @Suppress("UNCHECKED_CAST")
        val adapter = activity.mViewBind.recyclerView.adapter as BaseQuickAdapter<MessageData, *>

        screens.waitFor("the first page of print messages") { adapter.data.size == 20 }
        // Complete after the first page means more pages are expected; End after the second means
        // the server's total was reached.
        assertEquals(LoadMoreStatus.Complete, adapter.loadMoreModule.loadMoreStatus)
        // loadMoreToLoading requests the next page the way reaching the end of the list would.
        adapter.loadMoreModule.loadMoreToLoading()
        // 24 given + the welcome message of the stand-in's data; the app message is not listed.
        screens.waitFor("the rest is appended") { adapter.data.size == 25 }
        assertEquals(LoadMoreStatus.End, adapter.loadMoreModule.loadMoreStatus)

        val first = adapter.data[0]
        adapter.getOnItemClickListener()!!.onItemClick(adapter, activity.mViewBind.recyclerView, 0)
        // The local flag changes synchronously with the click, before the server has answered.
        assertEquals(1, adapter.data[0].read)
        // This is polled, because the server's copy changes only when the mark-read request
        // arrives.
        screens.waitFor("the server marks it read") {
            store.locked { store.messagesOf(screens.userId).first { it.int("id") == first.id }.int("read") == 1 }
        }
    }
}
