/*
 * Maps the home page header layout to typed fields: a ConstraintLayout root, three ImageViews and
 * three TextViews. The root is stored twice, in rootView, which getRoot returns, and in root,
 * which bind fills with the same object, so both fields always point at one view. Both inflate
 * overloads delegate to bind, which finds the six children in a fixed order and stops at the first
 * one missing.
 */
package ac.cloud.workbench.usercenter.cn.databinding;

import ac.cloud.workbench.usercenter.cn.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class UserHomePageHeadViewCnBinding implements ViewBinding {
  /**
   * The view getRoot returns; after bind it is the same object as the root field.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIndexTag;

  @NonNull
  public final ImageView ivUserHead;

  /**
   * Not a child lookup: bind sets it by casting the root view, so it is identical to rootView.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final ImageView topBg;

  @NonNull
  public final TextView tvDesigner;

  @NonNull
  public final TextView tvUserName;

  public UserHomePageHeadViewCnBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIndexTag, @NonNull ImageView ivUserHead,
      @NonNull ConstraintLayout root, @NonNull TextView textView2, @NonNull ImageView topBg,
      @NonNull TextView tvDesigner, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivIndexTag = ivIndexTag;
    this.ivUserHead = ivUserHead;
    this.root = root;
    this.textView2 = textView2;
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
  public static UserHomePageHeadViewCnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserHomePageHeadViewCnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives layout params only; when attachToParent is true, addView below runs on parent,
    // so it must be non-null.
    View root = inflater.inflate(R.layout.user_home_page_head_view_cn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserHomePageHeadViewCnBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_index_tag;
      ImageView ivIndexTag = (ImageView) rootView.findViewById(id);
      if (ivIndexTag == null) {
        break missingId;
      }

      id = R.id.iv_user_head;
      ImageView ivUserHead = (ImageView) rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      // Casting the root view is the only step for this field; it takes no id and cannot reach the
      // missing-view exit.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.textView2;
      TextView textView2 = (TextView) rootView.findViewById(id);
      if (textView2 == null) {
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

      return new UserHomePageHeadViewCnBinding((ConstraintLayout) rootView, ivIndexTag, ivUserHead,
          root, textView2, topBg, tvDesigner, tvUserName);
    }
    // Example: if iv_index_tag and iv_user_head exist but textView2 does not, id equals
    // R.id.textView2 at the break, top_bg and later ids are skipped, and the message names
    // textView2's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
