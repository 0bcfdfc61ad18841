/*
 * Copies the "data" Parcelable extra into the activity's echoBean. The target is cast without a
 * check, so any other target type throws ClassCastException.
 */
package ac.cloud.workbench.main.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MultiColorBoxCheckMaterialsActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MultiColorBoxCheckMaterialsActivity
        substitute.echoBean = substitute.intent.getParcelableExtra("data")
    }
}
