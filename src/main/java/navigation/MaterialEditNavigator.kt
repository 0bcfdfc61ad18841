package navigation

import ac.cloud.publicbean.main.data.response.MultiColorEchoBean
import com.alibaba.android.arouter.launcher.ARouter

/** Opens the material edit screen for one slot, as the box and rack screens do. */
object MaterialEditNavigator {
    fun open(bean: MultiColorEchoBean, deviceKey: String) {
        ARouter.getInstance().build("/onlineSlice/MultiColorBoxEditMaterialsActivity")
            .withParcelable("data", bean).withString("key", deviceKey).navigation()
    }
}
