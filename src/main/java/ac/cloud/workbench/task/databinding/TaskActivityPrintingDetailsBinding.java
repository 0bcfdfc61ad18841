/*
 * Holds direct references to the views of the printing-details screen, so callers can reach each
 * one without repeated id lookups. The inflate methods build the view tree from the layout
 * resource and pass its root to bind. bind finds each required child by id, wraps the included
 * toolbar in its own binding, and hands everything to the constructor. Every field is final and
 * set once at construction, and the object keeps no other state. bind fails with an exception
 * unless the root is a ConstraintLayout whose subtree holds every listed id.
 */
package ac.cloud.workbench.task.databinding;

import ac.cloud.common.databinding.CommonToolbarBinding;
import ac.cloud.common.widget.ArcSeekBar;
import ac.cloud.workbench.task.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * As a ViewBinding, exposes the layout's root through getRoot; all other views are reached through
 * the public final fields, which never change after construction.
 */
public final class TaskActivityPrintingDetailsBinding implements ViewBinding {
  /**
   * Root of the whole layout and the value getRoot returns. bind does not look it up by id: it
   * casts the view it was given, so the root's own id is never checked.
   */
  @NonNull
  public final ConstraintLayout connectionLayout;

  /**
   * Custom ArcSeekBar from the common widget package, resolved from R.id.arc_seekBar; its type
   * must match exactly, or the implicit cast in bind fails.
   */
  @NonNull
  public final ArcSeekBar arcSeekBar;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView consumable;

  @NonNull
  public final TextView consumableType;

  @NonNull
  public final TextView consumablesConsumption;

  @NonNull
  public final TextView consumption;

  /**
   * Only the list view itself is held here; a RecyclerView shows no rows until a caller gives it a
   * layout manager and an adapter.
   */
  @NonNull
  public final RecyclerView detailsCenterRecycler;

  @NonNull
  public final TextView fileSliceProgress;

  @NonNull
  public final TextView fileTransmission;

  @NonNull
  public final ImageView fileTransmissionImage;

  @NonNull
  public final TextView fileTransmissionProgress;

  @NonNull
  public final TextView hotBed;

  @NonNull
  public final ImageView hotBedImage;

  @NonNull
  public final TextView hotBedTemp;

  @NonNull
  public final TextView hotBedTemperature;

  @NonNull
  public final TextView layerThickness;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final RelativeLayout layoutFileProgress;

  @NonNull
  public final RelativeLayout layoutFileTransmission;

  @NonNull
  public final RelativeLayout layoutFileTransmissionFailed;

  @NonNull
  public final RelativeLayout layoutSlicing;

  /**
   * This field and the next two are plain View references, so only methods of View are available
   * on them without a further cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final View lineTime;

  @NonNull
  public final TextView modelSize;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nowLayer;

  @NonNull
  public final TextView nozzlePreheating;

  @NonNull
  public final ImageView nozzlePreheatingImage;

  @NonNull
  public final TextView nozzlePreheatingTemp;

  @NonNull
  public final TextView nozzlePreheatingTemperature;

  @NonNull
  public final Button pauseResume;

  @NonNull
  public final ImageView printImage;

  @NonNull
  public final TextView printerName;

  @NonNull
  public final RelativeLayout printingProgress;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * This field and the next two are three separate AppCompatSeekBar references, told apart only by
   * their numeric suffix and their ids seekbar, seekbar2 and seekbar3.
   */
  @NonNull
  public final AppCompatSeekBar seekbar;

  @NonNull
  public final AppCompatSeekBar seekbar2;

  @NonNull
  public final AppCompatSeekBar seekbar3;

  @NonNull
  public final TextView size;

  @NonNull
  public final ImageView sliceImage;

  @NonNull
  public final AppCompatSeekBar sliceSeekbar;

  @NonNull
  public final TextView sliceTime;

  @NonNull
  public final TextView slicing;

  @NonNull
  public final Button stop;

  @NonNull
  public final Button stopPreheat;

  @NonNull
  public final SwitchCompat switchVideo;

  @NonNull
  public final ImageView taskFileTransmissionFailed;

  @NonNull
  public final TextView thickness;

