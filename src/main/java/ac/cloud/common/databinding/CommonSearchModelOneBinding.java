/*
 * Binds a ConstraintLayout-rooted layout with one image view and two text views. The inflate
 * overloads load the layout, optionally add it to a parent, and call bind. bind looks up
 * iv_search_icon, tv_search and tv_total_num in that order, and builds the binding only when all
 * three exist; otherwise it throws a NullPointerException naming the first missing id.
 */
package ac.cloud.common.databinding;

import ac.cloud.common.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommonSearchModelOneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSearchIcon;

  @NonNull
  public final AppCompatTextView tvSearch;

  @NonNull
  public final AppCompatTextView tvTotalNum;

  public CommonSearchModelOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSearchIcon, @NonNull AppCompatTextView tvSearch,
      @NonNull AppCompatTextView tvTotalNum) {
    this.rootView = rootView;
    this.ivSearchIcon = ivSearchIcon;
    this.tvSearch = tvSearch;
    this.tvTotalNum = tvTotalNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSearchModelOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSearchModelOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point. The addView below attaches the root,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.common_search_model_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSearchModelOneBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to the id just searched. For example, if
    // iv_search_icon and tv_search are found but tv_total_num is not, id is R.id.tv_total_num when
    // the throw runs.
    missingId: {
      id = R.id.iv_search_icon;
      AppCompatImageView ivSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.tv_search;
      AppCompatTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_total_num;
      AppCompatTextView tvTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNum == null) {
        break missingId;
      }

      // The cast runs only after every child was found. A root that is not a ConstraintLayout
      // throws a ClassCastException here instead of a missing-view message.
      return new CommonSearchModelOneBinding((ConstraintLayout) rootView, ivSearchIcon, tvSearch,
          tvTotalNum);
    }
    // The failing id is converted to its "package:id/name" resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
