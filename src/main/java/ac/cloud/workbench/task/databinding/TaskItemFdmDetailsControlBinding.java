/*
 * Holds typed references to the views of the task_item_fdm_details_control layout, whose root is a
 * LinearLayout containing text views, option containers and three RecyclerViews. Callers get an
 * instance either through inflate, which inflates the layout and passes its root to bind, or by
 * calling bind on a root that is already inflated. bind looks up each of the sixteen required
 * children by id in a fixed order. It either builds the binding from all of them or throws an
 * exception that names the first id it could not find. After construction the object only stores
 * these references and creates no views.
 */
package ac.cloud.workbench.task.databinding;

import ac.cloud.workbench.task.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TaskItemFdmDetailsControlBinding implements ViewBinding {
  /**
   * The layout root that bind received, narrowed to LinearLayout. getRoot returns it, so it is the
   * view a caller adds to a parent or shows on screen.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView chamberTempCurrent;

  @NonNull
  public final LinearLayout chamberTempLayout;

  @NonNull
  public final TextView chamberTempTarget;

  @NonNull
  public final TextView chamberTempTitle;

  @NonNull
  public final TextView dryFirstOption;

  @NonNull
  public final AppCompatTextView dryMode;

  @NonNull
  public final ConstraintLayout dryModeLayout;

  @NonNull
  public final LinearLayout dryModeOptionContainer;

  @NonNull
  public final TextView dryModeTitle;

  @NonNull
  public final TextView dryWhilePrintingOption;

  @NonNull
  public final RecyclerView fanRecycler;

  @NonNull
  public final RecyclerView lightRecycler;

  @NonNull
  public final LinearLayout speedLayout;

  @NonNull
  public final LinearLayout speedOptionContainer;

  @NonNull
  public final TextView speedTitle;

  @NonNull
  public final RecyclerView temperatureRecycler;

  /**
   * Stores the views exactly as given and checks none of them. Only bind guarantees that each one
   * was found, so code that calls this constructor directly must supply all seventeen views
   * itself.
   */
  public TaskItemFdmDetailsControlBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chamberTempCurrent, @NonNull LinearLayout chamberTempLayout,
      @NonNull TextView chamberTempTarget, @NonNull TextView chamberTempTitle,
      @NonNull TextView dryFirstOption, @NonNull AppCompatTextView dryMode,
      @NonNull ConstraintLayout dryModeLayout, @NonNull LinearLayout dryModeOptionContainer,
      @NonNull TextView dryModeTitle, @NonNull TextView dryWhilePrintingOption,
      @NonNull RecyclerView fanRecycler, @NonNull RecyclerView lightRecycler,
      @NonNull LinearLayout speedLayout, @NonNull LinearLayout speedOptionContainer,
      @NonNull TextView speedTitle, @NonNull RecyclerView temperatureRecycler) {
    this.rootView = rootView;
    this.chamberTempCurrent = chamberTempCurrent;
    this.chamberTempLayout = chamberTempLayout;
    this.chamberTempTarget = chamberTempTarget;
    this.chamberTempTitle = chamberTempTitle;
    this.dryFirstOption = dryFirstOption;
    this.dryMode = dryMode;
    this.dryModeLayout = dryModeLayout;
    this.dryModeOptionContainer = dryModeOptionContainer;
    this.dryModeTitle = dryModeTitle;
    this.dryWhilePrintingOption = dryWhilePrintingOption;
    this.fanRecycler = fanRecycler;
    this.lightRecycler = lightRecycler;
    this.speedLayout = speedLayout;
    this.speedOptionContainer = speedOptionContainer;
    this.speedTitle = speedTitle;
    this.temperatureRecycler = temperatureRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskItemFdmDetailsControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The root therefore gets no layout params from
    // a parent and stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskItemFdmDetailsControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The call passes false for attachToRoot even when attaching is requested. The parent only
    // supplies layout params at this step, and attaching is done by addView below, so root is
    // always the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.task_item_fdm_details_control, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskItemFdmDetailsControlBinding bind(@NonNull View rootView) {
    // id is assigned before every lookup. When a lookup fails and control leaves the block, it
    // still holds the id of the view that was missing.
    int id;
    // Breaking out of this labeled block is the only way to reach the exception below, and
    // reaching the end of the block returns a fully populated binding. Because lookups run in this
    // order, only the first absent view in the sequence is reported when several are missing.
    missingId: {
      id = R.id.chamber_temp_current;
      // findChildViewById searches beneath rootView and returns null when no view carries the id.
      // Its result is cast to the variable's type, so a view of another class under this id throws
      // ClassCastException instead of breaking out.
      TextView chamberTempCurrent = ViewBindings.findChildViewById(rootView, id);
      if (chamberTempCurrent == null) {
        break missingId;
      }

      id = R.id.chamber_temp_layout;
      LinearLayout chamberTempLayout = ViewBindings.findChildViewById(rootView, id);
      if (chamberTempLayout == null) {
        break missingId;
      }

      id = R.id.chamber_temp_target;
      TextView chamberTempTarget = ViewBindings.findChildViewById(rootView, id);
      if (chamberTempTarget == null) {
        break missingId;
      }

      id = R.id.chamber_temp_title;
      TextView chamberTempTitle = ViewBindings.findChildViewById(rootView, id);
      if (chamberTempTitle == null) {
        break missingId;
      }

      id = R.id.dry_first_option;
      TextView dryFirstOption = ViewBindings.findChildViewById(rootView, id);
      if (dryFirstOption == null) {
        break missingId;
      }

      id = R.id.dry_mode;
      AppCompatTextView dryMode = ViewBindings.findChildViewById(rootView, id);
      if (dryMode == null) {
        break missingId;
      }

      id = R.id.dry_mode_layout;
      ConstraintLayout dryModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (dryModeLayout == null) {
        break missingId;
      }

      id = R.id.dry_mode_option_container;
      LinearLayout dryModeOptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (dryModeOptionContainer == null) {
        break missingId;
      }

      id = R.id.dry_mode_title;
      TextView dryModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (dryModeTitle == null) {
        break missingId;
      }

      id = R.id.dry_while_printing_option;
      TextView dryWhilePrintingOption = ViewBindings.findChildViewById(rootView, id);
      if (dryWhilePrintingOption == null) {
        break missingId;
      }

      id = R.id.fan_recycler;
      RecyclerView fanRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fanRecycler == null) {
        break missingId;
      }

      id = R.id.light_recycler;
      RecyclerView lightRecycler = ViewBindings.findChildViewById(rootView, id);
      if (lightRecycler == null) {
        break missingId;
      }

      id = R.id.speed_layout;
      LinearLayout speedLayout = ViewBindings.findChildViewById(rootView, id);
      if (speedLayout == null) {
        break missingId;
      }

      id = R.id.speed_option_container;
      LinearLayout speedOptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (speedOptionContainer == null) {
        break missingId;
      }

      id = R.id.speed_title;
      TextView speedTitle = ViewBindings.findChildViewById(rootView, id);
      if (speedTitle == null) {
        break missingId;
      }

      id = R.id.temperature_recycler;
      RecyclerView temperatureRecycler = ViewBindings.findChildViewById(rootView, id);
      if (temperatureRecycler == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after every lookup has succeeded. A root of another
      // type therefore fails with ClassCastException only once all sixteen children were found.
      return new TaskItemFdmDetailsControlBinding((LinearLayout) rootView, chamberTempCurrent,
          chamberTempLayout, chamberTempTarget, chamberTempTitle, dryFirstOption, dryMode,
          dryModeLayout, dryModeOptionContainer, dryModeTitle, dryWhilePrintingOption, fanRecycler,
          lightRecycler, speedLayout, speedOptionContainer, speedTitle, temperatureRecycler);
    }
    // getResourceName turns the numeric id into its full resource name. For example, if
    // chamber_temp_target is absent, id still holds R.id.chamber_temp_target, and the message ends
    // with a name of the form ...:id/chamber_temp_target.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
