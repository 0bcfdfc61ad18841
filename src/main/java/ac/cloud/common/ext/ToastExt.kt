package ac.cloud.common.ext

/** Shows this text as a toast (the spelling the model-search screens use). */
@JvmName("toastText")
fun String.toast() = showToast(this)

/** Shows message as a toast. */
fun toast(message: String) = showToast(message)
