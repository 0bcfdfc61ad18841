/*
 * View binding for the task peer video layout: it holds the layout's root, cast to FrameLayout,
 * and six required child views. inflate() builds the tree from the layout resource and passes it
 * to bind(). bind() fetches the children in order and throws a NullPointerException carrying the
 * resource name of the first one missing.
 */
package com.talbenex.lib.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talbenex.lib.video.R;

import org.webrtc.SurfaceViewRenderer;

/**
 * Binds task_peer_video_layout: the remote video renderer with its cover, loading and failed overlays.
 */
public final class TaskPeerVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final LinearLayout failedLayout;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final SurfaceViewRenderer remoteView;

  @NonNull
  public final TextView tvReload;

  @NonNull
  public final TextView tvTip;

  private TaskPeerVideoLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView cover, @NonNull LinearLayout failedLayout, @NonNull LinearLayout loadingLayout, @NonNull SurfaceViewRenderer remoteView, @NonNull TextView tvReload, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.cover = cover;
    this.failedLayout = failedLayout;
    this.loadingLayout = loadingLayout;
    this.remoteView = remoteView;
    this.tvReload = tvReload;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskPeerVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching; the returned root is not in any view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskPeerVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from returning the parent, so bind always receives the
    // layout's root, while the parent still supplies layout params. Attaching is done on the next
    // lines instead.
    View root = inflater.inflate(R.layout.task_peer_video_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskPeerVideoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below; the block returns a
    // binding only when all six views are found.
    missingId: {
      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.failed_layout;
      LinearLayout failedLayout = ViewBindings.findChildViewById(rootView, id);
      if (failedLayout == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.remote_view;
      SurfaceViewRenderer remoteView = ViewBindings.findChildViewById(rootView, id);
      if (remoteView == null) {
        break missingId;
      }

      id = R.id.tv_reload;
      TextView tvReload = ViewBindings.findChildViewById(rootView, id);
      if (tvReload == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view's root is not a FrameLayout.
      return new TaskPeerVideoLayoutBinding((FrameLayout) rootView, cover, failedLayout, loadingLayout, remoteView, tvReload, tvTip);
    }
    // id holds the last id tried, which is the one not found; getResourceName turns it into a name
    // of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
