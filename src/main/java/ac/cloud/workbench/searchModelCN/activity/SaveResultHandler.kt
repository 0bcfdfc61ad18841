/*
 * Handles a save response for one model file. On success it marks the entry at mSavePosition as
 * saved, using the save_id from the first response element. It then refreshes the file adapter and
 * either opens the workbench or shows a saved toast, and posts an EventMessage with code 1016
 * either way. A failed response is passed to showSaveFailed with its message.
 */
package ac.cloud.workbench.searchModelCN.activity

import ac.cloud.common.data.response.ApiResponse
import ac.cloud.common.data.response.ModelSaveResponse
import ac.cloud.publicbean.main.data.mqtt.EventMessage
import com.cloud.mqttservice.flow.util.FlowBus
import ac.cloud.workbench.searchModelCN.R
import core.app.base.ext.ToastUtil

class SaveResultHandler(private val activity: ModelCNDetailsActivity) : (ApiResponse<List<ModelSaveResponse>>) -> Unit {
    override fun invoke(it: ApiResponse<List<ModelSaveResponse>>) {
        if (it.isSuccess()) {
            // Requires mModelInfo and its model_file list to be present, and mSavePosition to be
            // in range, or this throws.
            val list = activity.mModelInfo?.model_file!!
            list[activity.mSavePosition].is_save = 1
            list[activity.mSavePosition].save_id = it.data[0].save_id
            // the model file list shows at most four entries
            if (list.size > 4) {
                // For example, a list of six files is shown as a view over entries 0 to 3 of that
                // same list.
                activity.mModelAdapter.setList(list.subList(0, 4))
            } else {
                activity.mModelAdapter.setList(list)
            }
            if (activity.mOpenAfterSave) {
                activity.openWorkbench()
            } else {
                ToastUtil.showToast(activity.getString(R.string.search_save_to_workbench))
            }
            FlowBus.postAppKeyEvent(EventMessage(1016))
        } else {
            activity.showSaveFailed(it.msg)
        }
    }
}
