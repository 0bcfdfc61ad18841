/*
 * Covers feedback in both directions through the server kept by UserScreens. The first test writes
 * a feedback record with a reply straight into the store and opens the list. It clicks the only
 * item and builds the detail screen from the started intent to see the reply and the finished
 * status. The second test routes H5 path AC004 to the feedback form and submits text. It then
 * waits for the server to hold that text with the prefilled address, and for a dialog to show.
 */
package ac.cloud.workbench.usercenter.i18n.activity

import ac.cloud.workbench.usercenter.i18n.R
import ac.cloud.workbench.usercenter.i18n.UserScreens
import ac.cloud.workbench.usercenter.i18n.data.response.FeedBackInfoResponse
import ac.cloud.common.data.bean.H5ParamsBean
import ac.cloud.common.ext.routeH5Path
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.cloud.str
import standin.cloud.with

/**
 * The user's feedback and the replies to it.
 */
@RunWith(RobolectricTestRunner::class)
class FeedBackResultTest {

    private val screens = UserScreens()

    @After
    fun stop() = screens.stop()

    @Test
    fun listsTheFeedbackAndShowsTheReply() {
        val store = screens.server.store
        // Writes to store.feedback are wrapped in store.locked, the same lock the reads in the
        // next test take.
        store.locked {
            // Status 2 with a reply object is the case the detail screen shows as finished, which
            // the last assertion checks.
            store.feedback.add(JsonObject().with("id" to 501, "user_id" to screens.userId, "content" to "The nozzle clogs", "status" to 2,
                "create_time" to 1700000000, "img" to com.google.gson.JsonArray(), "reply" to JsonObject().with("reply" to "Clean it at 240 C", "create_time" to 1700003600)))
        }
        val list = screens.open(FeedBackResultListActivityI18N::class.java, screens.route("/user/FeedBackResultListActivity"))
        @Suppress("UNCHECKED_CAST")
        val adapter = list.mViewBind.recyclerView.adapter as BaseQuickAdapter<FeedBackInfoResponse, *>
        screens.waitFor("the feedback is listed") { adapter.data.size == 1 }

        // Position 0 is the single record. A fresh View is enough here because the test only reads
        // the intent the click starts.
        adapter.getOnItemClickListener()!!.onItemClick(adapter, View(list), 0)
        val intent = shadowOf(list.application).nextStartedActivity
        // The record id 501 travels as a Long extra, so the default of 0 would reveal a missing
        // id.
        assertEquals(501L, intent.getLongExtra("id", 0))
        val item = Robolectric.buildActivity(FeedBackResultItemActivityI18N::class.java, intent).setup().get()

        screens.waitFor("the reply shows") { item.mViewBind.replyContentText.text.toString() == "Clean it at 240 C" }
        assertEquals(View.VISIBLE, item.mViewBind.replyLayout.visibility)
        assertEquals(item.getString(R.string.user_center_feedback_result_status_finish), item.mViewBind.statusText.text.toString())
    }

    /** The help centre's feedback link (AC004) opens the form; the feedback reaches the server with the user's address. */
    @Test
    fun theHelpCentresFeedbackLinkSendsTheFeedback() {
        H5ParamsBean(path = "AC004").routeH5Path()
        // No activity is open when routeH5Path runs, so the form's intent is read from the
        // application's shadow.
        val activity = Robolectric.buildActivity(FeedBackActivityI18N::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        assertEquals("maker@localhost", activity.mViewBind.inputContact.text.toString())

        activity.mViewBind.signEdt.setText("The nozzle clogs")
        activity.mViewBind.commitButton.performClick()

        val store = screens.server.store
        screens.waitFor("the server has the feedback") { store.locked { store.feedback.any { it.str("content") == "The nozzle clogs" } } }
        // last() is the record just added, and its username field carries the contact address
        // shown on the form.
        assertEquals("maker@localhost", store.locked { store.feedback.last().str("username") })
        screens.waitFor("the thanks show") { ShadowDialog.getLatestDialog()?.isShowing == true }
    }
}
