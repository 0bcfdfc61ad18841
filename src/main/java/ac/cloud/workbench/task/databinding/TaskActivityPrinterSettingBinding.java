/*
 * Binds the printer-settings screen's layout to typed fields. inflate turns the layout resource
 * into a view tree. bind then looks up each required child view by ID and passes them all to the
 * constructor, which stores them in public final fields. Callers reach each view through the
 * returned object, and take the root from getRoot to hand to setContentView or a parent. If a
 * required view is absent, bind throws a NullPointerException naming the first missing ID, so a
 * layout edit that drops or renames a view fails at bind time rather than on later use.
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

/**
 * Holds one reference per required view. When built through bind, every field is non-null and
 * points into the tree under rootView.
 */
public final class TaskActivityPrinterSettingBinding implements ViewBinding {
    /**
     * Top of the inflated tree, as passed to bind; getRoot returns this same object.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView bottomExposeTimeRefresh;

    @NonNull
    public final ImageView bottomExposeTimeWarn;

    @NonNull
    public final ImageView bottomLayerRefresh;

    @NonNull
    public final ImageView bottomLayerWarn;

    @NonNull
    public final AppCompatEditText bottomExposeTimeInput;

    @NonNull
    public final AppCompatEditText bottomLayerInput;

    @NonNull
    public final AppCompatButton saveButton;

    @NonNull
    public final AppCompatEditText exposeTimeInput;

    @NonNull
    public final AppCompatEditText extrudingTemperatureInput;

    @NonNull
    public final AppCompatEditText fanSpeedsInput;

    @NonNull
    public final AppCompatEditText hotbedTemperatureInput;

    @NonNull
    public final AppCompatEditText lightOffTimeInput;

    @NonNull
    public final AppCompatEditText printSpeedsInput;

    @NonNull
    public final ImageView exposeTimeRefresh;

    @NonNull
    public final ImageView exposeTimeWarn;

    /**
     * ConstraintLayout Group; setting its visibility applies to every view it references in the
     * layout, so callers can show or hide that set in one call.
     */
    @NonNull
    public final Group fdmGroup;

    /**
     * Second Group, used the same way as fdmGroup for its own set of referenced views.
     */
    @NonNull
    public final Group lcdGroup;

    @NonNull
    public final ImageView lightOffTimeRefresh;

    @NonNull
    public final ImageView lightOffTimeWarn;

    @NonNull
    public final View lineView;

    /**
     * Nested binding for the toolbar, not the raw view; bind builds it from the view found under
     * R.id.toolbar.
     */
    @NonNull
    public final CommonToolbarBinding toolbar;

    @NonNull
    public final AppCompatTextView bottomExposeTimeLabel;

    @NonNull
    public final AppCompatTextView bottomLayerLabel;

    @NonNull
    public final AppCompatTextView exposeTimeLabel;

    @NonNull
    public final AppCompatTextView extrudingTemperatureLabel;

    @NonNull
    public final AppCompatTextView fanSpeedsLabel;

    @NonNull
    public final AppCompatTextView hotbedTemperatureLabel;

    @NonNull
    public final AppCompatTextView lightOffTimeLabel;

    @NonNull
    public final AppCompatTextView printSpeedsLabel;

