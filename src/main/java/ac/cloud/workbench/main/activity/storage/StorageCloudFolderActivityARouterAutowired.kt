/*
 * Copies the Parcelable intent extra "data" into StorageCloudFolderActivity.folderArgs when
 * ARouter injects that activity.
 */
package ac.cloud.workbench.main.activity.storage

import ac.cloud.workbench.main.data.response.StorageCloudFolderArgs
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `StorageCloudFolderActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException for any other target type.
        val substitute = target as StorageCloudFolderActivity
        // The field becomes null when the extra is absent.
        substitute.folderArgs = substitute.intent.getParcelableExtra<StorageCloudFolderArgs>("data")
    }
}
