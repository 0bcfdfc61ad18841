/*
 * Pairs a machine name with a mutable selection flag, without data-class equality.
 */
package ac.cloud.modelbase.model.data

class ModelPrintProfilesMachineBean(
    public var name: String,
    public var isSelected: Boolean = false
)
