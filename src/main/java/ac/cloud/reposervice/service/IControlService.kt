/*
 * Declares an ARouter provider whose suspending call returns calibration item UI models for a
 * device id.
 */
package ac.cloud.reposervice.service

import ac.cloud.publicbean.main.data.CalibrationItemUiModel
import com.alibaba.android.arouter.facade.template.IProvider

interface IControlService : IProvider {
    suspend fun getCalibrationItems(deviceId: Int) : List<CalibrationItemUiModel>
}
