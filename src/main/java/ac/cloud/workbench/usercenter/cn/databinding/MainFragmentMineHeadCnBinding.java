/*
 * Binds the header block of the mine tab: a ConstraintLayout root holding an avatar, a user name,
 * three icon-and-label entries with their groups, dividers, barriers and a guideline. bind
 * resolves twenty-two children by id in field order and takes the root itself as lastShow, so the
 * holder's rootView and lastShow are one object. Binding stops at the first missing child, and the
 * thrown message names that id. inflate only creates the layout and defers to bind.
 */
package ac.cloud.workbench.usercenter.cn.databinding;

import ac.cloud.common.glide.widget.CircleImageView;
import ac.cloud.workbench.usercenter.cn.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class MainFragmentMineHeadCnBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Barrier, Group and Guideline are ConstraintLayout helper views. bind requires them to be
   * present just like the visible children.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrierOne;

  @NonNull
  public final Barrier barrierThree;

  /**
   * CircleImageView comes from the common module's glide widget package, and bind expects the
   * cv_user_head child to be of that class.
   */
  @NonNull
  public final CircleImageView cvUserHead;

  @NonNull
  public final Group groupCollection;

  @NonNull
  public final Group groupLikesMall;

  @NonNull
  public final Group groupRewardPoints;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final AppCompatImageView ivCollection;

  @NonNull
  public final AppCompatImageView ivLikesMall;

  @NonNull
  public final AppCompatImageView ivRewardPoints;

  /**
   * Same ConstraintLayout as rootView; bind takes it from the root by cast.
   */
  @NonNull
  public final ConstraintLayout lastShow;

  @NonNull
  public final View likesMiddleLine;

  @NonNull
  public final View line;

  @NonNull
  public final View line0;

  @NonNull
  public final View line2;

  @NonNull
  public final AppCompatImageView topBg;

  @NonNull
  public final AppCompatTextView tvCollection;

  @NonNull
  public final AppCompatTextView tvLikesMall;

  @NonNull
  public final AppCompatTextView tvRewardPoints;

  @NonNull
  public final TextView tvRewardPointsRight;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View vLikesBg;

  public MainFragmentMineHeadCnBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull Barrier barrierOne, @NonNull Barrier barrierThree,
      @NonNull CircleImageView cvUserHead, @NonNull Group groupCollection,
      @NonNull Group groupLikesMall, @NonNull Group groupRewardPoints,
      @NonNull Guideline guideLine, @NonNull AppCompatImageView ivCollection,
      @NonNull AppCompatImageView ivLikesMall, @NonNull AppCompatImageView ivRewardPoints,
      @NonNull ConstraintLayout lastShow, @NonNull View likesMiddleLine, @NonNull View line,
      @NonNull View line0, @NonNull View line2, @NonNull AppCompatImageView topBg,
      @NonNull AppCompatTextView tvCollection, @NonNull AppCompatTextView tvLikesMall,
      @NonNull AppCompatTextView tvRewardPoints, @NonNull TextView tvRewardPointsRight,
      @NonNull TextView tvUserName, @NonNull View vLikesBg) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.barrierOne = barrierOne;
    this.barrierThree = barrierThree;
    this.cvUserHead = cvUserHead;
    this.groupCollection = groupCollection;
    this.groupLikesMall = groupLikesMall;
    this.groupRewardPoints = groupRewardPoints;
    this.guideLine = guideLine;
    this.ivCollection = ivCollection;
    this.ivLikesMall = ivLikesMall;
    this.ivRewardPoints = ivRewardPoints;
    this.lastShow = lastShow;
    this.likesMiddleLine = likesMiddleLine;
    this.line = line;
    this.line0 = line0;
    this.line2 = line2;
    this.topBg = topBg;
    this.tvCollection = tvCollection;
    this.tvLikesMall = tvLikesMall;
    this.tvRewardPoints = tvRewardPoints;
    this.tvRewardPointsRight = tvRewardPointsRight;
    this.tvUserName = tvUserName;
    this.vLikesBg = vLikesBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentMineHeadCnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentMineHeadCnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the parent only supplies layout params. addView below does the
    // attaching and so requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.main_fragment_mine_head_cn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentMineHeadCnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step writes id before its lookup, so breaking out leaves id naming the first child
      // not found. Nothing after that point is searched.
      id = R.id.barrier;
      // findChildViewById searches below rootView and skips the root itself. That is why the root
      // is bound by cast further down rather than by id.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrier_one;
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
      // The generic return type means a child with this id but of another class throws
      // ClassCastException on this assignment, instead of taking the missing-view path.
      CircleImageView cvUserHead = ViewBindings.findChildViewById(rootView, id);
      if (cvUserHead == null) {
        break missingId;
      }

      // The three Group lookups pair by name with the icon and label lookups further down, and all
      // of them are required.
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

      // The root cast sits after eleven lookups. A root that is not a ConstraintLayout therefore
      // throws ClassCastException only when those eleven children were all found; an earlier gap
      // ends in the missing-view exception instead.
      ConstraintLayout lastShow = (ConstraintLayout) rootView;

      id = R.id.likes_middle_line;
      View likesMiddleLine = ViewBindings.findChildViewById(rootView, id);
      if (likesMiddleLine == null) {
        break missingId;
      }

      // line, line0 and line2 are plain View dividers, so only their presence is checked, not
      // their class.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line0;
      View line0 = ViewBindings.findChildViewById(rootView, id);
      if (line0 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.top_bg;
      AppCompatImageView topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      // These three labels must be AppCompatTextView or a subclass. tvRewardPointsRight and
      // tvUserName below accept any TextView, including AppCompatTextView.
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

      id = R.id.tv_reward_points_right;
      TextView tvRewardPointsRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardPointsRight == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // vLikesBg is the last lookup; passing it means every required child exists.
      id = R.id.v_likes_bg;
      View vLikesBg = ViewBindings.findChildViewById(rootView, id);
      if (vLikesBg == null) {
        break missingId;
      }

      // lastShow is passed twice, once as the root and once as its own field. The argument order
      // must match the constructor's parameter order exactly, because many parameters share a type
      // and a swap would still compile.
      return new MainFragmentMineHeadCnBinding(lastShow, barrier, barrierOne, barrierThree,
          cvUserHead, groupCollection, groupLikesMall, groupRewardPoints, guideLine, ivCollection,
          ivLikesMall, ivRewardPoints, lastShow, likesMiddleLine, line, line0, line2, topBg,
          tvCollection, tvLikesMall, tvRewardPoints, tvRewardPointsRight, tvUserName, vLikesBg);
    }
    // Turns the failed numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
