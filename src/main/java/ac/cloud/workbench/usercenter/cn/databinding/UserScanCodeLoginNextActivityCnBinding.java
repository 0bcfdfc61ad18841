/*
 * Binds the views of user_scan_code_login_next_activity_cn, whose root must be a ConstraintLayout,
 * into one object of eleven typed child fields plus the root. Both inflate overloads build the
 * layout and pass its root to bind. bind looks up eleven ids in a fixed order and stops at the
 * first absent one, throwing a NullPointerException with its resource name. The toolbar is wrapped
 * as a nested CommonToolbarBinding. The layout holds both a login confirm group and a time-out
 * group, and both must be present even if only one is shown at a time.
 */
package ac.cloud.workbench.usercenter.cn.databinding;

import ac.cloud.common.databinding.CommonToolbarBinding;
import ac.cloud.workbench.usercenter.cn.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class UserScanCodeLoginNextActivityCnBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bg;

  /**
   * Typed TextView, unlike the two Button fields, so the view with id bt_cancel may be any
   * TextView, including a Button, since Button extends TextView.
   */
  @NonNull
  public final TextView btCancel;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final Button btScanAgain;

  /**
   * Only an ImageView is required here; any animation shown in it is set up outside this class.
   */
  @NonNull
  public final ImageView gifImage;

  /**
   * A nested ConstraintLayout found by id, separate from rootView even though both have the same
   * type.
   */
  @NonNull
  public final ConstraintLayout layoutLoginConfirm;

  @NonNull
  public final LinearLayout layoutTimeOut;

  @NonNull
  public final TextView scanLoginErrorMessage;

  @NonNull
  public final TextView scanLoginErrorTitle;

  /**
   * Holds the result of CommonToolbarBinding.bind over the view with id toolbar, not the raw view.
   */
  @NonNull
  public final CommonToolbarBinding toolbar;

  @NonNull
  public final TextView tv;

  /**
   * Stores all twelve references as given; bind is the path that ensures none is null before
   * calling this.
   */
  public UserScanCodeLoginNextActivityCnBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bg, @NonNull TextView btCancel, @NonNull Button btConfirm,
      @NonNull Button btScanAgain, @NonNull ImageView gifImage,
      @NonNull ConstraintLayout layoutLoginConfirm, @NonNull LinearLayout layoutTimeOut,
      @NonNull TextView scanLoginErrorMessage, @NonNull TextView scanLoginErrorTitle,
      @NonNull CommonToolbarBinding toolbar, @NonNull TextView tv) {
    this.rootView = rootView;
    this.bg = bg;
    this.btCancel = btCancel;
    this.btConfirm = btConfirm;
    this.btScanAgain = btScanAgain;
    this.gifImage = gifImage;
    this.layoutLoginConfirm = layoutLoginConfirm;
    this.layoutTimeOut = layoutTimeOut;
    this.scanLoginErrorMessage = scanLoginErrorMessage;
    this.scanLoginErrorTitle = scanLoginErrorTitle;
    this.toolbar = toolbar;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserScanCodeLoginNextActivityCnBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserScanCodeLoginNextActivityCnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag leaves attaching to the addView below, which runs only for attachToParent
    // true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.user_scan_code_login_next_activity_cn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserScanCodeLoginNextActivityCnBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each of the eleven lookups, so a break leaves it on the first absent
    // view. For example, if layout_time_out is missing, the four lookups after it never run, and
    // the message names layout_time_out.
    missingId: {
      id = R.id.bg;
      LinearLayout bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bt_cancel;
      TextView btCancel = rootView.findViewById(id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_confirm;
      Button btConfirm = rootView.findViewById(id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.bt_scan_again;
      Button btScanAgain = rootView.findViewById(id);
      if (btScanAgain == null) {
        break missingId;
      }

      id = R.id.gif_image;
      ImageView gifImage = rootView.findViewById(id);
      if (gifImage == null) {
        break missingId;
      }

      id = R.id.layout_login_confirm;
      ConstraintLayout layoutLoginConfirm = rootView.findViewById(id);
      if (layoutLoginConfirm == null) {
        break missingId;
      }

      id = R.id.layout_time_out;
      LinearLayout layoutTimeOut = rootView.findViewById(id);
      if (layoutTimeOut == null) {
        break missingId;
      }

      id = R.id.scan_login_error_message;
      TextView scanLoginErrorMessage = rootView.findViewById(id);
      if (scanLoginErrorMessage == null) {
        break missingId;
      }

      id = R.id.scan_login_error_title;
      TextView scanLoginErrorTitle = rootView.findViewById(id);
      if (scanLoginErrorTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Wrapping happens only after the toolbar view is found, so CommonToolbarBinding.bind is
      // never given null from here.
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child was found.
      return new UserScanCodeLoginNextActivityCnBinding((ConstraintLayout) rootView, bg, btCancel,
          btConfirm, btScanAgain, gifImage, layoutLoginConfirm, layoutTimeOut, scanLoginErrorMessage,
          scanLoginErrorTitle, binding_toolbar, tv);
    }
    // The message ends with the full package:type/entry name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
