/*
 * Groups optional native callbacks into one value; each is null until assigned, so callers must
 * check before invoking.
 */
package ac.cloud.common.data.bean

data class H5CommonJSInterfaceParamsBean(
    var requestStoragePermission: (() -> Boolean)? = null,
    var requestNativePrint: ((String) -> Unit)? = null,
    var requestNativeModelSaveParams: (() -> String)? = null,
    var requestNativeUrlParams: (() -> String)? = null,
    var requestNativeReLogin: (() -> Unit)? = null,
)
