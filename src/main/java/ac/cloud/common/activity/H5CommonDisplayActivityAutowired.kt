/*
 * ARouter calls this injector to fill H5CommonDisplayActivity.commonParams from the intent's
 * "data" parcelable extra.
 */
package ac.cloud.common.activity

import ac.cloud.common.data.bean.H5CommonParamsBean

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `H5CommonDisplayActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A target of any other class throws ClassCastException here.
        val substitute = target as H5CommonDisplayActivity<*, *>
        substitute.commonParams = substitute.intent.getParcelableExtra<H5CommonParamsBean?>("data")
    }
}
