/*
 * The presenter keeps the last bound header binding and a video view handed in by attach, so
 * either can arrive first. attach stores the view and places it if a binding exists, and bind
 * places it once a row is bound. attachVideoView moves the view out of any old parent into
 * videoContainer, and detach removes it only when it is the stored view. updateIfBound runs the
 * full bind again on the stored binding.
 */
package ac.cloud.workbench.task.adapter

import ac.cloud.workbench.task.data.FDMTaskDetailsTopItem
import ac.cloud.workbench.task.databinding.TaskItemFdmDetailsTopBinding
import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible

/**
 * Shows the header row of the FDM task details (file, thumbnail, progress, times, camera button,
 * tip) and hosts the video view in it. The last bound row is updated in place.
 */
class TopItemPresenter {
    private var binding: TaskItemFdmDetailsTopBinding? = null
    private var videoView: View? = null

    @SuppressLint("SetTextI18n")
    fun bind(
        binding: TaskItemFdmDetailsTopBinding,
        item: FDMTaskDetailsTopItem,
        cameraClick: () -> Unit,
        topClick: () -> Unit,
        imageLoadAction: (ImageView, String?) -> Unit,
    ) {
        this.binding = binding
        binding.fileName.text = item.fileName.orEmpty()
        imageLoadAction(binding.printImage, item.imageUrl)
        binding.progressBar.progress = item.progress
        binding.progressNumber.text = "${item.progress}%"
        binding.taskStatus.text = item.taskStatusText
        binding.remainTime.text = item.remainTimeText
        binding.taskPrintTime.text = item.estimatedFinishTimeText
        binding.taskLayer.text = item.layerText
        binding.summaryLayout.isVisible = item.summaryVisible
        binding.imgCamera.isVisible = item.cameraVisible
        binding.imgCamera.isSelected = item.cameraChecked
        binding.imgCamera.isEnabled = item.cameraEnabled
        // Click listeners are replaced on each bind, so the lambdas from the latest call are the
        // ones that run.
        binding.imgCamera.setOnClickListener { cameraClick() }
        binding.topContainer.setOnClickListener { topClick() }
        binding.tipLayout.isVisible = item.tipVisible
        binding.tvTip.text = item.tipText
        applyVideoVisible(item.videoVisible)
        attachVideoView()
    }

    /** Rebinds the shown row; false when no row is bound yet. */
    fun updateIfBound(
        item: FDMTaskDetailsTopItem,
        cameraClick: () -> Unit,
        topClick: () -> Unit,
        imageLoadAction: (ImageView, String?) -> Unit,
    ): Boolean {
        val current = binding ?: return false
        bind(current, item, cameraClick, topClick, imageLoadAction)
        return true
    }

    fun attach(view: View) {
        videoView = view
        attachVideoView()
    }

    fun detach(view: View) {
        // A view other than the stored one is ignored, so detaching a stale view leaves the
        // current video in place.
        if (videoView !== view) return
        (view.parent as? ViewGroup)?.removeView(view)
        videoView = null
    }

    /** The video replaces the thumbnail while it shows. */
    fun applyVideoVisible(visible: Boolean) {
        // Does nothing before the first bind; bind applies the visibility itself once a row is
        // bound.
        val current = binding ?: return
        current.videoContainer.isVisible = visible
        current.previewContainer.isVisible = !visible
    }

    private fun attachVideoView() {
        val container = binding?.videoContainer ?: return
        val view = videoView ?: return
        // A view already in this container is left alone, which avoids removing it and adding it
        // again.
        if (view.parent === container) return
        (view.parent as? ViewGroup)?.removeView(view)
        // addView throws if the view still has a parent, so the removal above must come first.
        container.addView(view)
    }
}
