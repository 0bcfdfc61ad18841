package ac.cloud.workbench.usercenter.cn.databinding;

import ac.cloud.workbench.usercenter.cn.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding implementation for {@code user_header_crop_controller_view_cn} layout.
 */
public final class UserHeaderCropControllerViewCnBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvComplete;

  public UserHeaderCropControllerViewCnBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull TextView tvCancel,
      @NonNull TextView tvComplete) {
    this.rootView = rootView;
    this.container = container;
    this.tvCancel = tvCancel;
    this.tvComplete = tvComplete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link UserHeaderCropControllerViewCnBinding} for the layout hierarchy from a {@link LayoutInflater}.
   *
   * @param inflater the LayoutInflater to be used to inflate views
   * @return a new UserHeaderCropControllerViewCnBinding instance
   */
  @NonNull
  public static UserHeaderCropControllerViewCnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link UserHeaderCropControllerViewCnBinding} for the layout hierarchy from a {@link LayoutInflater}.
   *
   * @param inflater the LayoutInflater to be used to inflate views
   * @param parent an optional parent to be used for the generated hierarchy
   * @param attachToParent {@code true} to attach the generated hierarchy to the provided
   *     {@code parent}, or {@code false} to leave it detached
   * @return a new UserHeaderCropControllerViewCnBinding instance
   */
  @NonNull
  public static UserHeaderCropControllerViewCnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching comes after inflation, so the returned
    // binding always wraps the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.user_header_crop_controller_view_cn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@code rootView} with a UserHeaderCropControllerViewCnBinding.
   *
   * @param rootView
   *     rootView of the inflated layout (a reference is retained in the returned viewBinding).
   * @return a new UserHeaderCropControllerViewCnBinding instance bound to the {@code rootView}.
   * @throws NullPointerException if a required view is missing from the {@code rootView}.
   */
  @NonNull
  public static UserHeaderCropControllerViewCnBinding bind(@NonNull View rootView) {
    // The root is itself the container, so it needs no lookup, and container and rootView are the
    // same object. If the root is another view type, this cast throws ClassCastException before
    // any id is checked.
    RelativeLayout container = (RelativeLayout) rootView;

    int id;
    // Lookups run in field order and stop at the first missing id. That id is then resolved to a
    // name for the exception.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as the container.
      return new UserHeaderCropControllerViewCnBinding((RelativeLayout) rootView, container,
          tvCancel, tvComplete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
