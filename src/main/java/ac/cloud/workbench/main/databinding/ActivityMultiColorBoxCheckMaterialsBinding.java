/*
 * Binds the activity_multi_color_box_check_materials layout to twelve typed child fields plus its
 * root. inflate builds the tree and delegates to bind, which looks up the children by id in a
 * fixed order. bind stops at the first absent child and reports it by name in a
 * NullPointerException. Only a complete set reaches the constructor, whose fields are final.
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

public final class ActivityMultiColorBoxCheckMaterialsBinding implements ViewBinding {
  @NonNull
  public final AppCompatImageView ivEditMaterialsToolbarBack;

  @NonNull
  public final AppCompatTextView tvEditMaterialsColor;

  @NonNull
  public final AppCompatTextView tvEditMaterialsColorName;

  @NonNull
  public final AppCompatTextView tvEditMaterialsTitle;

  @NonNull
  public final AppCompatTextView tvEditMaterialsTitleValue;

  @NonNull
  public final AppCompatTextView tvEditMaterialsToolbar;

  @NonNull
  public final AppCompatTextView tvTips;

  /**
   * Held as a plain View, so only View members are available without a cast.
   */
  @NonNull
  public final View vEditMaterialsSelectColor;

  @NonNull
  public final View vEditMaterialsSelectColorBg;

  @NonNull
  public final AppCompatTextView vEditMaterialsSelectColorName;

  @NonNull
  public final AppCompatTextView vEditMaterialsSelectColorValue;

  @NonNull
  public final View vEditMaterialsValueBg;

  @NonNull
  public final ConstraintLayout rootView;

  public ActivityMultiColorBoxCheckMaterialsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivEditMaterialsToolbarBack,
      @NonNull AppCompatTextView tvEditMaterialsColor,
      @NonNull AppCompatTextView tvEditMaterialsColorName,
      @NonNull AppCompatTextView tvEditMaterialsTitle,
      @NonNull AppCompatTextView tvEditMaterialsTitleValue,
      @NonNull AppCompatTextView tvEditMaterialsToolbar, @NonNull AppCompatTextView tvTips,
      @NonNull View vEditMaterialsSelectColor, @NonNull View vEditMaterialsSelectColorBg,
      @NonNull AppCompatTextView vEditMaterialsSelectColorName,
      @NonNull AppCompatTextView vEditMaterialsSelectColorValue,
      @NonNull View vEditMaterialsValueBg) {
    this.rootView = rootView;
    this.ivEditMaterialsToolbarBack = ivEditMaterialsToolbarBack;
    this.tvEditMaterialsColor = tvEditMaterialsColor;
    this.tvEditMaterialsColorName = tvEditMaterialsColorName;
    this.tvEditMaterialsTitle = tvEditMaterialsTitle;
    this.tvEditMaterialsTitleValue = tvEditMaterialsTitleValue;
    this.tvEditMaterialsToolbar = tvEditMaterialsToolbar;
    this.tvTips = tvTips;
    this.vEditMaterialsSelectColor = vEditMaterialsSelectColor;
    this.vEditMaterialsSelectColorBg = vEditMaterialsSelectColorBg;
    this.vEditMaterialsSelectColorName = vEditMaterialsSelectColorName;
    this.vEditMaterialsSelectColorValue = vEditMaterialsSelectColorValue;
    this.vEditMaterialsValueBg = vEditMaterialsValueBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultiColorBoxCheckMaterialsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML are not turned into layout params,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultiColorBoxCheckMaterialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value as the inflated root, and attaching afterwards
    // through addView lets one path serve both cases. A null parent with attachToParent true fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_multi_color_box_check_materials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultiColorBoxCheckMaterialsBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the view that was not found.
    int id;
    missingId: {
      id = R.id.iv_edit_materials_toolbar_back;
      // findChildViewById searches rootView's descendants, and its generic result is cast to the
      // declared type. A view with this id but of another class raises ClassCastException.
      AppCompatImageView ivEditMaterialsToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivEditMaterialsToolbarBack == null) {
        break missingId;
      }

      id = R.id.tv_edit_materials_color;
      AppCompatTextView tvEditMaterialsColor = ViewBindings.findChildViewById(rootView, id);
      if (tvEditMaterialsColor == null) {
        break missingId;
      }

      id = R.id.tv_edit_materials_color_name;
      AppCompatTextView tvEditMaterialsColorName = ViewBindings.findChildViewById(rootView, id);
      if (tvEditMaterialsColorName == null) {
        break missingId;
      }

      id = R.id.tv_edit_materials_title;
      AppCompatTextView tvEditMaterialsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEditMaterialsTitle == null) {
        break missingId;
      }

      id = R.id.tv_edit_materials_title_value;
      AppCompatTextView tvEditMaterialsTitleValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEditMaterialsTitleValue == null) {
        break missingId;
      }

      id = R.id.tv_edit_materials_toolbar;
      AppCompatTextView tvEditMaterialsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvEditMaterialsToolbar == null) {
        break missingId;
      }

      // Lookups run in field order. If tv_tips and v_edit_materials_value_bg were both absent, the
      // message would name tv_tips, because it is checked earlier.
      id = R.id.tv_tips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.v_edit_materials_select_color;
      // Requested as a View, so any view class with this id is accepted.
      View vEditMaterialsSelectColor = ViewBindings.findChildViewById(rootView, id);
      if (vEditMaterialsSelectColor == null) {
        break missingId;
      }

      id = R.id.v_edit_materials_select_color_bg;
      View vEditMaterialsSelectColorBg = ViewBindings.findChildViewById(rootView, id);
      if (vEditMaterialsSelectColorBg == null) {
        break missingId;
      }

      id = R.id.v_edit_materials_select_color_name;
      // Requested as a text view although the name starts with v, so the view at this id must be
      // an AppCompatTextView or a subclass of it.
      AppCompatTextView vEditMaterialsSelectColorName = ViewBindings.findChildViewById(rootView, id);
      if (vEditMaterialsSelectColorName == null) {
        break missingId;
      }

      id = R.id.v_edit_materials_select_color_value;
      AppCompatTextView vEditMaterialsSelectColorValue = ViewBindings.findChildViewById(rootView, id);
      if (vEditMaterialsSelectColorValue == null) {
        break missingId;
      }

      id = R.id.v_edit_materials_value_bg;
      View vEditMaterialsValueBg = ViewBindings.findChildViewById(rootView, id);
      if (vEditMaterialsValueBg == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout, otherwise it throws
      // ClassCastException.
      return new ActivityMultiColorBoxCheckMaterialsBinding((ConstraintLayout) rootView,
          ivEditMaterialsToolbarBack, tvEditMaterialsColor, tvEditMaterialsColorName,
          tvEditMaterialsTitle, tvEditMaterialsTitleValue, tvEditMaterialsToolbar, tvTips,
          vEditMaterialsSelectColor, vEditMaterialsSelectColorBg, vEditMaterialsSelectColorName,
          vEditMaterialsSelectColorValue, vEditMaterialsValueBg);
    }
    // Reached only through a break. getResourceName converts the stored numeric id into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
