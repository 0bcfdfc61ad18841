/*
 * Wraps the common_item_search_model_i18n layout as typed references to its eleven child views, so
 * callers reach them through fields instead of repeated lookups. Both inflate methods build the
 * view tree and end in bind. A caller holding an already inflated view can call bind directly.
 * bind finds every child before calling the constructor, so a binding returned by bind or inflate
 * holds no null field. It throws with the missing view's resource name rather than return a partly
 * filled object.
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

public final class CommonItemSearchModelI18nBinding implements ViewBinding {
  /**
   * The layout root itself; getRoot returns this same reference, and bind gets it by casting the
   * view it is given.
   */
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
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvLikeNum;

  @NonNull
  public final AppCompatTextView tvModelName;

  @NonNull
  public final AppCompatTextView tvNetName;

  @NonNull
  public final AppCompatTextView tvSliceUsableFlag;

  public CommonItemSearchModelI18nBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLike, @NonNull SelectImageView ivModel,
      @NonNull AppCompatImageView ivNetLogo, @NonNull AppCompatImageView ivPay,
      @NonNull AppCompatImageView ivSection, @NonNull LinearLayout llLike,
      @NonNull AppCompatTextView tvLabel, @NonNull AppCompatTextView tvLikeNum,
      @NonNull AppCompatTextView tvModelName, @NonNull AppCompatTextView tvNetName,
      @NonNull AppCompatTextView tvSliceUsableFlag) {
    this.rootView = rootView;
    this.ivLike = ivLike;
    this.ivModel = ivModel;
    this.ivNetLogo = ivNetLogo;
    this.ivPay = ivPay;
    this.ivSection = ivSection;
    this.llLike = llLike;
    this.tvLabel = tvLabel;
    this.tvLikeNum = tvLikeNum;
    this.tvModelName = tvModelName;
    this.tvNetName = tvNetName;
    this.tvSliceUsableFlag = tvSliceUsableFlag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no layout params from a container and
   * stays detached.
   */
  @NonNull
  public static CommonItemSearchModelI18nBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root's layout params suit that container.
   * Attaching is done separately, and attachToParent true needs a non-null parent.
   */
  @NonNull
  public static CommonItemSearchModelI18nBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the layout root itself, not the parent, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.common_item_search_model_i18n, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks children up in the order of their id names and stops at the first absent one. With
   * iv_pay and tv_label both missing, the message names iv_pay. rootView must be a
   * ConstraintLayout, or the cast throws ClassCastException after all lookups succeed.
   */
  @NonNull
  public static CommonItemSearchModelI18nBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // id is set before each lookup, so after a break it still holds the id that was not found.
    missingId: {
      id = R.id.iv_like;
      // findChildViewById searches below rootView, not rootView itself, and gives null when no
      // child has the id.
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

      id = R.id.tv_label;
      AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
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

      id = R.id.tv_slice_usable_flag;
      AppCompatTextView tvSliceUsableFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvSliceUsableFlag == null) {
        break missingId;
      }

      return new CommonItemSearchModelI18nBinding((ConstraintLayout) rootView, ivLike, ivModel,
          ivNetLogo, ivPay, ivSection, llLike, tvLabel, tvLikeNum, tvModelName, tvNetName,
          tvSliceUsableFlag);
    }
    // Runs only after a break; turns the integer id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
