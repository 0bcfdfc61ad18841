/*
 * Holds summary counts, a material list, the total project time and a rate for a data panel.
 */
package ac.cloud.workbench.main.data.response

 data class DataPanelResponse(
        val file_count: Int,
        val material: ArrayList<Material>,
        val project_count: Int,
        val project_total_time: String,
        val rate: String
)
