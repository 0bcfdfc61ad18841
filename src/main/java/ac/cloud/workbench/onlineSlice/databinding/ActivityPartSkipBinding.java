/*
 * Holds typed references to every required view of the activity_part_skip layout, so callers reach
 * them as final fields instead of repeated id lookups. inflate builds the view tree from that
 * layout and hands the root to bind. bind resolves each child by id, wraps the toolbar subtree in
 * its own binding, and then either returns a fully populated instance or throws naming an absent
 * id. An instance keeps no other state, and each field is set once in the constructor.
 */
package ac.cloud.workbench.onlineSlice.databinding;

import ac.cloud.common.databinding.CommonToolbarBinding;
import ac.cloud.common.widget.AnyButtonView;
import ac.cloud.uikit.svg.SvgView;
import ac.cloud.uikit.svg.ZoomableFrameLayout;
import ac.cloud.workbench.onlineSlice.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so generic code can take the root through getRoot; all twelve fields are
 * final and are non-null when built through bind.
 */
public final class ActivityPartSkipBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AnyButtonView btCancel;
    @NonNull
    public final AnyButtonView btConfirm;
    @NonNull
    public final RecyclerView checkList;
    @NonNull
    public final ZoomableFrameLayout flDisk;
    @NonNull
    public final AppCompatImageView ivModel;
    @NonNull
    public final CardView selectorCard;
    @NonNull
    public final SvgView svgView;
    /**
     * This is a nested binding rather than a raw view: bind builds it from the view found under
     * the toolbar id, so the toolbar's own children are reached through it.
     */
    @NonNull
    public final CommonToolbarBinding toolbar;
    @NonNull
    public final TextView tvClear;
    @NonNull
    public final AppCompatTextView tvPartNum;
    @NonNull
    public final TextView tvSelectNum;

    /**
     * Stores the references as given, without checks; bind is the path that guarantees none is
     * null.
     */
    public ActivityPartSkipBinding(@NonNull ConstraintLayout rootView, @NonNull AnyButtonView btCancel,
            @NonNull AnyButtonView btConfirm, @NonNull RecyclerView checkList, @NonNull ZoomableFrameLayout flDisk,
            @NonNull AppCompatImageView ivModel, @NonNull CardView selectorCard, @NonNull SvgView svgView,
            @NonNull CommonToolbarBinding toolbar, @NonNull TextView tvClear, @NonNull AppCompatTextView tvPartNum,
            @NonNull TextView tvSelectNum) {
        this.rootView = rootView;
        this.btCancel = btCancel;
        this.btConfirm = btConfirm;
        this.checkList = checkList;
        this.flDisk = flDisk;
        this.ivModel = ivModel;
        this.selectorCard = selectorCard;
        this.svgView = svgView;
        this.toolbar = toolbar;
        this.tvClear = tvClear;
        this.tvPartNum = tvPartNum;
        this.tvSelectNum = tvSelectNum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root stays detached and gets no layout parameters from a
     * container.
     */
    @NonNull
    public static ActivityPartSkipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to LayoutInflater only to supply layout parameters, because attachment is
     * always turned off there; attachToParent true then calls parent.addView directly, so it needs
     * a non-null parent.
     */
    @NonNull
    public static ActivityPartSkipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_part_skip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Expects the root of this layout: the final cast to ConstraintLayout fails with
     * ClassCastException for any other root type.
     */
    @NonNull
    public static ActivityPartSkipBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id is reported.
        int id;
        // The labelled block sends every failed lookup to one shared error path, and id always
        // holds the lookup in progress. For example, with bt_cancel present and bt_confirm absent,
        // id is R.id.bt_confirm at the break, so the exception names that resource and the later
        // lookups never run.
        missingId: {
            id = R.id.bt_cancel;
            AnyButtonView btCancel = ViewBindings.findChildViewById(rootView, id);
            if (btCancel == null) {
                break missingId;
            }

            id = R.id.bt_confirm;
            AnyButtonView btConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btConfirm == null) {
                break missingId;
            }

            id = R.id.check_list;
            RecyclerView checkList = ViewBindings.findChildViewById(rootView, id);
            if (checkList == null) {
                break missingId;
            }

            id = R.id.fl_disk;
            ZoomableFrameLayout flDisk = ViewBindings.findChildViewById(rootView, id);
            if (flDisk == null) {
                break missingId;
            }

            id = R.id.iv_model;
            AppCompatImageView ivModel = ViewBindings.findChildViewById(rootView, id);
            if (ivModel == null) {
                break missingId;
            }

            id = R.id.selector_card;
            CardView selectorCard = ViewBindings.findChildViewById(rootView, id);
            if (selectorCard == null) {
                break missingId;
            }

            id = R.id.svg_view;
            SvgView svgView = ViewBindings.findChildViewById(rootView, id);
            if (svgView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // The toolbar is looked up as a plain View because only its subtree is needed, and it
            // is null-checked before the nested bind receives it.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

            id = R.id.tv_clear;
            TextView tvClear = ViewBindings.findChildViewById(rootView, id);
            if (tvClear == null) {
                break missingId;
            }

            id = R.id.tv_part_num;
            AppCompatTextView tvPartNum = ViewBindings.findChildViewById(rootView, id);
            if (tvPartNum == null) {
                break missingId;
            }

            id = R.id.tv_select_num;
            TextView tvSelectNum = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectNum == null) {
                break missingId;
            }

            return new ActivityPartSkipBinding((ConstraintLayout) rootView, btCancel, btConfirm, checkList, flDisk,
                    ivModel, selectorCard, svgView, binding_toolbar, tvClear, tvPartNum, tvSelectNum);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
