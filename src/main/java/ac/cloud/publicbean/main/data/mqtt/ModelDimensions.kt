/*
 * Holds a model's height, length and width, each nullable when absent.
 */
package ac.cloud.publicbean.main.data.mqtt

data class ModelDimensions(
    val height: Double?,
    val length: Double?,
    val width: Double?
)
