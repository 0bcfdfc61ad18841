package ac.cloud.uikit.svg

import android.app.Application
import android.view.InputDevice
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The pan and zoom frame of the part-skip screen (PartSkipActivity's drawing of the plate).
 */
@RunWith(RobolectricTestRunner::class)
class ZoomableFrameLayoutTest {

    private var time = 0L

    /** Fingers at [xs] on the line y = 500, 100 ms after the last event. */
    private fun touch(action: Int, vararg xs: Float): MotionEvent {
        time += 100
        val pointers = Array(xs.size) { i -> MotionEvent.PointerProperties().apply { id = i; toolType = MotionEvent.TOOL_TYPE_FINGER } }
        val coords = Array(xs.size) { i -> MotionEvent.PointerCoords().apply { x = xs[i]; y = 500f; pressure = 1f; size = 1f } }
        return MotionEvent.obtain(0, time, action, xs.size, pointers, coords, 0, 0, 1f, 1f, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0)
    }

    /** A frame 1000 px square, laid out, holding [child] at its left, [width] px wide and as high as the frame. */
    private fun frameHolding(child: View, width: Int) = ZoomableFrameLayout(child.context).apply {
        addView(child, FrameLayout.LayoutParams(width, 1000))
        val exactly = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY)
        measure(exactly, exactly)
        layout(0, 0, 1000, 1000)
    }

    @Test
    fun aPinchKeepsThePanBeforeIt() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Content twice as wide as the frame, so it pans; it notes where a press lands on it.
        var pressedAt = -1f
        val content = View(app).apply { setOnTouchListener { _, e -> if (e.actionMasked == MotionEvent.ACTION_DOWN) pressedAt = e.x; false } }
        val frame = frameHolding(content, width = 2000)
        val second = 1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT

        // One finger pans the content 200 px to the left.
        frame.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 500f))
        frame.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 300f))
        frame.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 300f))
        // Then two fingers about the middle spread apart: a pinch starts.
        frame.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100f))
        frame.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN or second, 100f, 900f))
        frame.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 50f, 950f))
        frame.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_UP or second, 50f, 950f))
        frame.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 50f))

        // A press in the middle of the frame lands where the pan left the content.
        frame.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 500f))
        assertEquals(700f, pressedAt, 1f)
    }

    @Test
    fun aDragFromAPressedChildLeavesItUnpressed() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // A clickable part half as wide as the frame, laid out at its left.
        val part = View(app).apply { isClickable = true }
        val frame = frameHolding(part, width = 500)

        // A drag beside it centres the part, drawn at 250 to 750.
        frame.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 700f))
        frame.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 800f))
        frame.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 800f))
        // A press on where it is drawn presses it; the finger then drags instead of lifting.
        frame.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 600f))
        assertTrue(part.isPressed)
        frame.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 700f))
        frame.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 700f))

        assertFalse(part.isPressed)
    }

    @Test
    fun aDragThatStartsOnAClickableChildPansTheContent() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Clickable content twice as wide as the frame, which notes where a press lands on it.
        var pressedAt = -1f
        val content = View(app).apply {
            isClickable = true
            setOnTouchListener { _, e -> if (e.actionMasked == MotionEvent.ACTION_DOWN) pressedAt = e.x; false }
        }
        val frame = frameHolding(content, width = 2000)

        // One finger on the content pans it 200 px to the left.
        frame.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 500f))
        frame.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 300f))
        frame.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 300f))

        frame.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 500f))
        assertEquals(700f, pressedAt, 1f)
    }
}
