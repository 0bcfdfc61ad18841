package descriptors

import elements.Element
import kotlin.reflect.jvm.internal.impl.descriptors.a1_2

/**
 * Exposes the [Element] it stands for.
 */
interface DescriptorContainer : a1_2 {
    /**
     * Non-null, so every container must expose a source element.
     */
    val descriptorSource: Element
}