  @NonNull
  public final TextView time1;

  @NonNull
  public final TextView time2;

  /**
   * Not a view but a nested binding built from the included toolbar view, so the toolbar's
   * children are reached through this object's fields rather than through this class.
   */
  @NonNull
  public final CommonToolbarBinding toolbar;

  @NonNull
  public final TextView totalLayer;

  /**
   * Plain View found under R.id.view; its type gives no more than the methods of View.
   */
  @NonNull
  public final View view;

  public TaskActivityPrintingDetailsBinding(@NonNull ConstraintLayout connectionLayout,
      @NonNull ArcSeekBar arcSeekBar, @NonNull ConstraintLayout bottomLayout,
      @NonNull TextView consumable, @NonNull TextView consumableType,
      @NonNull TextView consumablesConsumption, @NonNull TextView consumption,
      @NonNull RecyclerView detailsCenterRecycler, @NonNull TextView fileSliceProgress,
      @NonNull TextView fileTransmission, @NonNull ImageView fileTransmissionImage,
      @NonNull TextView fileTransmissionProgress, @NonNull TextView hotBed,
      @NonNull ImageView hotBedImage, @NonNull TextView hotBedTemp,
      @NonNull TextView hotBedTemperature, @NonNull TextView layerThickness,
      @NonNull ConstraintLayout layout1, @NonNull ConstraintLayout layout2,
      @NonNull ConstraintLayout layoutContent, @NonNull RelativeLayout layoutFileProgress,
      @NonNull RelativeLayout layoutFileTransmission,
      @NonNull RelativeLayout layoutFileTransmissionFailed, @NonNull RelativeLayout layoutSlicing,
      @NonNull View line, @NonNull View line2, @NonNull View lineTime,
      @NonNull TextView modelSize, @NonNull TextView name, @NonNull TextView nowLayer,
      @NonNull TextView nozzlePreheating, @NonNull ImageView nozzlePreheatingImage,
      @NonNull TextView nozzlePreheatingTemp, @NonNull TextView nozzlePreheatingTemperature,
      @NonNull Button pauseResume, @NonNull ImageView printImage, @NonNull TextView printerName,
      @NonNull RelativeLayout printingProgress, @NonNull NestedScrollView scrollView,
      @NonNull AppCompatSeekBar seekbar, @NonNull AppCompatSeekBar seekbar2,
      @NonNull AppCompatSeekBar seekbar3, @NonNull TextView size, @NonNull ImageView sliceImage,
      @NonNull AppCompatSeekBar sliceSeekbar, @NonNull TextView sliceTime,
      @NonNull TextView slicing, @NonNull Button stop, @NonNull Button stopPreheat,
      @NonNull SwitchCompat switchVideo, @NonNull ImageView taskFileTransmissionFailed,
      @NonNull TextView thickness, @NonNull TextView time1, @NonNull TextView time2,
      @NonNull CommonToolbarBinding toolbar, @NonNull TextView totalLayer, @NonNull View view) {
    // Many neighbouring parameters share a type (runs of TextView, ConstraintLayout and
    // RelativeLayout), so any change to the parameter order must match the call in bind exactly; a
    // swap would still compile and would quietly bind the wrong views.
    this.connectionLayout = connectionLayout;
    this.arcSeekBar = arcSeekBar;
    this.bottomLayout = bottomLayout;
    this.consumable = consumable;
    this.consumableType = consumableType;
    this.consumablesConsumption = consumablesConsumption;
    this.consumption = consumption;
    this.detailsCenterRecycler = detailsCenterRecycler;
    this.fileSliceProgress = fileSliceProgress;
    this.fileTransmission = fileTransmission;
    this.fileTransmissionImage = fileTransmissionImage;
    this.fileTransmissionProgress = fileTransmissionProgress;
    this.hotBed = hotBed;
    this.hotBedImage = hotBedImage;
    this.hotBedTemp = hotBedTemp;
    this.hotBedTemperature = hotBedTemperature;
    this.layerThickness = layerThickness;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layoutContent = layoutContent;
    this.layoutFileProgress = layoutFileProgress;
    this.layoutFileTransmission = layoutFileTransmission;
    this.layoutFileTransmissionFailed = layoutFileTransmissionFailed;
    this.layoutSlicing = layoutSlicing;
    this.line = line;
    this.line2 = line2;
    this.lineTime = lineTime;
    this.modelSize = modelSize;
    this.name = name;
    this.nowLayer = nowLayer;
    this.nozzlePreheating = nozzlePreheating;
    this.nozzlePreheatingImage = nozzlePreheatingImage;
    this.nozzlePreheatingTemp = nozzlePreheatingTemp;
    this.nozzlePreheatingTemperature = nozzlePreheatingTemperature;
    this.pauseResume = pauseResume;
    this.printImage = printImage;
    this.printerName = printerName;
    this.printingProgress = printingProgress;
    this.scrollView = scrollView;
    this.seekbar = seekbar;
    this.seekbar2 = seekbar2;
    this.seekbar3 = seekbar3;
    this.size = size;
    this.sliceImage = sliceImage;
    this.sliceSeekbar = sliceSeekbar;
    this.sliceTime = sliceTime;
    this.slicing = slicing;
    this.stop = stop;
    this.stopPreheat = stopPreheat;
    this.switchVideo = switchVideo;
    this.taskFileTransmissionFailed = taskFileTransmissionFailed;
    this.thickness = thickness;
    this.time1 = time1;
    this.time2 = time2;
    this.toolbar = toolbar;
    this.totalLayer = totalLayer;
    this.view = view;
  }

