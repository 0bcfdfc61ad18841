/*
 * Binds main_custom_title_view: two image views and a title text view inside a ConstraintLayout
 * root. The inflate overloads build the tree and pass its root to bind. bind looks up iv, iv_line
 * and tv in that order and throws a NullPointerException naming the first one that is missing.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;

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

/**
 * A view binding class for the layout {@code main_custom_title_view.xml}.
 */
public final class MainCustomTitleViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * icon is bound from iv, lineIcon from iv_line and titleText from tv.
   */
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView lineIcon;

  @NonNull
  public final AppCompatTextView titleText;

  public MainCustomTitleViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icon, @NonNull AppCompatImageView lineIcon,
      @NonNull AppCompatTextView titleText) {
    this.root = rootView;
    this.icon = icon;
    this.lineIcon = lineIcon;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MainCustomTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainCustomTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the new root instead of the parent, which bind
    // needs; attaching is done separately and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.main_custom_title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainCustomTitleViewBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id being looked up when a break happens; for example, if iv_line is absent, iv
    // is found, the second check breaks, and the message names iv_line.
    missingId: {
      id = R.id.iv;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_line;
      AppCompatImageView lineIcon = ViewBindings.findChildViewById(rootView, id);
      if (lineIcon == null) {
        break missingId;
      }

      id = R.id.tv;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed, so a root that is not a
      // ConstraintLayout throws a ClassCastException here.
      return new MainCustomTitleViewBinding((ConstraintLayout) rootView, icon, lineIcon, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
