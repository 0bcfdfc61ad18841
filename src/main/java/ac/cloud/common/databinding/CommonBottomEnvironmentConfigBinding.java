/*
 * Binds the bottom environment config layout. inflate builds the views and bind looks up the seven
 * children one at a time: the close icon, the confirm text, the dev, pre, release and test labels,
 * and a divider. Each is kept in a public final field. The first child that is not found stops the
 * lookup, and bind throws a NullPointerException naming its id, so a binding is only ever built
 * with all seven views present.
 */
package ac.cloud.common.databinding;

import ac.cloud.common.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of common_bottom_environment_config with the four environment labels (dev, test,
 * pre, release) that BottomEnvironmentConfigPopup switches between.
 */
public final class CommonBottomEnvironmentConfigBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvDev;

  @NonNull
  public final AppCompatTextView tvPre;

  @NonNull
  public final AppCompatTextView tvRelease;

  @NonNull
  public final AppCompatTextView tvTest;

  @NonNull
  public final View vvDivider2;

  /**
   * Public, so a binding can also be assembled from views obtained some other way without going
   * through bind.
   */
  public CommonBottomEnvironmentConfigBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull TextView tvConfirm,
      @NonNull AppCompatTextView tvDev, @NonNull AppCompatTextView tvPre,
      @NonNull AppCompatTextView tvRelease,
      @NonNull AppCompatTextView tvTest, @NonNull View vvDivider2) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvConfirm = tvConfirm;
    this.tvDev = tvDev;
    this.tvPre = tvPre;
    this.tvRelease = tvRelease;
    this.tvTest = tvTest;
    this.vvDivider2 = vvDivider2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonBottomEnvironmentConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonBottomEnvironmentConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The root is added below only when it is true,
    // so bind works on the same tree in both cases.
    View root = inflater.inflate(R.layout.common_bottom_environment_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonBottomEnvironmentConfigBinding bind(@NonNull View rootView) {
    // Set before each lookup so the message after the labeled block names whichever view was
    // missing, for example R.id.tv_pre when dev was found but pre was not.
    int id;
    missingId: {
      // Lookups run in this fixed order, and each must succeed before the next one is tried.
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_dev;
      AppCompatTextView tvDev = ViewBindings.findChildViewById(rootView, id);
      if (tvDev == null) {
        break missingId;
      }

      id = R.id.tv_pre;
      AppCompatTextView tvPre = ViewBindings.findChildViewById(rootView, id);
      if (tvPre == null) {
        break missingId;
      }

      id = R.id.tv_release;
      AppCompatTextView tvRelease = ViewBindings.findChildViewById(rootView, id);
      if (tvRelease == null) {
        break missingId;
      }

      id = R.id.tv_test;
      AppCompatTextView tvTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTest == null) {
        break missingId;
      }

      id = R.id.vv_divider2;
      // Looked up as a plain View, so a view of any type carrying this id is accepted.
      View vvDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (vvDivider2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast fails.
      return new CommonBottomEnvironmentConfigBinding((LinearLayout) rootView, ivClose, tvConfirm,
          tvDev, tvPre, tvRelease, tvTest, vvDivider2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
