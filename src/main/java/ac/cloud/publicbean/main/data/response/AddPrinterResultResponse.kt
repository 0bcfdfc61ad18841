/*
 * Holds the fields returned after adding a printer; only machine_type is nullable, and it defaults
 * to 0.
 */
package ac.cloud.publicbean.main.data.response

data class AddPrinterResultResponse(
    val description: String,
    val device_status: Int,
    val id: String,
    val img: String,
    val is_printing: Int,
    val key: String,
    val machine_type: Int? = 0,
    val model: String,
    val name: String,
    val type: String,
    val user_id: Int,
    val video_taskid: Int,
    val oneself: Int,
    val printer_id: Int
)
