/*
 * Wraps an optional list of image strings, null when unset.
 */
package ac.cloud.workbench.control.response

data class DisplayInfo(
    var images: List<String>? = null
)
