/*
 * Registers callbacks for events identified by an integer key by delegating to an EventBusCore
 * view model. The Activity and Fragment variants get EventBusCore through
 * ViewModelProvider(scope), so each activity or fragment uses its own instance. They pass along
 * the lifecycle owner, minimum active state and dispatcher. The coroutine-scope variants use the
 * single application-wide instance from ApplicationScopeViewModelProvider and pass no lifecycle or
 * state. Every variant returns a Job the caller can cancel to stop observing.
 */
package ac.cloud.common.flow.observe

import ac.cloud.common.flow.core.EventBusCore
import ac.cloud.common.flow.store.ApplicationScopeViewModelProvider
import ac.cloud.publicbean.main.data.mqtt.EventMessage
import androidx.activity.ComponentActivity
import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@MainThread
fun observeEventInActivity(
    scope: ComponentActivity,
    dispatcher: CoroutineDispatcher = Dispatchers.Main.immediate,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    /**
     * 是否接收先发消息
     */
    isSticky : Boolean = false,
    key: Int,
    onReceived: (eventMessage: EventMessage) -> Unit
): Job {
    return ViewModelProvider(scope).get(EventBusCore::class.java).observeEvent(scope,key,minActiveState, dispatcher,isSticky,onReceived)
}

/**
 * The default is the process lifecycle scope, so the observation outlives any one screen unless
 * the returned Job is cancelled.
 */
@MainThread
fun observeEventInCoroutineScope(
    coroutineScope: CoroutineScope = ProcessLifecycleOwner.get().lifecycleScope,
    /**
     * 是否接收先发消息
     */
    isSticky : Boolean = false,
    key: Int,
    onReceived: (eventMessage: EventMessage) -> Unit
): Job {
    return coroutineScope.observeEventWithoutLifecycle(isSticky, key, onReceived)
}

@MainThread
fun observeEventInFragment(
    scope: Fragment,
    dispatcher: CoroutineDispatcher = Dispatchers.Main.immediate,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    /**
     * 是否接收先发消息
     */
    isSticky : Boolean = false,
    key: Int,
    onReceived: (eventMessage: EventMessage) -> Unit
) : Job {
    return ViewModelProvider(scope).get(EventBusCore::class.java).observeEvent(scope,key,minActiveState, dispatcher,isSticky,onReceived)
}

@MainThread
fun CoroutineScope.observeEventWithoutLifecycle(
    /**
     * 是否接收先发消息
     */
    isSticky : Boolean,
    key: Int,
    onReceived: (eventMessage: EventMessage) -> Unit
): Job {
    // The view model lookup runs inside the launched coroutine, on the scope's dispatcher.
    // Cancelling the returned Job cancels this coroutine.
    return launch {
        val core = ApplicationScopeViewModelProvider.getViewModel(EventBusCore::class.java)
        core.observeWithoutLifecycle(key, isSticky,onReceived)
    }
}
