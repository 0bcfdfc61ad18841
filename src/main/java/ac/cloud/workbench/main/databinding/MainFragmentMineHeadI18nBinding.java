/*
 * Binds the main_fragment_mine_head_i18n layout to an object exposing its root ConstraintLayout,
 * the images ivUserHead and topBg, the text views tvUserName and tvDesigner, a plain View line,
 * and layoutTop, which is the root itself. Its fields are a subset of the
 * main_fragment_mine_head_cn binding, without the like and model views. Both inflate overloads
 * feed bind, which checks the five looked-up views in order and throws NullPointerException naming
 * the first missing id.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class MainFragmentMineHeadI18nBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView topBg;

  @NonNull
  public final TextView tvDesigner;

  @NonNull
  public final TextView tvUserName;

  public MainFragmentMineHeadI18nBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivUserHead, @NonNull ConstraintLayout layoutTop, @NonNull View line,
      @NonNull ImageView topBg, @NonNull TextView tvDesigner, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivUserHead = ivUserHead;
    this.layoutTop = layoutTop;
    this.line = line;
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
  public static MainFragmentMineHeadI18nBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentMineHeadI18nBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching happens afterwards when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.main_fragment_mine_head_i18n, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentMineHeadI18nBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_user_head;
      ImageView ivUserHead = (ImageView) rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      // layoutTop is the root by cast, with no lookup or null check; a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      ConstraintLayout layoutTop = (ConstraintLayout) rootView;

      id = R.id.line;
      // line stays a plain View, so no cast is made and any view class carrying this id passes.
      View line = rootView.findViewById(id);
      if (line == null) {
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

      return new MainFragmentMineHeadI18nBinding((ConstraintLayout) rootView, ivUserHead, layoutTop,
          line, topBg, tvDesigner, tvUserName);
    }
    // id holds the id of the lookup that returned null, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
