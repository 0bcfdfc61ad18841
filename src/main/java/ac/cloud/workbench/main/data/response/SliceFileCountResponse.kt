/*
 * Carries a single slice file count, compared by reference because this is not a data class.
 */
package ac.cloud.workbench.main.data.response

class SliceFileCountResponse(val count: Int)
