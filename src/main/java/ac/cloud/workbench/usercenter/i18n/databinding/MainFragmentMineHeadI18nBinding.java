/*
 * Holds typed references to the views of the main_fragment_mine_head_i18n layout, whose root is a
 * ConstraintLayout. The inflate overloads inflate the layout, attach it to a parent if asked, and
 * pass the root to bind. bind looks up each child by ID. It either returns a fully filled binding
 * or throws an exception naming the first ID it could not find.
 */
package ac.cloud.workbench.usercenter.i18n.databinding;

import ac.cloud.workbench.usercenter.i18n.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainFragmentMineHeadI18nBinding implements ViewBinding {
  /**
   * The root view of the inflated layout.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * A reference to the root view of the inflated layout.
   */
  @NonNull
  public final ConstraintLayout getRoot() {
    return this.root;
  }

  /**
   * This is the same object as root, because bind casts the root view itself instead of looking up
   * a child.
   */
  @SuppressWarnings("hiding")
  @NonNull
  public final ConstraintLayout container;

  @SuppressWarnings("hiding")
  @NonNull
  public final View line;

  @SuppressWarnings("hiding")
  @NonNull
  public final ImageView topBg;

  @SuppressWarnings("hiding")
  @NonNull
  public final ImageView userHead;

  @SuppressWarnings("hiding")
  @NonNull
  public final TextView designerText;

  @SuppressWarnings("hiding")
  @NonNull
  public final TextView userNameText;

  /**
   * The parameter order differs from the field order, since userHead comes before container.
   * Callers must follow this signature, not the field list.
   */
  public MainFragmentMineHeadI18nBinding(
    @NonNull ConstraintLayout root,
    @NonNull ImageView userHead,
    @NonNull ConstraintLayout container,
    @NonNull View line,
    @NonNull ImageView topBg,
    @NonNull TextView designerText,
    @NonNull TextView userNameText) {
    this.root = root;
    this.userHead = userHead;
    this.container = container;
    this.line = line;
    this.topBg = topBg;
    this.designerText = designerText;
    this.userNameText = userNameText;
  }


  @NonNull
  public static MainFragmentMineHeadI18nBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is created without a parent's layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentMineHeadI18nBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attachment and then adds the root by hand, so bind always
    // gets the layout's own root and never the parent. Passing attachToParent as true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.main_fragment_mine_head_i18n, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentMineHeadI18nBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // This is a labelled block. Any failed lookup breaks out to the error path below, and id then
    // still holds the ID that was not found.
    missingId: {
      id = R.id.iv_user_head;
      ImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      // The root serves as container, so no lookup is needed here and id keeps the value of
      // iv_user_head.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.top_bg;
      ImageView topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.tv_designer;
      TextView designerText = ViewBindings.findChildViewById(rootView, id);
      if (designerText == null) {
        break missingId;
      }

      // tv_user_name is checked last, so it is reported only when all the earlier views were
      // found.
      id = R.id.tv_user_name;
      TextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      return new MainFragmentMineHeadI18nBinding(((ConstraintLayout) rootView), userHead,
          container, line, topBg, designerText, userNameText);
    }
    // For example, if top_bg is absent, id holds R.id.top_bg and the exception message ends with
    // that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
