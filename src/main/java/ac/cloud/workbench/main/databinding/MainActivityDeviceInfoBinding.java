/*
 * Binds the main_activity_device_info layout to typed fields so callers can reach its views
 * without doing their own lookups. Either inflate overload inflates the layout and hands the new
 * root to bind. bind finds each child by id, casts it to its declared type and passes them all to
 * the constructor. The one-argument inflate is the three-argument one with no parent and no
 * attaching. Every field is final and set once, so a binding describes exactly the view tree it
 * was built from. bind either returns a binding with every field non-null or throws, so callers
 * never need to null-check a field.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.uikit.ToolBar;
import ac.cloud.workbench.main.R;
import ac.cloud.workbench.main.view.PrinterStatisticsView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implementing ViewBinding lets generic code reach the layout root through getRoot without knowing
 * this concrete type.
 */
public final class MainActivityDeviceInfoBinding implements ViewBinding {
    /**
     * This is the inflated layout itself, not a looked-up child. bind casts it to
     * ConstraintLayout, so a layout with any other root type fails there with ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Bound from the tv_cn id. cnValue comes from cn_value.
     */
    @NonNull
    public final TextView cnText;

    @NonNull
    public final TextView cnValue;

    /**
     * Bound from the tv_copy id and cast to AppCompatImageView, so the view under that id must be
     * one, or a subclass, or bind throws ClassCastException.
     */
    @NonNull
    public final AppCompatImageView copyIcon;

    @NonNull
    public final TextView macText;

    @NonNull
    public final TextView macValue;

    @NonNull
    public final TextView modelText;

    @NonNull
    public final TextView modelValue;

    /**
     * Bound from the name id, not name_value, which feeds nameValue.
     */
    @NonNull
    public final TextView nameLabel;

    /**
     * The only text field typed AppCompatTextView, so the view under tv_next must be of that type
     * for the cast in bind to pass.
     */
    @NonNull
    public final AppCompatTextView nextText;

    @NonNull
    public final TextView nameValue;

    @NonNull
    public final PrinterStatisticsView printerStatisticsLayout;

    /**
     * Bound from the tb_title id.
     */
    @NonNull
    public final ToolBar toolBar;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView timeValue;

    @NonNull
    public final TextView tipText;

    @NonNull
    public final TextView versionText;

    @NonNull
    public final TextView versionValue;

    /**
     * Parameters follow bind's lookup order, not the field declaration order. Most of them share
     * the type TextView, so swapping two arguments still compiles but wires a view into the wrong
     * field.
     */
    public MainActivityDeviceInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cnValue,
            @NonNull TextView macValue, @NonNull TextView modelValue,
            @NonNull TextView nameLabel, @NonNull TextView nameValue,
            @NonNull PrinterStatisticsView printerStatisticsLayout, @NonNull ToolBar toolBar,
            @NonNull TextView timeValue, @NonNull TextView cnText, @NonNull AppCompatImageView copyIcon,
            @NonNull TextView macText, @NonNull TextView modelText, @NonNull AppCompatTextView nextText,
            @NonNull TextView timeText, @NonNull TextView tipText, @NonNull TextView versionText,
            @NonNull TextView versionValue) {
        this.rootView = rootView;
        this.cnValue = cnValue;
        this.macValue = macValue;
        this.modelValue = modelValue;
        this.nameLabel = nameLabel;
        this.nameValue = nameValue;
        this.printerStatisticsLayout = printerStatisticsLayout;
        this.toolBar = toolBar;
        this.timeValue = timeValue;

        this.cnText = cnText;
        this.copyIcon = copyIcon;
        this.macText = macText;
        this.modelText = modelText;

        this.nextText = nextText;
        this.timeText = timeText;

        this.tipText = tipText;
        this.versionText = versionText;

        this.versionValue = versionValue;

    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * With no parent, the inflater has nothing to resolve the root's layout parameters against.
     * Use the three-argument overload when the view will go into a known container.
     */
    @NonNull
    public static MainActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because parent.addView is called on
     * it.
     */
    @NonNull
    public static MainActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout root; with true, inflate would
        // return parent instead and bind would search the wrong tree. parent is still passed so
        // the root gets layout parameters that suit it.
        View view = inflater.inflate(R.layout.main_activity_device_info, parent, false);
        // Attaching happens here, after inflation, so bind receives a view that is already inside
        // parent when attaching was requested.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Works on an already-inflated view and does not inflate anything itself.
     * ViewBindings.findChildViewById searches the root's children and their subtrees, and never
     * matches the root itself.
     */
    @NonNull
    public static MainActivityDeviceInfoBinding bind(@NonNull View rootView) {
        // id always holds the id currently being looked up, so after the first null result it
        // names the missing view for the exception below. For example, if cn_value and mac_value
        // are found but model_value is not, the message names model_value and no later ids are
        // tried.
        int id = R.id.cn_value;
        // Each cast relies on the layout. A view that exists under the id but has another type
        // throws ClassCastException here, not the NullPointerException at the end.
        TextView cnValue = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (cnValue != null) {
            id = R.id.mac_value;
            TextView macValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (macValue != null) {
                id = R.id.model_value;
                TextView modelValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (modelValue != null) {
                    id = R.id.name;
                    TextView nameLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (nameLabel != null) {
                        id = R.id.name_value;
                        TextView nameValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (nameValue != null) {
                            id = R.id.printerStatisticsLayout;
                            PrinterStatisticsView printerStatisticsView = (PrinterStatisticsView) ViewBindings.findChildViewById(rootView, id);
                            if (printerStatisticsView != null) {
                                id = R.id.tb_title;
                                ToolBar toolBar = (ToolBar) ViewBindings.findChildViewById(rootView, id);
                                if (toolBar != null) {
                                    id = R.id.time_value;
                                    TextView timeValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (timeValue != null) {

                                        id = R.id.tv_cn;
                                        TextView cnText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (cnText != null) {
                                            id = R.id.tv_copy;
                                            AppCompatImageView copyIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                            if (copyIcon != null) {
                                                id = R.id.tv_mac;
                                                TextView macText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (macText != null) {
                                                    id = R.id.tv_model;
                                                    TextView modelText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (modelText != null) {
                                                        id = R.id.tv_next;
                                                        AppCompatTextView nextText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (nextText != null) {

                                                            id = R.id.tv_time;
                                                            TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (timeText != null) {

                                                                id = R.id.tv_tip;
                                                                TextView tipText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (tipText != null) {
                                                                    id = R.id.tv_version;
                                                                    TextView versionText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (versionText != null) {
                                                                        id = R.id.version_value;
                                                                        TextView versionValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (versionValue != null) {

                                                                            // Reached only when every lookup succeeded. The root
                                                                            // cast still requires a ConstraintLayout root.
                                                                            return new MainActivityDeviceInfoBinding((ConstraintLayout) rootView, cnValue, macValue, modelValue, nameLabel, nameValue, printerStatisticsView, toolBar, timeValue,
                                                                            cnText,
                                                                            copyIcon,
                                                                            macText,
                                                                            modelText,
                                                                            nextText,
                                                                            timeText,
                                                                            tipText,
                                                                            versionText,
                                                                            versionValue
                                                                            );
                                                                        }
                                                                    }
                                                                }
                                                            }

                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only through a failed lookup. getResourceName turns the int id into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
