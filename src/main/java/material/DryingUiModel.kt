package material

import ac.cloud.publicbean.main.data.response.MultiColorBox

/** The drying row of a box: whether it dries, at what temperature, for how long, and its humidity. */
data class DryingUiModel(
    val boxId: Int,
    val modelId: Int,
    val isDrying: Boolean,
    val dryTemperature: Int,
    /** The remaining drying time in minutes. */
    val dryMinutes: Int,
    val materialName: String,
    val humidity: Int?,
    val humidityVisible: Boolean,
)

/** The drying row of [box]; null without a box or without a drying status, as the box screen hides it. */
fun toDryingUiModel(box: MultiColorBox?): DryingUiModel? {
    val drying = box?.drying_status ?: return null
    val humidity = box.humidity ?: drying.humidity
    return DryingUiModel(
        boxId = box.id,
        modelId = box.model_id,
        isDrying = drying.status == 1,
        dryTemperature = drying.target_temp ?: box.temp,
        dryMinutes = drying.remain_time ?: drying.duration ?: 0,
        materialName = box.slots?.firstOrNull { it.type.isNotBlank() }?.type.orEmpty(),
        humidity = humidity,
        humidityVisible = humidity != null
    )
}
