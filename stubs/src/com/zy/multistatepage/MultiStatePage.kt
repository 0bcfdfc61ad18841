// Stand-in for MultiStatePage (com.github.Zhao-Yan-Yan:MultiStatePage), not served here: only what this app calls.
package com.zy.multistatepage

import android.view.View
import android.view.ViewGroup

object MultiStatePage {
    /**
     * Puts a MultiStateContainer where targetView stood in its parent (same index, layout params
     * and id, so the parent's rules that name targetView keep their anchor) and moves targetView
     * into it. targetView gives up the id, so that no two views of a saved screen share it.
     */
    @JvmStatic
    fun bindMultiState(targetView: View): MultiStateContainer {
        val parent = targetView.parent as ViewGroup
        val index = parent.indexOfChild(targetView)
        val layoutParams = targetView.layoutParams
        parent.removeView(targetView)
        val container = MultiStateContainer(targetView.context, targetView)
        container.id = targetView.id
        targetView.id = View.NO_ID
        parent.addView(container, index, layoutParams)
        return container
    }
}

fun View.bindMultiState(): MultiStateContainer = MultiStatePage.bindMultiState(this)
