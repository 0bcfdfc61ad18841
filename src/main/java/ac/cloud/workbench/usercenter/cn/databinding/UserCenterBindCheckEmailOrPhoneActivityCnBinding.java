/*
 * Binds a layout with a ConstraintLayout root holding a back ImageView, an inputPhone EditText, a
 * phoneLayout LinearLayout and a phoneNext Button. bind looks those four children up by id and
 * throws a NullPointerException naming the first one missing. The root itself is exposed twice, as
 * rootView and as main. inflate creates R.layout.user_center_bind_check_email_or_phone_activity_cn
 * and passes its root through bind.
 */
package ac.cloud.workbench.usercenter.cn.databinding;

import ac.cloud.workbench.usercenter.cn.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class UserCenterBindCheckEmailOrPhoneActivityCnBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final EditText inputPhone;

  /**
   * Same object as rootView; bind takes it from the root instead of a lookup, so it can never be
   * the view reported missing.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final Button phoneNext;

  public UserCenterBindCheckEmailOrPhoneActivityCnBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImage, @NonNull EditText inputPhone,
      @NonNull ConstraintLayout main, @NonNull LinearLayout phoneLayout,
      @NonNull Button phoneNext) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.inputPhone = inputPhone;
    this.main = main;
    this.phoneLayout = phoneLayout;
    this.phoneNext = phoneNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCenterBindCheckEmailOrPhoneActivityCnBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCenterBindCheckEmailOrPhoneActivityCnBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached so the returned view is the layout's root, not the parent; addView below
    // attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.user_center_bind_check_email_or_phone_activity_cn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCenterBindCheckEmailOrPhoneActivityCnBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error message below.
    int id;
    missingId: {
      id = R.id.back_image;
      ImageView backImage = (ImageView) rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.input_phone;
      EditText inputPhone = (EditText) rootView.findViewById(id);
      if (inputPhone == null) {
        break missingId;
      }

      // No null check here: the root is cast directly, which throws ClassCastException if it is
      // not a ConstraintLayout, even when both earlier lookups succeeded.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.phone_layout;
      LinearLayout phoneLayout = (LinearLayout) rootView.findViewById(id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.phone_next;
      Button phoneNext = (Button) rootView.findViewById(id);
      if (phoneNext == null) {
        break missingId;
      }

      return new UserCenterBindCheckEmailOrPhoneActivityCnBinding((ConstraintLayout) rootView,
          backImage, inputPhone, main, phoneLayout, phoneNext);
    }
    // id names the lookup that failed; if every child is absent it is back_image, the first one
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
