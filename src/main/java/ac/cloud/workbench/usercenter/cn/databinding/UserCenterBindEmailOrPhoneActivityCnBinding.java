/*
 * Holds typed references to the email-or-phone binding screen: a back image, a bind button, a code
 * input field, a get-code text view, a tips text and a title inside a ConstraintLayout root. Both
 * inflate overloads load the layout and defer to bind. Bind resolves each child by id in a fixed
 * order, then either returns a fully populated object or throws naming the first absent id. No
 * state is kept beyond the final fields, and layout and rootView refer to the same view.
 */
package ac.cloud.workbench.usercenter.cn.databinding;

import ac.cloud.workbench.usercenter.cn.R;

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

public final class UserCenterBindEmailOrPhoneActivityCnBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final Button bind;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final TextView getCode;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView title;

  public UserCenterBindEmailOrPhoneActivityCnBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImage, @NonNull Button bind, @NonNull EditText codeInput,
      @NonNull TextView getCode, @NonNull ConstraintLayout layout, @NonNull TextView tips,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.bind = bind;
    this.codeInput = codeInput;
    this.getCode = getCode;
    this.layout = layout;
    this.tips = tips;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCenterBindEmailOrPhoneActivityCnBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCenterBindEmailOrPhoneActivityCnBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters. Attaching is done by addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.user_center_bind_email_or_phone_activity_cn, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCenterBindEmailOrPhoneActivityCnBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed lookup breaks out with id holding the id just searched. For example, with
    // back_image and bind present but code_input absent, the message carries the resource name of
    // code_input, of the form package:id/code_input.
    missingId: {
      id = R.id.back_image;
      ImageView backImage = (ImageView) rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.bind;
      Button bind = (Button) rootView.findViewById(id);
      if (bind == null) {
        break missingId;
      }

      id = R.id.code_input;
      EditText codeInput = (EditText) rootView.findViewById(id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.getCode;
      TextView getCode = (TextView) rootView.findViewById(id);
      if (getCode == null) {
        break missingId;
      }

      // The root doubles as layout. This cast fails with ClassCastException if the root is not a
      // ConstraintLayout, before the remaining lookups for tips and title run.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.tips;
      TextView tips = (TextView) rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new UserCenterBindEmailOrPhoneActivityCnBinding(layout, backImage,
          bind, codeInput, getCode, layout, tips, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
