/*
 * Launches the app from its manifest's launcher activity under Robolectric, with a local cloud
 * server whose address and MQTT port go into system properties. For a set time it advances the
 * main looper and follows each activity the app starts. It then prints the visible texts of the
 * last activity and any showing dialog, and saves both as one PNG.
 */
package ac.cloud.com

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import standin.cloud.CloudServer
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Starts the app the way a launcher does, with the cloud stand-in running: the LAUNCHER activity of
 * the manifest, through App. It follows the screens the app opens for -Dapp.seconds (default 2),
 * then prints the screen it shows (activity, dialog, visible texts) and writes it to
 * target/app-start.png. Run by the README's start command; surefire runs it only when named.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        val server = CloudServer.start(0)
        System.setProperty("localServer", server.baseUrl)
        System.setProperty("localMqttPort", server.brokerPort.toString())
        try {
            val app = ApplicationProvider.getApplicationContext<Application>()
            // The package's launch intent names the launcher activity; the !! fails the test if
            // the manifest declares none.
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            var activity: Activity = Robolectric.buildActivity(
                Class.forName(launch.component!!.className).asSubclass(Activity::class.java), launch
            ).setup().get()
            // Runs ten 100 ms steps per second: the default of 2 gives 20 steps, 2 s of looper
            // time.
            repeat(System.getProperty("app.seconds", "2").toInt() * 10) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
                // Checks starts made from the current activity first, then starts made through the
                // application context.
                val next = shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity
                // An intent with no component is skipped. A found one is built and replaces
                // activity, so only the last screen is kept.
                if (next?.component != null) {
                    activity = Robolectric.buildActivity(
                        Class.forName(next.component!!.className).asSubclass(Activity::class.java), next
                    ).setup().get()
                }
            }
            // Only the latest dialog counts, and only while it is still showing.
            val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
            println("Screen: ${activity.javaClass.name}")
            println("Texts: " + texts(activity.window.decorView).joinToString(" | "))
            if (dialog != null) {
                println("Dialog: ${dialog.javaClass.name}")
                println("Dialog texts: " + texts(dialog.window!!.decorView).joinToString(" | "))
            }
            val png = File("target/app-start.png")
            png.outputStream().use { screenshot(activity, dialog).compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Picture: ${png.absolutePath}")
        } finally {
            // The server stops even if a step above throws.
            server.stop()
        }
    }

    /**
     * Walks the view tree depth first. A hidden group drops all its children, and blank TextViews
     * are left out.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }

    private fun screenshot(activity: Activity, dialog: Dialog?): Bitmap {
        val root = activity.window.decorView
        // coerceAtLeast(1) keeps createBitmap from getting a zero size when the decor view has not
        // been laid out.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        root.draw(canvas)
        dialog?.window?.decorView?.let { popup ->
            canvas.drawColor(0x66000000)
            canvas.save()
            canvas.translate((bitmap.width - popup.width) / 2f, (bitmap.height - popup.height) / 2f)
            popup.draw(canvas)
            canvas.restore()
        }
        return bitmap
    }
}
