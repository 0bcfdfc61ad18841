package mapext

import java.math.RoundingMode

/**
 * Reads of the values in an MQTT message's data map (Gson gives numbers as Double). A key that is
 * absent or not a number leaves [block] uncalled.
 */
fun Map<String, Any>.getIntValue(key: String, block: (Int) -> Unit) {
    (this[key] as? Number)?.let { block(it.toInt()) }
}

/** The number under [key] as a plain string with [scaleFactor] decimals, rounded half up. */
fun Map<String, Any>.getDecimalString(key: String, scaleFactor: Int, block: (String) -> Unit) {
    val value = this[key] ?: return
    val decimal = (value as? Number)?.toString()?.toBigDecimalOrNull()
        ?: value.toString().toBigDecimalOrNull() ?: return
    block(decimal.setScale(scaleFactor, RoundingMode.HALF_UP).toPlainString())
}
