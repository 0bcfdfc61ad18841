/*
 * Binds the fragment_multi_color_box layout to typed fields: a LinearLayout root with thirteen
 * named children, including layouts, AppCompat text and image views, a RecyclerView, a plain View
 * and the nested IncludeMaterialsStateBinding. Either inflate overload builds the tree and calls
 * bind. bind walks the IDs in a fixed order, keeping the current ID so the first missing one is
 * reported in a NullPointerException. When built by bind, every field is non-null and belongs to
 * one view tree.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMultiColorBoxBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout tipLayout;

  @NonNull
  public final AppCompatImageView switchImage;

  @NonNull
  public final ConstraintLayout dryingLayout;

  @NonNull
  public final LinearLayout materialsLayout;

  @NonNull
  public final ConstraintLayout tempLayout;

  /**
   * A binding of the included materials_state view, not a View itself; reach the included root
   * through materialsState.getRoot().
   */
  @NonNull
  public final IncludeMaterialsStateBinding materialsState;

  @NonNull
  public final RecyclerView materialsRecycler;

  @NonNull
  public final AppCompatTextView dryingText;

  @NonNull
  public final TextView errorMsgText;

  @NonNull
  public final AppCompatTextView tempText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final TextView tipText;

  /**
   * Typed as plain View, so bind accepts any view type under view_line.
   */
  @NonNull
  public final View lineView;

  /**
   * Stores the views as given without checks; bind is the path that guarantees each argument was
   * found.
   */
  public FragmentMultiColorBoxBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout tipLayout, @NonNull AppCompatImageView switchImage,
      @NonNull ConstraintLayout dryingLayout, @NonNull LinearLayout materialsLayout,
      @NonNull ConstraintLayout tempLayout, @NonNull IncludeMaterialsStateBinding materialsState,
      @NonNull RecyclerView materialsRecycler, @NonNull AppCompatTextView dryingText,
      @NonNull TextView errorMsgText, @NonNull AppCompatTextView tempText,
      @NonNull AppCompatTextView timeText, @NonNull TextView tipText, @NonNull View lineView) {
    this.rootLayout = rootLayout;
    this.tipLayout = tipLayout;
    this.switchImage = switchImage;
    this.dryingLayout = dryingLayout;
    this.materialsLayout = materialsLayout;
    this.tempLayout = tempLayout;
    this.materialsState = materialsState;
    this.materialsRecycler = materialsRecycler;
    this.dryingText = dryingText;
    this.errorMsgText = errorMsgText;
    this.tempText = tempText;
    this.timeText = timeText;
    this.tipText = tipText;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentMultiColorBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater builds no LayoutParams for the root, so its XML layout_
    // attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultiColorBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the returned root is the layout's own top view, which bind
    // casts to LinearLayout. Attaching, if requested, happens by addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_multi_color_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMultiColorBoxBinding bind(@NonNull View rootView) {
    // On each failed lookup the break leaves id at that ID; for example, a missing tv_temp after
    // tv_error_msg was found reports tv_temp.
    int id;
    missingId: {
      id = R.id.fl_tip;
      LinearLayout tipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipLayout == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      AppCompatImageView switchImage = ViewBindings.findChildViewById(rootView, id);
      if (switchImage == null) {
        break missingId;
      }

      id = R.id.ll_drying;
      ConstraintLayout dryingLayout = ViewBindings.findChildViewById(rootView, id);
      if (dryingLayout == null) {
        break missingId;
      }

      id = R.id.ll_materials;
      LinearLayout materialsLayout = ViewBindings.findChildViewById(rootView, id);
      if (materialsLayout == null) {
        break missingId;
      }

      id = R.id.ll_temp;
      ConstraintLayout tempLayout = ViewBindings.findChildViewById(rootView, id);
      if (tempLayout == null) {
        break missingId;
      }

      id = R.id.materials_state;
      View materialsState = ViewBindings.findChildViewById(rootView, id);
      if (materialsState == null) {
        break missingId;
      }
      // Binding the include here checks its children as well. A missing inner view throws from
      // IncludeMaterialsStateBinding.bind with the inner ID, and a non-FrameLayout include root
      // throws ClassCastException.
      IncludeMaterialsStateBinding binding_materialsState = IncludeMaterialsStateBinding.bind(materialsState);

      id = R.id.rv_materials;
      RecyclerView materialsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (materialsRecycler == null) {
        break missingId;
      }

      id = R.id.tv_drying;
      AppCompatTextView dryingText = ViewBindings.findChildViewById(rootView, id);
      if (dryingText == null) {
        break missingId;
      }

      id = R.id.tv_error_msg;
      TextView errorMsgText = ViewBindings.findChildViewById(rootView, id);
      if (errorMsgText == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      AppCompatTextView tempText = ViewBindings.findChildViewById(rootView, id);
      if (tempText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.view_line;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout; a different root type throws ClassCastException only
      // after all lookups succeed.
      return new FragmentMultiColorBoxBinding((LinearLayout) rootView, tipLayout, switchImage,
          dryingLayout, materialsLayout, tempLayout, binding_materialsState, materialsRecycler,
          dryingText, errorMsgText, tempText, timeText, tipText, lineView);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
