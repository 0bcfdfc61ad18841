package navigation

import ac.cloud.workbench.main.data.response.StorageSearchScene
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter

/** Opens the storage search page for a scene (cloud, local, time-lapse). */
object StorageSearchLauncher {
    fun open(scene: StorageSearchScene, isSelectMode: Boolean, printerId: Int) {
        ARouter.getInstance().build("/main/StorageSearchActivity")
            .withString("type", scene.value)
            .withBoolean("is_select_mode", isSelectMode)
            .withInt("printerId", printerId)
            .navigation()
    }
}

/** The key of the printer a storage page opens on (the host's DEVICE_ID extra), if any. */
fun readDeviceId(fragment: Fragment): String? = fragment.activity?.intent?.getStringExtra("DEVICE_ID")
