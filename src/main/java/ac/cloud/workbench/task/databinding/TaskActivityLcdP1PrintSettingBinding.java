/*
 * Inflates or wraps the task_activity_lcd_p1_print_setting layout and collects 34 required views
 * into public final fields: eleven image views, a save button, three linear layouts, nine
 * PrintSettingStepperView instances, nine text views and a nested CommonToolbarBinding. Both
 * inflate overloads end in bind. bind searches the root's descendants for each id in a fixed
 * order, stops at the first one that is absent and throws a NullPointerException carrying that
 * id's resource name. The constructor is called only after every lookup succeeds, so a binding
 * returned by bind holds no null field. The root must be a ConstraintLayout, because bind casts
 * it.
 */
package ac.cloud.workbench.task.databinding;

import ac.cloud.common.databinding.CommonToolbarBinding;
import ac.cloud.workbench.task.R;
import ac.cloud.workbench.task.view.PrintSettingStepperView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TaskActivityLcdP1PrintSettingBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. Unlike the other fields it is not looked up; it is
   * cast from the view passed to bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The four image views up to bottomLayerWarn are searched first, so a layout missing several
   * views reports one of these before any later id.
   */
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

  /**
   * Three LinearLayout containers. If one of these ids in the layout is given to a class that is
   * not a LinearLayout, bind throws ClassCastException instead of the missing-view message.
   */
  @NonNull
  public final LinearLayout cardBottomLiftSettings;

  @NonNull
  public final LinearLayout cardExposureSettings;

  @NonNull
  public final LinearLayout cardNormalLiftSettings;

  @NonNull
  public final ImageView exposeTimeRefresh;

  @NonNull
  public final ImageView ivBottomWaitBeforeLiftingRefresh;

  @NonNull
  public final ImageView ivBottomWaitFinishDescendingRefresh;

  @NonNull
  public final ImageView ivBottomWaitFinishLiftingRefresh;

  @NonNull
  public final ImageView ivWaitBeforeLiftingRefresh;

  @NonNull
  public final ImageView ivWaitFinishDescendingRefresh;

  @NonNull
  public final ImageView ivWaitFinishLiftingRefresh;

  /**
   * Nine steppers of the PrintSettingStepperView type; the layout must declare these ids on that
   * class or on a subclass of it.
   */
  @NonNull
  public final PrintSettingStepperView stepperBottomExposeTime;

  @NonNull
  public final PrintSettingStepperView stepperBottomLayer;

  @NonNull
  public final PrintSettingStepperView stepperBottomWaitBeforeLifting;

  @NonNull
  public final PrintSettingStepperView stepperBottomWaitFinishDescending;

  @NonNull
  public final PrintSettingStepperView stepperBottomWaitFinishLifting;

  @NonNull
  public final PrintSettingStepperView stepperExposeTime;

  @NonNull
  public final PrintSettingStepperView stepperWaitBeforeLifting;

  @NonNull
  public final PrintSettingStepperView stepperWaitFinishDescending;

  @NonNull
  public final PrintSettingStepperView stepperWaitFinishLifting;

  /**
   * Holds a binding, not a view. The toolbar's own children are reached through it, and its root
   * view through toolbar.getRoot().
   */
  @NonNull
  public final CommonToolbarBinding toolbar;

  /**
   * Nine text views, checked last in bind, so one of them is reported missing only when every
   * earlier id was found.
   */
  @NonNull
  public final AppCompatTextView tvBottomExposeTime;

  @NonNull
  public final AppCompatTextView tvBottomLayer;

  @NonNull
  public final AppCompatTextView tvBottomWaitBeforeLifting;

  @NonNull
  public final AppCompatTextView tvBottomWaitFinishDescending;

  @NonNull
  public final AppCompatTextView tvBottomWaitFinishLifting;

  @NonNull
  public final AppCompatTextView tvExposeTime;

  @NonNull
  public final AppCompatTextView tvWaitBeforeLifting;

  @NonNull
  public final AppCompatTextView tvWaitFinishDescending;

  @NonNull
  public final AppCompatTextView tvWaitFinishLifting;

  /**
   * Stores the 35 references as given, without checking them; bind is the path that confirms each
   * one exists first.
   */
  public TaskActivityLcdP1PrintSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomExposeTimeRefresh, @NonNull ImageView bottomExposeTimeWarn,
      @NonNull ImageView bottomLayerRefresh, @NonNull ImageView bottomLayerWarn,
      @NonNull AppCompatButton btSave, @NonNull LinearLayout cardBottomLiftSettings,
      @NonNull LinearLayout cardExposureSettings, @NonNull LinearLayout cardNormalLiftSettings,
      @NonNull ImageView exposeTimeRefresh, @NonNull ImageView ivBottomWaitBeforeLiftingRefresh,
      @NonNull ImageView ivBottomWaitFinishDescendingRefresh,
      @NonNull ImageView ivBottomWaitFinishLiftingRefresh,
      @NonNull ImageView ivWaitBeforeLiftingRefresh,
      @NonNull ImageView ivWaitFinishDescendingRefresh,
      @NonNull ImageView ivWaitFinishLiftingRefresh,
      @NonNull PrintSettingStepperView stepperBottomExposeTime,
      @NonNull PrintSettingStepperView stepperBottomLayer,
      @NonNull PrintSettingStepperView stepperBottomWaitBeforeLifting,
      @NonNull PrintSettingStepperView stepperBottomWaitFinishDescending,
      @NonNull PrintSettingStepperView stepperBottomWaitFinishLifting,
      @NonNull PrintSettingStepperView stepperExposeTime,
      @NonNull PrintSettingStepperView stepperWaitBeforeLifting,
      @NonNull PrintSettingStepperView stepperWaitFinishDescending,
      @NonNull PrintSettingStepperView stepperWaitFinishLifting,
      @NonNull CommonToolbarBinding toolbar, @NonNull AppCompatTextView tvBottomExposeTime,
      @NonNull AppCompatTextView tvBottomLayer,
      @NonNull AppCompatTextView tvBottomWaitBeforeLifting,
      @NonNull AppCompatTextView tvBottomWaitFinishDescending,
      @NonNull AppCompatTextView tvBottomWaitFinishLifting,
      @NonNull AppCompatTextView tvExposeTime, @NonNull AppCompatTextView tvWaitBeforeLifting,
      @NonNull AppCompatTextView tvWaitFinishDescending,
      @NonNull AppCompatTextView tvWaitFinishLifting) {
    this.rootView = rootView;
    this.bottomExposeTimeRefresh = bottomExposeTimeRefresh;
    this.bottomExposeTimeWarn = bottomExposeTimeWarn;
    this.bottomLayerRefresh = bottomLayerRefresh;
    this.bottomLayerWarn = bottomLayerWarn;
    this.btSave = btSave;
    this.cardBottomLiftSettings = cardBottomLiftSettings;
    this.cardExposureSettings = cardExposureSettings;
    this.cardNormalLiftSettings = cardNormalLiftSettings;
    this.exposeTimeRefresh = exposeTimeRefresh;
    this.ivBottomWaitBeforeLiftingRefresh = ivBottomWaitBeforeLiftingRefresh;
    this.ivBottomWaitFinishDescendingRefresh = ivBottomWaitFinishDescendingRefresh;
    this.ivBottomWaitFinishLiftingRefresh = ivBottomWaitFinishLiftingRefresh;
    this.ivWaitBeforeLiftingRefresh = ivWaitBeforeLiftingRefresh;
    this.ivWaitFinishDescendingRefresh = ivWaitFinishDescendingRefresh;
    this.ivWaitFinishLiftingRefresh = ivWaitFinishLiftingRefresh;
    this.stepperBottomExposeTime = stepperBottomExposeTime;
    this.stepperBottomLayer = stepperBottomLayer;
    this.stepperBottomWaitBeforeLifting = stepperBottomWaitBeforeLifting;
    this.stepperBottomWaitFinishDescending = stepperBottomWaitFinishDescending;
    this.stepperBottomWaitFinishLifting = stepperBottomWaitFinishLifting;
    this.stepperExposeTime = stepperExposeTime;
    this.stepperWaitBeforeLifting = stepperWaitBeforeLifting;
    this.stepperWaitFinishDescending = stepperWaitFinishDescending;
    this.stepperWaitFinishLifting = stepperWaitFinishLifting;
    this.toolbar = toolbar;
    this.tvBottomExposeTime = tvBottomExposeTime;
    this.tvBottomLayer = tvBottomLayer;
    this.tvBottomWaitBeforeLifting = tvBottomWaitBeforeLifting;
    this.tvBottomWaitFinishDescending = tvBottomWaitFinishDescending;
    this.tvBottomWaitFinishLifting = tvBottomWaitFinishLifting;
    this.tvExposeTime = tvExposeTime;
    this.tvWaitBeforeLifting = tvWaitBeforeLifting;
    this.tvWaitFinishDescending = tvWaitFinishDescending;
    this.tvWaitFinishLifting = tvWaitFinishLifting;
  }

  /**
   * Returns the same ConstraintLayout stored as rootView; the narrower return type saves callers a
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskActivityLcdP1PrintSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root is left detached and receives no layout parameters
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskActivityLcdP1PrintSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so it can create layout parameters for the root.
    // attachToRoot is false here and the root is added by hand below, which is why attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.task_activity_lcd_p1_print_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so when an id is missing the exception is thrown with the root
    // already attached to parent.
    return bind(root);
  }

  @NonNull
  public static TaskActivityLcdP1PrintSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labelled block gives failure a single exit: each break skips the return and lands on the
    // lines that build the message from id.
    missingId: {
      // id is updated before every search so that, after a break, it names the view that failed.
      id = R.id.bottom_expose_time_refresh;
      // findChildViewById is generic, so the cast to ImageView happens at this assignment. A view
      // with this id but a different class throws ClassCastException here, before the null check
      // runs.
      ImageView bottomExposeTimeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (bottomExposeTimeRefresh == null) {
        break missingId;
      }

      // If two descendants carry the same id, the one found first in the search is bound and the
      // other is ignored.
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

      // Lookups stop at the first miss. With bt_save and tv_expose_time both absent, only bt_save
      // is named, because it is checked earlier.
      id = R.id.bt_save;
      AppCompatButton btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.card_bottom_lift_settings;
      LinearLayout cardBottomLiftSettings = ViewBindings.findChildViewById(rootView, id);
      if (cardBottomLiftSettings == null) {
        break missingId;
      }

      id = R.id.card_exposure_settings;
      LinearLayout cardExposureSettings = ViewBindings.findChildViewById(rootView, id);
      if (cardExposureSettings == null) {
        break missingId;
      }

      id = R.id.card_normal_lift_settings;
      LinearLayout cardNormalLiftSettings = ViewBindings.findChildViewById(rootView, id);
      if (cardNormalLiftSettings == null) {
        break missingId;
      }

      id = R.id.expose_time_refresh;
      ImageView exposeTimeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (exposeTimeRefresh == null) {
        break missingId;
      }

      // The search covers only rootView's descendants, never rootView itself, so the root's own id
      // cannot satisfy any of these lookups.
      id = R.id.iv_bottom_wait_before_lifting_refresh;
      ImageView ivBottomWaitBeforeLiftingRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomWaitBeforeLiftingRefresh == null) {
        break missingId;
      }

      id = R.id.iv_bottom_wait_finish_descending_refresh;
      ImageView ivBottomWaitFinishDescendingRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomWaitFinishDescendingRefresh == null) {
        break missingId;
      }

      id = R.id.iv_bottom_wait_finish_lifting_refresh;
      ImageView ivBottomWaitFinishLiftingRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomWaitFinishLiftingRefresh == null) {
        break missingId;
      }

      id = R.id.iv_wait_before_lifting_refresh;
      ImageView ivWaitBeforeLiftingRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivWaitBeforeLiftingRefresh == null) {
        break missingId;
      }

      id = R.id.iv_wait_finish_descending_refresh;
      ImageView ivWaitFinishDescendingRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivWaitFinishDescendingRefresh == null) {
        break missingId;
      }

      id = R.id.iv_wait_finish_lifting_refresh;
      ImageView ivWaitFinishLiftingRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivWaitFinishLiftingRefresh == null) {
        break missingId;
      }

      // Steppers are matched as PrintSettingStepperView. A view of another class with one of these
      // ids fails the cast at assignment instead of being reported as missing.
      id = R.id.stepper_bottom_expose_time;
      PrintSettingStepperView stepperBottomExposeTime = ViewBindings.findChildViewById(rootView, id);
      if (stepperBottomExposeTime == null) {
        break missingId;
      }

      id = R.id.stepper_bottom_layer;
      PrintSettingStepperView stepperBottomLayer = ViewBindings.findChildViewById(rootView, id);
      if (stepperBottomLayer == null) {
        break missingId;
      }

      id = R.id.stepper_bottom_wait_before_lifting;
      PrintSettingStepperView stepperBottomWaitBeforeLifting = ViewBindings.findChildViewById(rootView, id);
      if (stepperBottomWaitBeforeLifting == null) {
        break missingId;
      }

      id = R.id.stepper_bottom_wait_finish_descending;
      PrintSettingStepperView stepperBottomWaitFinishDescending = ViewBindings.findChildViewById(rootView, id);
      if (stepperBottomWaitFinishDescending == null) {
        break missingId;
      }

      id = R.id.stepper_bottom_wait_finish_lifting;
      PrintSettingStepperView stepperBottomWaitFinishLifting = ViewBindings.findChildViewById(rootView, id);
      if (stepperBottomWaitFinishLifting == null) {
        break missingId;
      }

      id = R.id.stepper_expose_time;
      PrintSettingStepperView stepperExposeTime = ViewBindings.findChildViewById(rootView, id);
      if (stepperExposeTime == null) {
        break missingId;
      }

      id = R.id.stepper_wait_before_lifting;
      PrintSettingStepperView stepperWaitBeforeLifting = ViewBindings.findChildViewById(rootView, id);
      if (stepperWaitBeforeLifting == null) {
        break missingId;
      }

      id = R.id.stepper_wait_finish_descending;
      PrintSettingStepperView stepperWaitFinishDescending = ViewBindings.findChildViewById(rootView, id);
      if (stepperWaitFinishDescending == null) {
        break missingId;
      }

      id = R.id.stepper_wait_finish_lifting;
      PrintSettingStepperView stepperWaitFinishLifting = ViewBindings.findChildViewById(rootView, id);
      if (stepperWaitFinishLifting == null) {
        break missingId;
      }

      // The toolbar is first found as a plain View, because it is wrapped in its own binding
      // rather than stored as a typed field.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Binds the toolbar's children through that binding's own bind. Any exception thrown there
      // leaves this method without reaching the missing-id message below.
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

      id = R.id.tv_bottom_wait_before_lifting;
      AppCompatTextView tvBottomWaitBeforeLifting = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomWaitBeforeLifting == null) {
        break missingId;
      }

      id = R.id.tv_bottom_wait_finish_descending;
      AppCompatTextView tvBottomWaitFinishDescending = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomWaitFinishDescending == null) {
        break missingId;
      }

      id = R.id.tv_bottom_wait_finish_lifting;
      AppCompatTextView tvBottomWaitFinishLifting = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomWaitFinishLifting == null) {
        break missingId;
      }

      id = R.id.tv_expose_time;
      AppCompatTextView tvExposeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExposeTime == null) {
        break missingId;
      }

      id = R.id.tv_wait_before_lifting;
      AppCompatTextView tvWaitBeforeLifting = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitBeforeLifting == null) {
        break missingId;
      }

      id = R.id.tv_wait_finish_descending;
      AppCompatTextView tvWaitFinishDescending = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitFinishDescending == null) {
        break missingId;
      }

      // Last lookup; once it passes, all 34 views have been found.
      id = R.id.tv_wait_finish_lifting;
      AppCompatTextView tvWaitFinishLifting = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitFinishLifting == null) {
        break missingId;
      }

      // Arguments are positional and many share a type, such as the nine steppers and the nine
      // text views. Reordering two of them still compiles but swaps the fields, so the order must
      // follow the constructor's parameter list.
      return new TaskActivityLcdP1PrintSettingBinding((ConstraintLayout) rootView,
          bottomExposeTimeRefresh, bottomExposeTimeWarn, bottomLayerRefresh, bottomLayerWarn,
          btSave, cardBottomLiftSettings, cardExposureSettings, cardNormalLiftSettings,
          exposeTimeRefresh, ivBottomWaitBeforeLiftingRefresh, ivBottomWaitFinishDescendingRefresh,
          ivBottomWaitFinishLiftingRefresh, ivWaitBeforeLiftingRefresh,
          ivWaitFinishDescendingRefresh, ivWaitFinishLiftingRefresh, stepperBottomExposeTime,
          stepperBottomLayer, stepperBottomWaitBeforeLifting, stepperBottomWaitFinishDescending,
          stepperBottomWaitFinishLifting, stepperExposeTime, stepperWaitBeforeLifting,
          stepperWaitFinishDescending, stepperWaitFinishLifting, binding_toolbar,
          tvBottomExposeTime, tvBottomLayer, tvBottomWaitBeforeLifting,
          tvBottomWaitFinishDescending, tvBottomWaitFinishLifting, tvExposeTime,
          tvWaitBeforeLifting, tvWaitFinishDescending, tvWaitFinishLifting);
    }
    // Reached only through a break. getResourceName turns the numeric id left in id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
