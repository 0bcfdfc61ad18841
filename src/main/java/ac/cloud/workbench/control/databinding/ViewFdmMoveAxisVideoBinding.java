/*
 * Gives typed access to thirteen child views of a layout whose root the caller already holds.
 * Unlike the other bindings here, it has no inflate methods. The root is inflated or obtained
 * elsewhere and passed to bind, which looks up each child by id in a fixed order and hands them to
 * the constructor. The root is kept as a plain View with no cast, so any root class is accepted. A
 * missing child makes bind throw, naming the first id that was not found.
 */
package ac.cloud.workbench.control.databinding;

import ac.cloud.workbench.control.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewFdmMoveAxisVideoBinding implements ViewBinding {

    /**
     * Typed as plain View because bind never casts the root; getRoot returns it with that type.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final AppCompatImageView ivVideoFullscreen;

    @NonNull
    public final AppCompatImageView ivVideoLight;

    @NonNull
    public final AppCompatImageView ivVideoPlay;

    /**
     * Bound from peer_video_cover as plain View, so any widget class under that id is accepted.
     */
    @NonNull
    public final View peerVideoCover;

    /**
     * Bound from peer_video_engine_slot as a FrameLayout.
     */
    @NonNull
    public final FrameLayout peerVideoEngineSlot;

    @NonNull
    public final LinearLayout peerVideoFailedLayout;

    /**
     * Bound from peer_video_loading as a ProgressBar. This is a separate id from
     * peer_video_loading_layout and peer_video_loading_text, and all three must exist.
     */
    @NonNull
    public final ProgressBar peerVideoLoading;

    @NonNull
    public final LinearLayout peerVideoLoadingLayout;

    @NonNull
    public final TextView peerVideoLoadingText;

    /**
     * Bound from peer_video_reload as a TextView.
     */
    @NonNull
    public final TextView peerVideoReload;

    @NonNull
    public final TextView peerVideoTip;

    /**
     * Bound from video_action_group, the last id bind checks.
     */
    @NonNull
    public final LinearLayout videoActionGroup;

    /**
     * Stores the views as given, without checks. Parameters are positional, and four
     * AppCompatImageView, three LinearLayout and three TextView parameters share types, so a swap
     * would compile yet bind the wrong views.
     */
    public ViewFdmMoveAxisVideoBinding(
        @NonNull View rootView,
        @NonNull AppCompatImageView ivClose,
        @NonNull AppCompatImageView ivVideoFullscreen,
        @NonNull AppCompatImageView ivVideoLight,
        @NonNull AppCompatImageView ivVideoPlay,
        @NonNull View peerVideoCover,
        @NonNull FrameLayout peerVideoEngineSlot,
        @NonNull LinearLayout peerVideoFailedLayout,
        @NonNull ProgressBar peerVideoLoading,
        @NonNull LinearLayout peerVideoLoadingLayout,
        @NonNull TextView peerVideoLoadingText,
        @NonNull TextView peerVideoReload,
        @NonNull TextView peerVideoTip,
        @NonNull LinearLayout videoActionGroup
    ) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivVideoFullscreen = ivVideoFullscreen;
        this.ivVideoLight = ivVideoLight;
        this.ivVideoPlay = ivVideoPlay;
        this.peerVideoCover = peerVideoCover;
        this.peerVideoEngineSlot = peerVideoEngineSlot;
        this.peerVideoFailedLayout = peerVideoFailedLayout;
        this.peerVideoLoading = peerVideoLoading;
        this.peerVideoLoadingLayout = peerVideoLoadingLayout;
        this.peerVideoLoadingText = peerVideoLoadingText;
        this.peerVideoReload = peerVideoReload;
        this.peerVideoTip = peerVideoTip;
        this.videoActionGroup = videoActionGroup;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the root exactly as passed to bind, with no narrower type available.
        return rootView;
    }

    @NonNull
    public static ViewFdmMoveAxisVideoBinding bind(@NonNull View rootView) {
        // id always holds the latest id tried, so the throw below names the view whose lookup
        // returned null.
        int id = R.id.iv_close;
        AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
        if (ivClose != null) {
            id = R.id.iv_video_fullscreen;
            // Each later lookup sits inside the previous null check; only the first missing id is
            // ever reported.
            AppCompatImageView ivVideoFullscreen = ViewBindings.findChildViewById(rootView, id);
            if (ivVideoFullscreen != null) {
                id = R.id.iv_video_light;
                AppCompatImageView ivVideoLight = ViewBindings.findChildViewById(rootView, id);
                if (ivVideoLight != null) {
                    id = R.id.iv_video_play;
                    AppCompatImageView ivVideoPlay = ViewBindings.findChildViewById(rootView, id);
                    if (ivVideoPlay != null) {
                        id = R.id.peer_video_cover;
                        View peerVideoCover = ViewBindings.findChildViewById(rootView, id);
                        if (peerVideoCover != null) {
                            id = R.id.peer_video_engine_slot;
                            FrameLayout peerVideoEngineSlot = ViewBindings.findChildViewById(rootView, id);
                            if (peerVideoEngineSlot != null) {
                                id = R.id.peer_video_failed_layout;
                                LinearLayout peerVideoFailedLayout = ViewBindings.findChildViewById(rootView, id);
                                if (peerVideoFailedLayout != null) {
                                    id = R.id.peer_video_loading;
                                    // Like every lookup here, the result is cast to the declared
                                    // type on assignment, so a wrong widget class raises
                                    // ClassCastException instead of the missing-view message.
                                    ProgressBar peerVideoLoading = ViewBindings.findChildViewById(rootView, id);
                                    if (peerVideoLoading != null) {
                                        id = R.id.peer_video_loading_layout;
                                        LinearLayout peerVideoLoadingLayout = ViewBindings.findChildViewById(rootView, id);
                                        if (peerVideoLoadingLayout != null) {
                                            id = R.id.peer_video_loading_text;
                                            TextView peerVideoLoadingText = ViewBindings.findChildViewById(rootView, id);
                                            if (peerVideoLoadingText != null) {
                                                id = R.id.peer_video_reload;
                                                TextView peerVideoReload = ViewBindings.findChildViewById(rootView, id);
                                                if (peerVideoReload != null) {
                                                    id = R.id.peer_video_tip;
                                                    TextView peerVideoTip = ViewBindings.findChildViewById(rootView, id);
                                                    if (peerVideoTip != null) {
                                                        id = R.id.video_action_group;
                                                        LinearLayout videoActionGroup = ViewBindings.findChildViewById(rootView, id);
                                                        if (videoActionGroup != null) {
                                                            // rootView is passed uncast, so this binding accepts
                                                            // whichever root class the layout uses.
                                                            return new ViewFdmMoveAxisVideoBinding(
                                                                rootView,
                                                                ivClose,
                                                                ivVideoFullscreen,
                                                                ivVideoLight,
                                                                ivVideoPlay,
                                                                peerVideoCover,
                                                                peerVideoEngineSlot,
                                                                peerVideoFailedLayout,
                                                                peerVideoLoading,
                                                                peerVideoLoadingLayout,
                                                                peerVideoLoadingText,
                                                                peerVideoReload,
                                                                peerVideoTip,
                                                                videoActionGroup
                                                            );
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if iv_close through peer_video_reload are found but peer_video_tip is not, id
        // holds R.id.peer_video_tip and getResourceName gives its package:id/entry name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
