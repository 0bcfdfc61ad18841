/*
 * Every function here forwards to a LifecycleOwner extension, so the protocol is still created
 * lazily on first use and events are still collected in the owner's lifecycleScope.
 */
package ac.cloud.common.protocol.feature

import androidx.lifecycle.LifecycleOwner

/** The spelling some pages use for [bindFeature] and [collectEvents]: the same functions. */
object FeatureBinder {
    fun <P> bindProtocol(owner: LifecycleOwner, create: () -> P): Lazy<P> = owner.bindFeature(create)

    fun <P> lazy(owner: LifecycleOwner, create: () -> P): Lazy<P> = owner.bindFeature(create)

    fun <E> collectEvents(owner: LifecycleOwner, protocol: FeatureProtocol<E>, onEvent: (E) -> Unit) =
        owner.collectEvents(protocol, onEvent)

    /**
     * Same as collectEvents: effects are read from protocol.events.
     */
    fun <E> collectEffects(owner: LifecycleOwner, protocol: FeatureProtocol<E>, onEffect: (E) -> Unit) =
        owner.collectEvents(protocol, onEffect)
}