    /**
     * The parameter order differs from the field order: saveButton comes before the two bottom
     * input fields. Many parameters share a type, such as the eight AppCompatEditText inputs. A
     * swapped argument therefore still compiles and silently wires the wrong view to a field.
     */
    public TaskActivityPrinterSettingBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView bottomExposeTimeRefresh, @NonNull ImageView bottomExposeTimeWarn,
            @NonNull ImageView bottomLayerRefresh, @NonNull ImageView bottomLayerWarn,
            @NonNull AppCompatButton saveButton,
            @NonNull AppCompatEditText bottomExposeTimeInput,
            @NonNull AppCompatEditText bottomLayerInput, @NonNull AppCompatEditText exposeTimeInput,
            @NonNull AppCompatEditText extrudingTemperatureInput,
            @NonNull AppCompatEditText fanSpeedsInput,
            @NonNull AppCompatEditText hotbedTemperatureInput,
            @NonNull AppCompatEditText lightOffTimeInput,
            @NonNull AppCompatEditText printSpeedsInput, @NonNull ImageView exposeTimeRefresh,
            @NonNull ImageView exposeTimeWarn, @NonNull Group fdmGroup, @NonNull Group lcdGroup,
            @NonNull ImageView lightOffTimeRefresh, @NonNull ImageView lightOffTimeWarn,
            @NonNull View lineView, @NonNull CommonToolbarBinding toolbar,
            @NonNull AppCompatTextView bottomExposeTimeLabel,
            @NonNull AppCompatTextView bottomLayerLabel,
            @NonNull AppCompatTextView exposeTimeLabel,
            @NonNull AppCompatTextView extrudingTemperatureLabel,
            @NonNull AppCompatTextView fanSpeedsLabel,
            @NonNull AppCompatTextView hotbedTemperatureLabel,
            @NonNull AppCompatTextView lightOffTimeLabel,
            @NonNull AppCompatTextView printSpeedsLabel) {
        // No checks run here; @NonNull is only an annotation, so a null passed by a direct caller
        // is stored as-is.
        this.rootView = rootView;
        this.bottomExposeTimeRefresh = bottomExposeTimeRefresh;
        this.bottomExposeTimeWarn = bottomExposeTimeWarn;
        this.bottomLayerRefresh = bottomLayerRefresh;
        this.bottomLayerWarn = bottomLayerWarn;
        this.bottomExposeTimeInput = bottomExposeTimeInput;
        this.bottomLayerInput = bottomLayerInput;
        this.saveButton = saveButton;
        this.exposeTimeInput = exposeTimeInput;
        this.extrudingTemperatureInput = extrudingTemperatureInput;
        this.fanSpeedsInput = fanSpeedsInput;
        this.hotbedTemperatureInput = hotbedTemperatureInput;
        this.lightOffTimeInput = lightOffTimeInput;
        this.printSpeedsInput = printSpeedsInput;
        this.exposeTimeRefresh = exposeTimeRefresh;
        this.exposeTimeWarn = exposeTimeWarn;
        this.fdmGroup = fdmGroup;
        this.lcdGroup = lcdGroup;
        this.lightOffTimeRefresh = lightOffTimeRefresh;
        this.lightOffTimeWarn = lightOffTimeWarn;
        this.lineView = lineView;
        this.toolbar = toolbar;
        this.bottomExposeTimeLabel = bottomExposeTimeLabel;
        this.bottomLayerLabel = bottomLayerLabel;
        this.exposeTimeLabel = exposeTimeLabel;
        this.extrudingTemperatureLabel = extrudingTemperatureLabel;
        this.fanSpeedsLabel = fanSpeedsLabel;
        this.hotbedTemperatureLabel = hotbedTemperatureLabel;
        this.lightOffTimeLabel = lightOffTimeLabel;
        this.printSpeedsLabel = printSpeedsLabel;
    }

    /**
     * Returns the ConstraintLayout that bind received, so it is the same object as the rootView
     * field.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container; suited to
     * setContentView, which supplies its own.
     */
    @NonNull
    public static TaskActivityPrinterSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TaskActivityPrinterSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params from parent while
        // leaving attachment to the explicit addView below. With attachToParent true, parent must
        // be non-null, otherwise addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.task_activity_printer_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind searches only below root, so it works the same whether or not root was just added
        // to parent.
        return bind(root);
    }

    /**
     * Walks the required IDs in a fixed order. Each lookup first stores its ID in id, so a break
     * out of the labeled block leaves id naming the view that was not found. For example, if
     * et_fan_speeds is absent, the nine lookups before it succeed, the tenth breaks, and the
     * exception reports that ID's resource name. Views after it are never looked up.
     */
    @NonNull
    public static TaskActivityPrinterSettingBinding bind(@NonNull View rootView) {
        // Holds the ID of the view being looked up, so a missing one can be reported
        int id;
        // Labeled block used as a single failure exit: normal completion returns from inside it,
        // and only a break reaches the code after it.
        missingId: {
            id = R.id.bottom_expose_time_refresh;
            // findViewById searches rootView and its descendants. The result is assigned to the
            // expected type, so a view with this ID but another class throws ClassCastException
            // instead of being reported as missing.
            ImageView bottomExposeTimeRefresh = rootView.findViewById(id);
            if (bottomExposeTimeRefresh == null) {
                break missingId;
            }

            id = R.id.bottom_expose_time_warn;
            ImageView bottomExposeTimeWarn = rootView.findViewById(id);
            if (bottomExposeTimeWarn == null) {
                break missingId;
            }

            id = R.id.bottom_layer_refresh;
            ImageView bottomLayerRefresh = rootView.findViewById(id);
            if (bottomLayerRefresh == null) {
                break missingId;
            }

            id = R.id.bottom_layer_warn;
            ImageView bottomLayerWarn = rootView.findViewById(id);
            if (bottomLayerWarn == null) {
                break missingId;
            }

            id = R.id.bt_save;
            AppCompatButton saveButton = rootView.findViewById(id);
            if (saveButton == null) {
                break missingId;
            }

            id = R.id.et_bottom_expose_time;
            AppCompatEditText bottomExposeTimeInput = rootView.findViewById(id);
            if (bottomExposeTimeInput == null) {
                break missingId;
            }

            id = R.id.et_bottom_layer;
            AppCompatEditText bottomLayerInput = rootView.findViewById(id);
            if (bottomLayerInput == null) {
                break missingId;
            }

            id = R.id.et_expose_time;
            AppCompatEditText exposeTimeInput = rootView.findViewById(id);
            if (exposeTimeInput == null) {
                break missingId;
            }

            id = R.id.et_extruding_temperature;
            AppCompatEditText extrudingTemperatureInput = rootView.findViewById(id);
            if (extrudingTemperatureInput == null) {
                break missingId;
            }

            id = R.id.et_fan_speeds;
            AppCompatEditText fanSpeedsInput = rootView.findViewById(id);
            if (fanSpeedsInput == null) {
                break missingId;
            }

            id = R.id.et_hotbed_temperature;
            AppCompatEditText hotbedTemperatureInput = rootView.findViewById(id);
            if (hotbedTemperatureInput == null) {
                break missingId;
            }

            id = R.id.et_light_off_time;
            AppCompatEditText lightOffTimeInput = rootView.findViewById(id);
            if (lightOffTimeInput == null) {
                break missingId;
            }

            id = R.id.et_print_speeds;
            AppCompatEditText printSpeedsInput = rootView.findViewById(id);
            if (printSpeedsInput == null) {
                break missingId;
            }

            id = R.id.expose_time_refresh;
            ImageView exposeTimeRefresh = rootView.findViewById(id);
            if (exposeTimeRefresh == null) {
                break missingId;
            }

            id = R.id.expose_time_warn;
            ImageView exposeTimeWarn = rootView.findViewById(id);
            if (exposeTimeWarn == null) {
                break missingId;
            }

            id = R.id.gp_fdm;
            Group fdmGroup = rootView.findViewById(id);
            if (fdmGroup == null) {
                break missingId;
            }

            id = R.id.gp_lcd;
            Group lcdGroup = rootView.findViewById(id);
            if (lcdGroup == null) {
                break missingId;
            }

            id = R.id.light_off_time_refresh;
            ImageView lightOffTimeRefresh = rootView.findViewById(id);
            if (lightOffTimeRefresh == null) {
                break missingId;
            }

            id = R.id.light_off_time_warn;
            ImageView lightOffTimeWarn = rootView.findViewById(id);
            if (lightOffTimeWarn == null) {
                break missingId;
            }

            id = R.id.line;
            View lineView = rootView.findViewById(id);
            if (lineView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Fetched as a plain View because the field holds the nested binding rather than the
            // toolbar view itself.
            View toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            // Wraps the toolbar view in its nested binding. This runs after the null check, so
            // CommonToolbarBinding.bind is never handed null from here.
            CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

            id = R.id.tv_bottom_expose_time;
            AppCompatTextView bottomExposeTimeLabel = rootView.findViewById(id);
            if (bottomExposeTimeLabel == null) {
                break missingId;
            }

            id = R.id.tv_bottom_layer;
            AppCompatTextView bottomLayerLabel = rootView.findViewById(id);
            if (bottomLayerLabel == null) {
                break missingId;
            }

            id = R.id.tv_expose_time;
            AppCompatTextView exposeTimeLabel = rootView.findViewById(id);
            if (exposeTimeLabel == null) {
                break missingId;
            }

            id = R.id.tv_extruding_temperature;
            AppCompatTextView extrudingTemperatureLabel = rootView.findViewById(id);
            if (extrudingTemperatureLabel == null) {
                break missingId;
            }

            id = R.id.tv_fan_speeds;
            AppCompatTextView fanSpeedsLabel = rootView.findViewById(id);
            if (fanSpeedsLabel == null) {
                break missingId;
            }

            id = R.id.tv_hotbed_temperature;
            AppCompatTextView hotbedTemperatureLabel = rootView.findViewById(id);
            if (hotbedTemperatureLabel == null) {
                break missingId;
            }

            id = R.id.tv_light_off_time;
            AppCompatTextView lightOffTimeLabel = rootView.findViewById(id);
            if (lightOffTimeLabel == null) {
                break missingId;
            }

            id = R.id.tv_print_speeds;
            AppCompatTextView printSpeedsLabel = rootView.findViewById(id);
            if (printSpeedsLabel == null) {
                break missingId;
            }

            // Casts the root to ConstraintLayout; a layout whose top view is another type throws
            // ClassCastException here, after all the lookups have succeeded.
            return new TaskActivityPrinterSettingBinding((ConstraintLayout) rootView,
                    bottomExposeTimeRefresh, bottomExposeTimeWarn, bottomLayerRefresh,
                    bottomLayerWarn, saveButton, bottomExposeTimeInput, bottomLayerInput,
                    exposeTimeInput, extrudingTemperatureInput, fanSpeedsInput,
                    hotbedTemperatureInput, lightOffTimeInput, printSpeedsInput, exposeTimeRefresh,
                    exposeTimeWarn, fdmGroup, lcdGroup, lightOffTimeRefresh, lightOffTimeWarn,
                    lineView, binding_toolbar, bottomExposeTimeLabel, bottomLayerLabel,
                    exposeTimeLabel, extrudingTemperatureLabel, fanSpeedsLabel,
                    hotbedTemperatureLabel, lightOffTimeLabel, printSpeedsLabel);
        }
        // Reached only after a break. getResourceName turns the numeric id into its
        // package:type/entry name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as a NullPointerException, the same exception type as a null
        // dereference. The message carries the resource name, which tells the two apart.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
