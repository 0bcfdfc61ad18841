/*
 * Binds the login_activity_forget_pwd_cn layout to public final typed fields: a ConstraintLayout
 * root containing an ImageView, an EditText, a Button and a TextView found by id. Both inflate
 * overloads finish in bind, which checks each lookup and throws on the first missing view, so a
 * holder returned by bind has no null fields.
 */
package ac.cloud.workbench.login.cn.databinding;

import ac.cloud.workbench.login.cn.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LoginActivityForgetPwdCnBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final EditText inputUsername;

  /**
   * Holds the root itself, the same reference as rootView.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final Button next;

  @NonNull
  public final TextView username;

  public LoginActivityForgetPwdCnBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImage, @NonNull EditText inputUsername,
      @NonNull ConstraintLayout mainLayout, @NonNull Button next, @NonNull TextView username) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.inputUsername = inputUsername;
    this.mainLayout = mainLayout;
    this.next = next;
    this.username = username;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityForgetPwdCnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityForgetPwdCnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation from attaching, while parent still provides layout parameters.
    // The addView below requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.login_activity_forget_pwd_cn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityForgetPwdCnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_image;
      ImageView backImage = rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.input_username;
      EditText inputUsername = rootView.findViewById(id);
      if (inputUsername == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by id, so it cannot be reported missing, and a
      // root of another type throws ClassCastException.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.next;
      Button next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      return new LoginActivityForgetPwdCnBinding((ConstraintLayout) rootView, backImage,
          inputUsername, mainLayout, next, username);
    }
    // For example, a layout lacking R.id.next breaks out with id set to that value, and
    // getResourceName turns it into the readable name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
