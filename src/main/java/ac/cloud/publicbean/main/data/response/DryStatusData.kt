/*
 * Wraps the multi_color_box list of dry status entries, which is null when absent.
 */
package ac.cloud.publicbean.main.data.response

data class DryStatusData(val multi_color_box: List<DryStatusParam>? = null)
