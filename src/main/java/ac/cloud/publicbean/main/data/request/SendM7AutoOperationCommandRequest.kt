/*
 * Sends the M7 pre-print parameters as a list of AdvanceParam entries. The @Parcelize holder lets
 * that list be passed through a Parcel.
 */
package ac.cloud.publicbean.main.data.request

import ac.cloud.publicbean.main.data.response.AdvanceParam
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * @Describe M7打印前参数设置
 */
class SendM7AutoOperationCommandRequest(
    var data: CurrentStatusInfo? = null
) : BaseCommandRequest() {
    @Parcelize
    data class CurrentStatusInfo(
        var currentStatus:MutableList<AdvanceParam>? = null
    ):Parcelable
}
