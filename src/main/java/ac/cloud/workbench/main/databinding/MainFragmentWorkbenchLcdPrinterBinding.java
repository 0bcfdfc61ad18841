/*
 * Gives the LCD printer workbench screen typed access to its views: an abstract ViewDataBinding
 * whose final fields are filled once by the constructor, plus static factories that inflate
 * main_fragment_workbench_lcd_printer or wrap a view already built from it. Every inflate overload
 * ends in inflateInto, which passes the layout id and a DataBindingComponent to
 * ViewDataBinding.inflateInternal. Both bind overloads end in ViewDataBinding.bind with the same
 * id. The library picks the concrete instance, and callers then read the views straight from the
 * fields.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.common.databinding.TipPrintFailedBinding;
import ac.cloud.common.widget.AnyButtonView;
import ac.cloud.uikit.MyScrollView;
import ac.cloud.workbench.main.R;
import ac.cloud.workbench.main.view.FdmPrinterControlView;
import ac.cloud.workbench.main.view.FdmPrinterVideoEntryView;
import ac.cloud.workbench.main.view.FirmwareUpdateTipsView;
import ac.cloud.workbench.main.view.LcdPrinterTaskView;
import ac.cloud.workbench.main.view.LcdPrinterTemperatureView;
import ac.cloud.workbench.main.view.PrinterStatisticsView;
import ac.cloud.workbench.main.view.WorkbenchFunctionPanelView;
import ac.cloud.workbench.main.view.WorkbenchVideoPanelView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so callers get instances only through the static factories, which return the object
 * the data binding library builds for this layout.
 */
public abstract class MainFragmentWorkbenchLcdPrinterBinding extends ViewDataBinding {

    @NonNull
    public final FirmwareUpdateTipsView firmwareUpdateTips;

    @NonNull
    public final WorkbenchFunctionPanelView functionPanel;

    @NonNull
    public final FdmPrinterControlView fdmPrinterControl;

    @NonNull
    public final LcdPrinterTemperatureView lcdPrinterTemperature;

    /**
     * Barrier and Group are ConstraintLayout helpers: they position, or toggle the visibility of,
     * the views they reference instead of drawing anything themselves.
     */
    @NonNull
    public final Barrier previewBottomBarrier;

    @NonNull
    public final ImageView printerImage;

    @NonNull
    public final TextView printerName;

    @NonNull
    public final Group printerPreviewGroup;

    @NonNull
    public final PrinterStatisticsView printerStatistics;

    @NonNull
    public final TextView printerStatus;

    @NonNull
    public final LcdPrinterTaskView lcdPrinterTask;

    @NonNull
    public final MyScrollView scrollView;

    /**
     * Unlike the other fields this is a nested binding object, not a View, so the included views
     * are reached through its own fields.
     */
    @NonNull
    public final TipPrintFailedBinding tipPrintFailed;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final AnyButtonView goPrintButton;

    @NonNull
    public final FdmPrinterVideoEntryView videoEntry;

    @NonNull
    public final WorkbenchVideoPanelView videoPanel;

    @NonNull
    public final View printerLine;

    /**
     * Stores each view exactly once; the fields are final, so a binding stays tied to the tree it
     * was created with. _localFieldCount tells ViewDataBinding how many observable fields to
     * track.
     */
    public MainFragmentWorkbenchLcdPrinterBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FirmwareUpdateTipsView firmwareUpdateTips,
            WorkbenchFunctionPanelView functionPanel, FdmPrinterControlView fdmPrinterControl,
            LcdPrinterTemperatureView lcdPrinterTemperature, Barrier previewBottomBarrier,
            ImageView printerImage, TextView printerName, Group printerPreviewGroup,
            PrinterStatisticsView printerStatistics, TextView printerStatus,
            LcdPrinterTaskView lcdPrinterTask, MyScrollView scrollView,
            TipPrintFailedBinding tipPrintFailed, ConstraintLayout contentLayout,
            AnyButtonView goPrintButton, FdmPrinterVideoEntryView videoEntry,
            WorkbenchVideoPanelView videoPanel, View printerLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firmwareUpdateTips = firmwareUpdateTips;
        this.functionPanel = functionPanel;
        this.fdmPrinterControl = fdmPrinterControl;
        this.lcdPrinterTemperature = lcdPrinterTemperature;
        this.previewBottomBarrier = previewBottomBarrier;
        this.printerImage = printerImage;
        this.printerName = printerName;
        this.printerPreviewGroup = printerPreviewGroup;
        this.printerStatistics = printerStatistics;
        this.printerStatus = printerStatus;
        this.lcdPrinterTask = lcdPrinterTask;
        this.scrollView = scrollView;
        this.tipPrintFailed = tipPrintFailed;
        this.contentLayout = contentLayout;
        this.goPrintButton = goPrintButton;
        this.videoEntry = videoEntry;
        this.videoPanel = videoPanel;
        this.printerLine = printerLine;
    }

    @NonNull
    public static MainFragmentWorkbenchLcdPrinterBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root, boolean attachToParent) {
        // Uses the app-wide default component; root lends its layout params, and attachToParent
        // set to true also adds the inflated tree to root.
        return inflateInto(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The single path that every inflate overload reaches; component may be null, and the generic
     * call types the returned binding to this class.
     */
    @Deprecated
    @NonNull
    public static MainFragmentWorkbenchLcdPrinterBinding inflateInto(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup childView, boolean attachToParent,
            @Nullable Object component) {
        return ViewDataBinding.<MainFragmentWorkbenchLcdPrinterBinding>inflateInternal(inflater,
                R.layout.main_fragment_workbench_lcd_printer, childView, attachToParent, component);
    }

    @NonNull
    public static MainFragmentWorkbenchLcdPrinterBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes through the two-argument overload, which in turn calls inflateInto with no
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MainFragmentWorkbenchLcdPrinterBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the new root has no container and no parent layout params
        // until the caller adds it somewhere.
        return inflateInto(inflater, null, false, component);
    }

    public static MainFragmentWorkbenchLcdPrinterBinding bind(@NonNull View view) {
        // For a view already inflated from this layout; uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainFragmentWorkbenchLcdPrinterBinding bind(@NonNull View view,
            @Nullable Object component) {
        // ViewDataBinding.bind resolves the binding through the layout id, and the result is cast
        // to this type.
        return (MainFragmentWorkbenchLcdPrinterBinding) ViewDataBinding.bind(component, view, R.layout.main_fragment_workbench_lcd_printer);
    }
}
