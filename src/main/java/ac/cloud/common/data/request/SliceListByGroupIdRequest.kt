package ac.cloud.common.data.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * File : SliceListByGroupIdRequest
 * Description : 切片文件列表请求参数
 */
@Parcelize
data class SliceListByGroupIdRequest(
    var group_id: Int = 0
): Parcelable
