// Stand-in for MultiStatePage (com.github.Zhao-Yan-Yan:MultiStatePage), not served here: only what this app calls.
package com.zy.multistatepage.state

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.zy.multistatepage.MultiState
import com.zy.multistatepage.MultiStateContainer

/** The page's own content: the view that was bound. */
class SuccessState : MultiState() {
    override fun onCreateMultiStateView(context: Context, inflater: LayoutInflater, container: MultiStateContainer): View =
        container.originTargetView

    override fun onMultiStateViewCreate(view: View) {
    }
}
