/*
 * Tests the message centre and its lists for each kind against messages written straight into the
 * server store held by UserScreens. The centre shows one count row per kind and marks all messages
 * read through a confirmation dialog, then dims its toolbar action. At phone size, the title bar
 * and the rows are measured in window coordinates. A list screen pages by twenty using the
 * adapter's load-more module. It routes a clicked message by its "from" field to a feedback reply,
 * a URL page or nothing, and marks it read on the server.
 */
package ac.cloud.workbench.usercenter.i18n.activity

import ac.cloud.common.base.tap
import ac.cloud.workbench.usercenter.i18n.R
import ac.cloud.workbench.usercenter.i18n.UserScreens
import ac.cloud.workbench.usercenter.i18n.data.response.MessageCountResponse
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import ac.cloud.publicbean.main.data.MessageData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import standin.cloud.int
import standin.cloud.with

/**
 * The message centre that the user tab's "Messages" row opens, and its lists.
 */
@RunWith(RobolectricTestRunner::class)
class MessageCenterTest {

    private val screens = UserScreens()

    @After
    fun stop() = screens.stop()

    /**
     * Returns the centre's count rows, or an empty list while the adapter is absent or of another
     * type, so waits can poll it before data arrives.
     */
    @Suppress("UNCHECKED_CAST")
    private fun counts(activity: MessageCenterActivityI18N) =
        (activity.mViewBind.recyclerView.adapter as? BaseQuickAdapter<MessageCountResponse, *>)?.data.orEmpty()

    @Test
    fun showsTheCountsPerKindAndMarksAllRead() {
        val store = screens.server.store
        // A shop message (kind 5) has its own list and is not counted here.
        store.locked {
            // Only kind 1 is listed, with one unread message, so the store already holds an unread
            // kind-1 message before this one is added.
            store.messages.add(JsonObject().with("id" to 2, "user_id" to screens.userId, "type" to 5, "title" to "Sale", "create_time" to 1700000100, "read" to 0))
        }
        val activity = screens.open(MessageCenterActivityI18N::class.java, screens.route("/user/MessageCenterActivity"))

        screens.waitFor("the kinds are listed") { counts(activity).isNotEmpty() }
        assertEquals(listOf(1), counts(activity).map { it.type })
        assertEquals(1, counts(activity)[0].newcount)
        // Full alpha goes with unread messages being present; after everything is read, the alpha
        // drops to 0.4.
        assertEquals(1f, activity.mViewBind.toolbar.modelMoreImage.alpha)

        // The action opens a confirmation AlertDialog, and its positive button sends the
        // mark-all-read request.
        activity.mViewBind.toolbar.modelMoreImage.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        screens.waitFor("all messages are read on the server") { store.locked { store.messagesOf(screens.userId).all { it.int("read") == 1 } } }
        // The counts are fetched again after the server call, and the first row's newcount
        // reaching 0 shows the reload took place.
        screens.waitFor("the counts reload") { counts(activity).firstOrNull()?.newcount == 0 }
        assertEquals(0.4f, activity.mViewBind.toolbar.modelMoreImage.alpha)
    }

    /**
     * At a phone's size the title bar is one row: the back arrow (shown) at the start, the title,
     * mark-all-read at the end, and the kinds below it; the back arrow closes the screen.
     */
    @Test
    @Config(qualifiers = "w393dp-h851dp-xxhdpi")
    fun theTitleBarIsOneRowAndItsBackArrowClosesTheScreen() {
        val activity = screens.open(MessageCenterActivityI18N::class.java, screens.route("/user/MessageCenterActivity"))
        screens.waitFor("the kinds are listed") { counts(activity).isNotEmpty() }
        // Idling the main looper runs the pending layout passes, so the sizes and positions read
        // below are final.
        ShadowLooper.idleMainLooper()

        val bar = activity.mViewBind.toolbar
        val back = bar.backImage
        assertTrue(back.isShown && back.width > 0 && back.drawable != null)
        // The bar's height equals the back arrow's height, meaning nothing wraps onto a second
        // row.
        assertEquals("one row", back.height, bar.root.height)
        listOf(bar.titleText, bar.modelMoreImage).forEach { assertTrue(it.isShown && it.width > 0 && it.top == back.top) }
        assertTrue(back.right <= bar.titleText.left && bar.titleText.right <= bar.modelMoreImage.left)
        val barAt = IntArray(2).also { bar.root.getLocationInWindow(it) }
        val listAt = IntArray(2).also { activity.mViewBind.recyclerView.getLocationInWindow(it) }
        // Window coordinates are compared so the list's top is checked against the bar's bottom,
        // whatever parents the two views have.
        assertTrue("the list at ${listAt[1]} px, the bar ends at ${barAt[1] + bar.root.height} px", listAt[1] >= barAt[1] + bar.root.height)

        back.performClick()
        assertTrue(activity.isFinishing)
    }

