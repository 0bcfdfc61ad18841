/*
 * Binds the common_item_special_topics layout to five typed children under a ConstraintLayout
 * root: two image views, a LinearLayout and two text views. The inflate methods build the tree and
 * pass it to bind. bind resolves each child by id and constructs the binding only when all five
 * are found. Otherwise it throws with the first missing id's resource name.
 */
package ac.cloud.common.databinding;

import ac.cloud.common.R;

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

public final class CommonItemSpecialTopicsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final AppCompatImageView ivTopic;

  /**
   * ivLike and tvLikeNum are found from rootView, not from this container. The binding works
   * wherever in the tree those two views sit.
   */
  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final AppCompatTextView tvLikeNum;

  @NonNull
  public final AppCompatTextView tvTitle;

  public CommonItemSpecialTopicsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLike, @NonNull AppCompatImageView ivTopic,
      @NonNull LinearLayout llLike, @NonNull AppCompatTextView tvLikeNum,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivLike = ivLike;
    this.ivTopic = ivTopic;
    this.llLike = llLike;
    this.tvLikeNum = tvLikeNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonItemSpecialTopicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; attaching happens below and needs a
   * non-null parent when attachToParent is true.
   */
  @NonNull
  public static CommonItemSpecialTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_item_special_topics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run iv_like, iv_topic, ll_like, tv_like_num, tv_title; with ll_like and tv_title both
   * missing, the message names ll_like.
   */
  @NonNull
  public static CommonItemSpecialTopicsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Because id is updated before every lookup, a break leaves it holding the id that was not
    // found.
    missingId: {
      id = R.id.iv_like;
      AppCompatImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_topic;
      AppCompatImageView ivTopic = ViewBindings.findChildViewById(rootView, id);
      if (ivTopic == null) {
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

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new CommonItemSpecialTopicsBinding((ConstraintLayout) rootView, ivLike, ivTopic, llLike,
          tvLikeNum, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
