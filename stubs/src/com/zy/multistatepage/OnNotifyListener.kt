// Stand-in for MultiStatePage (com.github.Zhao-Yan-Yan:MultiStatePage), not served here: only what this app calls.
package com.zy.multistatepage

/** Told the state that MultiStateContainer.show has just put on screen, once its view is bound. */
fun interface OnNotifyListener {
    fun onNotify(multiState: MultiState)
}
