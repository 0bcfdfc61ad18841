package ac.cloud.workbench.task.activity

import ac.cloud.publicbean.main.data.SetLimit
import ac.cloud.publicbean.main.data.response.Settings

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

import com.alibaba.android.arouter.launcher.ARouter

/**注入服务*/
class `LCDP1PrintingSettingActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null;
    /**
     * Injects the routed intent extras into the target activity.
     *
     * @param target the activity to inject
     */
    override fun inject(target: Any) {
        // A SerializationService is fetched from ARouter on each inject call.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java);
        val activity = (target as LCDP1PrintingSettingActivity)
        /**注入属性*/
        activity.setLimit = activity.intent.getParcelableExtra<SetLimit>("slice_pr");
        activity.settings = activity.intent.getParcelableExtra<Settings>("param");
        activity.printerId = activity.intent.getIntExtra("printerId", activity.printerId);
        activity.projectId = activity.intent.getIntExtra("projectId", activity.projectId);
        activity.deviceId = activity.intent.extras?.getString("DEVICE_ID", activity.deviceId) ?: activity.deviceId;
    }
}
