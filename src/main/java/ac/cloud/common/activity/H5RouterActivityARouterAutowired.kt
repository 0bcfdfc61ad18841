/*
 * Sets H5RouterActivity.url from the launching intent's "url" extra, and keeps the current value
 * when the extras or that key are missing.
 */
package ac.cloud.common.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `H5RouterActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val t = `object` as H5RouterActivity<*, *>
        t.url = t.intent.extras?.getString("url",t.url) ?: t.url
    }
}
