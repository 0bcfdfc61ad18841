/*
 * Fills FileManagerCNActivity.printBean from the "printBean" parcelable extra of the activity's
 * launching intent when inject is called.
 */
package ac.cloud.workbench.main.activity.workbench

import ac.cloud.publicbean.main.data.StartPrintBean

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FileManagerCNActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as FileManagerCNActivity
        // A missing extra leaves printBean null, which hides the machine type label and loads
        // files with machine type 0.
        substitute.printBean = substitute.intent.getParcelableExtra<StartPrintBean>("printBean")
    }
}
