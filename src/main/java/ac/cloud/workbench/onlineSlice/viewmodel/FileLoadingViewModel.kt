package ac.cloud.workbench.onlineSlice.viewmodel

import com.cloud.internet.factory.data.ApiError
import com.cloud.internet.factory.data.DataRequest
import com.cloud.internet.viewmodel.BaseViewModel
import ac.cloud.common.jetpackmvvm.ext.launch

class FileLoadingViewModel : BaseViewModel() {

    private val repository = ModelRepository()

    fun loadModelDownloadUrl(fileId: Int, isDialog: Boolean = false, onSuccess: (String) -> Unit, onError: (ApiError) -> Unit) {
        with(DataRequest<String>()) {
            f { repository.getModelDownloadUrl(fileId) }
            j { onSuccess(it) }
            k(isDialog)
            h { onError(it) }
            // The qualified receiver is needed because inside with(...) a bare launch would bind
            // to the DataRequest receiver first.
            this@FileLoadingViewModel.launch(this)
        }
    }
}
