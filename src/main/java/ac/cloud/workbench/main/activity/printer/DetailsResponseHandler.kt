/*
 * Applies a printer-details response to the FDM and LCD screens. On success, each handler shows
 * the success state and the more icon, stores the data on the activity, and fills or hides the
 * tools section. It also decides from the function ids whether peer video is offered. On failure,
 * it hides the more icon and shows an error state with a retry action. Only the LCD handler fills
 * the advanced list and may pop the beginner guide.
 */
package ac.cloud.workbench.main.activity.printer

import com.zy.multistatepage.state.SuccessState
import ac.cloud.common.constant.PrinterFunctionType
import ac.cloud.common.data.response.ApiResponse
import ac.cloud.publicbean.main.data.response.PrinterDetailsNewResponse
import ac.cloud.common.multiStatePage.onErrorState
import android.view.View

class DetailsResponseHandler(private val activity: FDMPrinterDetailsActivity)
    : (ApiResponse<PrinterDetailsNewResponse>) -> Unit {
    override fun invoke(it: ApiResponse<PrinterDetailsNewResponse>) {
        // The spinner is stopped for both outcomes, so a failed refresh doesn't leave it spinning.
        activity.mViewBind.swipeRefresh.isRefreshing = false
        if (it.isSuccess) {
            activity.multiStateContainer.show<SuccessState>()
            activity.mViewBind.toolbar.modelMoreImage.visibility = View.VISIBLE
            activity.isVideoReady = true
            activity.printerDetails = it.data
            activity.setPrinterDetails(it.data)
            val tools = activity.printerDetails?.tools
            // A null tool list and an empty one are treated the same way: the whole tools section
            // is hidden instead of showing an empty list.
            if (tools.isNullOrEmpty()) {
                activity.mViewBind.toolLayout.root.visibility = View.GONE
            } else {
                activity.toolsAdapter.setList(tools)
            }
            // This is true only if the id list exists and contains FDM_PEER_VIDEO. A null list
            // gives null, and the == true check turns that into false.
            val isSupport = it.data.type_function_ids?.contains(PrinterFunctionType.FDM_PEER_VIDEO.value) == true
            activity.updateVideoView(isSupport)
        } else {
            // The code and message go to the activity first, and then the page switches to its
            // error state.
            activity.handleErrorCode(it.code, it.msg)
            activity.mViewBind.toolbar.modelMoreImage.visibility = View.GONE
            activity.multiStateContainer.onErrorState(DetailsRetryHandler(activity))
        }
    }
}

internal class LCDDetailsResponseHandler(private val activity: LCDPrinterDetailsActivity) :
    (ApiResponse<PrinterDetailsNewResponse>) -> Unit {

    override fun invoke(it: ApiResponse<PrinterDetailsNewResponse>) {
        activity.mViewBind.swipeRefresh.isRefreshing = false
        if (it.isSuccess) {
            activity.multiStateContainer.show<SuccessState>()
            activity.mViewBind.toolbar.modelMoreImage.visibility = View.VISIBLE
            activity.videoSwitchOn = true
            activity.printerDetails = it.data
            activity.updatePrinterInfo()
            activity.setVideoVisible(
                it.data.type_function_ids?.contains(PrinterFunctionType.LCD_PEER_VIDEO.value) == true
            )
            val tools = activity.printerDetails?.tools
            if (tools.isNullOrEmpty()) {
                activity.mViewBind.toolLayout.root.visibility = View.GONE
            } else {
                activity.toolsAdapter.setList(tools)
            }
            val advance = activity.printerDetails?.advance
            if (advance.isNullOrEmpty()) {
                activity.mViewBind.advancedLayout.root.visibility = View.GONE
            } else {
                activity.advanceAdapter.setList(advance)
            }
            // The guide can only pop when tools is non-null. Clearing autoPopup before showing it
            // keeps a later response, such as a refresh, from showing it again.
            tools?.let {
                if (activity.autoPopup && activity.hasNoviceGuide(
                        it
                    )
                ) {
                    // Pops up only once per launch requested with AUTO_POPUP
                    activity.autoPopup = false
                    activity.showBeginnerGuide()
                }
            }
        } else {
            activity.mViewBind.toolbar.modelMoreImage.visibility = View.GONE
            activity.multiStateContainer.onErrorState(RetryOnErrorHandler(activity))
        }
    }
}
