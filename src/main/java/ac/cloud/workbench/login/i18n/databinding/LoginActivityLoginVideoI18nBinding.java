/*
 * Gives typed access to the login button and the FixedTextureVideoView of the
 * login_activity_login_video_i18n layout. inflate creates the tree and bind fills in the fields. A
 * missing loginBtn or videoView raises an exception naming that id, and the root must be a
 * ConstraintLayout.
 */
package ac.cloud.workbench.login.i18n.databinding;

import ac.cloud.common.widget.FixedTextureVideoView;
import ac.cloud.workbench.login.i18n.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoginActivityLoginVideoI18nBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final FixedTextureVideoView videoView;

  public LoginActivityLoginVideoI18nBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button loginBtn, @NonNull FixedTextureVideoView videoView) {
    this.rootView = rootView;
    this.loginBtn = loginBtn;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityLoginVideoI18nBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityLoginVideoI18nBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so addView runs only when attachToParent is true, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.login_activity_login_video_i18n, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityLoginVideoI18nBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, with its id.
    int id;
    // For example, when loginBtn exists but videoView does not, id still holds R.id.videoView at
    // the break, and the message names that id.
    missingId: {
      id = R.id.loginBtn;
      Button loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.videoView;
      FixedTextureVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root is cast only at this point, so a root that is not a ConstraintLayout fails with
      // ClassCastException after both children have been found.
      return new LoginActivityLoginVideoI18nBinding((ConstraintLayout) rootView, loginBtn,
          videoView);
    }
    // The error reports the id left from the last lookup, by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