    /** At a phone's size a kind's icon keeps its size, so the second kind's row shows in the window and a tap opens its list. */
    @Test
    @Config(qualifiers = "w393dp-h851dp-xxhdpi")
    fun theSecondKindShowsInTheWindowAndATapOpensItsList() {
        val store = screens.server.store
        store.locked {
            // A kind-3 message adds a second count row next to the already stored kind 1.
            store.messages.add(JsonObject().with("id" to 2, "user_id" to screens.userId, "type" to 3, "title" to "App", "create_time" to 1700000100, "read" to 0))
        }
        val activity = screens.open(MessageCenterActivityI18N::class.java, screens.route("/user/MessageCenterActivity"))
        screens.waitFor("both kinds are listed") { counts(activity).size == 2 }
        val row = { position: Int -> activity.mViewBind.recyclerView.findViewHolderForAdapterPosition(position)?.itemView }
        // Waits until both rows are bound and their icons hold drawables, since an icon that loads
        // late could change a row's height.
        screens.waitFor("the kinds' icons are loaded") { (0..1).all { row(it)?.findViewById<ImageView>(R.id.img_message)?.drawable != null } }
        ShadowLooper.idleMainLooper()

        val second = row(1)!!
        val at = IntArray(2).also { second.getLocationInWindow(it) }
        // The second row's bottom, in window pixels, must not pass the root view's height, so the
        // whole row is on screen.
        assertTrue("the second row ends at ${at[1] + second.height} px", at[1] + second.height <= second.rootView.height)
        tap(second)
        val next = shadowOf(activity.application).nextStartedActivity
        assertEquals(MessageCenterListActivityI18N::class.java.name, next.component?.className)
        // The list is opened with the clicked row's kind as its "type" extra.
        assertEquals(counts(activity)[1].type, next.getIntExtra("type", 0))
    }

    /** A list of one kind pages by 20, and a feedback message opens its reply and is marked read. */
    @Test
    fun listPagesOnAndOpensAFeedbackReply() {
        val store = screens.server.store
        // Adds twenty-five kind-3 messages with ids 101 to 125. Only the newest, id 125, comes
        // from feedback, with from_id 77.
        store.locked {
            (1..25).forEach { n ->
                store.messages.add(JsonObject().with("id" to 100 + n, "user_id" to screens.userId, "type" to 3, "title" to "App $n",
                    "create_time" to 1700000000 + n, "read" to 0, "from" to if (n == 25) "feedback" else "system", "from_id" to 77))
            }
        }
        val activity = screens.open(MessageCenterListActivityI18N::class.java, screens.route("/user/MessageCenterListActivity").withInt("type", 3))
        @Suppress("UNCHECKED_CAST")
        val adapter = activity.mViewBind.recyclerView.adapter as BaseQuickAdapter<MessageData, *>

        screens.waitFor("the first page is listed") { adapter.data.size == 20 }
        // Complete after the first 20 rows means more may follow. End after the next load means
        // the remaining 5 rows were the last.
        assertEquals(LoadMoreStatus.Complete, adapter.loadMoreModule.loadMoreStatus)
        // loadMoreToLoading requests the next page, as scrolling to the end of the list would.
        adapter.loadMoreModule.loadMoreToLoading()
        screens.waitFor("the next page is appended") { adapter.data.size == 25 }
        assertEquals(LoadMoreStatus.End, adapter.loadMoreModule.loadMoreStatus)

        // Newest first: the feedback message (create_time + 25) heads the list.
        adapter.getOnItemClickListener()!!.onItemClick(adapter, activity.mViewBind.recyclerView, 0)
        val next = shadowOf(activity.application).nextStartedActivity
        assertEquals(FeedBackResultItemActivityI18N::class.java.name, next.component?.className)
        // The reply screen receives from_id 77 as the feedback id, not the message id 125.
        assertEquals(77L, next.getLongExtra("id", 0))
        screens.waitFor("the message is read on the server") { store.locked { store.messages.first { it.int("id") == 125 }.int("read") == 1 } }
    }

    /**
     * Shop messages (kind 5): a "url" message opens its page; a stored-value-card message
     * names a route that no screen of the app has, so it opens nothing; both are marked read.
     */
    @Test
    fun shopMessagesOpenTheirPageOrNothingAndAreMarkedRead() {
        val store = screens.server.store
        store.locked {
            // The url message carries its target inside desc as a JSON string, and the clicked
            // item's url extra must match it.
            store.messages.add(JsonObject().with("id" to 201, "user_id" to screens.userId, "type" to 5, "title" to "Sale", "create_time" to 1700000200,
                "read" to 0, "from" to "url", "desc" to JsonObject().with("url" to "https://shop.example/sale").toString()))
            store.messages.add(JsonObject().with("id" to 202, "user_id" to screens.userId, "type" to 5, "title" to "Card", "create_time" to 1700000100,
                "read" to 0, "from" to "stored_value_card", "desc" to "{}"))
        }
        val activity = screens.open(MessageCenterListActivityI18N::class.java, screens.route("/user/MessageCenterListActivity").withInt("type", 5))
        @Suppress("UNCHECKED_CAST")
        val adapter = activity.mViewBind.recyclerView.adapter as BaseQuickAdapter<MessageData, *>
        screens.waitFor("the shop messages are listed") { adapter.data.size == 2 }
        val app = shadowOf(activity.application)

        // Position 0 is the url message, because it has the later create_time.
        adapter.getOnItemClickListener()!!.onItemClick(adapter, activity.mViewBind.recyclerView, 0)
        assertEquals("https://shop.example/sale", app.nextStartedActivity.getStringExtra("url"))
        adapter.getOnItemClickListener()!!.onItemClick(adapter, activity.mViewBind.recyclerView, 1)
        // Nothing was started because the card message names a route that no screen of the app
        // has.
        assertNull(app.nextStartedActivity)

        screens.waitFor("both are read on the server") { store.locked { store.messages.filter { it.int("id") in listOf(201, 202) }.all { it.int("read") == 1 } } }
    }
}
