/*
 * Holds an optional multi_color_box list of DryStatusParam, which is null when omitted.
 */
package ac.cloud.common.data.response

data class DryStatusData(val multi_color_box: List<DryStatusParam> ?=null)
