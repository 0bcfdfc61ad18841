/*
 * Binds the login_activity_login_video_cn layout to public final typed fields: a ConstraintLayout
 * root containing a Button and a FixedTextureVideoView. Both inflate overloads end in bind, which
 * looks each child up by id in turn and throws NullPointerException naming the first id it cannot
 * find.
 */
package ac.cloud.workbench.login.cn.databinding;

import ac.cloud.common.widget.FixedTextureVideoView;
import ac.cloud.workbench.login.cn.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LoginActivityLoginVideoCnBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final FixedTextureVideoView videoView;

  public LoginActivityLoginVideoCnBinding(@NonNull ConstraintLayout rootView,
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
  public static LoginActivityLoginVideoCnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityLoginVideoCnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only shapes layout parameters. The addView below does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.login_activity_login_video_cn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityLoginVideoCnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loginBtn;
      Button loginBtn = rootView.findViewById(id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.videoView;
      FixedTextureVideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only after both lookups succeed, and the root cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new LoginActivityLoginVideoCnBinding((ConstraintLayout) rootView, loginBtn, videoView);
    }
    // Example: if videoView is absent, id still equals R.id.videoView here, and its resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
