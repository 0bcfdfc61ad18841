/*
 * Holds typed references to the views of the task_activity_lcd_print_setting layout so callers
 * reach them without repeated lookups. There are two ways to build one: inflate builds the view
 * tree from the layout resource and passes its root to bind, or bind is called directly on a root
 * that is already inflated. bind finds each required child by resource id, wraps the toolbar child
 * in its own CommonToolbarBinding, and hands everything to the constructor, which only stores the
 * references. Every field is final, so a built binding never changes; getRoot returns the top
 * ConstraintLayout for the caller to show or attach.
 */
package ac.cloud.workbench.task.databinding;

import ac.cloud.common.databinding.CommonToolbarBinding;
import ac.cloud.workbench.task.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * This class is a convenience wrapper around a {@link View} that is inflated from an XML layout
 * file and holds references to the views defined in that layout.
 */
public final class TaskActivityLcdPrintSettingBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns; bind casts the layout root to
   * ConstraintLayout before storing it here.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView bottomExposeTimeRefresh;

  @NonNull
  public final ImageView bottomExposeTimeWarn;

  @NonNull
  public final ImageView bottomLayerRefresh;

  @NonNull
  public final ImageView bottomLayerWarn;

  @NonNull
  public final AppCompatButton btSave;

  @NonNull
  public final View content;

  @NonNull
  public final AppCompatEditText etBottomExposeTime;

  @NonNull
  public final AppCompatEditText etBottomLayer;

  @NonNull
  public final AppCompatEditText etExposeTime;

  @NonNull
  public final AppCompatEditText etExtrudingTemperature;

  @NonNull
  public final AppCompatEditText etFanSpeeds;

  @NonNull
  public final AppCompatEditText etHotbedTemperature;

  @NonNull
  public final AppCompatEditText etLightOffTime;

  @NonNull
  public final AppCompatEditText etPrintSpeeds;

  @NonNull
  public final ImageView exposeTimeRefresh;

  @NonNull
  public final ImageView exposeTimeWarn;

  /**
   * ConstraintLayout Group: setting its visibility applies to every view it references in the
   * layout, so a caller can show or hide that set in one call.
   */
  @NonNull
  public final Group gpFdm;

  /**
   * Second Group, working the same way as gpFdm over its own referenced views.
   */
  @NonNull
  public final Group gpLcd;

  @NonNull
  public final ImageView lightOffTimeRefresh;

  @NonNull
  public final ImageView lightOffTimeWarn;

  @NonNull
  public final View line;

  @NonNull
  public final View placeholder;

  @NonNull
  public final AppCompatButton send;

  /**
   * Nested binding for the toolbar child rather than a raw view; bind builds it from the view with
   * id toolbar, and the toolbar's inner views are reached through this object.
   */
  @NonNull
  public final CommonToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvBottomExposeTime;

  @NonNull
  public final AppCompatTextView tvBottomLayer;

  @NonNull
  public final AppCompatTextView tvExposeTime;

  @NonNull
  public final AppCompatTextView tvExtrudingTemperature;

  @NonNull
  public final AppCompatTextView tvFanSpeeds;

  @NonNull
  public final AppCompatTextView tvHotbedTemperature;

  @NonNull
  public final AppCompatTextView tvLightOffTime;

  @NonNull
  public final AppCompatTextView tvPrintSpeeds;

  /**
   * Stores each argument in the matching field without checks; only bind guarantees that every
   * argument is a view it actually found. The parameter order must match the call at the end of
   * bind, because many neighbouring parameters share a type and a swap would still compile.
   */
  public TaskActivityLcdPrintSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomExposeTimeRefresh, @NonNull ImageView bottomExposeTimeWarn,
      @NonNull ImageView bottomLayerRefresh, @NonNull ImageView bottomLayerWarn,
      @NonNull AppCompatButton btSave, @NonNull View content,
      @NonNull AppCompatEditText etBottomExposeTime,
      @NonNull AppCompatEditText etBottomLayer, @NonNull AppCompatEditText etExposeTime,
      @NonNull AppCompatEditText etExtrudingTemperature, @NonNull AppCompatEditText etFanSpeeds,
      @NonNull AppCompatEditText etHotbedTemperature, @NonNull AppCompatEditText etLightOffTime,
      @NonNull AppCompatEditText etPrintSpeeds, @NonNull ImageView exposeTimeRefresh,
      @NonNull ImageView exposeTimeWarn, @NonNull Group gpFdm, @NonNull Group gpLcd,
      @NonNull ImageView lightOffTimeRefresh, @NonNull ImageView lightOffTimeWarn,
      @NonNull View line, @NonNull View placeholder, @NonNull AppCompatButton send,
      @NonNull CommonToolbarBinding toolbar,
      @NonNull AppCompatTextView tvBottomExposeTime, @NonNull AppCompatTextView tvBottomLayer,
      @NonNull AppCompatTextView tvExposeTime, @NonNull AppCompatTextView tvExtrudingTemperature,
      @NonNull AppCompatTextView tvFanSpeeds, @NonNull AppCompatTextView tvHotbedTemperature,
      @NonNull AppCompatTextView tvLightOffTime, @NonNull AppCompatTextView tvPrintSpeeds) {
    // The parameter is named rootView, but the field is root, which is what getRoot exposes.
    this.root = rootView;
    this.bottomExposeTimeRefresh = bottomExposeTimeRefresh;
    this.bottomExposeTimeWarn = bottomExposeTimeWarn;
    this.bottomLayerRefresh = bottomLayerRefresh;
    this.bottomLayerWarn = bottomLayerWarn;
    this.btSave = btSave;
    this.content = content;
    this.etBottomExposeTime = etBottomExposeTime;
    this.etBottomLayer = etBottomLayer;
    this.etExposeTime = etExposeTime;
    this.etExtrudingTemperature = etExtrudingTemperature;
    this.etFanSpeeds = etFanSpeeds;
    this.etHotbedTemperature = etHotbedTemperature;
    this.etLightOffTime = etLightOffTime;
    this.etPrintSpeeds = etPrintSpeeds;
    this.exposeTimeRefresh = exposeTimeRefresh;
    this.exposeTimeWarn = exposeTimeWarn;
    this.gpFdm = gpFdm;
    this.gpLcd = gpLcd;
    this.lightOffTimeRefresh = lightOffTimeRefresh;
    this.lightOffTimeWarn = lightOffTimeWarn;
    this.line = line;
    this.placeholder = placeholder;
    this.send = send;
    this.toolbar = toolbar;
    this.tvBottomExposeTime = tvBottomExposeTime;
    this.tvBottomLayer = tvBottomLayer;
    this.tvExposeTime = tvExposeTime;
    this.tvExtrudingTemperature = tvExtrudingTemperature;
    this.tvFanSpeeds = tvFanSpeeds;
    this.tvHotbedTemperature = tvHotbedTemperature;
    this.tvLightOffTime = tvLightOffTime;
    this.tvPrintSpeeds = tvPrintSpeeds;
  }

  /**
   * Satisfies ViewBinding by returning the stored root, typed as ConstraintLayout instead of View
   * so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is attached
   * nowhere; the caller decides where it goes.
   */
  @NonNull
  public static TaskActivityLcdPrintSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskActivityLcdPrintSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the inflated layout root rather
    // than parent, and parent, when given, only supplies layout params. If attachToParent were
    // passed straight through, bind would receive the parent instead, and the child lookups and
    // the ConstraintLayout cast would run against the wrong view.
    View root = inflater.inflate(R.layout.task_activity_lcd_print_setting, parent, false);
    // Attaching is done by hand after inflation; when attachToParent is true, parent must be
    // non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout root whether or not it was attached, so inflate throws the same
    // NullPointerException as bind when a required view is absent.
    return bind(root);
  }

  /**
   * Works on any view tree already inflated from this layout; rootView itself must be a
   * ConstraintLayout or the final cast throws ClassCastException.
   */
  @NonNull
  public static TaskActivityLcdPrintSettingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Labeled block: a successful run returns from inside it, so control reaches the code after it
    // only through a break, with id holding the id that was not found.
    missingId: {
      // id is assigned before each lookup so that, on a break, it still names the view that
      // failed; assigning it after the lookup would report the previous view's id.
      id = R.id.bottom_expose_time_refresh;
      // findChildViewById searches below rootView for the id and yields null when nothing matches;
      // its generic return gives the declared type without an explicit cast.
      ImageView bottomExposeTimeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (bottomExposeTimeRefresh == null) {
        break missingId;
      }

      id = R.id.bottom_expose_time_warn;
      ImageView bottomExposeTimeWarn = ViewBindings.findChildViewById(rootView, id);
      if (bottomExposeTimeWarn == null) {
        break missingId;
      }

      id = R.id.bottom_layer_refresh;
      ImageView bottomLayerRefresh = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayerRefresh == null) {
        break missingId;
      }

      id = R.id.bottom_layer_warn;
      ImageView bottomLayerWarn = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayerWarn == null) {
        break missingId;
      }

      id = R.id.bt_save;
      AppCompatButton btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.et_bottom_expose_time;
      AppCompatEditText etBottomExposeTime = ViewBindings.findChildViewById(rootView, id);
      if (etBottomExposeTime == null) {
        break missingId;
      }

      id = R.id.et_bottom_layer;
      AppCompatEditText etBottomLayer = ViewBindings.findChildViewById(rootView, id);
      if (etBottomLayer == null) {
        break missingId;
      }

      id = R.id.et_expose_time;
      AppCompatEditText etExposeTime = ViewBindings.findChildViewById(rootView, id);
      if (etExposeTime == null) {
        break missingId;
      }

      id = R.id.et_extruding_temperature;
      AppCompatEditText etExtrudingTemperature = ViewBindings.findChildViewById(rootView, id);
      if (etExtrudingTemperature == null) {
        break missingId;
      }

      id = R.id.et_fan_speeds;
      AppCompatEditText etFanSpeeds = ViewBindings.findChildViewById(rootView, id);
      if (etFanSpeeds == null) {
        break missingId;
      }

      id = R.id.et_hotbed_temperature;
      AppCompatEditText etHotbedTemperature = ViewBindings.findChildViewById(rootView, id);
      if (etHotbedTemperature == null) {
        break missingId;
      }

      id = R.id.et_light_off_time;
      AppCompatEditText etLightOffTime = ViewBindings.findChildViewById(rootView, id);
      if (etLightOffTime == null) {
        break missingId;
      }

      id = R.id.et_print_speeds;
      AppCompatEditText etPrintSpeeds = ViewBindings.findChildViewById(rootView, id);
      if (etPrintSpeeds == null) {
        break missingId;
      }

      id = R.id.expose_time_refresh;
      ImageView exposeTimeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (exposeTimeRefresh == null) {
        break missingId;
      }

      id = R.id.expose_time_warn;
      ImageView exposeTimeWarn = ViewBindings.findChildViewById(rootView, id);
      if (exposeTimeWarn == null) {
        break missingId;
      }

      id = R.id.gp_fdm;
      Group gpFdm = ViewBindings.findChildViewById(rootView, id);
      if (gpFdm == null) {
        break missingId;
      }

      id = R.id.gp_lcd;
      Group gpLcd = ViewBindings.findChildViewById(rootView, id);
      if (gpLcd == null) {
        break missingId;
      }

      id = R.id.light_off_time_refresh;
      ImageView lightOffTimeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (lightOffTimeRefresh == null) {
        break missingId;
      }

      id = R.id.light_off_time_warn;
      ImageView lightOffTimeWarn = ViewBindings.findChildViewById(rootView, id);
      if (lightOffTimeWarn == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.placeholder;
      View placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.send;
      AppCompatButton send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is first found as a plain View so that the same missing-id check covers it
      // before its inner views are bound.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception from CommonToolbarBinding.bind propagates at this point, before the text
      // views below are looked up.
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      id = R.id.tv_bottom_expose_time;
      AppCompatTextView tvBottomExposeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomExposeTime == null) {
        break missingId;
      }

      id = R.id.tv_bottom_layer;
      AppCompatTextView tvBottomLayer = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomLayer == null) {
        break missingId;
      }

      id = R.id.tv_expose_time;
      AppCompatTextView tvExposeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExposeTime == null) {
        break missingId;
      }

      id = R.id.tv_extruding_temperature;
      AppCompatTextView tvExtrudingTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvExtrudingTemperature == null) {
        break missingId;
      }

      id = R.id.tv_fan_speeds;
      AppCompatTextView tvFanSpeeds = ViewBindings.findChildViewById(rootView, id);
      if (tvFanSpeeds == null) {
        break missingId;
      }

      id = R.id.tv_hotbed_temperature;
      AppCompatTextView tvHotbedTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvHotbedTemperature == null) {
        break missingId;
      }

      id = R.id.tv_light_off_time;
      AppCompatTextView tvLightOffTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLightOffTime == null) {
        break missingId;
      }

      id = R.id.tv_print_speeds;
      AppCompatTextView tvPrintSpeeds = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintSpeeds == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the arguments follow the constructor's order,
      // with binding_toolbar in place of the raw toolbar view.
      return new TaskActivityLcdPrintSettingBinding((ConstraintLayout) rootView,
          bottomExposeTimeRefresh, bottomExposeTimeWarn, bottomLayerRefresh, bottomLayerWarn,
          btSave, content, etBottomExposeTime, etBottomLayer, etExposeTime, etExtrudingTemperature,
          etFanSpeeds, etHotbedTemperature, etLightOffTime, etPrintSpeeds, exposeTimeRefresh,
          exposeTimeWarn, gpFdm, gpLcd, lightOffTimeRefresh, lightOffTimeWarn, line,
          placeholder, send, binding_toolbar, tvBottomExposeTime, tvBottomLayer, tvExposeTime, tvExtrudingTemperature,
          tvFanSpeeds, tvHotbedTemperature, tvLightOffTime, tvPrintSpeeds);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view rather than a bare integer; for example, when the break came from the bt_save lookup,
    // the message ends with the resource name for bt_save.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any required view fails here, at bind time, instead of at a field's first
    // use, and no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
