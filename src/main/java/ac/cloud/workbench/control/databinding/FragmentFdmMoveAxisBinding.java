/*
 * Binds the fragment_fdm_move_axis layout, whose LinearLayout root holds a video preview area and
 * two custom card widgets for distance and operation. An inflate overload inflates the layout and
 * passes its root to bind. bind casts each of the five ids straight to its widget class, with no
 * nested binding objects, and builds the instance. The first absent id ends bind with a
 * NullPointerException naming that id.
 */
package ac.cloud.workbench.control.databinding;

import ac.cloud.workbench.control.R;
import ac.cloud.workbench.control.widget.FdmMoveAxisDistanceCardView;
import ac.cloud.workbench.control.widget.FdmMoveAxisOperateCardView;
import ac.cloud.workbench.control.widget.FdmMoveAxisVideoView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFdmMoveAxisBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    /**
     * videoContainer and videoPreviewCard are both FrameLayouts, so their constructor arguments
     * can be swapped without a compile error.
     */
    @NonNull
    public final FrameLayout videoContainer;

    @NonNull
    public final FrameLayout videoPreviewCard;

    /**
     * Held as FdmMoveAxisVideoView; bind casts to that class, so a different view class under
     * peerVideoView throws ClassCastException.
     */
    @NonNull
    public final FdmMoveAxisVideoView peerVideoView;

    @NonNull
    public final FdmMoveAxisDistanceCardView distanceCard;

    @NonNull
    public final FdmMoveAxisOperateCardView operateCard;

    /**
     * Arguments are in alphabetical id order while the fields are declared in another order; the
     * body assigns them by name.
     */
    public FragmentFdmMoveAxisBinding(
        @NonNull LinearLayout rootView,
        @NonNull FdmMoveAxisDistanceCardView distanceCard,
        @NonNull FdmMoveAxisOperateCardView operateCard,
        @NonNull FdmMoveAxisVideoView peerVideoView,
    @NonNull FrameLayout videoContainer,
    @NonNull FrameLayout videoPreviewCard
  ) {
    this.rootView = rootView;
    this.videoContainer = videoContainer;
    this.videoPreviewCard = videoPreviewCard;
    this.peerVideoView = peerVideoView;
    this.distanceCard = distanceCard;
    this.operateCard = operateCard;
  }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFdmMoveAxisBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFdmMoveAxisBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Never attaches through the inflater, so the returned view is the layout root rather than
        // parent. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_fdm_move_axis, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFdmMoveAxisBinding bind(@NonNull View rootView) {
        int id;
        // Leaves the block with the id of the first required view that is missing.
        missingId: {
            // Example: if operateCard is missing, distanceCard is found first, the break leaves id
            // as R.id.operateCard, and the three remaining lookups are skipped.
            id = R.id.distanceCard;
            FdmMoveAxisDistanceCardView distanceCard =
                    (FdmMoveAxisDistanceCardView) ViewBindings.findChildViewById(rootView, id);
            if (distanceCard == null) {
                break missingId;
            }

            id = R.id.operateCard;
            FdmMoveAxisOperateCardView operateCard =
                    (FdmMoveAxisOperateCardView) ViewBindings.findChildViewById(rootView, id);
            if (operateCard == null) {
                break missingId;
            }

            id = R.id.peerVideoView;
            FdmMoveAxisVideoView peerVideoView = (FdmMoveAxisVideoView) ViewBindings.findChildViewById(rootView, id);
            if (peerVideoView == null) {
                break missingId;
            }

            id = R.id.videoContainer;
            FrameLayout videoContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (videoContainer == null) {
                break missingId;
            }

            id = R.id.videoPreviewCard;
            FrameLayout videoPreviewCard = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (videoPreviewCard == null) {
                break missingId;
            }

            // All five lookups have succeeded at this point; the root cast requires the layout's
            // top view to remain a LinearLayout.
            return new FragmentFdmMoveAxisBinding(
                    (LinearLayout) rootView,
                    distanceCard, operateCard, peerVideoView,
                    videoContainer, videoPreviewCard);
        }
        // id holds the first absent view's id, and its full resource name goes into the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
