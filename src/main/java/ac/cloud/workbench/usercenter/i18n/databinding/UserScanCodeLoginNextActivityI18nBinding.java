/*
 * Binds the follow-up screen of scan-code login: a `ConstraintLayout` root with two buttons, a
 * cancel `TextView`, an image, two nested containers, several text views and an included toolbar.
 * `inflate` creates the view tree and `bind` resolves eleven child ids in a fixed order. The
 * toolbar is found as a plain `View` and then wrapped by `CommonToolbarBinding.bind`, so the
 * `toolbar` field exposes the included layout's own binding rather than a view. The first missing
 * id ends the lookup with a `NullPointerException` naming that resource.
 */
package ac.cloud.workbench.usercenter.i18n.databinding;

import ac.cloud.common.databinding.CommonToolbarBinding;
import ac.cloud.workbench.usercenter.i18n.R;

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
import androidx.viewbinding.ViewBindings;

public final class UserScanCodeLoginNextActivityI18nBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bg;

  /**
   * `btCancel` is typed `TextView`, not `Button`, so callers get only `TextView` members on it
   * even though the two confirm-side fields are `Button`s.
   */
  @NonNull
  public final TextView btCancel;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final Button btScanAgain;

  @NonNull
  public final ImageView gifImage;

  @NonNull
  public final ConstraintLayout layoutLoginConfirm;

  @NonNull
  public final LinearLayout layoutTimeOut;

  @NonNull
  public final TextView scanLoginErrorMessage;

  @NonNull
  public final TextView scanLoginErrorTitle;

  /**
   * Holds the binding of the included toolbar layout. The toolbar's root view and children are
   * reached through this binding, not through a view field here.
   */
  @NonNull
  public final CommonToolbarBinding toolbar;

  @NonNull
  public final TextView tv;

  public UserScanCodeLoginNextActivityI18nBinding(@NonNull ConstraintLayout rootView,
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
  public static UserScanCodeLoginNextActivityI18nBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserScanCodeLoginNextActivityI18nBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given `attachToRoot` false so it hands back the layout root that `bind`
    // needs rather than `parent`. `parent` must be non-null whenever `attachToParent` is true,
    // since it is dereferenced next.
    View root = inflater.inflate(R.layout.user_scan_code_login_next_activity_i18n, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserScanCodeLoginNextActivityI18nBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // The fixed order decides which id the error names: if `bg` and `tv` were both absent, the
      // message would report `bg`.
      id = R.id.bg;
      LinearLayout bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bt_cancel;
      TextView btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_confirm;
      Button btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.bt_scan_again;
      Button btScanAgain = ViewBindings.findChildViewById(rootView, id);
      if (btScanAgain == null) {
        break missingId;
      }

      id = R.id.gif_image;
      ImageView gifImage = ViewBindings.findChildViewById(rootView, id);
      if (gifImage == null) {
        break missingId;
      }

      id = R.id.layout_login_confirm;
      ConstraintLayout layoutLoginConfirm = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoginConfirm == null) {
        break missingId;
      }

      id = R.id.layout_time_out;
      LinearLayout layoutTimeOut = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimeOut == null) {
        break missingId;
      }

      id = R.id.scan_login_error_message;
      TextView scanLoginErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (scanLoginErrorMessage == null) {
        break missingId;
      }

      id = R.id.scan_login_error_title;
      TextView scanLoginErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (scanLoginErrorTitle == null) {
        break missingId;
      }

      // Declared as a plain `View` because the included layout's root is only needed as input to
      // `CommonToolbarBinding.bind`.
      View toolbar;
      id = R.id.toolbar;
      toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This runs only after the null check, so `bind` never receives a null view. Whatever it
      // does with the toolbar's own children happens before `tv` is looked up.
      CommonToolbarBinding toolbarBinding = CommonToolbarBinding.bind(toolbar);

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The constructor receives the toolbar's binding rather than its view. The cast throws
      // `ClassCastException` if the root is not a `ConstraintLayout`.
      return new UserScanCodeLoginNextActivityI18nBinding((ConstraintLayout) rootView, bg, btCancel,
          btConfirm, btScanAgain, gifImage, layoutLoginConfirm, layoutTimeOut, scanLoginErrorMessage,
          scanLoginErrorTitle, toolbarBinding, tv);
    }
    // `id` still holds the id that failed, so `getResourceName` yields the full resource name used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
