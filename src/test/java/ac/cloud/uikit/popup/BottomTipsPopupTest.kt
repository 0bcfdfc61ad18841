/*
 * Shows a BottomTipsPopup with two tips through an XPopup builder and checks that exactly one view
 * in the popup's dialog shows the second tip.
 */
package ac.cloud.uikit.popup

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.lxj.xpopup.XPopup
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The bottom tips popup lists its tips, one row each.
 */
@RunWith(RobolectricTestRunner::class)
class BottomTipsPopupTest {

    @Test
    fun listsItsTips() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        XPopup.Builder(activity)
            .asCustom(BottomTipsPopup(activity).apply { items = mutableListOf("First tip", "Second tip") })
            .show()
        // Advances the main looper by a second so that the popup's delayed showing work runs
        // before its views are searched.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

        val rows = ArrayList<View>()
        // FIND_VIEWS_WITH_TEXT matches any view whose text contains the string, ignoring case, so
        // one match means one row holds the second tip.
        ShadowDialog.getLatestDialog().window!!.decorView.findViewsWithText(rows, "Second tip", View.FIND_VIEWS_WITH_TEXT)
        assertEquals(1, rows.size)
    }
}
