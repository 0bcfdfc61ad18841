package ac.cloud.publicbean.main.data.response

import androidx.annotation.Keep

/**
 * 烘干配置
 */
@Keep
data class MaterialDry(
    val id: Int = 0,
    //材料名称
    val name: String = "",
    //烘干温度
    val dry_temperature: Int = 0,
    //烘干时间
    val dry_duration: Int = 0,
    //推荐烘干温度范围
    val dry_temperature_range: List<Int>? = null,
    //推荐烘干时间范围
    val dry_duration_range: List<Int>? = null,
    //是否热门
     val is_hot: Int = 0,
    //材料类型
    val material_type: String = "",
    //最大烘干温度
    val max_dry_temperature: Int = 0,
    //最大烘干时间
    val max_dry_duration: Int = 0
)
