/*
 * Holds the result of adding a printer as an immutable record of twelve values, with no behavior
 * beyond what a Kotlin data class generates.
 */
package ac.cloud.workbench.main.data.response

/**
 * Every property is non-null, so building an instance needs a value for each, strings included.
 */
data class AddPrinterResultResponse(val description: String,
                                    val device_status: Int,
                                    val id: String,
                                    val img: String,
                                    val is_printing: Int,
                                    val key: String,
                                    val machine_type: Int,
                                    val model: String,
                                    val name: String,
                                    val type: String,
                                    val user_id: Int,
                                    val video_taskid: Int)
