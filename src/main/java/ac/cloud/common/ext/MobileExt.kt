package ac.cloud.common.ext

/**
 * The mobile number with its middle four digits masked, as 138****5678; a number of another
 * length is returned as it is.
 */
fun String.formatMobile(): String = if (length == 11) replaceRange(3, 7, "****") else this
