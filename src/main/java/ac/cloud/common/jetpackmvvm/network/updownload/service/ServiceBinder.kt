/*
 * Binder returned to clients when they bind, carrying a weak reference to the service so a client
 * can reach the service without keeping it alive.
 */
package ac.cloud.common.jetpackmvvm.network.updownload.service

import android.os.Binder
import java.lang.ref.WeakReference

 class ServiceBinder() : Binder() {
     // 持有 Service 的弱引用
     var serviceRef: WeakReference<StoreControlService>? = null
         private set

     constructor(service: StoreControlService) : this() {
         serviceRef = WeakReference(service)
     }
     // ServiceBinder 实例的标识
     var tag: String? = null
 }
