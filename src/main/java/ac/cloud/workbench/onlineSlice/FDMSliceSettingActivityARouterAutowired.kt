package ac.cloud.workbench.onlineSlice

import ac.cloud.common.data.response.FDMSliceSettingResponse
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills the chosen positions ("id"), the slice settings ("result") and whether the material type
 * shows ("SHOW_MATERIAL_TYPE") from the intent extras; an absent extra keeps the field's value.
 */
open class `FDMSliceSettingActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = `object` as FDMSliceSettingActivity
        substitute.positionList = substitute.intent.getIntegerArrayListExtra("id") ?: substitute.positionList
        substitute.sliceSettingResponse = substitute.intent.getParcelableExtra<FDMSliceSettingResponse>("result")
        substitute.showMaterialType = substitute.intent.getBooleanExtra("SHOW_MATERIAL_TYPE", substitute.showMaterialType)
    }
}
