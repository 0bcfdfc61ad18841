package guide

import android.view.View

/**
 * A workbench printer page that the guide points into: the views of its printer header (the
 * switch-device step), its control entry, and a way to bring them on screen first.
 */
interface GuideAnchor {
    fun prepareGuide()

    fun getGuideControlView(): View?

    fun getGuideSwitchViews(): List<View>
}
