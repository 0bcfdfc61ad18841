package descriptors

import elements.Element

/**
 * Creates a [DescriptorContainer] for the given element.
 */
interface DescriptorFactory {
    /**
     * Non-null return, so every element must yield a container.
     */
    fun createDescriptor(element: Element): DescriptorContainer
}
