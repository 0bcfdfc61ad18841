package ac.cloud.modelbase.model.activity

import ac.cloud.common.multiStatePage.onCustomState as showContent
import ac.cloud.publicbean.modelbase.ModelDetailInfoResponse
import kotlinx.coroutines.channels.ProducerScope

/**
 * The model detail arrived: the page leaves its loading or error state and the detail goes into
 * the page's combined flow.
 */
class DetailInfoSuccessHandler(
    private val activity: ModelDetailActivity,
    private val producerScope: ProducerScope<ModelDetailInfoResponse?>
) : Function1<ModelDetailInfoResponse?, Unit> {
    override fun invoke(response: ModelDetailInfoResponse?) {
        activity.multiStateContainer.showContent()
        producerScope.trySend(response)
    }
}
