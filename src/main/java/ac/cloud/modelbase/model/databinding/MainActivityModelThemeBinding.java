/*
 * Binds the main_activity_model_theme layout, whose root is a ConstraintLayout, to typed fields
 * for a ModelFilterView with its Group, a RecyclerView inside a SwipeRefreshLayout, the shared
 * toolbar and a count text view. Both inflate overloads inflate the same resource and pass its
 * root to bind. bind finds each child by ID in a fixed order and throws at the first one that is
 * absent. rootView and rootLayout end up as the same object.
 */
package ac.cloud.modelbase.model.databinding;

import ac.cloud.common.databinding.CommonToolbarBinding;
import ac.cloud.modelbase.model.R;
import ac.cloud.modelbase.model.view.ModelFilterView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainActivityModelThemeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ModelFilterView filterView;

    /**
     * A ConstraintLayout Group; changing its visibility applies to every view it references, so
     * the filter views it lists toggle together.
     */
    @NonNull
    public final Group filterGroup;

    /**
     * The same object as rootView, filled by casting the root that bind receives.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView themeList;

    @NonNull
    public final SwipeRefreshLayout swipeLayout;

    @NonNull
    public final CommonToolbarBinding toolbarBinding;

    @NonNull
    public final AppCompatTextView modelCountText;

    public MainActivityModelThemeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ModelFilterView filterView, @NonNull Group filterGroup,
            @NonNull ConstraintLayout rootLayout, @NonNull RecyclerView themeList,
            @NonNull SwipeRefreshLayout swipeLayout, @NonNull CommonToolbarBinding toolbarBinding,
            @NonNull AppCompatTextView modelCountText) {
        this.rootView = rootView;
        this.filterView = filterView;
        this.filterGroup = filterGroup;
        this.rootLayout = rootLayout;
        this.themeList = themeList;
        this.swipeLayout = swipeLayout;
        this.toolbarBinding = toolbarBinding;
        this.modelCountText = modelCountText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainActivityModelThemeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and adds the root itself only when attachToParent is true.
     * This way bind gets the layout root and never the parent; parent must be non-null when
     * attaching.
     */
    @NonNull
    public static MainActivityModelThemeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.main_activity_model_theme, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup assigns id before searching, so when the labeled block is left early, id names
     * the first missing view. The lookups run in this order: filter_view, group_filter, rv_theme,
     * swipe_layout, toolbar, then txt_model_count.
     */
    @NonNull
    public static MainActivityModelThemeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.filter_view;
            ModelFilterView filterView = ViewBindings.findChildViewById(rootView, id);
            if (filterView == null) {
                break missingId;
            }

            id = R.id.group_filter;
            Group filterGroup = ViewBindings.findChildViewById(rootView, id);
            if (filterGroup == null) {
                break missingId;
            }

            // The root is taken directly because ViewBindings.findChildViewById only searches
            // descendants and could never return it. A root of any other type throws
            // ClassCastException at this cast.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.rv_theme;
            RecyclerView themeList = ViewBindings.findChildViewById(rootView, id);
            if (themeList == null) {
                break missingId;
            }

            id = R.id.swipe_layout;
            SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The toolbar is wrapped in CommonToolbarBinding right away, and only that nested
            // binding is kept.
            CommonToolbarBinding toolbarBinding = CommonToolbarBinding.bind(toolbar);

            id = R.id.txt_model_count;
            AppCompatTextView modelCountText = ViewBindings.findChildViewById(rootView, id);
            if (modelCountText == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed, so every constructor argument is
            // non-null.
            return new MainActivityModelThemeBinding((ConstraintLayout) rootView, filterView,
                    filterGroup, rootLayout, themeList, swipeLayout, toolbarBinding,
                    modelCountText);
        }
        // Turns the failing id into its full resource name, for example one ending in id/rv_theme,
        // and reports it as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
