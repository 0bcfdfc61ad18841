/*
 * Binds the layout_hollow_config layout to typed fields: three AppCompatEditText views, a
 * LinearLayout, seven TextViews, a plain View and the root. inflate creates the view tree and
 * hands its root to bind. bind finds each child by id in a fixed order and throws
 * NullPointerException naming the first id it cannot resolve. The root is stored twice, as
 * rootView and rootView1, and both hold the same object. All fields are final and are set only in
 * the constructor.
 */
package ac.cloud.workbench.onlineSlice.databinding;

import ac.cloud.workbench.onlineSlice.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutHollowConfigBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etDepthValue;

  @NonNull
  public final AppCompatEditText etInnerDiameterValue;

  @NonNull
  public final AppCompatEditText etOutsideDiameterValue;

  /**
   * Refers to the same object as rootView. bind casts the root instead of searching for it,
   * because findChildViewById only looks below the root.
   */
  @NonNull
  public final ConstraintLayout rootView1;

  @NonNull
  public final LinearLayout llConfig;

  @NonNull
  public final TextView tvBottomTitle;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDepth;

  @NonNull
  public final TextView tvInnerDiameter;

  @NonNull
  public final TextView tvOutsideDiameter;

  @NonNull
  public final TextView tvPackUp;

  @NonNull
  public final TextView tvReset;

  /**
   * Typed as plain View, so callers get only View methods; bind accepts any view class under
   * view_line.
   */
  @NonNull
  public final View viewLine;

  /**
   * Assigns the fields as given. bind passes the same root for rootView and rootView1, but nothing
   * here checks that a direct caller does the same.
   */
  public LayoutHollowConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etDepthValue, @NonNull AppCompatEditText etInnerDiameterValue,
      @NonNull AppCompatEditText etOutsideDiameterValue, @NonNull ConstraintLayout rootView1,
      @NonNull LinearLayout llConfig, @NonNull TextView tvBottomTitle, @NonNull TextView tvConfirm,
      @NonNull TextView tvDepth, @NonNull TextView tvInnerDiameter,
      @NonNull TextView tvOutsideDiameter, @NonNull TextView tvPackUp, @NonNull TextView tvReset,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.etDepthValue = etDepthValue;
    this.etInnerDiameterValue = etInnerDiameterValue;
    this.etOutsideDiameterValue = etOutsideDiameterValue;
    this.rootView1 = rootView1;
    this.llConfig = llConfig;
    this.tvBottomTitle = tvBottomTitle;
    this.tvConfirm = tvConfirm;
    this.tvDepth = tvDepth;
    this.tvInnerDiameter = tvInnerDiameter;
    this.tvOutsideDiameter = tvOutsideDiameter;
    this.tvPackUp = tvPackUp;
    this.tvReset = tvReset;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHollowConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater and attaches with addView only when attachToParent is true, which
   * then requires a non-null parent.
   */
  @NonNull
  public static LayoutHollowConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_hollow_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHollowConfigBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id holds the id of the first view not found, in the order of the lookups
    // below.
    missingId: {
      id = R.id.et_depth_value;
      AppCompatEditText etDepthValue = ViewBindings.findChildViewById(rootView, id);
      if (etDepthValue == null) {
        break missingId;
      }

      id = R.id.et_inner_diameter_value;
      AppCompatEditText etInnerDiameterValue = ViewBindings.findChildViewById(rootView, id);
      if (etInnerDiameterValue == null) {
        break missingId;
      }

      id = R.id.et_outside_diameter_value;
      AppCompatEditText etOutsideDiameterValue = ViewBindings.findChildViewById(rootView, id);
      if (etOutsideDiameterValue == null) {
        break missingId;
      }

      // The root is cast here, between lookups, without any id check. A root that is not a
      // ConstraintLayout throws ClassCastException at this point, before the later ids are
      // examined.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.ll_config;
      LinearLayout llConfig = ViewBindings.findChildViewById(rootView, id);
      if (llConfig == null) {
        break missingId;
      }

      id = R.id.tv_bottom_title;
      TextView tvBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTitle == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_depth;
      TextView tvDepth = ViewBindings.findChildViewById(rootView, id);
      if (tvDepth == null) {
        break missingId;
      }

      id = R.id.tv_inner_diameter;
      TextView tvInnerDiameter = ViewBindings.findChildViewById(rootView, id);
      if (tvInnerDiameter == null) {
        break missingId;
      }

      id = R.id.tv_outside_diameter;
      TextView tvOutsideDiameter = ViewBindings.findChildViewById(rootView, id);
      if (tvOutsideDiameter == null) {
        break missingId;
      }

      id = R.id.tv_pack_up;
      TextView tvPackUp = ViewBindings.findChildViewById(rootView, id);
      if (tvPackUp == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // rootView is cast a second time for the first argument, so the two root fields end up
      // identical.
      return new LayoutHollowConfigBinding((ConstraintLayout) rootView, etDepthValue,
          etInnerDiameterValue, etOutsideDiameterValue, rootView1, llConfig, tvBottomTitle,
          tvConfirm, tvDepth, tvInnerDiameter, tvOutsideDiameter, tvPackUp, tvReset, viewLine);
    }
    // Reached only through a break; the resource name, not the raw integer, goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
