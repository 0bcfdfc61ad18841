/*
 * Holds typed references to the video panel's four child views under a FrameLayout root. The
 * inflate overloads create the layout and hand the root to bind, which looks up each child by id
 * in a fixed order. bind either returns a filled holder or throws naming the first missing id, and
 * the holder itself only stores what bind found.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutWorkbenchVideoPanelBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView imgCameraLight;

    @NonNull
    public final AppCompatImageView imgFullscreen;

    @NonNull
    public final LinearLayout videoActionGroup;

    @NonNull
    public final FrameLayout videoSurfaceContainer;

    public LayoutWorkbenchVideoPanelBinding(@NonNull FrameLayout rootView,
            @NonNull AppCompatImageView imgCameraLight,
            @NonNull AppCompatImageView imgFullscreen, @NonNull LinearLayout videoActionGroup,
            @NonNull FrameLayout videoSurfaceContainer) {
        this.rootView = rootView;
        this.imgCameraLight = imgCameraLight;
        this.imgFullscreen = imgFullscreen;
        this.videoActionGroup = videoActionGroup;
        this.videoSurfaceContainer = videoSurfaceContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutWorkbenchVideoPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutWorkbenchVideoPanelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false in the inflate call; the explicit addView below attaches only
        // when asked, and needs a non-null parent in that case.
        View root = inflater.inflate(R.layout.layout_workbench_video_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutWorkbenchVideoPanelBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Each id is stored before its lookup so a break carries the failing id out; with
        // imgFullscreen and videoSurfaceContainer both absent, the error names imgFullscreen
        // because it is checked first.
        missingId: {
            id = R.id.imgCameraLight;
            AppCompatImageView imgCameraLight = ViewBindings.findChildViewById(rootView, id);
            if (imgCameraLight == null) {
                break missingId;
            }

            id = R.id.imgFullscreen;
            AppCompatImageView imgFullscreen = ViewBindings.findChildViewById(rootView, id);
            if (imgFullscreen == null) {
                break missingId;
            }

            id = R.id.videoActionGroup;
            LinearLayout videoActionGroup = ViewBindings.findChildViewById(rootView, id);
            if (videoActionGroup == null) {
                break missingId;
            }

            id = R.id.videoSurfaceContainer;
            FrameLayout videoSurfaceContainer = ViewBindings.findChildViewById(rootView, id);
            if (videoSurfaceContainer == null) {
                break missingId;
            }

            // The root cast comes only after all four children are found, so a root of another
            // type throws ClassCastException here.
            return new LayoutWorkbenchVideoPanelBinding((FrameLayout) rootView, imgCameraLight,
                    imgFullscreen, videoActionGroup, videoSurfaceContainer);
        }
        // Converts the stored id into its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
