/*
 * Holds typed references to the views of the layout file_fdm_param_popup, so callers can reach
 * each widget without their own id lookups. Control goes either through inflate, which builds the
 * view tree and hands it to bind, or straight to bind with a tree inflated elsewhere. bind
 * resolves every required child by id and only then calls the constructor, which copies each view
 * into a public final field. If any lookup comes back null, bind throws before an instance exists,
 * so a binding built through bind never holds a null view. getRoot exposes the top-level
 * ConstraintLayout, which is the same object bind received.
 */
package ac.cloud.workbench.onlineSlice.databinding;

import ac.cloud.workbench.onlineSlice.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the layout {@code file_fdm_param_popup}.
 */
public final class FileFdmParamPopupBinding implements ViewBinding {
  /**
   * Top-level view of the layout. bind fills it by casting the view it was given, so it is that
   * same object, not a child found by id.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Like every field in this class, set once by the constructor and never reassigned because it is
   * final; bind has already rejected null for it, so callers need no null check when the binding
   * came from bind or inflate.
   */
  @NonNull
  public final ImageView autoSupportDensityWarn;

  @NonNull
  public final AppCompatEditText etAutoSupportDensity;

  @NonNull
  public final AppCompatEditText etFillingDensity;

  @NonNull
  public final AppCompatEditText etFirstFloorSpeedNum;

  @NonNull
  public final AppCompatEditText etHotbedTemperatureTime;

  @NonNull
  public final AppCompatEditText etIdlingSpeedNum;

  @NonNull
  public final AppCompatEditText etModelWallThickness;

  @NonNull
  public final AppCompatEditText etNozzleTemperatureTime;

  @NonNull
  public final AppCompatEditText etPrintSpeedNum;

  @NonNull
  public final AppCompatEditText etPullbackDistance;

  @NonNull
  public final AppCompatEditText etThicknessType;

  @NonNull
  public final AppCompatEditText etWithdrawalSpeed;

  @NonNull
  public final TextView fileStow;

  @NonNull
  public final ImageView fillingDensityWarn;

  @NonNull
  public final ImageView firstFloorSpeedWarn;

  /**
   * A ConstraintLayout Group passes visibility and elevation changes on to all the views it
   * references, so changing this one field can show or hide a set of views at once; which views
   * those are is set by the group's referenced ids.
   */
  @NonNull
  public final Group gpEnableFallback;

  /**
   * Same Group behavior as gpEnableFallback: visibility set on this field reaches every view the
   * group references.
   */
  @NonNull
  public final Group gpSupport;

  @NonNull
  public final ImageView hotbedTemperatureTimeWarn;

  @NonNull
  public final ImageView idlingSpeedWarn;

  @NonNull
  public final ImageView modelWallThicknessMmWarn;

  @NonNull
  public final ImageView nozzleTemperatureTimeWarn;

  @NonNull
  public final ImageView printSpeedWarn;

  @NonNull
  public final ImageView pullbackDistanceWarn;

  @NonNull
  public final RadioButton rbEight;

  @NonNull
  public final RadioButton rbFour;

  @NonNull
  public final RadioButton rbOne;

  @NonNull
  public final RadioButton rbTwo;

  @NonNull
  public final TextView reset;

  /**
   * A RadioGroup keeps at most one of its own RadioButton children checked; the rb fields are
   * separate references, and nothing in this binding ties them to rg.
   */
  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final SwitchCompat switchAddSupport;

  @NonNull
  public final SwitchCompat switchEnableFallback;

  @NonNull
  public final ImageView thicknessWarn;

  @NonNull
  public final AppCompatTextView tvAddAutoSupport;

  @NonNull
  public final AppCompatTextView tvAntiAliasing;

  @NonNull
  public final AppCompatTextView tvAutoSupport;

  @NonNull
  public final AppCompatTextView tvEnableFallback;

  @NonNull
  public final AppCompatTextView tvFillingDensity;

  @NonNull
  public final AppCompatTextView tvFirstFloorSpeed;

  @NonNull
  public final AppCompatTextView tvHotbedTemperature;

  @NonNull
  public final AppCompatTextView tvIdlingSpeed;

  @NonNull
  public final AppCompatTextView tvModelWallThickness;

  @NonNull
  public final AppCompatTextView tvNozzleTemperature;

  @NonNull
  public final AppCompatTextView tvPrintSpeed;

  @NonNull
  public final AppCompatTextView tvPullbackDistance;

  @NonNull
  public final AppCompatTextView tvThickness;

