/*
 * Maps a home page item layout to typed fields: a ConstraintLayout root holding AppCompat image
 * and text views, a LinearLayout and a SelectImageView. Both inflate overloads inflate the item
 * and call bind, which checks nine child ids one after another, casts each found view to its
 * declared class and passes them to the constructor. The first id with no view ends binding with a
 * NullPointerException naming that id. The resulting object gives later code direct access to
 * every child without repeated findViewById calls.
 */
package ac.cloud.workbench.usercenter.cn.databinding;

import ac.cloud.uikit.SelectImageView;
import ac.cloud.workbench.usercenter.cn.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class UserHomePageItemHolderCnBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLike;

  /**
   * Typed as SelectImageView, so the view declared with iv_model must be that class or the cast in
   * bind throws ClassCastException.
   */
  @NonNull
  public final SelectImageView ivModel;

  @NonNull
  public final AppCompatImageView ivNetLogo;

  @NonNull
  public final AppCompatImageView ivPay;

  @NonNull
  public final AppCompatImageView ivSection;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final AppCompatTextView tvLikeNum;

  @NonNull
  public final AppCompatTextView tvModelName;

  @NonNull
  public final AppCompatTextView tvNetName;

  /**
   * Arguments are stored unchecked; only bind confirms each view exists, so callers using this
   * constructor directly must pass non-null views themselves.
   */
  public UserHomePageItemHolderCnBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLike, @NonNull SelectImageView ivModel,
      @NonNull AppCompatImageView ivNetLogo, @NonNull AppCompatImageView ivPay,
      @NonNull AppCompatImageView ivSection, @NonNull LinearLayout llLike,
      @NonNull AppCompatTextView tvLikeNum, @NonNull AppCompatTextView tvModelName,
      @NonNull AppCompatTextView tvNetName) {
    this.rootView = rootView;
    this.ivLike = ivLike;
    this.ivModel = ivModel;
    this.ivNetLogo = ivNetLogo;
    this.ivPay = ivPay;
    this.ivSection = ivSection;
    this.llLike = llLike;
    this.tvLikeNum = tvLikeNum;
    this.tvModelName = tvModelName;
    this.tvNetName = tvNetName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserHomePageItemHolderCnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserHomePageItemHolderCnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false applies the parent's layout params without
    // attaching; the manual addView afterwards requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.user_home_page_item_holder_cn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserHomePageItemHolderCnBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_like;
      AppCompatImageView ivLike = (AppCompatImageView) rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_model;
      // Unlike the AppCompat lookups around it, this cast targets a type from the ui kit package,
      // so a layout change to that view's class breaks binding here.
      SelectImageView ivModel = (SelectImageView) rootView.findViewById(id);
      if (ivModel == null) {
        break missingId;
      }

      id = R.id.iv_net_logo;
      AppCompatImageView ivNetLogo = (AppCompatImageView) rootView.findViewById(id);
      if (ivNetLogo == null) {
        break missingId;
      }

      id = R.id.iv_pay;
      AppCompatImageView ivPay = (AppCompatImageView) rootView.findViewById(id);
      if (ivPay == null) {
        break missingId;
      }

      id = R.id.iv_section;
      AppCompatImageView ivSection = (AppCompatImageView) rootView.findViewById(id);
      if (ivSection == null) {
        break missingId;
      }

      id = R.id.ll_like;
      // llLike must be declared as a LinearLayout, or this cast throws before the remaining text
      // views are searched.
      LinearLayout llLike = (LinearLayout) rootView.findViewById(id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      AppCompatTextView tvLikeNum = (AppCompatTextView) rootView.findViewById(id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_model_name;
      AppCompatTextView tvModelName = (AppCompatTextView) rootView.findViewById(id);
      if (tvModelName == null) {
        break missingId;
      }

      id = R.id.tv_net_name;
      AppCompatTextView tvNetName = (AppCompatTextView) rootView.findViewById(id);
      if (tvNetName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; other root types throw ClassCastException here, after
      // all nine children were found.
      return new UserHomePageItemHolderCnBinding((ConstraintLayout) rootView, ivLike, ivModel,
          ivNetLogo, ivPay, ivSection, llLike, tvLikeNum, tvModelName, tvNetName);
    }
    // Example: if iv_like, iv_model and iv_net_logo are found but iv_pay is not, id holds
    // R.id.iv_pay, the five later ids are never searched, and only iv_pay's resource name appears
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
