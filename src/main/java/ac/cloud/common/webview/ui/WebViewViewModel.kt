/*
 * An empty view model that adds nothing beyond BaseViewModel.
 */
package ac.cloud.common.webview.ui

import com.cloud.internet.viewmodel.BaseViewModel

class WebViewViewModel : BaseViewModel() {
}
