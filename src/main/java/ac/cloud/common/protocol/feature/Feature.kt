package ac.cloud.common.protocol.feature

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** The printer a page's protocol serves, and the page (for logs and job keys). */
data class ProtocolContext(
    val printerId: Int,
    val deviceId: String,
    val pageName: String,
)

/** A printer feature of a page: it sends the page's orders and reports back through [events]. */
interface FeatureProtocol<E> {
    val events: Flow<E>
}

/**
 * The page's protocol, built on first use: the page reads its arguments first, so the protocol
 * gets the real printer.
 */
fun <P> LifecycleOwner.bindFeature(create: () -> P): Lazy<P> = lazy(LazyThreadSafetyMode.NONE, create)

/** Hands each event of [protocol] to [onEvent] while this owner is alive. */
fun <E> LifecycleOwner.collectEvents(protocol: FeatureProtocol<E>, onEvent: (E) -> Unit) {
    lifecycleScope.launch {
        protocol.events.collect { onEvent(it) }
    }
}
