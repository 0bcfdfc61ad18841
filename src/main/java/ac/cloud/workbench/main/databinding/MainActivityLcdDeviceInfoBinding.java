/*
 * Binds the main_activity_lcd_device_info layout, whose root is a NestedScrollView, to typed
 * fields. Either inflate overload inflates the layout unattached, optionally adds it to a parent,
 * and passes the root to bind. bind finds each child by id in a fixed order, casts it to its
 * declared type and passes the results by position to the constructor. Besides the ids the
 * device-info binding also uses, it binds a background view, a constraint Group, and four
 * PrinterStatisticItemView items with their exposure, layer, light and times labels. bind either
 * returns a binding with every field non-null or throws on the first missing id.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.uikit.ToolBar;
import ac.cloud.workbench.main.R;
import ac.cloud.workbench.main.view.PrinterStatisticItemView;
import ac.cloud.workbench.main.view.PrinterStatisticsView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainActivityLcdDeviceInfoBinding implements ViewBinding {
    /**
     * This is the inflated layout itself, cast to NestedScrollView in bind, so a layout with
     * another root type throws ClassCastException. A NestedScrollView holds a single direct child,
     * so every lookup in bind resolves inside that one child's subtree.
     */
    @NonNull
    public final NestedScrollView rootView;

    /**
     * Bound from the tv_cn id. cnValue comes from cn_value.
     */
    @NonNull
    public final TextView cnText;

    @NonNull
    public final TextView cnValue;

    /**
     * Bound from the tv_copy id and cast to AppCompatImageView. Any other view type under that id
     * makes bind throw ClassCastException.
     */
    @NonNull
    public final AppCompatImageView copyIcon;

    /**
     * The only field typed plain View, bound from the v_bg id. bind applies no cast to it, so any
     * view type under that id is accepted.
     */
    @NonNull
    public final View background;

    /**
     * Bound from the tv_layer id. The matching statistic item is layerItem, from view_layer.
     */
    @NonNull
    public final TextView layerText;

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
     * Typed AppCompatTextView, so the view under tv_next must be of that type for bind's cast to
     * pass.
     */
    @NonNull
    public final AppCompatTextView nextText;

    @NonNull
    public final TextView nameValue;

    @NonNull
    public final PrinterStatisticsView printerStatisticsLayout;

    /**
     * Bound from the group_view id and passed to the constructor as group. As a ConstraintLayout
     * Group, its visibility is applied to the views it references, so showing or hiding it shows
     * or hides them together.
     */
    @NonNull
    public final Group groupView;

    /**
     * Bound from the tb_title id, the same id the other bindings use for their ToolBar.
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
     * Bound from the tv_exposure id.
     */
    @NonNull
    public final TextView exposureText;

    /**
     * Bound from the tv_light id.
     */
    @NonNull
    public final TextView lightText;

    /**
     * Bound from tv_times, a different id from tv_time, which feeds timeText; the two are easy to
     * confuse.
     */
    @NonNull
    public final TextView timesText;

    /**
     * Bound from the view_times id. This and the three PrinterStatisticItemView fields below are
     * looked up last in bind.
     */
    @NonNull
    public final PrinterStatisticItemView timesItem;

    /**
     * Bound from the view_layer id.
     */
    @NonNull
    public final PrinterStatisticItemView layerItem;

    /**
     * Bound from the view_light id.
     */
    @NonNull
    public final PrinterStatisticItemView lightItem;

    /**
     * Bound from the view_exposure id. It is the first of the four items bind looks up.
     */
    @NonNull
    public final PrinterStatisticItemView exposureItem;

    /**
     * Parameters follow bind's lookup order exactly, not the field declaration order. Most share
     * the type TextView, and four share PrinterStatisticItemView, so swapping two arguments still
     * compiles but puts a view in the wrong field. Any new view must be added both here and at the
     * matching place in bind's call.
     */
    public MainActivityLcdDeviceInfoBinding(@NonNull NestedScrollView rootView, @NonNull TextView cnValue,
                                             @NonNull Group group, @NonNull TextView macValue, @NonNull TextView modelValue,
                                             @NonNull TextView nameLabel, @NonNull TextView nameValue,
                                             @NonNull PrinterStatisticsView printerStatisticsLayout, @NonNull ToolBar toolBar,
                                             @NonNull TextView timeValue, @NonNull TextView cnText, @NonNull AppCompatImageView copyIcon,
                                             @NonNull TextView exposureText,@NonNull TextView layerText,@NonNull TextView lightText, @NonNull TextView macText, @NonNull TextView modelText, @NonNull AppCompatTextView nextText,
                                             @NonNull TextView timeText, @NonNull TextView timesText, @NonNull TextView tipText, @NonNull TextView versionText,
                                             @NonNull View background,
                                             @NonNull TextView versionValue,
                                             @NonNull PrinterStatisticItemView exposureItem, @NonNull PrinterStatisticItemView layerItem, @NonNull PrinterStatisticItemView lightItem, @NonNull PrinterStatisticItemView timesItem) {
        this.rootView = rootView;
        this.cnValue = cnValue;
        // The field name groupView differs from the parameter group, so it is assigned explicitly
        // rather than by a matching name.
        this.groupView = group;
        this.macValue = macValue;
        this.modelValue = modelValue;
        this.nameLabel = nameLabel;
        this.nameValue = nameValue;
        this.printerStatisticsLayout = printerStatisticsLayout;
        this.toolBar = toolBar;
        this.timeValue = timeValue;

        this.cnText = cnText;
        this.copyIcon = copyIcon;
        this.exposureText = exposureText;
        this.layerText = layerText;
        this.lightText = lightText;
        this.macText = macText;
        this.modelText = modelText;

        this.nextText = nextText;
        this.timeText = timeText;
        this.timesText = timesText;

        this.tipText = tipText;
        this.versionText = versionText;
        // background is the plain View from v_bg, kept alongside the typed text fields.
        this.background = background;

        this.versionValue = versionValue;

        // The four statistic items are assigned in the same exposure, layer, light, times order in
        // which they are passed.
        this.exposureItem = exposureItem;
        this.layerItem = layerItem;
        this.lightItem = lightItem;
        this.timesItem = timesItem;

    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        // Returns the same NestedScrollView on every call, typed precisely so callers can use its
        // scrolling methods without casting.
        return this.rootView;
    }

    @NonNull
    public static MainActivityLcdDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout parameters are not resolved against any container. Use
        // the three-argument overload when a parent is known.
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because parent.addView is called on
     * it.
     */
    @NonNull
    public static MainActivityLcdDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the NestedScrollView root; with true, inflate
        // would return parent, and bind's root cast would fail or search the wrong tree.
        View view = inflater.inflate(R.layout.main_activity_lcd_device_info, parent, false);
        // Attaching is done separately so that parent still supplies layout parameters while bind
        // receives the layout's own root.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Works on an already-inflated view and does not inflate. Each lookup goes through
     * ViewBindings.findChildViewById, which searches below the root and never matches the root
     * itself.
     */
    @NonNull
    public static MainActivityLcdDeviceInfoBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up, so after the first null result the exception
        // names exactly that view. For example, if cn_value, group_view and mac_value are found
        // but model_value is not, the message names model_value and nothing after it is tried.
        int id = R.id.cn_value;
        TextView cnValue = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (cnValue != null) {

            // group_view is checked second, right after cn_value, so a missing Group is reported
            // before any of the text views.
            id = R.id.group_view;
            // A view of another type under group_view throws ClassCastException here rather than
            // the NullPointerException at the end.
            Group group = (Group) ViewBindings.findChildViewById(rootView, id);
            if (group != null) {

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
                                                    // tv_exposure, tv_layer and tv_light are looked up
                                                    // in alphabetical id order between tv_copy and
                                                    // tv_mac. The constructor expects its parameters in
                                                    // this same order.
                                                    id = R.id.tv_exposure;
                                                    TextView exposureText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (exposureText != null) {

                                                        id = R.id.tv_layer;
                                                        TextView layerText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (layerText != null) {


                                                            id = R.id.tv_light;
                                                            TextView lightText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (lightText != null) {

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

                                                                                // tv_times comes right after tv_time. A layout that
                                                                                // has only one of them fails on the other.
                                                                                id = R.id.tv_times;
                                                                                TextView timesText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (timesText != null) {

                                                                                    id = R.id.tv_tip;
                                                                                    TextView tipText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (tipText != null) {
                                                                                        id = R.id.tv_version;
                                                                                        TextView versionText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (versionText != null) {

                                                                                            // The result is used without a cast, matching the
                                                                                            // plain View type of the background field.
                                                                                            id = R.id.v_bg;
                                                                                            View background = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (background != null) {


                                                                                                id = R.id.version_value;
                                                                                                TextView versionValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (versionValue != null) {

                                                                                                    // The four statistic items are looked up last, so a
                                                                                                    // missing item is reported only after all 23 earlier
                                                                                                    // views were found.
                                                                                                    id = R.id.view_exposure;
                                                                                                    PrinterStatisticItemView exposureItem = (PrinterStatisticItemView) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (exposureItem != null) {

                                                                                                        id = R.id.view_layer;
                                                                                                        PrinterStatisticItemView layerItem = (PrinterStatisticItemView) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (layerItem != null) {

                                                                                                            id = R.id.view_light;
                                                                                                            PrinterStatisticItemView lightItem = (PrinterStatisticItemView) ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (lightItem != null) {

                                                                                                                // view_times is the final lookup. If only it is
                                                                                                                // missing, the message names view_times.
                                                                                                                id = R.id.view_times;
                                                                                                                PrinterStatisticItemView timesItem = (PrinterStatisticItemView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (timesItem != null) {

                                                                                                                    // Reached only when all lookups succeeded. The root
                                                                                                                    // cast requires a NestedScrollView root.
                                                                                                                    return new MainActivityLcdDeviceInfoBinding((NestedScrollView) rootView, cnValue, group, macValue, modelValue, nameLabel, nameValue, printerStatisticsView, toolBar,
                                                                                                                            timeValue,
                                                                                                                            cnText,
                                                                                                                            copyIcon,
                                                                                                                            exposureText,
                                                                                                                            layerText,
                                                                                                                            lightText,
                                                                                                                            macText,
                                                                                                                            modelText,
                                                                                                                            nextText,
                                                                                                                            timeText,
                                                                                                                            timesText,
                                                                                                                            tipText,
                                                                                                                            versionText,
                                                                                                                            background,
                                                                                                                            versionValue,
                                                                                                                            exposureItem, layerItem, lightItem,timesItem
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
