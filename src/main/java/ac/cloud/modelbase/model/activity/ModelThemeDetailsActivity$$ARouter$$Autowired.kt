/*
 * Copies the "data" and "id" intent extras into a ModelThemeDetailsActivity's fields when ARouter
 * injection runs for it. When "id" is absent, themeId keeps the value it already holds.
 */
package ac.cloud.modelbase.model.activity

import ac.cloud.modelbase.model.data.response.MakerOnlineThemeListResponse

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

import com.alibaba.android.arouter.launcher.ARouter

class `ModelThemeDetailsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if target is null or not a ModelThemeDetailsActivity.
        val targetParent = target as ModelThemeDetailsActivity
        targetParent.themeData = targetParent.intent.getParcelableExtra<MakerOnlineThemeListResponse>("data")
        targetParent.themeId = targetParent.intent.getIntExtra("id", targetParent.themeId)
    }
}