  @NonNull
  public final AppCompatTextView tvWithdrawalSpeed;

  @NonNull
  public final ImageView withdrawalSpeedWarn;

  public FileFdmParamPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView autoSupportDensityWarn, @NonNull AppCompatEditText etAutoSupportDensity,
      @NonNull AppCompatEditText etFillingDensity, @NonNull AppCompatEditText etFirstFloorSpeedNum,
      @NonNull AppCompatEditText etHotbedTemperatureTime,
      @NonNull AppCompatEditText etIdlingSpeedNum, @NonNull AppCompatEditText etModelWallThickness,
      @NonNull AppCompatEditText etNozzleTemperatureTime,
      @NonNull AppCompatEditText etPrintSpeedNum, @NonNull AppCompatEditText etPullbackDistance,
      @NonNull AppCompatEditText etThicknessType, @NonNull AppCompatEditText etWithdrawalSpeed,
      @NonNull TextView fileStow, @NonNull ImageView fillingDensityWarn,
      @NonNull ImageView firstFloorSpeedWarn, @NonNull Group gpEnableFallback,
      @NonNull Group gpSupport, @NonNull ImageView hotbedTemperatureTimeWarn,
      @NonNull ImageView idlingSpeedWarn, @NonNull ImageView modelWallThicknessMmWarn,
      @NonNull ImageView nozzleTemperatureTimeWarn, @NonNull ImageView printSpeedWarn,
      @NonNull ImageView pullbackDistanceWarn, @NonNull RadioButton rbEight,
      @NonNull RadioButton rbFour, @NonNull RadioButton rbOne, @NonNull RadioButton rbTwo,
      @NonNull TextView reset, @NonNull RadioGroup rg, @NonNull SwitchCompat switchAddSupport,
      @NonNull SwitchCompat switchEnableFallback, @NonNull ImageView thicknessWarn,
      @NonNull AppCompatTextView tvAddAutoSupport, @NonNull AppCompatTextView tvAntiAliasing,
      @NonNull AppCompatTextView tvAutoSupport, @NonNull AppCompatTextView tvEnableFallback,
      @NonNull AppCompatTextView tvFillingDensity, @NonNull AppCompatTextView tvFirstFloorSpeed,
      @NonNull AppCompatTextView tvHotbedTemperature, @NonNull AppCompatTextView tvIdlingSpeed,
      @NonNull AppCompatTextView tvModelWallThickness,
      @NonNull AppCompatTextView tvNozzleTemperature, @NonNull AppCompatTextView tvPrintSpeed,
      @NonNull AppCompatTextView tvPullbackDistance, @NonNull AppCompatTextView tvThickness,
      @NonNull AppCompatTextView tvWithdrawalSpeed, @NonNull ImageView withdrawalSpeedWarn) {
    // The parameter is named rootView but lands in the field root, which getRoot returns.
    this.root = rootView;
    this.autoSupportDensityWarn = autoSupportDensityWarn;
    this.etAutoSupportDensity = etAutoSupportDensity;
    this.etFillingDensity = etFillingDensity;
    this.etFirstFloorSpeedNum = etFirstFloorSpeedNum;
    this.etHotbedTemperatureTime = etHotbedTemperatureTime;
    this.etIdlingSpeedNum = etIdlingSpeedNum;
    this.etModelWallThickness = etModelWallThickness;
    this.etNozzleTemperatureTime = etNozzleTemperatureTime;
    this.etPrintSpeedNum = etPrintSpeedNum;
    this.etPullbackDistance = etPullbackDistance;
    this.etThicknessType = etThicknessType;
    this.etWithdrawalSpeed = etWithdrawalSpeed;
    this.fileStow = fileStow;
    this.fillingDensityWarn = fillingDensityWarn;
    this.firstFloorSpeedWarn = firstFloorSpeedWarn;
    this.gpEnableFallback = gpEnableFallback;
    this.gpSupport = gpSupport;
    this.hotbedTemperatureTimeWarn = hotbedTemperatureTimeWarn;
    this.idlingSpeedWarn = idlingSpeedWarn;
    this.modelWallThicknessMmWarn = modelWallThicknessMmWarn;
    this.nozzleTemperatureTimeWarn = nozzleTemperatureTimeWarn;
    this.printSpeedWarn = printSpeedWarn;
    this.pullbackDistanceWarn = pullbackDistanceWarn;
    this.rbEight = rbEight;
    this.rbFour = rbFour;
    this.rbOne = rbOne;
    this.rbTwo = rbTwo;
    this.reset = reset;
    this.rg = rg;
    this.switchAddSupport = switchAddSupport;
    this.switchEnableFallback = switchEnableFallback;
    this.thicknessWarn = thicknessWarn;
    this.tvAddAutoSupport = tvAddAutoSupport;
    this.tvAntiAliasing = tvAntiAliasing;
    this.tvAutoSupport = tvAutoSupport;
    this.tvEnableFallback = tvEnableFallback;
    this.tvFillingDensity = tvFillingDensity;
    this.tvFirstFloorSpeed = tvFirstFloorSpeed;
    this.tvHotbedTemperature = tvHotbedTemperature;
    this.tvIdlingSpeed = tvIdlingSpeed;
    this.tvModelWallThickness = tvModelWallThickness;
    this.tvNozzleTemperature = tvNozzleTemperature;
    this.tvPrintSpeed = tvPrintSpeed;
    this.tvPullbackDistance = tvPullbackDistance;
    this.tvThickness = tvThickness;
    this.tvWithdrawalSpeed = tvWithdrawalSpeed;
    this.withdrawalSpeedWarn = withdrawalSpeedWarn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored field rather than doing a fresh lookup, so repeated calls give the same
    // ConstraintLayout; the narrowed return type spares callers a cast from View.
    return root;
  }

  @NonNull
  public static FileFdmParamPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The caller must add the returned root to a
    // hierarchy itself, and with no parent the inflater has no LayoutParams to build, so layout_
    // attributes on the layout's top view are ignored.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called on it directly and a null parent throws NullPointerException there.
   */
  @NonNull
  public static FileFdmParamPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false even when attachToParent is true. With a non-null parent the inflater
    // still uses it to build the root's LayoutParams, and with false it returns the inflated view
    // itself rather than the parent, so bind receives the layout's own top view.
    View root = inflater.inflate(R.layout.file_fdm_param_popup, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if bind then throws for a missing view, the root has
      // already been added to parent.
      parent.addView(root);
    }
    // bind runs on the fresh tree, and any exception it throws leaves inflate unchanged.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout that holds, among its descendants, a view for each
   * required id of the matching type; otherwise bind fails at the lookups, at the cast in the
   * return, or at the throw at the end.
   */
  @NonNull
  public static FileFdmParamPopupBinding bind(@NonNull View rootView) {
    // Looks up every required child in turn; the first missing id is reported below.
    int id;
    // The labeled block lets every failed lookup jump to the same error code with a single break;
    // the block ends in a return, so the code after it runs only when some break was taken.
    missingId: {
      // id is assigned before each lookup so that, on a break, it still holds the id that failed;
      // moving the assignment below the lookup would report the previous id instead.
      id = R.id.auto_support_density_warn;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment; a view with this id but of another class throws ClassCastException here rather
      // than being treated as missing.
      ImageView autoSupportDensityWarn = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this id was found. The same check repeats for each field
      // in the order listed, so when several are absent only the earliest is named. For example,
      // with both rb_eight and rb_two missing, the message names rb_eight, because its lookup
      // comes first.
      if (autoSupportDensityWarn == null) {
        break missingId;
      }

      id = R.id.et_auto_support_density;
      AppCompatEditText etAutoSupportDensity = ViewBindings.findChildViewById(rootView, id);
      if (etAutoSupportDensity == null) {
        break missingId;
      }

      id = R.id.et_filling_density;
      AppCompatEditText etFillingDensity = ViewBindings.findChildViewById(rootView, id);
      if (etFillingDensity == null) {
        break missingId;
      }

      id = R.id.et_first_floor_speed_num;
      AppCompatEditText etFirstFloorSpeedNum = ViewBindings.findChildViewById(rootView, id);
      if (etFirstFloorSpeedNum == null) {
        break missingId;
      }

      id = R.id.et_hotbed_temperature_time;
      AppCompatEditText etHotbedTemperatureTime = ViewBindings.findChildViewById(rootView, id);
      if (etHotbedTemperatureTime == null) {
        break missingId;
      }

      id = R.id.et_idling_speed_num;
      AppCompatEditText etIdlingSpeedNum = ViewBindings.findChildViewById(rootView, id);
      if (etIdlingSpeedNum == null) {
        break missingId;
      }

      id = R.id.et_model_wall_thickness;
      AppCompatEditText etModelWallThickness = ViewBindings.findChildViewById(rootView, id);
      if (etModelWallThickness == null) {
        break missingId;
      }

      id = R.id.et_nozzle_temperature_time;
      AppCompatEditText etNozzleTemperatureTime = ViewBindings.findChildViewById(rootView, id);
      if (etNozzleTemperatureTime == null) {
        break missingId;
      }

      id = R.id.et_print_speed_num;
      AppCompatEditText etPrintSpeedNum = ViewBindings.findChildViewById(rootView, id);
      if (etPrintSpeedNum == null) {
        break missingId;
      }

      id = R.id.et_pullback_distance;
      AppCompatEditText etPullbackDistance = ViewBindings.findChildViewById(rootView, id);
      if (etPullbackDistance == null) {
        break missingId;
      }

      id = R.id.et_thickness_type;
      AppCompatEditText etThicknessType = ViewBindings.findChildViewById(rootView, id);
      if (etThicknessType == null) {
        break missingId;
      }

      id = R.id.et_withdrawal_speed;
      AppCompatEditText etWithdrawalSpeed = ViewBindings.findChildViewById(rootView, id);
      if (etWithdrawalSpeed == null) {
        break missingId;
      }

      id = R.id.file_stow;
      TextView fileStow = ViewBindings.findChildViewById(rootView, id);
      if (fileStow == null) {
        break missingId;
      }

      id = R.id.filling_density_warn;
      ImageView fillingDensityWarn = ViewBindings.findChildViewById(rootView, id);
      if (fillingDensityWarn == null) {
        break missingId;
      }

      id = R.id.first_floor_speed_warn;
      ImageView firstFloorSpeedWarn = ViewBindings.findChildViewById(rootView, id);
      if (firstFloorSpeedWarn == null) {
        break missingId;
      }

      // Groups are found by id like any other widget, so this one must be present in the tree even
      // though a Group draws nothing itself.
      id = R.id.gp_enable_fallback;
      Group gpEnableFallback = ViewBindings.findChildViewById(rootView, id);
      if (gpEnableFallback == null) {
        break missingId;
      }

      id = R.id.gp_support;
      Group gpSupport = ViewBindings.findChildViewById(rootView, id);
      if (gpSupport == null) {
        break missingId;
      }

      id = R.id.hotbed_temperature_time_warn;
      ImageView hotbedTemperatureTimeWarn = ViewBindings.findChildViewById(rootView, id);
      if (hotbedTemperatureTimeWarn == null) {
        break missingId;
      }

      id = R.id.idling_speed_warn;
      ImageView idlingSpeedWarn = ViewBindings.findChildViewById(rootView, id);
      if (idlingSpeedWarn == null) {
        break missingId;
      }

      id = R.id.model_wall_thickness_mm_warn;
      ImageView modelWallThicknessMmWarn = ViewBindings.findChildViewById(rootView, id);
      if (modelWallThicknessMmWarn == null) {
        break missingId;
      }

      id = R.id.nozzle_temperature_time_warn;
      ImageView nozzleTemperatureTimeWarn = ViewBindings.findChildViewById(rootView, id);
      if (nozzleTemperatureTimeWarn == null) {
        break missingId;
      }

      id = R.id.print_speed_warn;
      ImageView printSpeedWarn = ViewBindings.findChildViewById(rootView, id);
      if (printSpeedWarn == null) {
        break missingId;
      }

      id = R.id.pullback_distance_warn;
      ImageView pullbackDistanceWarn = ViewBindings.findChildViewById(rootView, id);
      if (pullbackDistanceWarn == null) {
        break missingId;
      }

      id = R.id.rb_eight;
      RadioButton rbEight = ViewBindings.findChildViewById(rootView, id);
      if (rbEight == null) {
        break missingId;
      }

      id = R.id.rb_four;
      RadioButton rbFour = ViewBindings.findChildViewById(rootView, id);
      if (rbFour == null) {
        break missingId;
      }

      id = R.id.rb_one;
      RadioButton rbOne = ViewBindings.findChildViewById(rootView, id);
      if (rbOne == null) {
        break missingId;
      }

      id = R.id.rb_two;
      RadioButton rbTwo = ViewBindings.findChildViewById(rootView, id);
      if (rbTwo == null) {
        break missingId;
      }

      id = R.id.reset;
      TextView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      // rg is looked up on its own, apart from rb_eight through rb_two; the buttons are found by
      // their own ids, not through rg.
      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.switch_add_support;
      SwitchCompat switchAddSupport = ViewBindings.findChildViewById(rootView, id);
      if (switchAddSupport == null) {
        break missingId;
      }

      id = R.id.switch_enable_fallback;
      SwitchCompat switchEnableFallback = ViewBindings.findChildViewById(rootView, id);
      if (switchEnableFallback == null) {
        break missingId;
      }

      id = R.id.thickness_warn;
      ImageView thicknessWarn = ViewBindings.findChildViewById(rootView, id);
      if (thicknessWarn == null) {
        break missingId;
      }

      id = R.id.tv_add_auto_support;
      AppCompatTextView tvAddAutoSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAutoSupport == null) {
        break missingId;
      }

      id = R.id.tv_anti_aliasing;
      AppCompatTextView tvAntiAliasing = ViewBindings.findChildViewById(rootView, id);
      if (tvAntiAliasing == null) {
        break missingId;
      }

      id = R.id.tv_auto_support;
      AppCompatTextView tvAutoSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoSupport == null) {
        break missingId;
      }

      id = R.id.tv_enable_fallback;
      AppCompatTextView tvEnableFallback = ViewBindings.findChildViewById(rootView, id);
      if (tvEnableFallback == null) {
        break missingId;
      }

      id = R.id.tv_filling_density;
      AppCompatTextView tvFillingDensity = ViewBindings.findChildViewById(rootView, id);
      if (tvFillingDensity == null) {
        break missingId;
      }

      id = R.id.tv_first_floor_speed;
      AppCompatTextView tvFirstFloorSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstFloorSpeed == null) {
        break missingId;
      }

      id = R.id.tv_hotbed_temperature;
      AppCompatTextView tvHotbedTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvHotbedTemperature == null) {
        break missingId;
      }

      id = R.id.tv_idling_speed;
      AppCompatTextView tvIdlingSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvIdlingSpeed == null) {
        break missingId;
      }

      id = R.id.tv_model_wall_thickness;
      AppCompatTextView tvModelWallThickness = ViewBindings.findChildViewById(rootView, id);
      if (tvModelWallThickness == null) {
        break missingId;
      }

      id = R.id.tv_nozzle_temperature;
      AppCompatTextView tvNozzleTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvNozzleTemperature == null) {
        break missingId;
      }

      id = R.id.tv_print_speed;
      AppCompatTextView tvPrintSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintSpeed == null) {
        break missingId;
      }

      id = R.id.tv_pullback_distance;
      AppCompatTextView tvPullbackDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvPullbackDistance == null) {
        break missingId;
      }

      id = R.id.tv_thickness;
      AppCompatTextView tvThickness = ViewBindings.findChildViewById(rootView, id);
      if (tvThickness == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_speed;
      AppCompatTextView tvWithdrawalSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalSpeed == null) {
        break missingId;
      }

      // Last required lookup. Getting past this check means every local holds a non-null view of
      // its declared type.
      id = R.id.withdrawal_speed_warn;
      ImageView withdrawalSpeedWarn = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalSpeedWarn == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all child lookups have already succeeded. The arguments
      // must line up with the constructor's parameter list position by position.
      return new FileFdmParamPopupBinding((ConstraintLayout) rootView, autoSupportDensityWarn,
          etAutoSupportDensity, etFillingDensity, etFirstFloorSpeedNum, etHotbedTemperatureTime,
          etIdlingSpeedNum, etModelWallThickness, etNozzleTemperatureTime, etPrintSpeedNum,
          etPullbackDistance, etThicknessType, etWithdrawalSpeed, fileStow, fillingDensityWarn,
          firstFloorSpeedWarn, gpEnableFallback, gpSupport, hotbedTemperatureTimeWarn,
          idlingSpeedWarn, modelWallThicknessMmWarn, nozzleTemperatureTimeWarn, printSpeedWarn,
          pullbackDistanceWarn, rbEight, rbFour, rbOne, rbTwo, reset, rg, switchAddSupport,
          switchEnableFallback, thicknessWarn, tvAddAutoSupport, tvAntiAliasing, tvAutoSupport,
          tvEnableFallback, tvFillingDensity, tvFirstFloorSpeed, tvHotbedTemperature,
          tvIdlingSpeed, tvModelWallThickness, tvNozzleTemperature, tvPrintSpeed,
          tvPullbackDistance, tvThickness, tvWithdrawalSpeed, withdrawalSpeedWarn);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message; if
    // the id is not known to rootView's Resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries that resource name, so a missing reset view, for instance, yields a
    // message ending in the name of R.id.reset. Callers get this exception instead of a binding
    // with empty fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
