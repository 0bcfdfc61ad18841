// Stand-in for MultiStatePage (com.github.Zhao-Yan-Yan:MultiStatePage), not served here: only what this app calls.
package com.zy.multistatepage

import android.content.Context
import android.view.LayoutInflater
import android.view.View

/** One state of a page (loading, empty, error...): it makes its view, then binds it. */
abstract class MultiState {
    abstract fun onCreateMultiStateView(context: Context, inflater: LayoutInflater, container: MultiStateContainer): View

    abstract fun onMultiStateViewCreate(view: View)
}
