package ac.cloud.common.webview.ui

import ac.cloud.common.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * Adds no state or behaviour beyond BaseViewModel.
 */
class WebViewViewModel : BaseViewModel() {
}
