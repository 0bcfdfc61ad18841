/*
 * Binds the common_item_search_model layout: a ConstraintLayout root with a SelectImageView, four
 * AppCompatImageViews, a LinearLayout around the like controls, and three text views. Both inflate
 * methods build the tree and pass its root to bind. bind looks up all nine children in a fixed
 * order and stops at the first missing one with a NullPointerException naming it. Otherwise it
 * hands every view to the constructor.
 */
package ac.cloud.common.databinding;

import ac.cloud.common.R;
import ac.cloud.uikit.SelectImageView;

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

public final class CommonItemSearchModelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLike;

  /**
   * Typed as ac.cloud.uikit.SelectImageView; the lookup's result is cast to this type on
   * assignment in bind, so a layout entry of another class fails there with ClassCastException.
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
   * Takes the root and all nine children in field order and does no checks, so bind is the route
   * that ensures each one is present.
   */
  public CommonItemSearchModelBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Leaves the root unattached and without layout params from a parent.
   */
  @NonNull
  public static CommonItemSearchModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonItemSearchModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and calling addView afterwards lets the root take layout
    // params from parent either way; a true flag with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.common_item_search_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonItemSearchModelBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // A break leaves the block with id holding the failing lookup: if the first five views exist
    // but ll_like does not, id is R.id.ll_like, tv_like_num onward are skipped, and the message
    // names ll_like.
    missingId: {
      id = R.id.iv_like;
      AppCompatImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_model;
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

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new CommonItemSearchModelBinding((ConstraintLayout) rootView, ivLike, ivModel,
          ivNetLogo, ivPay, ivSection, llLike, tvLikeNum, tvModelName, tvNetName);
    }
    // Runs only after a break, so id is always the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
