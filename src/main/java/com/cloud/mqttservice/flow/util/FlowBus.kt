/*
 * Routes events between Android screens and app-wide listeners through an EventBusCore ViewModel,
 * resolved per activity, per fragment, or application-wide through getViewModel. Each post method
 * has a matching observe method. Events travel under one of two kinds of key: an Int taken from
 * EventMessage.key, or the Java class name of the reified type T. A post reaches an observer only
 * when both use the same scope, meaning the same EventBusCore instance, and the same key.
 */
package com.cloud.mqttservice.flow.util

import ac.cloud.common.flow.observe.observeEventInActivity
import ac.cloud.common.flow.observe.observeEventInCoroutineScope
import ac.cloud.common.flow.observe.observeEventInFragment
import ac.cloud.common.flow.store.ApplicationScopeViewModelProvider.getViewModel
import ac.cloud.publicbean.main.data.mqtt.EventMessage
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import ac.cloud.common.flow.core.EventBusCore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object FlowBus {

    /**
     * Activity发送EventMessage
     */
    fun postActivityKeyEvent(
        activity: AppCompatActivity,
        eventMessage: EventMessage,
        delay: Long = 0
    ) {
        (eventMessage.key)?.apply {
            // ViewModelProvider(activity) returns the EventBusCore held in this activity's
            // ViewModelStore, so only observers bound to that same activity store receive the
            // event. A null key skips the post without any error.
            ViewModelProvider(activity).get(EventBusCore::class.java)
                .postEvent(toInt(),eventMessage, delay)
        }
    }

    /**
     * Activity发送自定义消息
     */
    inline fun <reified T> postActivityModuleEvent(
        activity: AppCompatActivity,
        event: T,
        delay: Long = 0
    ) {
        (event)?.apply {
            // The routing key is T's Java class name as seen at the call site, so posting a
            // subtype through a supertype-typed variable uses the supertype's name. Generic
            // arguments are erased, so List<String> and List<Int> share one key. A null event is
            // dropped.
            ViewModelProvider(activity).get(EventBusCore::class.java)
                .postEvent(T::class.java.name, event,delay)
        }
    }

    /**
     * 应用级发送EventMessage
     */
    fun postAppKeyEvent(
        eventMessage: EventMessage,
        delay: Long = 0
    ) {
        (eventMessage.key)?.apply {
            // Posts to the application-scoped EventBusCore, so observers attached through the
            // app-level observe methods receive it whatever activity or fragment they are in.
            getViewModel(EventBusCore::class.java)
                .postEvent(toInt(),eventMessage, delay)
        }
    }

    /**
     * 应用级发送普通类型数据
     */
    inline fun <reified T> postAppModuleEvent(
        event: T,
        delay: Long = 0
    ) {
        (event)?.apply {
            // The same class-name keying as the activity variant applies, but on the
            // application-scoped instance.
            getViewModel(EventBusCore::class.java)
                .postEvent(T::class.java.name, event,delay)
        }
    }
    

    /**
     * Fragment发送EventMessage
     */
    fun postFragmentKeyEvent(
        fragment: Fragment,
        eventMessage: EventMessage,
        delay: Long = 0
    ) {
        (eventMessage.key)?.apply {
            // ViewModelProvider(fragment) uses the fragment's own ViewModelStore, which is
            // separate from its host activity's. Activity-scoped observers therefore never see
            // this event.
            ViewModelProvider(fragment).get(EventBusCore::class.java)
                .postEvent(toInt(),eventMessage, delay)
        }
    }

    /**
     * Fragment发送普通数据 类型
     */
    inline fun <reified T> postFragmentModuleEvent(
        fragment: Fragment,
        event: T,
        delay: Long = 0
    ) {
        (event)?.apply {
            // Posts to the fragment-scoped instance under T's class name. Observers must use
            // observeFragmentModuleEvent on the same fragment with the same T.
            ViewModelProvider(fragment).get(EventBusCore::class.java)
                .postEvent(T::class.java.name, event,delay)
        }
    }

    
    /**
     * 清理事件
     */
    fun clearEvent(){
        // Clears only the application-scoped instance. Activity- and fragment-scoped EventBusCore
        // instances are left untouched.
        getViewModel(EventBusCore::class.java).clearAllEvent()
    }
    

    /**
     * 查看某个Key的订阅数量
     */
    fun getObserverKeyCount(key: Int) :Int{
        // The count covers only observers of the application-scoped instance for this Int key.
        return getViewModel(
            EventBusCore::class.java
        ).getEventObserverCountKey(key)
    }
    
    
    /**
     * 订阅消息
     * 绑定在Activity生命周期上的观察者
     *
     * @param activity AppCompatActivity
     * @param key 需要观察的Key
     * @param onReceive 回调函数
     */
    fun observeActivityKeyEvent(
        activity: AppCompatActivity,key:Int,onReceive: (eventMessage: EventMessage) -> Unit
    ): Job {
        // The Job is returned so the caller can cancel the subscription early.
        return observeEventInActivity(activity, key = key){
            onReceive.invoke(it)
        }
    }


    /**
     * 订阅消息：接收普通类型数据
     */
    inline fun <reified T> observeActivityModuleEvent(
        activity: AppCompatActivity, noinline onReceive: (it: T) -> Unit
    ): Job {
        // Subscribes on the activity-scoped instance under T's class name, with delivery gated to
        // STARTED and run on Dispatchers.Main.immediate.
        return ViewModelProvider(activity).get(EventBusCore::class.java).observeEvent(
            activity,
            T::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false
        ) { value: T ->
            onReceive.invoke(value)
        }
    }


    /**
     * 订阅消息：接收EventMessage 订阅者在活跃的回调
     */
    fun observeAppKeyEvent(
        lifecycleOwner: LifecycleOwner, key: Int, onReceive: (eventMessage: EventMessage) -> Unit
    ): Job {
        // lifecycleOwner controls only when the observer is active; the events come from the
        // application-scoped bus. Any owner can therefore receive posts made through
        // postAppKeyEvent.
        return getViewModel(EventBusCore::class.java).observeEvent(
            lifecycleOwner,
            key,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false
        ) { eventMessage: EventMessage ->
            onReceive.invoke(eventMessage)
        }
    }

    /**
     * 订阅消息：全局启动一个观察者coroutine 但是这个观察者协程不会自己closed 需要手动关闭订阅者的协程
     */
    fun observeAppKeyEventWithoutLifecycle(
        key: Int, onReceive: (eventMessage: EventMessage) -> Unit
    ): Job {
        // The returned Job is the only way to stop this subscription, so callers must keep it and
        // cancel it themselves.
        return observeEventInCoroutineScope(key = key){
            onReceive.invoke(it)
        }
    }


    /**
     * 订阅消息：接收普通类型数据
     */
    inline fun <reified T> observeAppModuleEvent(
        lifecycleOwner: LifecycleOwner, noinline onReceive: (it: T) -> Unit
    ): Job {
        // The type parameter T must match the T used in postAppModuleEvent exactly, or the
        // class-name keys differ and nothing arrives.
        return getViewModel(EventBusCore::class.java).observeEvent(
            lifecycleOwner,
            T::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false
        ) { value: T ->
            onReceive.invoke(value)
        }
    }

    /**
     * 订阅消息：接收普通类型数据，不绑定生命周期
     */
    inline fun <reified T> observeAppModuleEventWithoutLifecycle(
        noinline onReceive: (it: T) -> Unit
    ): Job {
        // The coroutine is launched in the process lifecycle scope, which is not tied to any
        // screen. The caller must cancel the returned Job to end the subscription.
        return ProcessLifecycleOwner.get().lifecycleScope.launch {
            getViewModel(EventBusCore::class.java).observeWithoutLifecycle(
                T::class.java.name,
                false,
                onReceive
            )
        }
    }



    /**
     * 订阅消息：Fragment生命周期
     */
    fun observeFragmentKeyEvent(
        fragment: Fragment,key:Int,onReceive: (eventMessage: EventMessage) -> Unit
    ): Job {
        // Returns the Job so the caller can end the subscription before the fragment does.
        return observeEventInFragment(fragment, key = key){
            onReceive.invoke(it)
        }
    }

    /**
     * 订阅消息：接收普通类型数据
     */
    inline fun <reified T> observeFragmentModuleEvent(
         fragment: Fragment, noinline onReceive: (it: T) -> Unit
    ): Job {
        // The fragment is used both for the ViewModelStore and as the lifecycle owner. Only events
        // posted through the same fragment's store are received.
        return ViewModelProvider(fragment).get(EventBusCore::class.java).observeEvent(
            fragment,
            T::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false
        ) { value: T ->
            onReceive.invoke(value)
        }
    }
    
}
