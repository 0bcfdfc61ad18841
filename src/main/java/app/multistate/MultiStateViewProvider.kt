/*
 * Gives a multi-state container a blank, empty View as this state's content. Showing this state
 * leaves the page empty, and no setup runs after the view is created.
 */
package app.multistate

import com.zy.multistatepage.MultiState

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.zy.multistatepage.MultiStateContainer

/**
 * 空布局的provider
 */
class MultiStateViewProvider : MultiState() {

    override fun onCreateMultiStateView(context: Context, inflater: LayoutInflater, container: MultiStateContainer): View {
        return View(context)
    }

    override fun onMultiStateViewCreate(view: View) {

    }
}
