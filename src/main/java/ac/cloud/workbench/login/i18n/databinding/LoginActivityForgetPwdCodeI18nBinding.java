/*
 * Holds typed references to the views of the login_activity_forget_pwd_code_i18n layout, so
 * callers read fields instead of repeating id lookups. Either inflate overload builds the layout
 * and hands its root to bind. bind looks up each required child in a fixed order, stops at the
 * first one that is absent, and throws with that id's resource name. The root must be a
 * ConstraintLayout, and it also serves as the container field, so rootView and container are the
 * same object.
 */
package ac.cloud.workbench.login.i18n.databinding;

import ac.cloud.workbench.login.i18n.R;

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
import androidx.viewbinding.ViewBindings;

public final class LoginActivityForgetPwdCodeI18nBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final TextView findPwdType;

  @NonNull
  public final TextView getCode;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Button next;

  @NonNull
  public final TextView tvFindPwdType;

  public LoginActivityForgetPwdCodeI18nBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImage, @NonNull EditText codeEdit, @NonNull TextView findPwdType,
      @NonNull TextView getCode, @NonNull ConstraintLayout container, @NonNull Button next,
      @NonNull TextView tvFindPwdType) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.codeEdit = codeEdit;
    this.findPwdType = findPwdType;
    this.getCode = getCode;
    this.container = container;
    this.next = next;
    this.tvFindPwdType = tvFindPwdType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityForgetPwdCodeI18nBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityForgetPwdCodeI18nBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only to build layout params. Attaching happens
    // next, and only on request, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.login_activity_forget_pwd_code_i18n, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityForgetPwdCodeI18nBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, with its id.
    int id;
    // For example, if code_edit is absent, back_image has already been found, id holds
    // R.id.code_edit at the break, and find_pwd_type and the later ids are never searched.
    missingId: {
      id = R.id.back_image;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.code_edit;
      EditText codeEdit = ViewBindings.findChildViewById(rootView, id);
      if (codeEdit == null) {
        break missingId;
      }

      id = R.id.find_pwd_type;
      TextView findPwdType = ViewBindings.findChildViewById(rootView, id);
      if (findPwdType == null) {
        break missingId;
      }

      id = R.id.getCode;
      TextView getCode = ViewBindings.findChildViewById(rootView, id);
      if (getCode == null) {
        break missingId;
      }

      // Nothing is searched here: container is the root itself, and this cast throws
      // ClassCastException if the root is not a ConstraintLayout, before next is looked up.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.next;
      Button next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.tv_find_pwd_type;
      TextView tvFindPwdType = ViewBindings.findChildViewById(rootView, id);
      if (tvFindPwdType == null) {
        break missingId;
      }

      return new LoginActivityForgetPwdCodeI18nBinding((ConstraintLayout) rootView, backImage,
          codeEdit, findPwdType, getCode, container, next, tvFindPwdType);
    }
    // getResourceName gives the full package:type/entry name of the id that was left in id, so the
    // message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
