/*
 * Fills TransparentActivity.requestType from the "type" int extra when ARouter injects that
 * activity; if the extra is absent, the field keeps its current value, 0 by default.
 */
package ac.cloud.common.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

import com.alibaba.android.arouter.launcher.ARouter

/**
 * 为 TransparentActivity 注入路由参数
 */
class `TransparentActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    /**
     * The cast throws ClassCastException for any object that is not a TransparentActivity.
     */
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        //substitution activity
        val substitute = `object` as TransparentActivity

        //基本类型的
        substitute.requestType = substitute.intent.getIntExtra("type", substitute.requestType)
    }
}
