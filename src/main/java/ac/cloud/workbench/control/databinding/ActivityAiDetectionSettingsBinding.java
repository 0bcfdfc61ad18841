/*
 * Holds direct references to the views of the AI detection settings layout so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree from
 * R.layout.activity_ai_detection_settings and passes its root to bind. bind looks up each required
 * child by ID and hands them all to the constructor. If a child is absent, bind stops at the first
 * missing one and throws with that ID's resource name, so the layout and this class must keep the
 * same IDs and view types. bind also casts the layout root, so it must be a ConstraintLayout.
 */
package ac.cloud.workbench.control.databinding;

import ac.cloud.uikit.ToolBar;
import ac.cloud.workbench.control.R;
import ac.cloud.workbench.control.widget.NoticeTypeView;
import ac.cloud.workbench.control.widget.SensitivityView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAiDetectionSettingsBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout fodCheckLayout;

  @NonNull
  public final NestedScrollView contentScroll;

  @NonNull
  public final SensitivityView chowMienSensitivity;

  @NonNull
  public final SensitivityView fodSensitivity;

  @NonNull
  public final SwitchCompat swChowMien;

  @NonNull
  public final SwitchCompat swFod;

  @NonNull
  public final ToolBar titleBar;

  @NonNull
  public final AppCompatTextView txtChowMienDetectionTitle;

  @NonNull
  public final AppCompatTextView txtChowMienDes;

  @NonNull
  public final AppCompatTextView txtFodDetectionTitle;

  @NonNull
  public final View vChowMienDetectionBg;

  @NonNull
  public final View vFodDetectionBg;

  @NonNull
  public final NoticeTypeView vNoticeType;

  @NonNull
  public final View vTipBg;

  public ActivityAiDetectionSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fodCheckLayout, @NonNull NestedScrollView contentScroll,
      @NonNull SensitivityView chowMienSensitivity, @NonNull SensitivityView fodSensitivity,
      @NonNull SwitchCompat swChowMien, @NonNull SwitchCompat swFod, @NonNull ToolBar titleBar,
      @NonNull AppCompatTextView txtChowMienDetectionTitle,
      @NonNull AppCompatTextView txtChowMienDes,
      @NonNull AppCompatTextView txtFodDetectionTitle, @NonNull View vChowMienDetectionBg,
      @NonNull View vFodDetectionBg, @NonNull NoticeTypeView vNoticeType, @NonNull View vTipBg) {
    this.rootView = rootView;
    this.fodCheckLayout = fodCheckLayout;
    this.contentScroll = contentScroll;
    this.chowMienSensitivity = chowMienSensitivity;
    this.fodSensitivity = fodSensitivity;
    this.swChowMien = swChowMien;
    this.swFod = swFod;
    this.titleBar = titleBar;
    this.txtChowMienDetectionTitle = txtChowMienDetectionTitle;
    this.txtChowMienDes = txtChowMienDes;
    this.txtFodDetectionTitle = txtFodDetectionTitle;
    this.vChowMienDetectionBg = vChowMienDetectionBg;
    this.vFodDetectionBg = vFodDetectionBg;
    this.vNoticeType = vNoticeType;
    this.vTipBg = vTipBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiDetectionSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiDetectionSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attachment is wanted, so the returned view is the
    // layout root rather than the parent, while parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_ai_detection_settings, parent, false);
    // Attaching needs a non-null parent; with attachToParent true and parent null, the addView
    // call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiDetectionSettingsBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup so that, after a break, it still names the view that
    // was not found.
    int id;
    // Labeled block: each failed lookup breaks out to the error path below, and the return inside
    // runs only when every view was found.
    missingId: {
      id = R.id.cl_fod_check;
      // findChildViewById searches the descendants of rootView and its result is cast to the
      // declared type, so a view of another type under this ID raises ClassCastException here.
      ConstraintLayout fodCheckLayout = ViewBindings.findChildViewById(rootView, id);
      if (fodCheckLayout == null) {
        break missingId;
      }

      id = R.id.ns_content;
      NestedScrollView contentScroll = ViewBindings.findChildViewById(rootView, id);
      if (contentScroll == null) {
        break missingId;
      }

      id = R.id.sv_chow_mien_sensitivity;
      SensitivityView chowMienSensitivity = ViewBindings.findChildViewById(rootView, id);
      if (chowMienSensitivity == null) {
        break missingId;
      }

      id = R.id.sv_fod_sensitivity;
      SensitivityView fodSensitivity = ViewBindings.findChildViewById(rootView, id);
      if (fodSensitivity == null) {
        break missingId;
      }

      id = R.id.sw_chow_mien;
      SwitchCompat swChowMien = ViewBindings.findChildViewById(rootView, id);
      if (swChowMien == null) {
        break missingId;
      }

      id = R.id.sw_fod;
      SwitchCompat swFod = ViewBindings.findChildViewById(rootView, id);
      if (swFod == null) {
        break missingId;
      }

      id = R.id.tb_title;
      ToolBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.txt_chow_mein_detection_title;
      AppCompatTextView txtChowMienDetectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtChowMienDetectionTitle == null) {
        break missingId;
      }

      id = R.id.txt_chow_mien_des;
      AppCompatTextView txtChowMienDes = ViewBindings.findChildViewById(rootView, id);
      if (txtChowMienDes == null) {
        break missingId;
      }

      id = R.id.txt_fod_detection_title;
      AppCompatTextView txtFodDetectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFodDetectionTitle == null) {
        break missingId;
      }

      id = R.id.v_chow_mein_detection_bg;
      View vChowMienDetectionBg = ViewBindings.findChildViewById(rootView, id);
      if (vChowMienDetectionBg == null) {
        break missingId;
      }

      id = R.id.v_fod_detection_bg;
      View vFodDetectionBg = ViewBindings.findChildViewById(rootView, id);
      if (vFodDetectionBg == null) {
        break missingId;
      }

      id = R.id.v_notice_type;
      NoticeTypeView vNoticeType = ViewBindings.findChildViewById(rootView, id);
      if (vNoticeType == null) {
        break missingId;
      }

      id = R.id.v_tip_bg;
      View vTipBg = ViewBindings.findChildViewById(rootView, id);
      if (vTipBg == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityAiDetectionSettingsBinding((ConstraintLayout) rootView, fodCheckLayout,
          contentScroll, chowMienSensitivity, fodSensitivity, swChowMien, swFod, titleBar,
          txtChowMienDetectionTitle, txtChowMienDes, txtFodDetectionTitle, vChowMienDetectionBg,
          vFodDetectionBg, vNoticeType, vTipBg);
    }
    // Example: if v_notice_type is absent, id still holds R.id.v_notice_type, and the message ends
    // with the full resource name that getResourceName returns for it.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported at bind time instead of leaving a null field, which keeps every
    // field of a returned binding non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
