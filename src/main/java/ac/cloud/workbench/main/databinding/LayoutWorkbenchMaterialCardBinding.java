/*
 * Holds typed references to the views of the material card layout so callers reach them without
 * repeated id lookups. Either inflate overload creates the layout and passes its root to bind,
 * which resolves every child by id and builds the holder. bind can also be called directly on a
 * view inflated elsewhere. The constructor only stores the references, so all lookup and
 * validation happens in bind, and bind never returns a holder with a missing view.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutWorkbenchMaterialCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView btnFeedStatusComplete;

    @NonNull
    public final ConstraintLayout layoutFeedStatusTip;

    @NonNull
    public final FrameLayout layoutTabContainer;

    @NonNull
    public final LinearLayout layoutTabs;

    /**
     * Same object as rootView, because bind casts the root itself into this field rather than
     * looking up a child, so changes made through it affect the root.
     */
    @NonNull
    public final ConstraintLayout cardView;

    @NonNull
    public final RecyclerView recyclerSlots;

    @NonNull
    public final AppCompatTextView tvFeedStatusTip;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final AppCompatTextView tvUnavailableTip;

    /**
     * Stores the references as given without checking them; bind is the path that guarantees none
     * of them is null.
     */
    public LayoutWorkbenchMaterialCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView btnFeedStatusComplete,
            @NonNull ConstraintLayout layoutFeedStatusTip, @NonNull FrameLayout layoutTabContainer,
            @NonNull LinearLayout layoutTabs, @NonNull ConstraintLayout cardView,
            @NonNull RecyclerView recyclerSlots, @NonNull AppCompatTextView tvFeedStatusTip,
            @NonNull TextView tvTitle, @NonNull AppCompatTextView tvUnavailableTip) {
        this.rootView = rootView;
        this.btnFeedStatusComplete = btnFeedStatusComplete;
        this.layoutFeedStatusTip = layoutFeedStatusTip;
        this.layoutTabContainer = layoutTabContainer;
        this.layoutTabs = layoutTabs;
        this.cardView = cardView;
        this.recyclerSlots = recyclerSlots;
        this.tvFeedStatusTip = tvFeedStatusTip;
        this.tvTitle = tvTitle;
        this.tvUnavailableTip = tvUnavailableTip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutWorkbenchMaterialCardBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutWorkbenchMaterialCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach always false and then calling addView keeps the returned view
        // equal to the layout's own root, which bind needs to cast. When parent is given, it still
        // supplies layout params. If attachToParent is true, parent must be non-null or addView
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.layout_workbench_material_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutWorkbenchMaterialCardBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // id is reassigned before every lookup, so when a break leaves the block it still holds
        // the id that failed. Checks run in a fixed order and only the first missing view is
        // reported; if both tv_title and tv_unavailable_tip are absent, the message names
        // tv_title.
        missingId: {
            id = R.id.btn_feed_status_complete;
            AppCompatTextView btnFeedStatusComplete = ViewBindings.findChildViewById(rootView, id);
            if (btnFeedStatusComplete == null) {
                break missingId;
            }

            id = R.id.layout_feed_status_tip;
            ConstraintLayout layoutFeedStatusTip = ViewBindings.findChildViewById(rootView, id);
            if (layoutFeedStatusTip == null) {
                break missingId;
            }

            id = R.id.layout_tab_container;
            FrameLayout layoutTabContainer = ViewBindings.findChildViewById(rootView, id);
            if (layoutTabContainer == null) {
                break missingId;
            }

            id = R.id.layout_tabs;
            LinearLayout layoutTabs = ViewBindings.findChildViewById(rootView, id);
            if (layoutTabs == null) {
                break missingId;
            }

            // The root is cast here, after the first four lookups, so a root that is not a
            // ConstraintLayout fails with ClassCastException only once those four views have been
            // found.
            ConstraintLayout cardView = (ConstraintLayout) rootView;

            id = R.id.recycler_slots;
            RecyclerView recyclerSlots = ViewBindings.findChildViewById(rootView, id);
            if (recyclerSlots == null) {
                break missingId;
            }

            id = R.id.tv_feed_status_tip;
            AppCompatTextView tvFeedStatusTip = ViewBindings.findChildViewById(rootView, id);
            if (tvFeedStatusTip == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_unavailable_tip;
            AppCompatTextView tvUnavailableTip = ViewBindings.findChildViewById(rootView, id);
            if (tvUnavailableTip == null) {
                break missingId;
            }

            return new LayoutWorkbenchMaterialCardBinding((ConstraintLayout) rootView,
                    btnFeedStatusComplete, layoutFeedStatusTip, layoutTabContainer, layoutTabs,
                    cardView, recyclerSlots, tvFeedStatusTip, tvTitle, tvUnavailableTip);
        }
        // getResourceName turns the numeric id back into its package:type/name form so the message
        // names the missing view; the exception is a NullPointerException even though nothing was
        // dereferenced.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
