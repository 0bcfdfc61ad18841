/*
 * Copies the "pushMessageInfo" Parcelable extra from a StartActivity's intent into pushMessage,
 * overwriting the field's default; any other target type makes the cast throw ClassCastException.
 */
package ac.cloud.com

import ac.cloud.publicbean.shop.bean.MessagePushBean
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `StartActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as StartActivity
        // Yields null when the extra is missing.
        substitute.pushMessage = substitute.intent.getParcelableExtra<MessagePushBean>("pushMessageInfo")
    }
}
