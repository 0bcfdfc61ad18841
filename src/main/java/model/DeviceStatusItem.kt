package model

/**
 * One row of the device-status screen: its label, the printer's value for it and the property key
 * it was read from (the key is also the row's type).
 */
class DeviceStatusItem(
    private val label: String,
    private var value: String,
    val key: String,
) {
    fun label() = label

    fun value() = value

    fun type() = key

    fun updateValue(value: String) {
        this.value = value
    }
}
