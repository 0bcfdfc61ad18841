package maps

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Runs [block] with the value under [key] when it is a [T]. A number parsed from JSON (a Double)
 * is converted to the numeric type asked for.
 */
inline fun <reified T> Map<String, Any>.withValue(key: String, block: (T) -> Unit) {
    val value = this[key] ?: return
    val typed: Any = if (value is Number) {
        when (T::class) {
            Int::class -> value.toInt()
            Long::class -> value.toLong()
            Double::class -> value.toDouble()
            Float::class -> value.toFloat()
            else -> value
        }
    } else value
    (typed as? T)?.let(block)
}

/**
 * Runs [block] with the number [N] under [key] written with [scaleFactor] decimals (half up), as
 * a [R].
 */
inline fun <reified R, reified N : Number> Map<String, Any>.withValueScaled(
    key: String,
    scaleFactor: Int,
    block: (R) -> Unit
) {
    val value = this[key] as? N ?: return
    val formatted = BigDecimal(value.toString()).setScale(scaleFactor, RoundingMode.HALF_UP).toPlainString()
    (formatted as? R)?.let(block)
}
