package ac.cloud.common.flow.core

import ac.cloud.publicbean.main.data.mqtt.EventMessage
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.whenStateAtLeast
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * The event bus of one store (an activity, a fragment or the application scope): one flow per key
 * for ordinary events and one per key for sticky events, which keeps the last event for observers
 * that come later. EventMessages are keyed by their Int key, other events by their class name.
 */
class EventBusCore : ViewModel() {

    private val eventFlows = HashMap<Any, MutableSharedFlow<Any>>()

    private val stickyEventFlows = HashMap<Any, MutableSharedFlow<Any>>()

    private fun getEventFlow(key: Any, isSticky: Boolean): MutableSharedFlow<Any> = synchronized(this) {
        (if (isSticky) stickyEventFlows else eventFlows).getOrPut(key) {
            MutableSharedFlow(replay = if (isSticky) 1 else 0, extraBufferCapacity = Int.MAX_VALUE)
        }
    }

    /**
     * Hands each EventMessage posted under key to onReceived on dispatcher, while owner is at
     * least minActiveState; stops when owner is destroyed.
     */
    fun observeEvent(
        owner: LifecycleOwner,
        key: Int,
        minActiveState: Lifecycle.State,
        dispatcher: CoroutineDispatcher,
        isSticky: Boolean,
        onReceived: (EventMessage) -> Unit
    ): Job = launchObserve(owner, key, minActiveState, dispatcher, isSticky, onReceived)

    /**
     * The same for events of another type, posted under their class name.
     */
    fun <T> observeEvent(
        owner: LifecycleOwner,
        key: String,
        minActiveState: Lifecycle.State,
        dispatcher: CoroutineDispatcher,
        isSticky: Boolean,
        onReceived: (T) -> Unit
    ): Job = launchObserve(owner, key, minActiveState, dispatcher, isSticky, onReceived)

    private fun <T> launchObserve(
        owner: LifecycleOwner,
        key: Any,
        minActiveState: Lifecycle.State,
        dispatcher: CoroutineDispatcher,
        isSticky: Boolean,
        onReceived: (T) -> Unit
    ): Job = owner.lifecycleScope.launch {
        owner.lifecycle.whenStateAtLeast(minActiveState) {
            getEventFlow(key, isSticky).collect { value ->
                launch(dispatcher) { invokeReceived(value, onReceived) }
            }
        }
    }

    /**
     * Collects the events of key until the calling coroutine is cancelled, with no lifecycle.
     */
    suspend fun <T> observeWithoutLifecycle(key: Any, isSticky: Boolean, onReceived: (T) -> Unit) {
        getEventFlow(key, isSticky).collect { value -> invokeReceived(value, onReceived) }
    }

    /**
     * Posts value under key after delayMillis, to ordinary and sticky observers alike.
     */
    fun postEvent(key: Any, value: Any, delayMillis: Long) {
        viewModelScope.launch {
            delay(delayMillis)
            getEventFlow(key, false).emit(value)
            getEventFlow(key, true).emit(value)
        }
    }

    /**
     * Drops the kept sticky events, so observers that come later get only new events.
     */
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    fun clearAllEvent() = synchronized(this) {
        stickyEventFlows.values.forEach { it.resetReplayCache() }
    }

    /**
     * How many collectors observe key now, ordinary and sticky.
     */
    fun getEventObserverCountKey(key: Int): Int = synchronized(this) {
        (eventFlows[key]?.subscriptionCount?.value ?: 0) + (stickyEventFlows[key]?.subscriptionCount?.value ?: 0)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> invokeReceived(value: Any, onReceived: (T) -> Unit) {
        onReceived(value as T)
    }
}
