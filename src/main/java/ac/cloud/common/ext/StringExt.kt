package ac.cloud.common.ext

/** The value as text, or null when there is no value. */
fun Any?.toStringOrNull(): String? = this?.toString()
