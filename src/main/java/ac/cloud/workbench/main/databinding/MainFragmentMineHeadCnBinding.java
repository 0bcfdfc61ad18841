/*
 * Binds the main_fragment_mine_head_cn layout to an object exposing its root ConstraintLayout and
 * ten more fields: the images ivUserHead and topBg, the text views tvUserName, tvDesigner and
 * modelTv, the LinearLayouts layoutMyLike and layoutMyModel, the RelativeLayout model, a plain
 * View line, and layoutTop. layoutTop is the root itself, so rootView and layoutTop refer to the
 * same view. Both inflate overloads end in bind, which looks up the nine other views in order and
 * throws NullPointerException naming the first id missing.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class MainFragmentMineHeadCnBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final LinearLayout layoutMyLike;

  @NonNull
  public final LinearLayout layoutMyModel;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout model;

  @NonNull
  public final TextView modelTv;

  @NonNull
  public final ImageView topBg;

  @NonNull
  public final TextView tvDesigner;

  @NonNull
  public final TextView tvUserName;

  public MainFragmentMineHeadCnBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivUserHead, @NonNull LinearLayout layoutMyLike,
      @NonNull LinearLayout layoutMyModel, @NonNull ConstraintLayout layoutTop, @NonNull View line,
      @NonNull RelativeLayout model, @NonNull TextView modelTv, @NonNull ImageView topBg,
      @NonNull TextView tvDesigner, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivUserHead = ivUserHead;
    this.layoutMyLike = layoutMyLike;
    this.layoutMyModel = layoutMyModel;
    this.layoutTop = layoutTop;
    this.line = line;
    this.model = model;
    this.modelTv = modelTv;
    this.topBg = topBg;
    this.tvDesigner = tvDesigner;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentMineHeadCnBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentMineHeadCnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; adding the view happens after, only
    // when attachToParent is true, and then needs a non-null parent.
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
      // Every lookup sets id first, so on a null result the message built after the block names
      // this exact view.
      id = R.id.iv_user_head;
      ImageView ivUserHead = (ImageView) rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.layout_my_like;
      LinearLayout layoutMyLike = (LinearLayout) rootView.findViewById(id);
      if (layoutMyLike == null) {
        break missingId;
      }

      id = R.id.layout_my_model;
      LinearLayout layoutMyModel = (LinearLayout) rootView.findViewById(id);
      if (layoutMyModel == null) {
        break missingId;
      }

      // layoutTop comes from the root by cast, not found by id, so it has no null check and leaves
      // id unchanged; a root that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout layoutTop = (ConstraintLayout) rootView;

      id = R.id.line;
      // line is kept as a plain View, so there is no cast and any view class with this id is
      // accepted.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.model;
      RelativeLayout model = (RelativeLayout) rootView.findViewById(id);
      if (model == null) {
        break missingId;
      }

      id = R.id.model_tv;
      TextView modelTv = (TextView) rootView.findViewById(id);
      if (modelTv == null) {
        break missingId;
      }

      id = R.id.top_bg;
      ImageView topBg = (ImageView) rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.tv_designer;
      TextView tvDesigner = (TextView) rootView.findViewById(id);
      if (tvDesigner == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = (TextView) rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only once all nine lookups have returned non-null views.
      return new MainFragmentMineHeadCnBinding((ConstraintLayout) rootView, ivUserHead,
          layoutMyLike, layoutMyModel, layoutTop, line, model, modelTv, topBg, tvDesigner,
          tvUserName);
    }
    // getResourceName turns the stored numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
