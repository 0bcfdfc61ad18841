package ac.cloud.common.protocol.feature

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** A feature protocol that also reports the state of its printer through [states]. */
interface StatefulFeatureProtocol<S, E> : FeatureProtocol<E> {
    val states: Flow<S>
}

/** Hands each state and each event of [protocol] to the page while this owner is alive. */
fun <S, E> LifecycleOwner.collectProtocolDelegate(
    protocol: StatefulFeatureProtocol<S, E>,
    onState: (S) -> Unit,
    onEvent: (E) -> Unit,
) {
    lifecycleScope.launch { protocol.states.collect { onState(it) } }
    collectEvents(protocol, onEvent)
}
