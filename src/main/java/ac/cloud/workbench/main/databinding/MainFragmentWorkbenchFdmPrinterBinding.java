/*
 * Declares the typed view fields and the entry points of the data-binding object for the
 * main_fragment_workbench_fdm_printer layout, and a concrete subclass fills those fields. The
 * inflate and bind overloads differ only in whether the caller gives a parent, an attach flag and
 * a binding component. The shorter ones fill in null, false or DataBindingUtil's default component
 * and delegate. ViewDataBinding then inflates or maps the layout and builds the subclass, which
 * hands the views it found to the constructor here. tipPrintFailed holds a nested binding for an
 * included layout, not a single view.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.common.databinding.TipPrintFailedBinding;
import ac.cloud.common.widget.AnyButtonView;
import ac.cloud.uikit.MyScrollView;
import ac.cloud.workbench.main.R;
import ac.cloud.workbench.main.view.FdmPrinterControlView;
import ac.cloud.workbench.main.view.FdmPrinterTaskView;
import ac.cloud.workbench.main.view.FdmPrinterVideoEntryView;
import ac.cloud.workbench.main.view.FirmwareUpdateTipsView;
import ac.cloud.workbench.main.view.PrinterStatisticsView;
import ac.cloud.workbench.main.view.PrinterTemperatureView;
import ac.cloud.workbench.main.view.WorkbenchVideoPanelView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class MainFragmentWorkbenchFdmPrinterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FdmPrinterControlView controlView;

  @NonNull
  public final FirmwareUpdateTipsView firmwareUpdateTips;

  @NonNull
  public final AnyButtonView goPrintButton;

  @NonNull
  public final FrameLayout multiColorBoxCardContainer;

  @NonNull
  public final PrinterTemperatureView nozzleTemperature;

  @NonNull
  public final PrinterTemperatureView platformTemperature;

  @NonNull
  public final Barrier previewBottomBarrier;

  @NonNull
  public final ImageView printerImage;

  @NonNull
  public final View printerLineView;

  @NonNull
  public final TextView printerName;

  @NonNull
  public final Group printerPreviewGroup;

  @NonNull
  public final PrinterStatisticsView printerStatisticsLayout;

  @NonNull
  public final TextView printerStatus;

  @NonNull
  public final FdmPrinterTaskView printerTaskLayout;

  @NonNull
  public final MyScrollView scrollView;

  /**
   * A binding of its own, built from the view in the tip's slot, so its child views are reached
   * through this object.
   */
  @NonNull
  public final TipPrintFailedBinding tipPrintFailed;

  @NonNull
  public final FdmPrinterVideoEntryView videoEntry;

  @NonNull
  public final WorkbenchVideoPanelView videoPanel;

  /**
   * _localFieldCount counts the observable fields the binding watches. The view arguments come in
   * a different order from the field declarations, so a caller must follow this list. For example,
   * scrollView is the thirteenth view argument, tipPrintFailed the fourteenth and contentLayout
   * the fifteenth, nineteen in all.
   */
  public MainFragmentWorkbenchFdmPrinterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FirmwareUpdateTipsView firmwareUpdateTips,
      FdmPrinterControlView controlView, FrameLayout multiColorBoxCardContainer,
      PrinterTemperatureView nozzleTemperature, PrinterTemperatureView platformTemperature,
      Barrier previewBottomBarrier, ImageView printerImage, TextView printerName,
      Group printerPreviewGroup, PrinterStatisticsView printerStatisticsLayout,
      TextView printerStatus, FdmPrinterTaskView printerTaskLayout, MyScrollView scrollView,
      TipPrintFailedBinding tipPrintFailed, ConstraintLayout contentLayout,
      AnyButtonView goPrintButton, FdmPrinterVideoEntryView videoEntry,
      WorkbenchVideoPanelView videoPanel, View printerLineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.controlView = controlView;
    this.firmwareUpdateTips = firmwareUpdateTips;
    this.goPrintButton = goPrintButton;
    this.multiColorBoxCardContainer = multiColorBoxCardContainer;
    this.nozzleTemperature = nozzleTemperature;
    this.platformTemperature = platformTemperature;
    this.previewBottomBarrier = previewBottomBarrier;
    this.printerImage = printerImage;
    this.printerLineView = printerLineView;
    this.printerName = printerName;
    this.printerPreviewGroup = printerPreviewGroup;
    this.printerStatisticsLayout = printerStatisticsLayout;
    this.printerStatus = printerStatus;
    this.printerTaskLayout = printerTaskLayout;
    this.scrollView = scrollView;
    this.tipPrintFailed = tipPrintFailed;
    this.videoEntry = videoEntry;
    this.videoPanel = videoPanel;
  }

  @NonNull
  public static MainFragmentWorkbenchFdmPrinterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainFragmentWorkbenchFdmPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainFragmentWorkbenchFdmPrinterBinding>inflateInternal(inflater, R.layout.main_fragment_workbench_fdm_printer, null, false, component);
  }

  @NonNull
  public static MainFragmentWorkbenchFdmPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil, which stays null until one is
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainFragmentWorkbenchFdmPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; the layout id chooses which
    // binding class is created.
    return ViewDataBinding.<MainFragmentWorkbenchFdmPrinterBinding>inflateInternal(inflater, R.layout.main_fragment_workbench_fdm_printer, root, attachToRoot, component);
  }

  public static MainFragmentWorkbenchFdmPrinterBinding bind(@NonNull View view) {
    // Maps a view tree that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainFragmentWorkbenchFdmPrinterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast matches the class that ViewDataBinding picks for this layout id.
    return (MainFragmentWorkbenchFdmPrinterBinding)bind(component, view, R.layout.main_fragment_workbench_fdm_printer);
  }
}
