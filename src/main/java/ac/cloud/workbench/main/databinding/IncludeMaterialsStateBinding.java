/*
 * Binds the include_materials_state layout, a FrameLayout root, to its state and button views:
 * four AnyButtonView buttons, a ConstraintLayout Group, ConstraintLayout and LinearLayout
 * containers, two TextViews and a plain View. bind looks up ten child IDs in a fixed order and
 * stops at the first one missing, reporting it by resource name. Other bindings call bind on the
 * view found under their materials_state ID, so this class also checks the children of those
 * includes.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.common.widget.AnyButtonView;
import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IncludeMaterialsStateBinding implements ViewBinding {

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final AnyButtonView completeButton;

  /**
   * A ConstraintLayout Group holds no children of its own; it applies its visibility to the views
   * it references.
   */
  @NonNull
  public final Group buttonGroup;

  @NonNull
  public final AnyButtonView inMaterialButton;

  @NonNull
  public final AnyButtonView outMaterialButton;

  @NonNull
  public final AnyButtonView retryButton;

  @NonNull
  public final ConstraintLayout stateLayout;

  @NonNull
  public final LinearLayout buttonLayout;

  /**
   * Refers to the same FrameLayout as rootLayout, since bind passes rootView for both.
   */
  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView stateDescText;

  @NonNull
  public final View pointView;

  /**
   * No argument is checked here; only bind ensures every view was found, and it passes the root
   * twice, as rootLayout and containerLayout.
   */
  public IncludeMaterialsStateBinding(@NonNull FrameLayout rootLayout,
      @NonNull AnyButtonView completeButton, @NonNull Group buttonGroup,
      @NonNull AnyButtonView inMaterialButton, @NonNull AnyButtonView outMaterialButton,
      @NonNull AnyButtonView retryButton, @NonNull ConstraintLayout stateLayout,
      @NonNull LinearLayout buttonLayout, @NonNull FrameLayout containerLayout,
      @NonNull TextView stateText, @NonNull TextView stateDescText, @NonNull View pointView) {
    this.rootLayout = rootLayout;
    this.completeButton = completeButton;
    this.buttonGroup = buttonGroup;
    this.inMaterialButton = inMaterialButton;
    this.outMaterialButton = outMaterialButton;
    this.retryButton = retryButton;
    this.stateLayout = stateLayout;
    this.buttonLayout = buttonLayout;
    this.containerLayout = containerLayout;
    this.stateText = stateText;
    this.stateDescText = stateDescText;
    this.pointView = pointView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static IncludeMaterialsStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMaterialsStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so root is the FrameLayout at the top of the layout; a true attachToParent
    // then relies on a non-null parent for addView.
    View root = inflater.inflate(R.layout.include_materials_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMaterialsStateBinding bind(@NonNull View rootView) {
    int id;
    // For example, if bt_retry is missing, the four earlier lookups succeed, id is left at
    // bt_retry and the message names that resource.
    missingId: {
      id = R.id.bt_complete;
      AnyButtonView completeButton = ViewBindings.findChildViewById(rootView, id);
      if (completeButton == null) {
        break missingId;
      }

      id = R.id.bt_group;
      Group buttonGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroup == null) {
        break missingId;
      }

      id = R.id.bt_in_material;
      AnyButtonView inMaterialButton = ViewBindings.findChildViewById(rootView, id);
      if (inMaterialButton == null) {
        break missingId;
      }

      id = R.id.bt_out_material;
      AnyButtonView outMaterialButton = ViewBindings.findChildViewById(rootView, id);
      if (outMaterialButton == null) {
        break missingId;
      }

      id = R.id.bt_retry;
      AnyButtonView retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.cl_state;
      ConstraintLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      // The root view itself also serves as the container layout
      FrameLayout containerLayout = (FrameLayout) rootView;

      // The FrameLayout cast above runs before tv_state is searched, so a root of another type
      // throws ClassCastException even when the last three views are missing.
      id = R.id.tv_state;
      TextView stateText = ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      id = R.id.tv_state_des;
      TextView stateDescText = ViewBindings.findChildViewById(rootView, id);
      if (stateDescText == null) {
        break missingId;
      }

      // view_point is read as a plain View, so any view type under that ID is accepted.
      id = R.id.view_point;
      View pointView = ViewBindings.findChildViewById(rootView, id);
      if (pointView == null) {
        break missingId;
      }

      return new IncludeMaterialsStateBinding((FrameLayout) rootView, completeButton, buttonGroup,
          inMaterialButton, outMaterialButton, retryButton, stateLayout, buttonLayout,
          containerLayout, stateText, stateDescText, pointView);
    }
    // Only reached through a break; getResourceName gives the package:type/name form of the
    // missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
