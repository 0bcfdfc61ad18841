/*
 * Checks three H5 screens: the model page and the pushed page, both opened by route, and the
 * message page, opened by intent. For each, answersOnDenial asks the web chrome client for a file
 * twice, picks the gallery and then the camera in the chooser dialog, and answers the resulting
 * permission request with all denials. The callback's values are collected in order. Each page
 * must answer both requests with null.
 */
package ac.cloud.modelbase.model.activity

import ac.cloud.common.R
import ac.cloud.common.activity.H5CommonDisplayActivity
import ac.cloud.common.data.bean.H5CommonParamsBean
import ac.cloud.message.activity.H5MessageDetailActivity
import ac.cloud.workbench.onlineSlice.SlicingScreens
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The H5 pages that answer their page's file request with the gallery or the camera: when the
 * user denies the permission that the choice asks for, the page gets null and can ask again.
 */
@RunWith(RobolectricTestRunner::class)
class H5FileRequestPermissionTest {

    private val screens = SlicingScreens()

    @After
    fun stop() = screens.stop()

    /** Asks for a file with the gallery, then the camera, denies each prompt, and returns the page's answers. */
    private fun answersOnDenial(page: H5CommonDisplayActivity<*, *>): List<Array<Uri>?> {
        val answers = mutableListOf<Array<Uri>?>()
        for (choice in listOf(R.id.tv_photo, R.id.tv_camera)) {
            // The lambda is the file callback, and each call appends its value. A page that never
            // answers leaves the list short; a page that answers twice makes it longer.
            shadowOf(page.webView).webChromeClient!!.onShowFileChooser(page.webView, { answers += it }, null)
            // The latest dialog is the chooser just opened by onShowFileChooser.
            ShadowDialog.getLatestDialog().findViewById<View>(choice).performClick()
            // This is the request made by the choice's click; its code and permissions are sent
            // back so the page can match the answer to its own request.
            val ask = shadowOf(page).lastRequestedPermission
            // The Activity callback is called directly, with one denial for each permission
            // requested.
            @Suppress("DEPRECATION")
            page.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions,
                IntArray(ask.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        }
        return answers
    }

    /**
     * The model title style is set with its default arguments.
     */
    private fun data(url: String) = H5CommonParamsBean(url).apply { initModelDetailTitleStyle() }

    @Test
    fun theModelPageIsAnsweredWithNull() {
        val page = screens.open(H5ModelDetailActivity::class.java,
            screens.route("/model/H5ModelDetailActivity").withParcelable("data", data("https://models.example/model/7")))
        // The second null shows that the first denial left the page able to take a new file
        // request.
        assertEquals(listOf<Array<Uri>?>(null, null), answersOnDenial(page))
    }

    @Test
    fun thePushedPageIsAnsweredWithNull() {
        val page = screens.open(H5CommonDisplaySupportPrintActivity::class.java,
            screens.route("/model/H5CommonDisplaySupportPrintActivity").withParcelable("data", data("https://models.example/topic/3")))
        assertEquals(listOf<Array<Uri>?>(null, null), answersOnDenial(page))
    }

    @Test
    fun theMessagePageIsAnsweredWithNull() {
        val page = screens.start(H5MessageDetailActivity::class.java, Intent(screens.app, H5MessageDetailActivity::class.java)
            .putExtra("data", H5CommonParamsBean("https://models.example/message/5")))
        assertEquals(listOf<Array<Uri>?>(null, null), answersOnDenial(page))
    }
}
