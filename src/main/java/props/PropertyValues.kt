package props

import java.math.RoundingMode

/** Runs [action] with the property [key] read as a whole number, when the printer reported one. */
fun Map<String, Any>.onIntValue(key: String, action: (Int) -> Unit) {
    val value = get(key) ?: return
    val number = (value as? Number)?.toInt() ?: value.toString().toDoubleOrNull()?.toInt() ?: return
    action(number)
}

/** Runs [action] with the property [key] as a decimal text rounded to [scale] places, when reported. */
fun Map<String, Any>.onDecimalValue(key: String, scale: Int, action: (String) -> Unit) {
    val value = get(key)?.toString()?.toBigDecimalOrNull() ?: return
    action(value.setScale(scale, RoundingMode.HALF_UP).toPlainString())
}
