/*
 * Carries nullable model sizes and layer counts, visibility flags, a unit and paint entries as one
 * detail item.
 */
package ac.cloud.workbench.task.data

import ac.cloud.publicbean.main.data.response.SlicePaintInfoBean

data class FDMTaskPrintParamItem(
    val sizeX: Float? = null,
    val sizeY: Float? = null,
    val sizeZ: Float? = null,
    val totalLayers: Int? = null,
    val sliceLayers: Int? = null,
    val layerVisible: Boolean = false,
    val materialVisible: Boolean = false,
    val materialUnit: String = "",
    val paintInfos: List<SlicePaintInfoBean> = emptyList(),
): FDMTaskDetailsItem {
    /**
     * Fixed at 2 for every instance.
     */
    override var itemType: Int = 2
}
