/*
 * Shows the force-exit layout as a bottom popup and adds no data, listeners or callbacks of its
 * own.
 */
package ac.cloud.workbench.main.popup

import ac.cloud.uikit.popup.BaseBottomPopup
import ac.cloud.workbench.main.R
import android.annotation.SuppressLint
import android.content.Context

@SuppressLint("ViewConstructor")
class MaterialFeedForceExitPopup(
    context: Context,
) : BaseBottomPopup(context) {

    override fun getImplLayoutId(): Int = R.layout.popup_material_feed_force_exit
}
