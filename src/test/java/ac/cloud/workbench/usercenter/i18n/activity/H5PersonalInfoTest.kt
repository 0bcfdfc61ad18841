/*
 * Reaches the personal-info web page through the settings list. It then plays the page's
 * file-chooser request by calling onShowFileChooser on the WebView's chrome client with a
 * recording callback, and clicks a view on the sheet dialog. The tests check that the gallery
 * choice starts a content pick limited to three image types and returns the picked URI. They also
 * check that cancel and a denied permission each answer the page with null, once per request.
 */
package ac.cloud.workbench.usercenter.i18n.activity

import ac.cloud.common.data.model.ItemSettingData
import ac.cloud.common.utils.PropertiesUtil
import ac.cloud.workbench.usercenter.i18n.R
import ac.cloud.workbench.usercenter.i18n.UserScreens
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.webkit.ValueCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayInputStream

/**
 * The personal-info page (H5) that settings opens. When the page asks for a photo, the
 * sheet offers the gallery, camera or cancel; the page gets the picked image, or null on cancel.
 */
@RunWith(RobolectricTestRunner::class)
class H5PersonalInfoTest {

    private val screens = UserScreens()

    @After
    fun stop() = screens.stop()

    /**
     * Records every value the chooser callback receives, null included, so tests can count the
     * answers and inspect each one.
     */
    private class Answers : ValueCallback<Array<Uri>> {
        val values = mutableListOf<Array<Uri>?>()
        override fun onReceiveValue(value: Array<Uri>?) {
            values += value
        }
    }

    private fun open(): H5PersonalInfoActivity {
        val settings = screens.open(SettingActivityI18N::class.java, screens.route("/user/SettingActivity"))
        @Suppress("UNCHECKED_CAST")
        val rows = settings.mViewBind.settingRecycleview.adapter as BaseQuickAdapter<ItemSettingData, *>
        // The row is found by item type rather than position, so the lookup follows the
        // personal-center entry wherever it sits in the list.
        rows.getOnItemClickListener()!!.onItemClick(rows, settings.mViewBind.settingRecycleview,
            rows.data.indexOfFirst { it.itemType == ItemSettingData.TYPE_PERSONAL_CENTER })
        return Robolectric.buildActivity(H5PersonalInfoActivity::class.java, shadowOf(settings.application).nextStartedActivity).setup().get()
    }

    private fun askForAPhoto(activity: H5PersonalInfoActivity, answers: Answers, choice: Int) {
        // The params argument is null. The sheet the activity opens is then the latest dialog, and
        // choice is the id of the view clicked on it.
        shadowOf(activity.webView).webChromeClient!!.onShowFileChooser(activity.webView, answers, null)
        ShadowDialog.getLatestDialog().findViewById<View>(choice).performClick()
    }

    @Test
    fun thePagesPhotoRequestGetsThePickedImage() {
        val activity = open()
        assertEquals(PropertiesUtil.updateUserInfoUrl, shadowOf(activity.webView).lastLoadedUrl)
        // Storage permissions are granted first so the gallery choice goes straight to the pick
        // instead of a permission request.
        shadowOf(activity.application).grantPermissions(*activity.getStorePermissionInfo())
        val answers = Answers()

        askForAPhoto(activity, answers, R.id.tv_photo)
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        // Both arrays are sorted before they are compared, so the check ignores the order of the
        // MIME types.
        assertArrayEquals(arrayOf("image/jpeg", "image/png", "image/bmp").sortedArray(),
            pick.intent.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)!!.sortedArray())

        val image = Uri.parse("content://photos.example/7")
        // The content resolver is given bytes for the URI so that the activity can read the picked
        // image.
        shadowOf(activity.contentResolver).registerInputStream(image, ByteArrayInputStream(byteArrayOf(1, 2, 3)))
        // receiveResult delivers RESULT_OK with the URI as data to the pick's request, as a
        // gallery would.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(image))
        screens.waitFor("the page gets the image") { answers.values.isNotEmpty() }
        // single() also fails unless exactly one answer arrived, so the page is never answered
        // twice for one pick.
        assertArrayEquals(arrayOf(image), answers.values.single())
    }

    @Test
    fun aCancelledSheetAnswersThePageWithNull() {
        val activity = open()
        val answers = Answers()

        askForAPhoto(activity, answers, R.id.tv_cancel)
        // A second request after a cancel must also get its answer, which shows the first request
        // did not leave the callback waiting.
        askForAPhoto(activity, answers, R.id.tv_cancel)

        assertEquals("each request is answered once", 2, answers.values.size)
        answers.values.forEach { assertNull(it) }
    }

    @Test
    fun aDeniedPermissionAnswersThePageWithNull() {
        val activity = open()
        val answers = Answers()

        for (choice in listOf(R.id.tv_photo, R.id.tv_camera)) {
            askForAPhoto(activity, answers, choice)
            val ask = shadowOf(activity).lastRequestedPermission
            // Every requested permission is answered as denied, for both the gallery and camera
            // choices, and each should produce one null.
            @Suppress("DEPRECATION")
            activity.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions,
                IntArray(ask.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        }

        assertEquals(listOf<Array<Uri>?>(null, null), answers.values)
    }
}
