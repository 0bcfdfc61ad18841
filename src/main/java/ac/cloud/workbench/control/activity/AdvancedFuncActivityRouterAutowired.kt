/*
 * Copies intent extras into AdvancedFuncActivity's @Autowired fields. inject casts its target to
 * that activity, so any other type throws ClassCastException. For each missing key, the field
 * keeps its current value as the default, except printerDetails, which becomes null when "data" is
 * absent.
 */
package ac.cloud.workbench.control.activity

import ac.cloud.common.data.response.PrinterDetailsTool

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

import com.alibaba.android.arouter.launcher.ARouter

//ARouter自动化生成的代码
class `AdvancedFuncActivity$$ARouter$$Autowired`: ISyringe {
        private var serializationService: SerializationService? = null

        override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as AdvancedFuncActivity
                substitute.printerDetails = substitute.intent.getParcelableExtra<PrinterDetailsTool>("data")

        substitute.printerId = substitute.intent.getIntExtra("printerId", substitute.printerId)

        substitute.machineType = substitute.intent.getIntExtra("machine_type", substitute.machineType)

        substitute.printerStatus = substitute.intent.getIntExtra("printerStatus", substitute.printerStatus)

        // If the intent has no extras bundle at all, the elvis operator keeps the existing
        // deviceId.
        substitute.deviceId = substitute.intent.extras?.getString("DEVICE_ID", substitute.deviceId) ?: substitute.deviceId

        }
        }
