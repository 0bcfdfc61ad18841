/*
 * Binds the main_control_normal_pop layout: two buttons, a dismiss icon, a top icon, a
 * RecyclerView and a plain divider view under a ConstraintLayout root. The inflate overloads build
 * the tree and pass its root to bind, which looks the children up in a fixed order. If an id
 * cannot be found, bind throws a NullPointerException with the resource name of the first missing
 * one.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout {@code main_control_normal_pop.xml}.
 */
public final class MainControlNormalPopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * leftButton and rightButton come from bt_left and bt_right, and dismissIcon from iv_dismisss.
   * recyclerView comes from rcy and dividerView from the id view; the field names do not follow
   * the ids.
   */
  @NonNull
  public final AppCompatButton leftButton;

  @NonNull
  public final AppCompatButton rightButton;

  @NonNull
  public final AppCompatImageView dismissIcon;

  @NonNull
  public final AppCompatImageView topIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View dividerView;

  public MainControlNormalPopBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton leftButton, @NonNull AppCompatButton rightButton,
      @NonNull AppCompatImageView dismissIcon, @NonNull AppCompatImageView topIcon,
      @NonNull RecyclerView recyclerView, @NonNull View dividerView) {
    this.root = rootView;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.dismissIcon = dismissIcon;
    this.topIcon = topIcon;
    this.recyclerView = recyclerView;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MainControlNormalPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainControlNormalPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the new root rather than the parent, and bind needs
    // that root; when attachToParent is true, the parent must be non-null for the addView call
    // below.
    View root = inflater.inflate(R.layout.main_control_normal_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainControlNormalPopBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before checking, so a break leaves id pointing at the absent
    // view; for example, if rcy is missing, the first four lookups pass and the message names rcy.
    missingId: {
      id = R.id.bt_left;
      AppCompatButton leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.bt_right;
      AppCompatButton rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.iv_dismisss;
      AppCompatImageView dismissIcon = ViewBindings.findChildViewById(rootView, id);
      if (dismissIcon == null) {
        break missingId;
      }

      id = R.id.iv_top;
      AppCompatImageView topIcon = ViewBindings.findChildViewById(rootView, id);
      if (topIcon == null) {
        break missingId;
      }

      id = R.id.rcy;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // The root cast runs only after all six lookups succeed, so a root that is not a
      // ConstraintLayout fails with a ClassCastException rather than the missing-id message.
      return new MainControlNormalPopBinding((ConstraintLayout) rootView, leftButton, rightButton,
          dismissIcon, topIcon, recyclerView, dividerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
