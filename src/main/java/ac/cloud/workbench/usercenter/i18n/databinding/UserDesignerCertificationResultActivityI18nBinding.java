/*
 * Gives typed access to the views of the certification result screen: a retry button, an error
 * text, the toolbar, and layouts named for wait, success and failure states. inflate builds the
 * tree from its layout resource and passes the root to bind. bind looks up the seven children in
 * order and fails on the first absent one. The instance only holds references; nothing here sets
 * which state layout is visible.
 */
package ac.cloud.workbench.usercenter.i18n.databinding;

import ac.cloud.common.databinding.CommonToolbarBinding;
import ac.cloud.workbench.usercenter.i18n.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserDesignerCertificationResultActivityI18nBinding implements ViewBinding {
  /**
   * The layout's root view, cast to RelativeLayout in bind and returned by getRoot.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btAgain;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout layoutFailed;

  @NonNull
  public final LinearLayout layoutSuccess;

  @NonNull
  public final LinearLayout layoutWait;

  /**
   * A nested binding built from the toolbar child, not the toolbar view itself.
   */
  @NonNull
  public final CommonToolbarBinding toolbar;

  @NonNull
  public final TextView tvErrorMsg;

  public UserDesignerCertificationResultActivityI18nBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btAgain, @NonNull LinearLayout layout, @NonNull LinearLayout layoutFailed,
      @NonNull LinearLayout layoutSuccess, @NonNull LinearLayout layoutWait,
      @NonNull CommonToolbarBinding toolbar, @NonNull TextView tvErrorMsg) {
    this.rootView = rootView;
    this.btAgain = btAgain;
    this.layout = layout;
    this.layoutFailed = layoutFailed;
    this.layoutSuccess = layoutSuccess;
    this.layoutWait = layoutWait;
    this.toolbar = toolbar;
    this.tvErrorMsg = tvErrorMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDesignerCertificationResultActivityI18nBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDesignerCertificationResultActivityI18nBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root rather than parent.
    // Attaching, when asked, happens on the next lines and requires a non-null parent.
    View root = inflater.inflate(R.layout.user_designer_certification_result_activity_i18n, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDesignerCertificationResultActivityI18nBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Checks run from bt_again to tv_error_msg. A missing layout_success, for instance, is
    // reported even if tv_error_msg is also absent, because the block exits before reaching it.
    missingId: {
      id = R.id.bt_again;
      Button btAgain = ViewBindings.findChildViewById(rootView, id);
      if (btAgain == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout_failed;
      LinearLayout layoutFailed = ViewBindings.findChildViewById(rootView, id);
      if (layoutFailed == null) {
        break missingId;
      }

      id = R.id.layout_success;
      LinearLayout layoutSuccess = ViewBindings.findChildViewById(rootView, id);
      if (layoutSuccess == null) {
        break missingId;
      }

      id = R.id.layout_wait;
      LinearLayout layoutWait = ViewBindings.findChildViewById(rootView, id);
      if (layoutWait == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar's own children are resolved by CommonToolbarBinding.bind, so any check on them
      // lives there.
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      id = R.id.tv_error_msg;
      TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout assumes the layout's root element is one; the child
      // lookups above do not check that.
      return new UserDesignerCertificationResultActivityI18nBinding((RelativeLayout) rootView, btAgain,
          layout, layoutFailed, layoutSuccess, layoutWait, binding_toolbar, tvErrorMsg);
    }
    // id still holds the resource id whose lookup returned null, and getResourceName makes it
    // readable for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
