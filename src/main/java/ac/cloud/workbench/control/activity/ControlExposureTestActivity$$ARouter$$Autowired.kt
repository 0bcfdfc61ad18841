/*
 * Copies launch extras into a ControlExposureTestActivity when ARouter injection runs. The three
 * int fields fall back to their current values when an extra is missing. The two string fields are
 * read only if the intent carries an extras bundle; otherwise they keep their existing values.
 */
package ac.cloud.workbench.control.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ControlExposureTestActivity$$ARouter$$Autowired`: ISyringe{
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A receiver of any other type throws ClassCastException here, before any field is
        // touched.
        `object` as ControlExposureTestActivity
        `object`.printerId = `object`.intent.getIntExtra("printerId", `object`.printerId)
        `object`.machineType = `object`.intent.getIntExtra("machine_type", `object`.machineType)
        `object`.printerStatus = `object`.intent.getIntExtra("printerStatus", `object`.printerStatus)
        `object`.deviceId = if (null == `object`.intent.getExtras()) `object`.deviceId else `object`.intent.getExtras()!!.getString("DEVICE_ID", `object`.deviceId)
        `object`.pageTitle = if (null == `object`.intent.getExtras()) `object`.pageTitle else `object`.intent.getExtras()!!.getString("title", `object`.pageTitle)
    }
}
