/*
 * Binds a home-page item card to its ten views: a ConstraintLayout root, five image views
 * including a SelectImageView, a like container and three text views. The inflate overloads create
 * the card layout and always finish in bind, which can also wrap a root that was inflated
 * elsewhere. bind looks up each child in a fixed order and stops at the first absent id. The
 * exception it throws names that view, so a returned binding has every field set.
 */
package ac.cloud.workbench.usercenter.i18n.databinding;

import ac.cloud.uikit.SelectImageView;
import ac.cloud.workbench.usercenter.i18n.R;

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
import androidx.viewbinding.ViewBindings;

public final class UserHomePageItemHolderI18nBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLike;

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

  public UserHomePageItemHolderI18nBinding(@NonNull ConstraintLayout rootView,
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
  public static UserHomePageItemHolderI18nBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the card root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserHomePageItemHolderI18nBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the card root itself; when a parent is passed it
    // only supplies layout params. When attachToParent is true the parent must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.user_home_page_item_holder_i18n, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserHomePageItemHolderI18nBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups run in field order. id is overwritten before each one, so on a break it
    // names the first view not found. For example, if iv_pay is absent, ivLike, ivModel and
    // ivNetLogo have already been found and are dropped, and the message names iv_pay.
    missingId: {
      id = R.id.iv_like;
      AppCompatImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_model;
      // findChildViewById returns the view typed as the local variable, so a view with this id
      // must be a SelectImageView or the assignment throws ClassCastException.
      SelectImageView ivModel = ViewBindings.findChildViewById(rootView, id);
      if (ivModel == null) {
        break missingId;
      }

      id = R.id.iv_net_logo;
      AppCompatImageView ivNetLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivNetLogo == null) {
        break missingId;
      }

      id = R.id.iv_pay;
      AppCompatImageView ivPay = ViewBindings.findChildViewById(rootView, id);
      if (ivPay == null) {
        break missingId;
      }

      id = R.id.iv_section;
      AppCompatImageView ivSection = ViewBindings.findChildViewById(rootView, id);
      if (ivSection == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      AppCompatTextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_model_name;
      AppCompatTextView tvModelName = ViewBindings.findChildViewById(rootView, id);
      if (tvModelName == null) {
        break missingId;
      }

      id = R.id.tv_net_name;
      AppCompatTextView tvNetName = ViewBindings.findChildViewById(rootView, id);
      if (tvNetName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new UserHomePageItemHolderI18nBinding((ConstraintLayout) rootView, ivLike, ivModel,
          ivNetLogo, ivPay, ivSection, llLike, tvLikeNum, tvModelName, tvNetName);
    }
    // Only the break path reaches this. The numeric id is turned into its resource name before
    // NullPointerException is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
