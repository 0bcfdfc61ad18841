/*
 * Holds typed references to the views of the layout R.layout.user_activity_personal_info_cn and
 * builds them in one pass. inflate creates that layout and hands its root to bind. bind looks up
 * each child by id, wraps four of them in UserActivityPersonalInfoItemCnBinding and the toolbar in
 * CommonToolbarBinding, and throws if any view is absent. Callers then reach every view through
 * the final fields without further lookups, and getRoot returns the ConstraintLayout that was
 * bound.
 */
package ac.cloud.workbench.usercenter.cn.databinding;

import ac.cloud.common.databinding.CommonToolbarBinding;
import ac.cloud.workbench.usercenter.cn.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class UserActivityPersonalInfoCnBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * One of four fields (with birthdayView, nickView and sexView) that share the item binding, so
   * each exposes its own key and value TextViews.
   */
  @NonNull
  public final UserActivityPersonalInfoItemCnBinding addressView;

  @NonNull
  public final UserActivityPersonalInfoItemCnBinding birthdayView;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final ImageView imUserCenterHeader;

  @NonNull
  public final UserActivityPersonalInfoItemCnBinding nickView;

  @NonNull
  public final View placeview;

  @NonNull
  public final UserActivityPersonalInfoItemCnBinding sexView;

  @NonNull
  public final CommonToolbarBinding toolbar;

  @NonNull
  public final TextView userNameTv;

  /**
   * Stores the references as given without checking them; bind is the path that confirms each view
   * exists before calling this.
   */
  public UserActivityPersonalInfoCnBinding(@NonNull ConstraintLayout rootView,
      @NonNull UserActivityPersonalInfoItemCnBinding addressView,
      @NonNull UserActivityPersonalInfoItemCnBinding birthdayView,
      @NonNull RelativeLayout headLayout, @NonNull ImageView imUserCenterHeader,
      @NonNull UserActivityPersonalInfoItemCnBinding nickView, @NonNull View placeview,
      @NonNull UserActivityPersonalInfoItemCnBinding sexView, @NonNull CommonToolbarBinding toolbar,
      @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.addressView = addressView;
    this.birthdayView = birthdayView;
    this.headLayout = headLayout;
    this.imUserCenterHeader = imUserCenterHeader;
    this.nickView = nickView;
    this.placeview = placeview;
    this.sexView = sexView;
    this.toolbar = toolbar;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityPersonalInfoCnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityPersonalInfoCnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attaching, because LayoutInflater returns the parent instead of
    // the layout's root when it attaches; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.user_activity_personal_info_cn, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityPersonalInfoCnBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error message below.
    int id;
    missingId: {
      id = R.id.address_view;
      // Ids are checked in this order and the first absent one ends the search: with both
      // birthday_view and nick_view missing, the message names birthday_view.
      View addressView = rootView.findViewById(id);
      if (addressView == null) {
        break missingId;
      }
      // The item binding casts this view to LinearLayout and finds its key and value views, so a
      // row with the wrong shape fails inside that bind.
      UserActivityPersonalInfoItemCnBinding binding_addressView = UserActivityPersonalInfoItemCnBinding.bind(addressView);

      id = R.id.birthday_view;
      View birthdayView = rootView.findViewById(id);
      if (birthdayView == null) {
        break missingId;
      }
      UserActivityPersonalInfoItemCnBinding binding_birthdayView = UserActivityPersonalInfoItemCnBinding.bind(birthdayView);

      id = R.id.head_layout;
      // A view found under this id but of another type makes the cast throw ClassCastException
      // instead of taking the missing-view path.
      RelativeLayout headLayout = (RelativeLayout) rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.im_user_center_header;
      ImageView imUserCenterHeader = (ImageView) rootView.findViewById(id);
      if (imUserCenterHeader == null) {
        break missingId;
      }

      id = R.id.nick_view;
      View nickView = rootView.findViewById(id);
      if (nickView == null) {
        break missingId;
      }
      UserActivityPersonalInfoItemCnBinding binding_nickView = UserActivityPersonalInfoItemCnBinding.bind(nickView);

      id = R.id.placeview;
      View placeview = rootView.findViewById(id);
      if (placeview == null) {
        break missingId;
      }

      id = R.id.sex_view;
      View sexView = rootView.findViewById(id);
      if (sexView == null) {
        break missingId;
      }
      UserActivityPersonalInfoItemCnBinding binding_sexView = UserActivityPersonalInfoItemCnBinding.bind(sexView);

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      id = R.id.user_name_tv;
      TextView userNameTv = (TextView) rootView.findViewById(id);
      if (userNameTv == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; a root of any other type
      // fails with ClassCastException.
      return new UserActivityPersonalInfoCnBinding((ConstraintLayout) rootView, binding_addressView,
          binding_birthdayView, headLayout, imUserCenterHeader, binding_nickView, placeview,
          binding_sexView, binding_toolbar, userNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
