/*
 * Copies launch-intent extras into the matching fields of a PrinterResetNetwork2Activity, one
 * field per extra, keeping each field's current value when its extra is missing.
 */
package ac.cloud.workbench.main.activity.printer

import com.alibaba.android.arouter.launcher.ARouter

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import java.util.ArrayList

class `PrinterResetNetwork2Activity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A target of any other type makes this cast throw ClassCastException.
        val substitute = target as PrinterResetNetwork2Activity
        // The list extras are read under "tips" and "wifiTip" and become null when absent.
        substitute.tips = substitute.intent.getSerializableExtra("tips") as ArrayList<String>?
        substitute.wifiTips = substitute.intent.getSerializableExtra("wifiTip") as ArrayList<String>?
        substitute.errorUrl = substitute.intent.extras?.getString("errorUrl", substitute.errorUrl) ?: substitute.errorUrl
        substitute.modelId = substitute.intent.getIntExtra("modelId", substitute.modelId)
        substitute.naviFlag = substitute.intent.getIntExtra("navi_flag", substitute.naviFlag)
    }
}