  /**
   * Returns the same view that bind received, which is the view a caller places on screen or adds
   * to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return connectionLayout;
  }

  /**
   * Uses a null parent and no attach, so the inflater has no parent to resolve the root's own
   * layout attributes against.
   */
  @NonNull
  public static TaskActivityPrintingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because the root is added to it with
   * addView below.
   */
  @NonNull
  public static TaskActivityPrintingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches by hand afterwards; passing parent
    // still lets the inflater build layout params for the root, while the return value stays the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.task_activity_printing_details, parent, false);
    if (attachToParent) {
      // Attaching here happens before bind, so a failed lookup in bind still leaves the new root
      // inside parent.
      parent.addView(root);
    }
    // bind runs the same way whether or not the root was attached, so both inflate methods yield
    // an identical binding.
    return bind(root);
  }

  /**
   * Resolves every required child of rootView in a fixed order and builds the binding, or stops at
   * the first missing id and throws. A view that carries the right id but has a different class
   * causes a ClassCastException at the typed assignment instead of the missing-view error.
   */
  @NonNull
  public static TaskActivityPrintingDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // A labelled block acts as a single exit: each break jumps past the return to the error code,
    // with id still holding the lookup that failed. For example, if R.id.hot_bed is absent, the
    // lookups before it succeed, the break at that check fires, and the message names hot_bed.
    missingId: {
      // The order of these lookups decides only which id is reported when several are missing; it
      // has no effect on a successful bind.
      id = R.id.arc_seekBar;
      ArcSeekBar arcSeekBar = rootView.findViewById(id);
      if (arcSeekBar == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.consumable;
      TextView consumable = rootView.findViewById(id);
      if (consumable == null) {
        break missingId;
      }

      id = R.id.consumable_type;
      TextView consumableType = rootView.findViewById(id);
      if (consumableType == null) {
        break missingId;
      }

      id = R.id.consumables_consumption;
      TextView consumablesConsumption = rootView.findViewById(id);
      if (consumablesConsumption == null) {
        break missingId;
      }

      id = R.id.consumption;
      TextView consumption = rootView.findViewById(id);
      if (consumption == null) {
        break missingId;
      }

      // Found like any other view; nothing in bind configures it.
      id = R.id.details_center_recycler;
      RecyclerView detailsCenterRecycler = rootView.findViewById(id);
      if (detailsCenterRecycler == null) {
        break missingId;
      }

      id = R.id.file_slice_progress;
      TextView fileSliceProgress = rootView.findViewById(id);
      if (fileSliceProgress == null) {
        break missingId;
      }

      id = R.id.file_transmission;
      TextView fileTransmission = rootView.findViewById(id);
      if (fileTransmission == null) {
        break missingId;
      }

      id = R.id.file_transmission_image;
      ImageView fileTransmissionImage = rootView.findViewById(id);
      if (fileTransmissionImage == null) {
        break missingId;
      }

      id = R.id.file_transmission_progress;
      TextView fileTransmissionProgress = rootView.findViewById(id);
      if (fileTransmissionProgress == null) {
        break missingId;
      }

      id = R.id.hot_bed;
      TextView hotBed = rootView.findViewById(id);
      if (hotBed == null) {
        break missingId;
      }

      id = R.id.hot_bed_image;
      ImageView hotBedImage = rootView.findViewById(id);
      if (hotBedImage == null) {
        break missingId;
      }

      id = R.id.hot_bed_temp;
      TextView hotBedTemp = rootView.findViewById(id);
      if (hotBedTemp == null) {
        break missingId;
      }

      id = R.id.hot_bed_temperature;
      TextView hotBedTemperature = rootView.findViewById(id);
      if (hotBedTemperature == null) {
        break missingId;
      }

      id = R.id.layer_thickness;
      TextView layerThickness = rootView.findViewById(id);
      if (layerThickness == null) {
        break missingId;
      }

      // layout1 and layout2 are distinct ConstraintLayout children of the root, looked up
      // separately; neither one is the root itself.
      id = R.id.layout1;
      ConstraintLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      ConstraintLayout layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_file_progress;
      RelativeLayout layoutFileProgress = rootView.findViewById(id);
      if (layoutFileProgress == null) {
        break missingId;
      }

      id = R.id.layout_file_transmission;
      RelativeLayout layoutFileTransmission = rootView.findViewById(id);
      if (layoutFileTransmission == null) {
        break missingId;
      }

      id = R.id.layout_file_transmission_failed;
      RelativeLayout layoutFileTransmissionFailed = rootView.findViewById(id);
      if (layoutFileTransmissionFailed == null) {
        break missingId;
      }

      id = R.id.layout_slicing;
      RelativeLayout layoutSlicing = rootView.findViewById(id);
      if (layoutSlicing == null) {
        break missingId;
      }

      // findViewById searches rootView and its descendants and returns the first match it reaches,
      // so if an id appeared more than once in the tree, this binding would hold only that first
      // view.
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line_time;
      View lineTime = rootView.findViewById(id);
      if (lineTime == null) {
        break missingId;
      }

      id = R.id.model_size;
      TextView modelSize = rootView.findViewById(id);
      if (modelSize == null) {
        break missingId;
      }

      // The ids name, size and view are short, generic names; a view of the same id inside an
      // included layout such as the toolbar could be reached first by the search.
      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.now_layer;
      TextView nowLayer = rootView.findViewById(id);
      if (nowLayer == null) {
        break missingId;
      }

      id = R.id.nozzle_preheating;
      TextView nozzlePreheating = rootView.findViewById(id);
      if (nozzlePreheating == null) {
        break missingId;
      }

      id = R.id.nozzle_preheating_image;
      ImageView nozzlePreheatingImage = rootView.findViewById(id);
      if (nozzlePreheatingImage == null) {
        break missingId;
      }

      id = R.id.nozzle_preheating_temp;
      TextView nozzlePreheatingTemp = rootView.findViewById(id);
      if (nozzlePreheatingTemp == null) {
        break missingId;
      }

      id = R.id.nozzle_preheating_temperature;
      TextView nozzlePreheatingTemperature = rootView.findViewById(id);
      if (nozzlePreheatingTemperature == null) {
        break missingId;
      }

      id = R.id.pause_resume;
      Button pauseResume = rootView.findViewById(id);
      if (pauseResume == null) {
        break missingId;
      }

      id = R.id.print_image;
      ImageView printImage = rootView.findViewById(id);
      if (printImage == null) {
        break missingId;
      }

      id = R.id.printer_name;
      TextView printerName = rootView.findViewById(id);
      if (printerName == null) {
        break missingId;
      }

      id = R.id.printing_progress;
      RelativeLayout printingProgress = rootView.findViewById(id);
      if (printingProgress == null) {
        break missingId;
      }

      // This id is written in camelCase as scrollView, unlike the snake_case ids around it, and
      // the R.id constant must be spelled exactly that way.
      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.seekbar;
      AppCompatSeekBar seekbar = rootView.findViewById(id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.seekbar2;
      AppCompatSeekBar seekbar2 = rootView.findViewById(id);
      if (seekbar2 == null) {
        break missingId;
      }

      id = R.id.seekbar3;
      AppCompatSeekBar seekbar3 = rootView.findViewById(id);
      if (seekbar3 == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = rootView.findViewById(id);
      if (size == null) {
        break missingId;
      }

      id = R.id.slice_image;
      ImageView sliceImage = rootView.findViewById(id);
      if (sliceImage == null) {
        break missingId;
      }

      id = R.id.slice_seekbar;
      AppCompatSeekBar sliceSeekbar = rootView.findViewById(id);
      if (sliceSeekbar == null) {
        break missingId;
      }

      id = R.id.slice_time;
      TextView sliceTime = rootView.findViewById(id);
      if (sliceTime == null) {
        break missingId;
      }

      id = R.id.slicing;
      TextView slicing = rootView.findViewById(id);
      if (slicing == null) {
        break missingId;
      }

      id = R.id.stop;
      Button stop = rootView.findViewById(id);
      if (stop == null) {
        break missingId;
      }

      id = R.id.stop_preheat;
      Button stopPreheat = rootView.findViewById(id);
      if (stopPreheat == null) {
        break missingId;
      }

      // The toggle is exposed as a SwitchCompat, so its checked-state API is available directly on
      // the field.
      id = R.id.switch_video;
      SwitchCompat switchVideo = rootView.findViewById(id);
      if (switchVideo == null) {
        break missingId;
      }

      id = R.id.task_file_transmission_failed;
      ImageView taskFileTransmissionFailed = rootView.findViewById(id);
      if (taskFileTransmissionFailed == null) {
        break missingId;
      }

      id = R.id.thickness;
      TextView thickness = rootView.findViewById(id);
      if (thickness == null) {
        break missingId;
      }

      id = R.id.time1;
      TextView time1 = rootView.findViewById(id);
      if (time1 == null) {
        break missingId;
      }

      id = R.id.time2;
      TextView time2 = rootView.findViewById(id);
      if (time2 == null) {
        break missingId;
      }

      // The toolbar is fetched as a plain View because it is the root of an included layout whose
      // children belong to the nested binding.
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding does its own lookups within the toolbar view's subtree; it is built
      // before the remaining lookups, so its work is done even if a later id turns out to be
      // missing.
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      id = R.id.total_layer;
      TextView totalLayer = rootView.findViewById(id);
      if (totalLayer == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after every child lookup has already passed.
      return new TaskActivityPrintingDetailsBinding((ConstraintLayout) rootView, arcSeekBar,
          bottomLayout, consumable, consumableType, consumablesConsumption, consumption,
          detailsCenterRecycler, fileSliceProgress, fileTransmission, fileTransmissionImage,
          fileTransmissionProgress, hotBed, hotBedImage, hotBedTemp, hotBedTemperature,
          layerThickness, layout1, layout2, layoutContent, layoutFileProgress, layoutFileTransmission,
          layoutFileTransmissionFailed, layoutSlicing, line, line2, lineTime, modelSize, name,
          nowLayer, nozzlePreheating, nozzlePreheatingImage, nozzlePreheatingTemp,
          nozzlePreheatingTemperature, pauseResume, printImage, printerName, printingProgress,
          scrollView, seekbar, seekbar2, seekbar3, size, sliceImage, sliceSeekbar, sliceTime,
          slicing, stop, stopPreheat, switchVideo, taskFileTransmissionFailed, thickness, time1,
          time2, binding_toolbar, totalLayer, view);
    }
    // Reached only through a break. getResourceName turns the numeric id into the readable
    // package:type/entry form; it throws Resources.NotFoundException if the id is not known to
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name, for example ending in id/stop when
    // the stop button is missing, which points straight to the layout entry to add or rename.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
