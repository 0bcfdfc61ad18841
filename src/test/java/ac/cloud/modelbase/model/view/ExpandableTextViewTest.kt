/*
 * Renders a short HTML description with one image into an ExpandableTextView inside a real
 * activity. It measures the view at an exact 1000 px width and unspecified height, then lays it
 * out at the measured height and checks that the image span survives layout.
 */
package ac.cloud.modelbase.model.view

import android.graphics.drawable.LevelListDrawable
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * A model's description, rendered as ModelDetailExpandableView.setDescription renders it.
 */
@RunWith(RobolectricTestRunner::class)
class ExpandableTextViewTest {

    @Test
    fun aShortDescriptionKeepsItsPictureWhenLaidOut() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val view = ExpandableTextView(activity, Robolectric.buildAttributeSet().build())
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The img src points at a path that does not exist; the second argument is null.
        view.renderView("<p>A small vase.</p><img src=\"/no/such/vase.png\">", null)

        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        view.layout(0, 0, 1000, view.measuredHeight)

        // Still the picture the description loads (its placeholder until then), not a stand-in icon.
        val pictures = (view.text as Spanned).getSpans(0, view.text.length, ImageSpan::class.java)
        // single() fails unless exactly one ImageSpan is present; that span's drawable must then
        // be a LevelListDrawable.
        assertTrue("picture shown: ${pictures.single().drawable}", pictures.single().drawable is LevelListDrawable)
    }
}
