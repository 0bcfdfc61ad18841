/*
 * Holds typed references to the child views of the file_lcd_param_edit_popup layout, so callers
 * read and change those views through fields instead of looking up ids again. A caller gets an
 * instance from inflate, which inflates the layout and passes the tree to bind, or calls bind
 * directly on a tree it already has. bind finds each child by id and passes them all to the
 * constructor, which only stores them. Every field is final and set once, so one binding keeps
 * pointing at one view tree. getRoot returns the ConstraintLayout at the top of that tree.
 */
package ac.cloud.workbench.onlineSlice.databinding;

import ac.cloud.workbench.onlineSlice.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FileLcdParamEditPopupBinding implements ViewBinding {
  /**
   * The top of the view tree. bind casts the view it receives to ConstraintLayout, so a root of
   * any other class fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * From here the fields follow the alphabetical order of their ids. The constructor takes them in
   * this order and bind looks them up in this order.
   */
  @NonNull
  public final ImageView autoSupportAngleWarn;

  @NonNull
  public final ImageView autoSupportDensityWarn;

  @NonNull
  public final ImageView bottomExposeTimeWarn;

  @NonNull
  public final ImageView bottomNumWarn;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button commitBtn;

  /**
   * The AppCompatEditText fields are the editable inputs. This binding only holds them; it never
   * reads, writes or checks their text.
   */
  @NonNull
  public final AppCompatEditText etAutoSupportAngle;

  @NonNull
  public final AppCompatEditText etAutoSupportDensity;

  @NonNull
  public final AppCompatEditText etBottomExposeTime;

  @NonNull
  public final AppCompatEditText etBottomNum;

  @NonNull
  public final AppCompatEditText etExposeTime;

  @NonNull
  public final AppCompatEditText etLightOffTime;

  @NonNull
  public final AppCompatEditText etSupportMinLength;

  @NonNull
  public final AppCompatEditText etThicknessType;

  @NonNull
  public final AppCompatEditText etUpHeight;

  @NonNull
  public final AppCompatEditText etZDownSpeed;

  @NonNull
  public final AppCompatEditText etZUpHeight;

  @NonNull
  public final AppCompatEditText etZUpSpeed;

  @NonNull
  public final ImageView exposeTimeWarn;

  @NonNull
  public final ImageView fileStow;

  /**
   * A ConstraintLayout Group draws nothing itself. Visibility set on it is applied to the views it
   * references by id in the layout.
   */
  @NonNull
  public final Group gpSupport;

  /**
   * A nested ConstraintLayout inside the root. It is a different object from rootView.
   */
  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final ImageView lightOffTimeWarn;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Typed as ImageView, unlike etSupportMinLength and tvSupportMinLength, which hold the edit text
   * and text view under the same name.
   */
  @NonNull
  public final ImageView supportMinLength;

  /**
   * The binding holds this switch but does not connect it to gpSupport or to any other view.
   */
  @NonNull
  public final SwitchCompat switchAddSupport;

  @NonNull
  public final ImageView thicknessWarn;

  @NonNull
  public final AppCompatTextView tvAddAutoSupport;

  @NonNull
  public final AppCompatTextView tvAutoSupportAngle;

  @NonNull
  public final AppCompatTextView tvAutoSupportDensity;

  @NonNull
  public final AppCompatTextView tvBottom;

  @NonNull
  public final AppCompatTextView tvBottomExpose;

  @NonNull
  public final AppCompatTextView tvExpose;

  @NonNull
  public final AppCompatTextView tvLightOff;

  /**
   * These ids, tv_model_des and tv_model_name, are also looked up by the show popup's binding. R
   * ids are app-wide, so both layouts reuse the same constants.
   */
  @NonNull
  public final AppCompatTextView tvModelDes;

  @NonNull
  public final AppCompatTextView tvModelName;

  @NonNull
  public final AppCompatTextView tvSupportMinLength;

  @NonNull
  public final AppCompatTextView tvThickness;

  @NonNull
  public final AppCompatTextView tvUpHeight;

  @NonNull
  public final AppCompatTextView tvZDownSpeed;

  @NonNull
  public final AppCompatTextView tvZUpHeight;

  @NonNull
  public final AppCompatTextView tvZUpSpeed;

  @NonNull
  public final ImageView upHeightWarn;

  @NonNull
  public final ImageView zDownSpeedWarn;

  @NonNull
  public final ImageView zUpHeightWarn;

  @NonNull
  public final ImageView zUpSpeedWarn;

  public FileLcdParamEditPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView autoSupportAngleWarn, @NonNull ImageView autoSupportDensityWarn,
      @NonNull ImageView bottomExposeTimeWarn, @NonNull ImageView bottomNumWarn,
      @NonNull Button cancelButton, @NonNull Button commitBtn,
      @NonNull AppCompatEditText etAutoSupportAngle, @NonNull AppCompatEditText etAutoSupportDensity,
      @NonNull AppCompatEditText etBottomExposeTime, @NonNull AppCompatEditText etBottomNum,
      @NonNull AppCompatEditText etExposeTime, @NonNull AppCompatEditText etLightOffTime,
      @NonNull AppCompatEditText etSupportMinLength, @NonNull AppCompatEditText etThicknessType,
      @NonNull AppCompatEditText etUpHeight, @NonNull AppCompatEditText etZDownSpeed,
      @NonNull AppCompatEditText etZUpHeight, @NonNull AppCompatEditText etZUpSpeed,
      @NonNull ImageView exposeTimeWarn, @NonNull ImageView fileStow, @NonNull Group gpSupport,
      @NonNull ConstraintLayout layoutBottom, @NonNull ImageView lightOffTimeWarn,
      @NonNull NestedScrollView scrollView, @NonNull ImageView supportMinLength,
      @NonNull SwitchCompat switchAddSupport, @NonNull ImageView thicknessWarn,
      @NonNull AppCompatTextView tvAddAutoSupport, @NonNull AppCompatTextView tvAutoSupportAngle,
      @NonNull AppCompatTextView tvAutoSupportDensity, @NonNull AppCompatTextView tvBottom,
      @NonNull AppCompatTextView tvBottomExpose, @NonNull AppCompatTextView tvExpose,
      @NonNull AppCompatTextView tvLightOff, @NonNull AppCompatTextView tvModelDes,
      @NonNull AppCompatTextView tvModelName, @NonNull AppCompatTextView tvSupportMinLength,
      @NonNull AppCompatTextView tvThickness, @NonNull AppCompatTextView tvUpHeight,
      @NonNull AppCompatTextView tvZDownSpeed, @NonNull AppCompatTextView tvZUpHeight,
      @NonNull AppCompatTextView tvZUpSpeed, @NonNull ImageView upHeightWarn,
      @NonNull ImageView zDownSpeedWarn, @NonNull ImageView zUpHeightWarn,
      @NonNull ImageView zUpSpeedWarn) {
    // Many parameters share a type, so swapping two arguments of the same class still compiles but
    // binds the wrong views. Argument order must match the field each one is stored in.
    this.rootView = rootView;
    this.autoSupportAngleWarn = autoSupportAngleWarn;
    this.autoSupportDensityWarn = autoSupportDensityWarn;
    this.bottomExposeTimeWarn = bottomExposeTimeWarn;
    this.bottomNumWarn = bottomNumWarn;
    this.cancelButton = cancelButton;
    this.commitBtn = commitBtn;
    this.etAutoSupportAngle = etAutoSupportAngle;
    this.etAutoSupportDensity = etAutoSupportDensity;
    this.etBottomExposeTime = etBottomExposeTime;
    this.etBottomNum = etBottomNum;
    this.etExposeTime = etExposeTime;
    this.etLightOffTime = etLightOffTime;
    this.etSupportMinLength = etSupportMinLength;
    this.etThicknessType = etThicknessType;
    this.etUpHeight = etUpHeight;
    this.etZDownSpeed = etZDownSpeed;
    this.etZUpHeight = etZUpHeight;
    this.etZUpSpeed = etZUpSpeed;
    this.exposeTimeWarn = exposeTimeWarn;
    this.fileStow = fileStow;
    this.gpSupport = gpSupport;
    this.layoutBottom = layoutBottom;
    this.lightOffTimeWarn = lightOffTimeWarn;
    this.scrollView = scrollView;
    this.supportMinLength = supportMinLength;
    this.switchAddSupport = switchAddSupport;
    this.thicknessWarn = thicknessWarn;
    this.tvAddAutoSupport = tvAddAutoSupport;
    this.tvAutoSupportAngle = tvAutoSupportAngle;
    this.tvAutoSupportDensity = tvAutoSupportDensity;
    this.tvBottom = tvBottom;
    this.tvBottomExpose = tvBottomExpose;
    this.tvExpose = tvExpose;
    this.tvLightOff = tvLightOff;
    this.tvModelDes = tvModelDes;
    this.tvModelName = tvModelName;
    this.tvSupportMinLength = tvSupportMinLength;
    this.tvThickness = tvThickness;
    this.tvUpHeight = tvUpHeight;
    this.tvZDownSpeed = tvZDownSpeed;
    this.tvZUpHeight = tvZUpHeight;
    this.tvZUpSpeed = tvZUpSpeed;
    this.upHeightWarn = upHeightWarn;
    this.zDownSpeedWarn = zDownSpeedWarn;
    this.zUpHeightWarn = zUpHeightWarn;
    this.zUpSpeedWarn = zUpSpeedWarn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout on every call. This is the view to place in a window or
    // parent, and every bound child is reachable below it.
    return rootView;
  }

  @NonNull
  public static FileLcdParamEditPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no LayoutParams from a parent and is returned
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileLcdParamEditPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot set to false, a non-null parent still supplies LayoutParams for the root,
    // but the view stays unattached. inflate therefore returns the layout root itself, not the
    // parent.
    View root = inflater.inflate(R.layout.file_lcd_param_edit_popup, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly; a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. If a child is missing, the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Works on any tree that holds this layout, including one inflated elsewhere. It finds every
   * required child before it builds anything, so a failure returns no partial binding.
   */
  @NonNull
  public static FileLcdParamEditPopupBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing leaves its id in `id`.
    int id;
    // The labeled block is the single exit for every failed lookup. break jumps past the return
    // statement to the exception code after the block.
    missingId: {
      id = R.id.auto_support_angle_warn;
      // findChildViewById returns null when no view with the id is found. Its generic result is
      // cast to the variable's type, so a view of a different class under this id throws
      // ClassCastException instead of returning null.
      ImageView autoSupportAngleWarn = ViewBindings.findChildViewById(rootView, id);
      if (autoSupportAngleWarn == null) {
        break missingId;
      }

      id = R.id.auto_support_density_warn;
      ImageView autoSupportDensityWarn = ViewBindings.findChildViewById(rootView, id);
      if (autoSupportDensityWarn == null) {
        break missingId;
      }

      id = R.id.bottom_expose_time_warn;
      ImageView bottomExposeTimeWarn = ViewBindings.findChildViewById(rootView, id);
      if (bottomExposeTimeWarn == null) {
        break missingId;
      }

      id = R.id.bottom_num_warn;
      ImageView bottomNumWarn = ViewBindings.findChildViewById(rootView, id);
      if (bottomNumWarn == null) {
        break missingId;
      }

      // Typed as Button rather than a subclass, so any Button subclass placed under cancel_button
      // passes the cast.
      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.commit_btn;
      Button commitBtn = ViewBindings.findChildViewById(rootView, id);
      if (commitBtn == null) {
        break missingId;
      }

      id = R.id.et_auto_support_angle;
      AppCompatEditText etAutoSupportAngle = ViewBindings.findChildViewById(rootView, id);
      if (etAutoSupportAngle == null) {
        break missingId;
      }

      id = R.id.et_auto_support_density;
      AppCompatEditText etAutoSupportDensity = ViewBindings.findChildViewById(rootView, id);
      if (etAutoSupportDensity == null) {
        break missingId;
      }

      id = R.id.et_bottom_expose_time;
      AppCompatEditText etBottomExposeTime = ViewBindings.findChildViewById(rootView, id);
      if (etBottomExposeTime == null) {
        break missingId;
      }

      id = R.id.et_bottom_num;
      AppCompatEditText etBottomNum = ViewBindings.findChildViewById(rootView, id);
      if (etBottomNum == null) {
        break missingId;
      }

      id = R.id.et_expose_time;
      AppCompatEditText etExposeTime = ViewBindings.findChildViewById(rootView, id);
      if (etExposeTime == null) {
        break missingId;
      }

      id = R.id.et_light_off_time;
      AppCompatEditText etLightOffTime = ViewBindings.findChildViewById(rootView, id);
      if (etLightOffTime == null) {
        break missingId;
      }

      id = R.id.et_support_min_length;
      AppCompatEditText etSupportMinLength = ViewBindings.findChildViewById(rootView, id);
      if (etSupportMinLength == null) {
        break missingId;
      }

      id = R.id.et_thickness_type;
      AppCompatEditText etThicknessType = ViewBindings.findChildViewById(rootView, id);
      if (etThicknessType == null) {
        break missingId;
      }

      id = R.id.et_up_height;
      AppCompatEditText etUpHeight = ViewBindings.findChildViewById(rootView, id);
      if (etUpHeight == null) {
        break missingId;
      }

      id = R.id.et_z_down_speed;
      AppCompatEditText etZDownSpeed = ViewBindings.findChildViewById(rootView, id);
      if (etZDownSpeed == null) {
        break missingId;
      }

      id = R.id.et_z_up_height;
      AppCompatEditText etZUpHeight = ViewBindings.findChildViewById(rootView, id);
      if (etZUpHeight == null) {
        break missingId;
      }

      id = R.id.et_z_up_speed;
      AppCompatEditText etZUpSpeed = ViewBindings.findChildViewById(rootView, id);
      if (etZUpSpeed == null) {
        break missingId;
      }

      id = R.id.expose_time_warn;
      ImageView exposeTimeWarn = ViewBindings.findChildViewById(rootView, id);
      if (exposeTimeWarn == null) {
        break missingId;
      }

      id = R.id.file_stow;
      ImageView fileStow = ViewBindings.findChildViewById(rootView, id);
      if (fileStow == null) {
        break missingId;
      }

      // Looked up like any other view. The Group must therefore exist in the layout even though it
      // draws nothing.
      id = R.id.gp_support;
      Group gpSupport = ViewBindings.findChildViewById(rootView, id);
      if (gpSupport == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.light_off_time_warn;
      ImageView lightOffTimeWarn = ViewBindings.findChildViewById(rootView, id);
      if (lightOffTimeWarn == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.support_min_length;
      ImageView supportMinLength = ViewBindings.findChildViewById(rootView, id);
      if (supportMinLength == null) {
        break missingId;
      }

      id = R.id.switch_add_support;
      SwitchCompat switchAddSupport = ViewBindings.findChildViewById(rootView, id);
      if (switchAddSupport == null) {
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

      id = R.id.tv_auto_support_angle;
      AppCompatTextView tvAutoSupportAngle = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoSupportAngle == null) {
        break missingId;
      }

      id = R.id.tv_auto_support_density;
      AppCompatTextView tvAutoSupportDensity = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoSupportDensity == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      AppCompatTextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_bottom_expose;
      AppCompatTextView tvBottomExpose = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomExpose == null) {
        break missingId;
      }

      id = R.id.tv_expose;
      AppCompatTextView tvExpose = ViewBindings.findChildViewById(rootView, id);
      if (tvExpose == null) {
        break missingId;
      }

      id = R.id.tv_light_off;
      AppCompatTextView tvLightOff = ViewBindings.findChildViewById(rootView, id);
      if (tvLightOff == null) {
        break missingId;
      }

      id = R.id.tv_model_des;
      AppCompatTextView tvModelDes = ViewBindings.findChildViewById(rootView, id);
      if (tvModelDes == null) {
        break missingId;
      }

      id = R.id.tv_model_name;
      AppCompatTextView tvModelName = ViewBindings.findChildViewById(rootView, id);
      if (tvModelName == null) {
        break missingId;
      }

      id = R.id.tv_support_min_length;
      AppCompatTextView tvSupportMinLength = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportMinLength == null) {
        break missingId;
      }

      id = R.id.tv_thickness;
      AppCompatTextView tvThickness = ViewBindings.findChildViewById(rootView, id);
      if (tvThickness == null) {
        break missingId;
      }

      id = R.id.tv_up_height;
      AppCompatTextView tvUpHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvUpHeight == null) {
        break missingId;
      }

      id = R.id.tv_z_down_speed;
      AppCompatTextView tvZDownSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvZDownSpeed == null) {
        break missingId;
      }

      id = R.id.tv_z_up_height;
      AppCompatTextView tvZUpHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvZUpHeight == null) {
        break missingId;
      }

      id = R.id.tv_z_up_speed;
      AppCompatTextView tvZUpSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvZUpSpeed == null) {
        break missingId;
      }

      id = R.id.up_height_warn;
      ImageView upHeightWarn = ViewBindings.findChildViewById(rootView, id);
      if (upHeightWarn == null) {
        break missingId;
      }

      id = R.id.z_down_speed_warn;
      ImageView zDownSpeedWarn = ViewBindings.findChildViewById(rootView, id);
      if (zDownSpeedWarn == null) {
        break missingId;
      }

      id = R.id.z_up_height_warn;
      ImageView zUpHeightWarn = ViewBindings.findChildViewById(rootView, id);
      if (zUpHeightWarn == null) {
        break missingId;
      }

      id = R.id.z_up_speed_warn;
      ImageView zUpSpeedWarn = ViewBindings.findChildViewById(rootView, id);
      if (zUpSpeedWarn == null) {
        break missingId;
      }

      // Reached only when all the lookups above found their views. The cast of rootView comes
      // last, so a root that is not a ConstraintLayout raises ClassCastException rather than the
      // missing-view message.
      return new FileLcdParamEditPopupBinding((ConstraintLayout) rootView, autoSupportAngleWarn,
          autoSupportDensityWarn, bottomExposeTimeWarn, bottomNumWarn, cancelButton, commitBtn,
          etAutoSupportAngle, etAutoSupportDensity, etBottomExposeTime, etBottomNum, etExposeTime,
          etLightOffTime, etSupportMinLength, etThicknessType, etUpHeight, etZDownSpeed,
          etZUpHeight, etZUpSpeed, exposeTimeWarn, fileStow, gpSupport, layoutBottom,
          lightOffTimeWarn, scrollView, supportMinLength, switchAddSupport, thicknessWarn,
          tvAddAutoSupport, tvAutoSupportAngle, tvAutoSupportDensity, tvBottom, tvBottomExpose,
          tvExpose, tvLightOff, tvModelDes, tvModelName, tvSupportMinLength, tvThickness,
          tvUpHeight, tvZDownSpeed, tvZUpHeight, tvZUpSpeed, upHeightWarn, zDownSpeedWarn,
          zUpHeightWarn, zUpSpeedWarn);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, if every
    // view before et_expose_time is found but that one is absent, id was last set to
    // R.id.et_expose_time, so the message ends in id/et_expose_time. Only the first missing id in
    // lookup order is named, even if later ones are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a binding with an empty
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
