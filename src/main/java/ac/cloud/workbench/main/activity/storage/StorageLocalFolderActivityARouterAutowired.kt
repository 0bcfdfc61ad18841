/*
 * When inject is called with the activity, it sets folderArgs from the intent's "data" Parcelable
 * extra and looks up the router's SerializationService; any other target, including null, makes
 * the cast fail.
 */
package ac.cloud.workbench.main.activity.storage

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * AutoWired => StorageLocalFolderActivity
 */
class `StorageLocalFolderActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        target as StorageLocalFolderActivity

        target.folderArgs = target.intent.getParcelableExtra("data")
    }
}
