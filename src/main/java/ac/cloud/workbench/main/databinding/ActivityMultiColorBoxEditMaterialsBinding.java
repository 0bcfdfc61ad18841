/*
 * Binds the activity_multi_color_box_edit_materials layout to twenty typed child fields plus its
 * root. The children cover two buttons, a custom color container, a constraint Group, images, text
 * views and plain views. The inflate overloads build the tree and lead into bind, which does every
 * lookup by id in a fixed order inside one labeled block. bind leaves the block at the first
 * absent view and throws with that view's resource name. The constructor only stores what bind
 * found, so an instance from inflate or bind has every field set.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.common.widget.AnyButtonView;
import ac.cloud.workbench.main.R;
import ac.cloud.workbench.main.view.MultiColorContainerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMultiColorBoxEditMaterialsBinding implements ViewBinding {
  /**
   * Typed as AnyButtonView. The lookup in bind casts to this class, so the layout must declare one
   * at this id.
   */
  @NonNull
  public final AnyButtonView btEditMaterialsSelectColorCancel;

  @NonNull
  public final AnyButtonView btEditMaterialsSelectColorSave;

  /**
   * A MultiColorContainerView from this module's view package, reached directly rather than
   * through a nested binding.
   */
  @NonNull
  public final MultiColorContainerView cgEditMaterialsSelectColorGroup;

  /**
   * A ConstraintLayout Group helper. Setting its visibility applies to the views it references,
   * though bind finds it by id like any other child.
   */
  @NonNull
  public final Group groupEditMaterialsSelect;

  @NonNull
  public final AppCompatImageView ivEditMaterialsToolbarBack;

  @NonNull
  public final AppCompatImageView ivPantone;

  @NonNull
  public final AppCompatTextView tvEditMaterialsArrowDown;

  @NonNull
  public final AppCompatTextView tvEditMaterialsColor;

  @NonNull
  public final AppCompatTextView tvEditMaterialsPantoneTitle;

  @NonNull
  public final AppCompatTextView tvEditMaterialsSelectColorName;

  @NonNull
  public final AppCompatTextView tvEditMaterialsSelectColorTip;

  @NonNull
  public final AppCompatTextView tvEditMaterialsSelectColorValue;

  @NonNull
  public final AppCompatTextView tvEditMaterialsTitle;

  @NonNull
  public final AppCompatTextView tvEditMaterialsTitleValue;

  @NonNull
  public final AppCompatTextView tvEditMaterialsToolbar;

  @NonNull
  public final AppCompatTextView tvTips;

  /**
   * Plain View fields expose only View members unless the caller casts them.
   */
  @NonNull
  public final View vEditMaterialsPantoneVerticalLine;

  @NonNull
  public final View vEditMaterialsSelectColor;

  @NonNull
  public final View vEditMaterialsSelectColorBg;

  @NonNull
  public final View vEditMaterialsValueBg;

  @NonNull
  public final ConstraintLayout rootView;

  public ActivityMultiColorBoxEditMaterialsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnyButtonView btEditMaterialsSelectColorCancel,
      @NonNull AnyButtonView btEditMaterialsSelectColorSave,
      @NonNull MultiColorContainerView cgEditMaterialsSelectColorGroup,
      @NonNull Group groupEditMaterialsSelect,
      @NonNull AppCompatImageView ivEditMaterialsToolbarBack, @NonNull AppCompatImageView ivPantone,
      @NonNull AppCompatTextView tvEditMaterialsArrowDown,
      @NonNull AppCompatTextView tvEditMaterialsColor,
      @NonNull AppCompatTextView tvEditMaterialsPantoneTitle,
      @NonNull AppCompatTextView tvEditMaterialsSelectColorName,
      @NonNull AppCompatTextView tvEditMaterialsSelectColorTip,
      @NonNull AppCompatTextView tvEditMaterialsSelectColorValue,
      @NonNull AppCompatTextView tvEditMaterialsTitle,
      @NonNull AppCompatTextView tvEditMaterialsTitleValue,
      @NonNull AppCompatTextView tvEditMaterialsToolbar, @NonNull AppCompatTextView tvTips,
      @NonNull View vEditMaterialsPantoneVerticalLine, @NonNull View vEditMaterialsSelectColor,
      @NonNull View vEditMaterialsSelectColorBg, @NonNull View vEditMaterialsValueBg) {
    this.rootView = rootView;
    this.btEditMaterialsSelectColorCancel = btEditMaterialsSelectColorCancel;
    this.btEditMaterialsSelectColorSave = btEditMaterialsSelectColorSave;
    this.cgEditMaterialsSelectColorGroup = cgEditMaterialsSelectColorGroup;
    this.groupEditMaterialsSelect = groupEditMaterialsSelect;
    this.ivEditMaterialsToolbarBack = ivEditMaterialsToolbarBack;
    this.ivPantone = ivPantone;
    this.tvEditMaterialsArrowDown = tvEditMaterialsArrowDown;
    this.tvEditMaterialsColor = tvEditMaterialsColor;
    this.tvEditMaterialsPantoneTitle = tvEditMaterialsPantoneTitle;
    this.tvEditMaterialsSelectColorName = tvEditMaterialsSelectColorName;
    this.tvEditMaterialsSelectColorTip = tvEditMaterialsSelectColorTip;
    this.tvEditMaterialsSelectColorValue = tvEditMaterialsSelectColorValue;
    this.tvEditMaterialsTitle = tvEditMaterialsTitle;
    this.tvEditMaterialsTitleValue = tvEditMaterialsTitleValue;
    this.tvEditMaterialsToolbar = tvEditMaterialsToolbar;
    this.tvTips = tvTips;
    this.vEditMaterialsPantoneVerticalLine = vEditMaterialsPantoneVerticalLine;
    this.vEditMaterialsSelectColor = vEditMaterialsSelectColor;
    this.vEditMaterialsSelectColorBg = vEditMaterialsSelectColorBg;
    this.vEditMaterialsValueBg = vEditMaterialsValueBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultiColorBoxEditMaterialsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root's layout attributes from the XML
    // yield no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultiColorBoxEditMaterialsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches afterwards, so the returned root is the layout's
    // root whatever attachToParent is. parent must be non-null when that flag is true, or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_multi_color_box_edit_materials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultiColorBoxEditMaterialsBinding bind(@NonNull View rootView) {
    // Updated before each lookup. When a break leaves the block, it holds the id of the view that
    // was missing.
    int id;
    // Breaking out skips the return, so control reaches the throw only when some lookup came back
    // null.
    missingId: {
      id = R.id.bt_edit_materials_select_color_cancel;
      // This is the first lookup. If both buttons were absent, the report would name
      // bt_edit_materials_select_color_cancel, because checking stops here.
      AnyButtonView btEditMaterialsSelectColorCancel = ViewBindings.findChildViewById(rootView, id);
      if (btEditMaterialsSelectColorCancel == null) {
        break missingId;
      }

      id = R.id.bt_edit_materials_select_color_save;
      AnyButtonView btEditMaterialsSelectColorSave = ViewBindings.findChildViewById(rootView, id);
      if (btEditMaterialsSelectColorSave == null) {
        break missingId;
      }

      id = R.id.cg_edit_materials_select_color_group;
      // findChildViewById returns a generic type that is cast to the declared one at assignment. A
      // different view class at this id therefore raises ClassCastException rather than a
      // missing-view report.
      MultiColorContainerView cgEditMaterialsSelectColorGroup = ViewBindings.findChildViewById(rootView, id);
      if (cgEditMaterialsSelectColorGroup == null) {
        break missingId;
      }

      id = R.id.group_edit_materials_select;
      // The Group is required like the visible views, and its absence also ends binding.
      Group groupEditMaterialsSelect = ViewBindings.findChildViewById(rootView, id);
      if (groupEditMaterialsSelect == null) {
        break missingId;
      }

      id = R.id.iv_edit_materials_toolbar_back;
      AppCompatImageView ivEditMaterialsToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivEditMaterialsToolbarBack == null) {
        break missingId;
      }

      id = R.id.iv_pantone;
      AppCompatImageView ivPantone = ViewBindings.findChildViewById(rootView, id);
      if (ivPantone == null) {
        break missingId;
      }

      id = R.id.tv_edit_materials_arrow_down;
      AppCompatTextView tvEditMaterialsArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (tvEditMaterialsArrowDown == null) {
        break missingId;
      }

      id = R.id.tv_edit_materials_color;
      AppCompatTextView tvEditMaterialsColor = ViewBindings.findChildViewById(rootView, id);
      if (tvEditMaterialsColor == null) {
        break missingId;
      }

      id = R.id.tv_edit_materials_pantone_title;
      AppCompatTextView tvEditMaterialsPantoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEditMaterialsPantoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_edit_materials_select_color_name;
      AppCompatTextView tvEditMaterialsSelectColorName = ViewBindings.findChildViewById(rootView, id);
      if (tvEditMaterialsSelectColorName == null) {
        break missingId;
      }

      id = R.id.tv_edit_materials_select_color_tip;
      // Every child is mandatory. A layout variant lacking this tip view fails binding here, with
      // the view's name in the message.
      AppCompatTextView tvEditMaterialsSelectColorTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEditMaterialsSelectColorTip == null) {
        break missingId;
      }

      id = R.id.tv_edit_materials_select_color_value;
      // The text view ids share the tv_ prefix, but each is looked up and checked on its own, and
      // none is optional.
      AppCompatTextView tvEditMaterialsSelectColorValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEditMaterialsSelectColorValue == null) {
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

      id = R.id.tv_tips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.v_edit_materials_pantone_vertical_line;
      // Requested as a plain View, so any view class at this id is accepted.
      View vEditMaterialsPantoneVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (vEditMaterialsPantoneVerticalLine == null) {
        break missingId;
      }

      id = R.id.v_edit_materials_select_color;
      View vEditMaterialsSelectColor = ViewBindings.findChildViewById(rootView, id);
      if (vEditMaterialsSelectColor == null) {
        break missingId;
      }

      id = R.id.v_edit_materials_select_color_bg;
      View vEditMaterialsSelectColorBg = ViewBindings.findChildViewById(rootView, id);
      if (vEditMaterialsSelectColorBg == null) {
        break missingId;
      }

      id = R.id.v_edit_materials_value_bg;
      // This is the last check. Passing it means all twenty lookups found their views.
      View vEditMaterialsValueBg = ViewBindings.findChildViewById(rootView, id);
      if (vEditMaterialsValueBg == null) {
        break missingId;
      }

      // Casting the root requires a ConstraintLayout as the layout's top element, otherwise
      // ClassCastException is thrown before construction.
      return new ActivityMultiColorBoxEditMaterialsBinding((ConstraintLayout) rootView,
          btEditMaterialsSelectColorCancel, btEditMaterialsSelectColorSave,
          cgEditMaterialsSelectColorGroup, groupEditMaterialsSelect, ivEditMaterialsToolbarBack,
          ivPantone, tvEditMaterialsArrowDown, tvEditMaterialsColor, tvEditMaterialsPantoneTitle,
          tvEditMaterialsSelectColorName, tvEditMaterialsSelectColorTip,
          tvEditMaterialsSelectColorValue, tvEditMaterialsTitle, tvEditMaterialsTitleValue,
          tvEditMaterialsToolbar, tvTips, vEditMaterialsPantoneVerticalLine,
          vEditMaterialsSelectColor, vEditMaterialsSelectColorBg, vEditMaterialsValueBg);
    }
    // getResourceName yields the package:id/name form, so the name ends in id/tv_tips if that view
    // is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws with the missing view's name instead of returning a binding that has a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
