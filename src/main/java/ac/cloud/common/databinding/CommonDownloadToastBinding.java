/*
 * Wraps the common_download_toast layout, whose top ConstraintLayout doubles as the container and
 * holds one required text view. inflate builds the tree and passes it to bind, which checks the
 * text view and then builds the binding.
 */
package ac.cloud.common.databinding;

import ac.cloud.common.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommonDownloadToastBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView tvMsg;

  public CommonDownloadToastBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatTextView tvMsg) {
    this.rootView = rootView;
    this.container = container;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDownloadToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDownloadToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_download_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDownloadToastBinding bind(@NonNull View rootView) {
    // container is not looked up: it is rootView itself, cast, so both fields point to the same
    // object, and a root of any other type throws ClassCastException here.
    ConstraintLayout container = (ConstraintLayout) rootView;

    int id = R.id.tv_msg;
    AppCompatTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
    // With only one required view, a plain if does the job of the labeled block; the message
    // carries the resolved resource name of tv_msg.
    if (tvMsg == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new CommonDownloadToastBinding((ConstraintLayout) rootView, container, tvMsg);
  }
}
