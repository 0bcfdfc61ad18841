package com.cloud.mqttservice.flow.post

import ac.cloud.publicbean.main.data.mqtt.EventMessage
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import ac.cloud.common.flow.core.EventBusCore
import ac.cloud.common.flow.store.ApplicationScopeViewModelProvider

/**
 * 用于发送事件
 * @param data 事件数据（传 null 则不发送）
 * @param delays 延迟时间，单位毫秒
 */
inline fun <reified T : Any> postEvent(data: T?, delays: Long = 0L) {
    // Null data posts nothing. The key is T's name at the call site, so a subtype typed as its
    // supertype goes out under the supertype's key.
    data?.let {
        ApplicationScopeViewModelProvider.getViewModel(EventBusCore::class.java)
            .postEvent(T::class.java.name, it, delays)
    }
}

/**
 * 用于发送事件（指定生命周期作用域）
 * @param scope 生命周期作用域（Activity/Fragment）
 * @param data 事件数据
 * @param delays 延迟时间，单位毫秒
 */
inline fun <reified T : Any> postEvent(scope: ViewModelStoreOwner, data: T?, delays: Long = 0L) {
    data?.let {
        // Reaches only observers of this owner's EventBusCore, not the application-wide one.
        ViewModelProvider(scope).get(EventBusCore::class.java)
            .postEvent(T::class.java.name, it, delays)
    }
}

/**
 * 用于发送事件（使用 EventMessage 的 key）
 * @param event 事件消息对象（需包含 key 字段）
 * @param delays 延迟时间，单位毫秒
 */
fun postEventKey(event: EventMessage, delays: Long = 0L) {
    // A null key posts nothing; the integer key replaces the class name.
    event.key?.toInt()?.let {
        ApplicationScopeViewModelProvider.getViewModel(EventBusCore::class.java)
            .postEvent(it, event, delays)
    }
}

/**
 * 用于发送事件（自定义作用域和 EventMessage 的 key）
 * @param scope 生命周期作用域（Activity/Fragment）
 * @param event 事件消息对象（需包含 key 字段）
 * @param delays 延迟时间，单位毫秒
 */
fun postEventKey(scope: ViewModelStoreOwner, event: EventMessage, delays: Long = 0L) {
    event.key?.toInt()?.let {
        ViewModelProvider(scope).get(EventBusCore::class.java)
            .postEvent(it, event, delays)
    }
}
