/*
 * Puts one StorageTimeLapseUiModel row through StorageTimeLapseAdapter in a real RecyclerView and
 * checks the year at the start of its tvTime text. That year is derived from the record's
 * createTime, which is given in seconds.
 */
package ac.cloud.workbench.main.adapter

import ac.cloud.publicbean.main.data.mqtt.VideoRecord
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.data.response.StorageTimeLapseUiModel
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * A time-lapse row of the storage screen shows when its video was made (the printer gives seconds).
 */
@RunWith(RobolectricTestRunner::class)
class StorageTimeLapseAdapterTest {

    @Test
    fun aRowShowsTheYearItsVideoWasMade() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // 1700000000 s is in November 2023.
        val record = VideoRecord("lapse.mp4", "lapse-1", 1024, 60, 1700000000)
        // The row repeats the record's name, key, size and createTime, and also keeps the record
        // itself.
        val row = StorageTimeLapseUiModel("1", record.filename, record.fileKey, record.fileSize, record.createTime,
            null, true, false, false, record)
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        activity.setContentView(list)
        // The click callback does nothing, because only the bound text is checked.
        list.adapter = StorageTimeLapseAdapter(mutableListOf(row)) { _, _ -> }
        // Idling runs layout, so the first child row exists before it is read.
        ShadowLooper.idleMainLooper()

        // Only the first four characters are compared, so the rest of the format does not matter.
        // Mid-November also gives 2023 in any time zone. If 1700000000 were read as milliseconds,
        // it would fall in January 1970 and read "1970".
        assertEquals("2023", list.getChildAt(0).findViewById<TextView>(R.id.tvTime).text.substring(0, 4))
    }
}
