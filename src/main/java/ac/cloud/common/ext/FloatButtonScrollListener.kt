/*
 * Hides a FloatingActionButton once the list can no longer scroll up, which means it is at the
 * top. The check reads the recyclerView field instead of the callback's argument, so both lateinit
 * fields must be set before the listener is added.
 */
package ac.cloud.common.ext

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton

class FloatButtonScrollListener : RecyclerView.OnScrollListener() {

    lateinit var floatingButton: FloatingActionButton

    lateinit var recyclerView: RecyclerView

    @SuppressLint("RestrictedApi")
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // 已滚动到顶部时隐藏 FAB
        if (!this.recyclerView.canScrollVertically(-1)) {
            floatingButton.visibility = View.INVISIBLE
        }
    }
}
