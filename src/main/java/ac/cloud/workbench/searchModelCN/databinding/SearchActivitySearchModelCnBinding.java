/*
 * Gives typed access to the views of the search page layout so callers reach them through fields
 * instead of repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, both of which end in bind, or hands an already inflated root to bind directly. bind
 * looks up each of the 21 child views by id under that root in a fixed order. It stops at the
 * first absent view and throws with that view's resource name; otherwise it passes all of them
 * with the root to the constructor. The resulting object only stores the references and exposes
 * the root through getRoot.
 */
package ac.cloud.workbench.searchModelCN.databinding;

import ac.cloud.workbench.searchModelCN.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;

/**
 * 搜索页面view binding类
 */
public final class SearchActivitySearchModelCnBinding implements ViewBinding {
    /**
     * Top-level view of the layout; bind casts the view it was given to ConstraintLayout, so this
     * is that same object.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btSearch;

    @NonNull
    public final ChipGroup chipGroupHotSearch;

    @NonNull
    public final ChipGroup chipGroupRecord;

    @NonNull
    public final ConstraintLayout ctlRecommend;

    @NonNull
    public final AppCompatEditText etContent;

    /**
     * A ConstraintLayout Group applies its visibility to the views it references, so changing this
     * one shows or hides those views together rather than each field separately.
     */
    @NonNull
    public final Group groupHotSearch;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivClear;

    @NonNull
    public final AppCompatImageView ivDeleteRecord;

    @NonNull
    public final AppCompatImageView ivHotSearch;

    @NonNull
    public final AppCompatImageView ivImage;

    @NonNull
    public final AppCompatImageView ivRecord;

    @NonNull
    public final AppCompatImageView ivSearch;

    @NonNull
    public final RecyclerView rcySearchResult;

    @NonNull
    public final Group recordGroup;

    @NonNull
    public final Space space;

    @NonNull
    public final ConstraintLayout toolbar;

    @NonNull
    public final AppCompatTextView tvHotSearch;

    @NonNull
    public final AppCompatTextView tvMoreHotSearch;

    @NonNull
    public final AppCompatTextView tvMoreRecord;

    @NonNull
    public final AppCompatTextView tvRecord;

    /**
     * Stores the references without checking them; only bind guarantees that each one is non-null
     * and found under the same root, and its argument order must match this parameter list.
     */
    public SearchActivitySearchModelCnBinding(@NonNull ConstraintLayout rootView,
                                               @NonNull AppCompatButton btSearch, @NonNull ChipGroup chipGroupHotSearch,
                                               @NonNull ChipGroup chipGroupRecord, @NonNull ConstraintLayout ctlRecommend,
                                               @NonNull AppCompatEditText etContent, @NonNull Group groupHotSearch,
                                               @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivClear,
                                               @NonNull AppCompatImageView ivDeleteRecord,
                                               @NonNull AppCompatImageView ivHotSearch, @NonNull AppCompatImageView ivImage,
                                               @NonNull AppCompatImageView ivRecord, @NonNull AppCompatImageView ivSearch,
                                               @NonNull RecyclerView rcySearchResult, @NonNull Group recordGroup,
                                               @NonNull Space space, @NonNull ConstraintLayout toolbar,
                                               @NonNull AppCompatTextView tvHotSearch,
                                               @NonNull AppCompatTextView tvMoreHotSearch,
                                               @NonNull AppCompatTextView tvMoreRecord,
                                               @NonNull AppCompatTextView tvRecord) {
        this.rootView = rootView;
        this.btSearch = btSearch;
        this.chipGroupHotSearch = chipGroupHotSearch;
        this.chipGroupRecord = chipGroupRecord;
        this.ctlRecommend = ctlRecommend;
        this.etContent = etContent;
        this.groupHotSearch = groupHotSearch;
        this.ivBack = ivBack;
        this.ivClear = ivClear;
        this.ivDeleteRecord = ivDeleteRecord;
        this.ivHotSearch = ivHotSearch;
        this.ivImage = ivImage;
        this.ivRecord = ivRecord;
        this.ivSearch = ivSearch;
        this.rcySearchResult = rcySearchResult;
        this.recordGroup = recordGroup;
        this.space = space;
        this.toolbar = toolbar;
        this.tvHotSearch = tvHotSearch;
        this.tvMoreHotSearch = tvMoreHotSearch;
        this.tvMoreRecord = tvMoreRecord;
        this.tvRecord = tvRecord;
    }

