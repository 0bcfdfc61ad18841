/*
 * Plain holder of an exposure type and duration, both defaulting to zero.
 */
package ac.cloud.common.data.request

class ExposureData(
    var exposure_type: Int = 0,// 暴露类型
    var last_time: Int = 0 //暴露时长
)
