package ac.cloud.workbench.main.protocol.devicesetting

import ac.cloud.common.jetpackmvvm.network.NetworkError
import ac.cloud.common.protocol.feature.launchProtocolRequest
import com.cloud.internet.viewmodel.BaseViewModel
import com.cloud.mqttservice.apiservice.NewPrinterProtocolRepository

/**
 * The device settings of a new-protocol printer, read and written through
 * [NewPrinterProtocolRepository] in the page view model's scope.
 */
class DeviceSettingRepository(private val viewModel: BaseViewModel) {
    private val repository = NewPrinterProtocolRepository()

    fun <T> launch(
        request: suspend NewPrinterProtocolRepository.() -> T,
        onError: (NetworkError) -> Unit,
        onSuccess: (T) -> Unit,
    ) {
        launchProtocolRequest(viewModel, request = { repository.request() }, onSuccess = onSuccess, onError = onError)
    }
}