    /**
     * Returns the root that bind received, so placing it in a window or container shows every view
     * held in the fields.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent the inflater has no container to build layout params for the root from, so
     * the caller must add getRoot() to a container or set it as content.
     */
    @NonNull
    public static SearchActivitySearchModelCnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchActivitySearchModelCnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params for the
        // root from parent while the attach decision is left to the next step.
        View root = inflater.inflate(R.layout.search_activity_search_model_cn, parent, false);
        // When attachToParent is true, parent must be non-null, since it is dereferenced here.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the inflated root whether or not it was attached, so the binding never
        // refers to parent itself.
        return bind(root);
    }

    @NonNull
    public static SearchActivitySearchModelCnBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Any failed lookup breaks out of this block to the throw below, with id still holding the
        // id of the view that was not found; reaching the return means all 21 were found. Example:
        // if bt_search and chip_group_hot_search are found but chip_group_record is not, the block
        // exits with id equal to R.id.chip_group_record, and the lookups after it are never run,
        // so only the first missing view is reported.
        missingId:
        {
            id = R.id.bt_search;
            // findViewById searches the root and its whole subtree, so a view may sit at any
            // depth, for example inside toolbar or ctl_recommend.
            AppCompatButton btSearch = rootView.findViewById(id);
            if (btSearch == null) {
                break missingId;
            }

            id = R.id.chip_group_hot_search;
            ChipGroup chipGroupHotSearch = rootView.findViewById(id);
            if (chipGroupHotSearch == null) {
                break missingId;
            }

            id = R.id.chip_group_record;
            ChipGroup chipGroupRecord = rootView.findViewById(id);
            if (chipGroupRecord == null) {
                break missingId;
            }

            id = R.id.ctl_recommend;
            ConstraintLayout ctlRecommend = rootView.findViewById(id);
            if (ctlRecommend == null) {
                break missingId;
            }

            id = R.id.et_content;
            AppCompatEditText etContent = rootView.findViewById(id);
            if (etContent == null) {
                break missingId;
            }

            id = R.id.group_hot_search;
            Group groupHotSearch = rootView.findViewById(id);
            if (groupHotSearch == null) {
                break missingId;
            }

            id = R.id.iv_back;
            AppCompatImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_clear;
            AppCompatImageView ivClear = rootView.findViewById(id);
            if (ivClear == null) {
                break missingId;
            }

            id = R.id.iv_delete_record;
            AppCompatImageView ivDeleteRecord = rootView.findViewById(id);
            if (ivDeleteRecord == null) {
                break missingId;
            }

            id = R.id.iv_hot_search;
            AppCompatImageView ivHotSearch = rootView.findViewById(id);
            if (ivHotSearch == null) {
                break missingId;
            }

            id = R.id.iv_image;
            AppCompatImageView ivImage = rootView.findViewById(id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.iv_record;
            AppCompatImageView ivRecord = rootView.findViewById(id);
            if (ivRecord == null) {
                break missingId;
            }

            id = R.id.iv_search;
            AppCompatImageView ivSearch = rootView.findViewById(id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.rcy_search_result;
            RecyclerView rcySearchResult = rootView.findViewById(id);
            if (rcySearchResult == null) {
                break missingId;
            }

            id = R.id.record_group;
            Group recordGroup = rootView.findViewById(id);
            if (recordGroup == null) {
                break missingId;
            }

            id = R.id.space;
            Space space = rootView.findViewById(id);
            if (space == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ConstraintLayout toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_hot_search;
            AppCompatTextView tvHotSearch = rootView.findViewById(id);
            if (tvHotSearch == null) {
                break missingId;
            }

            id = R.id.tv_more_hot_search;
            AppCompatTextView tvMoreHotSearch = rootView.findViewById(id);
            if (tvMoreHotSearch == null) {
                break missingId;
            }

            id = R.id.tv_more_record;
            AppCompatTextView tvMoreRecord = rootView.findViewById(id);
            if (tvMoreRecord == null) {
                break missingId;
            }

            id = R.id.tv_record;
            AppCompatTextView tvRecord = rootView.findViewById(id);
            if (tvRecord == null) {
                break missingId;
            }

            // The cast requires the root view itself to be a ConstraintLayout; any other root type
            // fails here with a ClassCastException even after every child was found.
            return new SearchActivitySearchModelCnBinding((ConstraintLayout) rootView, btSearch,
                    chipGroupHotSearch, chipGroupRecord, ctlRecommend, etContent, groupHotSearch,
                    ivBack, ivClear, ivDeleteRecord, ivHotSearch, ivImage, ivRecord, ivSearch,
                    rcySearchResult, recordGroup, space, toolbar, tvHotSearch, tvMoreHotSearch,
                    tvMoreRecord, tvRecord);
        }
        // getResourceName turns the numeric id into its full resource name for the message, so the
        // exception names the layout entry that is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
