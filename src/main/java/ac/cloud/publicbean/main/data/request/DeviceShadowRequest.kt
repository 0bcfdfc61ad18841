/*
 * Adds typed readers for a DevicePropertySetResponse's params by key. Every readParam overload
 * funnels into convertTo. If the raw value already has the target type, convertTo returns it
 * unchanged. For String and the primitive targets, it converts between strings, numbers and
 * booleans. For any other target, it round-trips the value through one lazily created Gson
 * instance. A missing key or a value that cannot be converted yields null rather than an
 * exception.
 */
package ac.cloud.publicbean.main.data.request

import com.google.gson.Gson

import kotlin.reflect.KClass

private val devicePropertySetResponseGson by lazy { Gson() }

private fun toDoubleOrNull(value: Any): Double? {
    return when (value) {
        is Number -> value.toDouble()
        is String -> value.toDoubleOrNull()
        is Boolean -> if (value) 1.0 else 0.0
        else -> null
    }
}

/**
 * Strings are parsed as decimals and then truncated, so "3.9" gives 3 rather than null.
 */
private fun toIntOrNull(value: Any): Int? {
    return when (value) {
        is Number -> value.toInt()
        is String -> value.toDoubleOrNull()?.toInt()
        is Boolean -> if (value) 1 else 0
        else -> null
    }
}

private fun toLongOrNull(value: Any): Long? {
    return when (value) {
        is Number -> value.toLong()
        is String -> value.toDoubleOrNull()?.toLong()
        is Boolean -> if (value) 1L else 0L
        else -> null
    }
}

private fun toFloatOrNull(value: Any): Float? {
    return when (value) {
        is Number -> value.toFloat()
        is String -> value.toFloatOrNull()
        is Boolean -> if (value) 1f else 0f
        else -> null
    }
}

/**
 * As strings, only "true"/"1" and "false"/"0" are accepted, in any letter case. A number is true
 * when its integer part is non-zero, so 0.5 gives false.
 */
private fun toBooleanOrNull(value: Any): Boolean? {
    return when (value) {
        is Boolean -> value
        is Number -> value.toInt() != 0
        is String -> when (value.lowercase()) {
            "true", "1" -> true
            "false", "0" -> false
            else -> null
        }
        else -> null
    }
}

private fun <T : Any> convertTo(value: Any?, targetClass: KClass<T>): T? {
    if (value == null) return null
    // Values that already match, such as a List read as List::class, skip conversion entirely.
    @Suppress("UNCHECKED_CAST")
    if (targetClass.isInstance(value)) return value as T
    val converted = when (targetClass) {
        String::class -> value.toString()
        Int::class -> toIntOrNull(value)
        Long::class -> toLongOrNull(value)
        Float::class -> toFloatOrNull(value)
        Double::class -> toDoubleOrNull(value)
        Boolean::class -> toBooleanOrNull(value)
        else -> {
            // Round-trip through JSON to map the raw value onto the target type
            return runCatching {
                devicePropertySetResponseGson.fromJson(
                    devicePropertySetResponseGson.toJson(value),
                    targetClass.java
                )
            }.getOrNull()
        }
    }
    @Suppress("UNCHECKED_CAST")
    return converted as? T
}

/**
 * Java-facing overload that converts the Class and delegates to the KClass version.
 */
fun <T : Any> DevicePropertySetResponse.readParam(
    key: String,
    targetClass: Class<T>
): T? = readParam(key, targetClass.kotlin)

fun <T : Any> DevicePropertySetResponse.readParam(
    key: String,
    targetClass: KClass<T>
): T? = convertTo(params?.get(key), targetClass)

inline fun <reified T : Any> DevicePropertySetResponse.readParam(key: String): T? =
    readParam(key, T::class)
