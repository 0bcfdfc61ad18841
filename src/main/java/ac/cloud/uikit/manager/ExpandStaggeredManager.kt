/*
 * Passes the span count and orientation straight to StaggeredGridLayoutManager and changes only
 * how two of its callbacks handle exceptions.
 */
package ac.cloud.uikit.manager

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class ExpandStaggeredManager(spanCount: Int, orientation: Int) :
    StaggeredGridLayoutManager(spanCount, orientation) {

    // Layout and scroll failures are only printed instead of crashing
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        // A pass that throws partway is left where it stopped, and nothing retries it.
        runCatching {
            super.onLayoutChildren(recycler, state)
        }.onFailure { it.printStackTrace() }
    }

    override fun onScrollStateChanged(state: Int) {
        runCatching {
            super.onScrollStateChanged(state)
        }.onFailure { it.printStackTrace() }
    }

}
