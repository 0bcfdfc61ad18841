/*
 * Holds typed references to the views of the activity_materials_manage_v2 layout: a toolbar, a
 * printer state label, a material card, and a drying section with a switch, temperature and time
 * rows and inline humidity and temperature texts. inflate builds the layout and passes its root to
 * bind; bind can also be called on a root that already exists. bind resolves each id in a fixed
 * order and throws at the first one missing. The included toolbar is bound through its own binding
 * class, so a fault in that layout surfaces here too.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.common.databinding.CommonToolbarBinding;
import ac.cloud.workbench.main.R;
import ac.cloud.workbench.main.view.WorkbenchMaterialCard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * An accessor for calling the methods in the View Binding layout file activity_materials_manage_v2.xml
 */
public final class ActivityMaterialsManageV2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgDryingSwitch;

  @NonNull
  public final ImageView ivDryHumidityIcon;

  @NonNull
  public final ImageView ivDryIcon;

  @NonNull
  public final ConstraintLayout layoutDryTemperature;

  @NonNull
  public final ConstraintLayout layoutDryTime;

  @NonNull
  public final ConstraintLayout layoutDrying;

  @NonNull
  public final WorkbenchMaterialCard materialCard;

  @NonNull
  public final AppCompatTextView printerState;

  @NonNull
  public final NestedScrollView scrollContent;

  /**
   * A nested binding for the included toolbar layout, not a View; the toolbar's views are reached
   * through it, and its root is the view found under R.id.toolbar.
   */
  @NonNull
  public final CommonToolbarBinding toolbar;

  @NonNull
  public final TextView tvDryTempLabel;

  /**
   * Typed as EditText despite its prefix, so the temperature shown here is editable text and not a
   * plain label.
   */
  @NonNull
  public final EditText tvDryTemperature;

  @NonNull
  public final TextView tvDryTime;

  @NonNull
  public final TextView tvDryTimeLabel;

  @NonNull
  public final TextView tvDryingHumidityInline;

  @NonNull
  public final TextView tvDryingLabel;

  @NonNull
  public final TextView tvDryingTemperatureInline;

  @NonNull
  public final View viewTop;

  /**
   * Performs no checks of its own; the non-null promise holds only for instances built by bind.
   */
  public ActivityMaterialsManageV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull ImageView imgDryingSwitch,
      @NonNull ImageView ivDryHumidityIcon, @NonNull ImageView ivDryIcon,
      @NonNull ConstraintLayout layoutDryTemperature, @NonNull ConstraintLayout layoutDryTime,
      @NonNull ConstraintLayout layoutDrying, @NonNull WorkbenchMaterialCard materialCard,
      @NonNull AppCompatTextView printerState, @NonNull NestedScrollView scrollContent,
      @NonNull CommonToolbarBinding toolbar, @NonNull TextView tvDryTempLabel,
      @NonNull EditText tvDryTemperature, @NonNull TextView tvDryTime,
      @NonNull TextView tvDryTimeLabel, @NonNull TextView tvDryingHumidityInline,
      @NonNull TextView tvDryingLabel, @NonNull TextView tvDryingTemperatureInline,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.divider = divider;
    this.imgDryingSwitch = imgDryingSwitch;
    this.ivDryHumidityIcon = ivDryHumidityIcon;
    this.ivDryIcon = ivDryIcon;
    this.layoutDryTemperature = layoutDryTemperature;
    this.layoutDryTime = layoutDryTime;
    this.layoutDrying = layoutDrying;
    this.materialCard = materialCard;
    this.printerState = printerState;
    this.scrollContent = scrollContent;
    this.toolbar = toolbar;
    this.tvDryTempLabel = tvDryTempLabel;
    this.tvDryTemperature = tvDryTemperature;
    this.tvDryTime = tvDryTime;
    this.tvDryTimeLabel = tvDryTimeLabel;
    this.tvDryingHumidityInline = tvDryingHumidityInline;
    this.tvDryingLabel = tvDryingLabel;
    this.tvDryingTemperatureInline = tvDryingTemperatureInline;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaterialsManageV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialsManageV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attach set to false and added by hand below, so bind sees
    // the same root either way; attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_materials_manage_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialsManageV2Binding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so after a break it identifies the view that was not
    // found.
    int id;
    // Any lookup that returns null breaks to the error path after this labeled block; the lookups
    // run in a fixed order and the first miss ends them.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.img_drying_switch;
      ImageView imgDryingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imgDryingSwitch == null) {
        break missingId;
      }

      id = R.id.iv_dry_humidity_icon;
      ImageView ivDryHumidityIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDryHumidityIcon == null) {
        break missingId;
      }

      id = R.id.iv_dry_icon;
      ImageView ivDryIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDryIcon == null) {
        break missingId;
      }

      id = R.id.layout_dry_temperature;
      ConstraintLayout layoutDryTemperature = ViewBindings.findChildViewById(rootView, id);
      if (layoutDryTemperature == null) {
        break missingId;
      }

      id = R.id.layout_dry_time;
      ConstraintLayout layoutDryTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutDryTime == null) {
        break missingId;
      }

      id = R.id.layout_drying;
      ConstraintLayout layoutDrying = ViewBindings.findChildViewById(rootView, id);
      if (layoutDrying == null) {
        break missingId;
      }

      // findChildViewById is generic, so assigning the result to WorkbenchMaterialCard inserts a
      // cast; a view of another type under this id throws ClassCastException here rather than the
      // missing-view error.
      id = R.id.material_card;
      WorkbenchMaterialCard materialCard = ViewBindings.findChildViewById(rootView, id);
      if (materialCard == null) {
        break missingId;
      }

      id = R.id.printer_state;
      AppCompatTextView printerState = ViewBindings.findChildViewById(rootView, id);
      if (printerState == null) {
        break missingId;
      }

      id = R.id.scroll_content;
      NestedScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because the included layout is wrapped by its own binding class
      // on the next step.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Delegates to CommonToolbarBinding.bind on the included root; any exception from it
      // propagates from here before the lookups below run, and its message would come from that
      // class rather than from this one.
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      id = R.id.tv_dry_temp_label;
      TextView tvDryTempLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDryTempLabel == null) {
        break missingId;
      }

      id = R.id.tv_dry_temperature;
      EditText tvDryTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvDryTemperature == null) {
        break missingId;
      }

      id = R.id.tv_dry_time;
      TextView tvDryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDryTime == null) {
        break missingId;
      }

      id = R.id.tv_dry_time_label;
      TextView tvDryTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDryTimeLabel == null) {
        break missingId;
      }

      id = R.id.tv_drying_humidity_inline;
      TextView tvDryingHumidityInline = ViewBindings.findChildViewById(rootView, id);
      if (tvDryingHumidityInline == null) {
        break missingId;
      }

      id = R.id.tv_drying_label;
      TextView tvDryingLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDryingLabel == null) {
        break missingId;
      }

      id = R.id.tv_drying_temperature_inline;
      TextView tvDryingTemperatureInline = ViewBindings.findChildViewById(rootView, id);
      if (tvDryingTemperatureInline == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the root cast throws ClassCastException
      // if the top element is not a ConstraintLayout.
      return new ActivityMaterialsManageV2Binding((ConstraintLayout) rootView, divider,
          imgDryingSwitch, ivDryHumidityIcon, ivDryIcon, layoutDryTemperature, layoutDryTime,
          layoutDrying, materialCard, printerState, scrollContent, binding_toolbar, tvDryTempLabel,
          tvDryTemperature, tvDryTime, tvDryTimeLabel, tvDryingHumidityInline, tvDryingLabel,
          tvDryingTemperatureInline, viewTop);
    }
    // The message uses the resource name, not the field name: a missing tvDryTime gives a message
    // ending in ":id/tv_dry_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
