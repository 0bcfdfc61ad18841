/*
 * Binds main_control_setting_pop under a ConstraintLayout root. Its views are a save button, three
 * edit fields, two switches, dismiss and top icons, and a resin-state text view. The inflate
 * overloads build the tree and hand its root to bind. bind resolves the nine children in a fixed
 * order. It reports the first absent one through a NullPointerException carrying that id's
 * resource name.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout {@code main_control_setting_pop.xml}.
 */
public final class MainControlSettingPopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * The ids behind the fields are bt_save, et_fan, et_feed_speed, et_uv, iv_auto_feed_check,
   * iv_dismisss, iv_open_door_check, iv_top and tv_resin_state, in constructor order. The two
   * switch ids carry an iv_ prefix, yet bind types those views as SwitchCompat.
   */
  @NonNull
  public final AppCompatButton saveButton;

  @NonNull
  public final AppCompatEditText fanEdit;

  @NonNull
  public final AppCompatEditText feedSpeedEdit;

  @NonNull
  public final AppCompatEditText uvEdit;

  @NonNull
  public final SwitchCompat autoFeedSwitch;

  @NonNull
  public final AppCompatImageView dismissIcon;

  @NonNull
  public final SwitchCompat openDoorSwitch;

  @NonNull
  public final AppCompatImageView topIcon;

  @NonNull
  public final AppCompatTextView resinStateText;

  public MainControlSettingPopBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton saveButton, @NonNull AppCompatEditText fanEdit,
      @NonNull AppCompatEditText feedSpeedEdit, @NonNull AppCompatEditText uvEdit,
      @NonNull SwitchCompat autoFeedSwitch, @NonNull AppCompatImageView dismissIcon,
      @NonNull SwitchCompat openDoorSwitch, @NonNull AppCompatImageView topIcon,
      @NonNull AppCompatTextView resinStateText) {
    this.root = rootView;
    this.saveButton = saveButton;
    this.fanEdit = fanEdit;
    this.feedSpeedEdit = feedSpeedEdit;
    this.uvEdit = uvEdit;
    this.autoFeedSwitch = autoFeedSwitch;
    this.dismissIcon = dismissIcon;
    this.openDoorSwitch = openDoorSwitch;
    this.topIcon = topIcon;
    this.resinStateText = resinStateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MainControlSettingPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainControlSettingPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated root rather than the parent, which is
    // what bind expects; a given parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.main_control_setting_pop, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainControlSettingPopBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so breaking out of this block hands the missing id to the
    // throw; for example, with et_uv absent, bt_save, et_fan and et_feed_speed are found, and the
    // message names et_uv.
    missingId: {
      id = R.id.bt_save;
      AppCompatButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.et_fan;
      AppCompatEditText fanEdit = ViewBindings.findChildViewById(rootView, id);
      if (fanEdit == null) {
        break missingId;
      }

      id = R.id.et_feed_speed;
      AppCompatEditText feedSpeedEdit = ViewBindings.findChildViewById(rootView, id);
      if (feedSpeedEdit == null) {
        break missingId;
      }

      id = R.id.et_uv;
      AppCompatEditText uvEdit = ViewBindings.findChildViewById(rootView, id);
      if (uvEdit == null) {
        break missingId;
      }

      id = R.id.iv_auto_feed_check;
      // findChildViewById is generic, so the cast to SwitchCompat happens at this assignment; a
      // view of another type under this id throws a ClassCastException here instead of taking the
      // missing-id path.
      SwitchCompat autoFeedSwitch = ViewBindings.findChildViewById(rootView, id);
      if (autoFeedSwitch == null) {
        break missingId;
      }

      id = R.id.iv_dismisss;
      AppCompatImageView dismissIcon = ViewBindings.findChildViewById(rootView, id);
      if (dismissIcon == null) {
        break missingId;
      }

      id = R.id.iv_open_door_check;
      SwitchCompat openDoorSwitch = ViewBindings.findChildViewById(rootView, id);
      if (openDoorSwitch == null) {
        break missingId;
      }

      id = R.id.iv_top;
      AppCompatImageView topIcon = ViewBindings.findChildViewById(rootView, id);
      if (topIcon == null) {
        break missingId;
      }

      id = R.id.tv_resin_state;
      AppCompatTextView resinStateText = ViewBindings.findChildViewById(rootView, id);
      if (resinStateText == null) {
        break missingId;
      }

      // The root cast comes only after all nine lookups succeed, so a root of another type fails
      // with a ClassCastException once every child is present.
      return new MainControlSettingPopBinding((ConstraintLayout) rootView, saveButton, fanEdit,
          feedSpeedEdit, uvEdit, autoFeedSwitch, dismissIcon, openDoorSwitch, topIcon,
          resinStateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
