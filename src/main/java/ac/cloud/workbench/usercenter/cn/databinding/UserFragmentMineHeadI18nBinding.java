/*
 * Binds the user_fragment_mine_head_i18n layout, whose root is a ConstraintLayout. inflate turns
 * the layout into views and passes its root to bind. bind fetches 27 children by id, one after
 * another, and builds the binding only when every one is found. Besides ordinary views, the set
 * includes ConstraintLayout helpers (two Barriers, four Groups and a Guideline), which are looked
 * up like any other child. The root is kept twice, as rootView and layoutView. The first child
 * that cannot be found stops bind with a NullPointerException whose message gives that child's
 * resource name.
 */
package ac.cloud.workbench.usercenter.cn.databinding;

import ac.cloud.common.glide.widget.CircleImageView;
import ac.cloud.workbench.usercenter.cn.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserFragmentMineHeadI18nBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Barrier and Guideline are ConstraintLayout layout helpers. They are required here like any
   * other child, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrierOne;

  @NonNull
  public final Barrier barrierThree;

  @NonNull
  public final CircleImageView cvUserHead;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so changing one of
   * these four can show or hide several views at once.
   */
  @NonNull
  public final Group groupCollection;

  @NonNull
  public final Group groupLikesMall;

  @NonNull
  public final Group groupRewardPoints;

  @NonNull
  public final Group groupShopMall;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final AppCompatImageView ivCollection;

  @NonNull
  public final AppCompatImageView ivLikesMall;

  @NonNull
  public final AppCompatImageView ivRewardPoints;

  @NonNull
  public final AppCompatImageView ivShopMall;

  @NonNull
  public final ImageView ivUserInfoArrow;

  /**
   * The same object as rootView, set in bind by casting the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout layoutView;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llCollection;

  @NonNull
  public final LinearLayout llLikesMall;

  @NonNull
  public final LinearLayout llRewardPoints;

  @NonNull
  public final LinearLayout llUserName;

  @NonNull
  public final Space spaceView;

  @NonNull
  public final AppCompatTextView tvCollection;

  @NonNull
  public final AppCompatTextView tvLikesMall;

  @NonNull
  public final AppCompatTextView tvRewardPoints;

  @NonNull
  public final AppCompatTextView tvShopMall;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View vLikesBg;

  @NonNull
  public final View vShopBg;

  @NonNull
  public final AppCompatImageView viewPaddingTop;

  /**
   * Takes every view ready-made and stores it as is. Nothing here checks for null, so a caller
   * that builds the binding directly skips the checks bind makes.
   */
  public UserFragmentMineHeadI18nBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierOne, @NonNull Barrier barrierThree,
      @NonNull CircleImageView cvUserHead, @NonNull Group groupCollection,
      @NonNull Group groupLikesMall, @NonNull Group groupRewardPoints,
      @NonNull Group groupShopMall, @NonNull Guideline guideLine,
      @NonNull AppCompatImageView ivCollection, @NonNull AppCompatImageView ivLikesMall,
      @NonNull AppCompatImageView ivRewardPoints, @NonNull AppCompatImageView ivShopMall,
      @NonNull ImageView ivUserInfoArrow, @NonNull ConstraintLayout layoutView,
      @NonNull View line2, @NonNull LinearLayout llCollection,
      @NonNull LinearLayout llLikesMall, @NonNull LinearLayout llRewardPoints,
      @NonNull LinearLayout llUserName, @NonNull Space spaceView,
      @NonNull AppCompatTextView tvCollection, @NonNull AppCompatTextView tvLikesMall,
      @NonNull AppCompatTextView tvRewardPoints, @NonNull AppCompatTextView tvShopMall,
      @NonNull TextView tvUserName, @NonNull View vLikesBg, @NonNull View vShopBg,
      @NonNull AppCompatImageView viewPaddingTop) {
    this.rootView = rootView;
    this.barrierOne = barrierOne;
    this.barrierThree = barrierThree;
    this.cvUserHead = cvUserHead;
    this.groupCollection = groupCollection;
    this.groupLikesMall = groupLikesMall;
    this.groupRewardPoints = groupRewardPoints;
    this.groupShopMall = groupShopMall;
    this.guideLine = guideLine;
    this.ivCollection = ivCollection;
    this.ivLikesMall = ivLikesMall;
    this.ivRewardPoints = ivRewardPoints;
    this.ivShopMall = ivShopMall;
    this.ivUserInfoArrow = ivUserInfoArrow;
    this.layoutView = layoutView;
    this.line2 = line2;
    this.llCollection = llCollection;
    this.llLikesMall = llLikesMall;
    this.llRewardPoints = llRewardPoints;
    this.llUserName = llUserName;
    this.spaceView = spaceView;
    this.tvCollection = tvCollection;
    this.tvLikesMall = tvLikesMall;
    this.tvRewardPoints = tvRewardPoints;
    this.tvShopMall = tvShopMall;
    this.tvUserName = tvUserName;
    this.vLikesBg = vLikesBg;
    this.vShopBg = vShopBg;
    this.viewPaddingTop = viewPaddingTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentMineHeadI18nBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach. With a null parent, the
    // inflater has no parent from which to build the root's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentMineHeadI18nBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than parent,
    // and bind needs that root. Attaching happens afterwards and only on request; it calls addView
    // on parent, so parent must then be non-null.
    View root = inflater.inflate(R.layout.user_fragment_mine_head_i18n, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentMineHeadI18nBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block holds every lookup: breaking out of it is the only way to reach the
    // exception below, and returning from inside it is the only way to succeed. Each id is
    // assigned before its lookup, so that at a break it names the missing view.
    missingId: {
      id = R.id.barrier_one;
      // findChildViewById searches below rootView. A view found under this id but of another class
      // fails the generic cast with ClassCastException instead of the missing-view exception.
      Barrier barrierOne = ViewBindings.findChildViewById(rootView, id);
      if (barrierOne == null) {
        break missingId;
      }

      id = R.id.barrier_three;
      Barrier barrierThree = ViewBindings.findChildViewById(rootView, id);
      if (barrierThree == null) {
        break missingId;
      }

      id = R.id.cv_user_head;
      CircleImageView cvUserHead = ViewBindings.findChildViewById(rootView, id);
      if (cvUserHead == null) {
        break missingId;
      }

      id = R.id.group_collection;
      Group groupCollection = ViewBindings.findChildViewById(rootView, id);
      if (groupCollection == null) {
        break missingId;
      }

      id = R.id.group_likes_mall;
      Group groupLikesMall = ViewBindings.findChildViewById(rootView, id);
      if (groupLikesMall == null) {
        break missingId;
      }

      id = R.id.group_reward_points;
      Group groupRewardPoints = ViewBindings.findChildViewById(rootView, id);
      if (groupRewardPoints == null) {
        break missingId;
      }

      id = R.id.group_shop_mall;
      Group groupShopMall = ViewBindings.findChildViewById(rootView, id);
      if (groupShopMall == null) {
        break missingId;
      }

      // Lookups run in the order of the constructor parameters. When several views are missing,
      // only the first in this order is reported.
      id = R.id.guide_line;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.iv_collection;
      AppCompatImageView ivCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.iv_likes_mall;
      AppCompatImageView ivLikesMall = ViewBindings.findChildViewById(rootView, id);
      if (ivLikesMall == null) {
        break missingId;
      }

      id = R.id.iv_reward_points;
      AppCompatImageView ivRewardPoints = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardPoints == null) {
        break missingId;
      }

      id = R.id.iv_shop_mall;
      AppCompatImageView ivShopMall = ViewBindings.findChildViewById(rootView, id);
      if (ivShopMall == null) {
        break missingId;
      }

      id = R.id.iv_user_info_arrow;
      ImageView ivUserInfoArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivUserInfoArrow == null) {
        break missingId;
      }

      // The root itself cast to ConstraintLayout. id keeps iv_user_info_arrow's value, which does
      // no harm because no break can happen before the next assignment.
      ConstraintLayout layoutView = (ConstraintLayout) rootView;

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.ll_collection;
      LinearLayout llCollection = ViewBindings.findChildViewById(rootView, id);
      if (llCollection == null) {
        break missingId;
      }

      id = R.id.ll_likes_mall;
      LinearLayout llLikesMall = ViewBindings.findChildViewById(rootView, id);
      if (llLikesMall == null) {
        break missingId;
      }

      id = R.id.ll_reward_points;
      LinearLayout llRewardPoints = ViewBindings.findChildViewById(rootView, id);
      if (llRewardPoints == null) {
        break missingId;
      }

      id = R.id.ll_user_name;
      LinearLayout llUserName = ViewBindings.findChildViewById(rootView, id);
      if (llUserName == null) {
        break missingId;
      }

      id = R.id.space_view;
      Space spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      id = R.id.tv_collection;
      AppCompatTextView tvCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tv_likes_mall;
      AppCompatTextView tvLikesMall = ViewBindings.findChildViewById(rootView, id);
      if (tvLikesMall == null) {
        break missingId;
      }

      id = R.id.tv_reward_points;
      AppCompatTextView tvRewardPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardPoints == null) {
        break missingId;
      }

      id = R.id.tv_shop_mall;
      AppCompatTextView tvShopMall = ViewBindings.findChildViewById(rootView, id);
      if (tvShopMall == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      // Typed as a plain TextView, unlike the four AppCompatTextView fields. The variable type
      // decides the cast, so the layout may use any TextView subclass here.
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.v_likes_bg;
      View vLikesBg = ViewBindings.findChildViewById(rootView, id);
      if (vLikesBg == null) {
        break missingId;
      }

      id = R.id.v_shop_bg;
      View vShopBg = ViewBindings.findChildViewById(rootView, id);
      if (vShopBg == null) {
        break missingId;
      }

      id = R.id.view_padding_top;
      AppCompatImageView viewPaddingTop = ViewBindings.findChildViewById(rootView, id);
      if (viewPaddingTop == null) {
        break missingId;
      }

      // Reached only after all 27 lookups succeed. The arguments must stay in the constructor's
      // parameter order, and several share a type (five AppCompatImageViews, four Groups, four
      // LinearLayouts, four AppCompatTextViews), so a swapped pair would still compile.
      return new UserFragmentMineHeadI18nBinding((ConstraintLayout) rootView, barrierOne,
          barrierThree, cvUserHead, groupCollection, groupLikesMall, groupRewardPoints,
          groupShopMall, guideLine, ivCollection, ivLikesMall, ivRewardPoints, ivShopMall,
          ivUserInfoArrow, layoutView, line2, llCollection, llLikesMall, llRewardPoints,
          llUserName, spaceView, tvCollection, tvLikesMall, tvRewardPoints, tvShopMall,
          tvUserName, vLikesBg, vShopBg, viewPaddingTop);
    }
    // For example, if ll_user_name alone is absent, id still holds R.id.ll_user_name here, so the
    // message is the prefix followed by that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
