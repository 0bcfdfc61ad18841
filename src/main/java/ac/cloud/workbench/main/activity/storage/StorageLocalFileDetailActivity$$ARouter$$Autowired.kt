/*
 * Fills the activity's detailArgs and selectMode fields from the launch intent's "data" parcelable
 * and "is_select_mode" boolean extras when ARouter injection runs.
 */
package ac.cloud.workbench.main.activity.storage

import com.alibaba.android.arouter.launcher.ARouter

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * ARouter 注入的代码
 */
class `StorageLocalFileDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as StorageLocalFileDetailActivity
        // 请注意目标类上注释的字段不能是私有的。
        substitute.detailArgs = substitute.intent.getParcelableExtra("data")
        // If the intent lacks this extra, the field's current value is kept as the fallback.
        substitute.selectMode = substitute.intent.getBooleanExtra(
            "is_select_mode",
            substitute.selectMode!!
        )
    }
}
