/*
 * Wraps the search screen layout R.layout.search_activity_search_model_i18n in an object that
 * holds the root ConstraintLayout and a final, typed reference to each of 21 child views found by
 * id. Control enters either through inflate, which builds the hierarchy and passes its root on to
 * bind, or straight through bind with a root the caller inflated itself. bind resolves the ids one
 * after another in a fixed order and calls the constructor only when every lookup returned a view.
 * The first id that finds nothing ends the chain and is named in a NullPointerException.
 */
package ac.cloud.workbench.searchModelI18N.databinding;

import ac.cloud.workbench.searchModelI18N.R;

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
 * Callers reach each child through its public final field, and reach the root through getRoot,
 * which ViewBinding requires.
 */
public final class SearchActivitySearchModelI18nBinding implements ViewBinding {

/**
 * The inflated root view itself, not a child found by id; bind casts whatever view it is given to
 * ConstraintLayout, so a root of any other type fails there with a ClassCastException.
 */
@NonNull
public final ConstraintLayout rootLayout;

@NonNull
public final AppCompatButton searchButton;

@NonNull
public final ChipGroup hotSearchChipGroup;

@NonNull
public final ChipGroup recordChipGroup;

@NonNull
public final ConstraintLayout recommendLayout;

@NonNull
public final AppCompatEditText contentEditText;

/**
 * A ConstraintLayout Group: changing its visibility changes the visibility of the views it
 * references in the layout rather than of a container around them, unlike hotSearchChipGroup,
 * which is the actual ChipGroup container.
 */
@NonNull
public final Group hotSearchGroup;

@NonNull
public final AppCompatImageView backImage;

@NonNull
public final AppCompatImageView clearImage;

@NonNull
public final AppCompatImageView deleteRecordImage;

@NonNull
public final AppCompatImageView hotSearchImage;

@NonNull
public final AppCompatImageView image;

@NonNull
public final AppCompatImageView recordImage;

@NonNull
public final AppCompatImageView searchImage;

/**
 * Only the list view is resolved here; nothing in this class sets an adapter or layout manager on
 * it, so the caller must do that.
 */
@NonNull
public final RecyclerView searchResultList;

@NonNull
public final Group recordGroup;

@NonNull
public final Space space;

/**
 * A ConstraintLayout child found by the toolbar id, a separate view from rootLayout even though
 * both have the same type.
 */
@NonNull
public final ConstraintLayout toolbar;

@NonNull
public final AppCompatTextView hotSearchText;

@NonNull
public final AppCompatTextView moreHotSearchText;

@NonNull
public final AppCompatTextView moreRecordText;

@NonNull
public final AppCompatTextView recordText;

/**
 * Stores each reference exactly as passed, with no null check; the checks live in bind, so calling
 * this constructor directly skips them and can leave a field null despite the NonNull annotation.
 */
public SearchActivitySearchModelI18nBinding(
    @NonNull ConstraintLayout rootLayout,
    @NonNull AppCompatButton searchButton,
    @NonNull ChipGroup hotSearchChipGroup,
    @NonNull ChipGroup recordChipGroup,
    @NonNull ConstraintLayout recommendLayout,
    @NonNull AppCompatEditText contentEditText,
    @NonNull Group hotSearchGroup,
    @NonNull AppCompatImageView backImage,
    @NonNull AppCompatImageView clearImage,
    @NonNull AppCompatImageView deleteRecordImage,
    @NonNull AppCompatImageView hotSearchImage,
    @NonNull AppCompatImageView image,
    @NonNull AppCompatImageView recordImage,
    @NonNull AppCompatImageView searchImage,
    @NonNull RecyclerView searchResultList,
    @NonNull Group recordGroup,
    @NonNull Space space,
    @NonNull ConstraintLayout toolbar,
    @NonNull AppCompatTextView hotSearchText,
    @NonNull AppCompatTextView moreHotSearchText,
    @NonNull AppCompatTextView moreRecordText,
    @NonNull AppCompatTextView recordText) {
    this.rootLayout = rootLayout;
    this.searchButton = searchButton;
    this.hotSearchChipGroup = hotSearchChipGroup;
    this.recordChipGroup = recordChipGroup;
    this.recommendLayout = recommendLayout;
    this.contentEditText = contentEditText;
    this.hotSearchGroup = hotSearchGroup;
    this.backImage = backImage;
    this.clearImage = clearImage;
    this.deleteRecordImage = deleteRecordImage;
    this.hotSearchImage = hotSearchImage;
    this.image = image;
    this.recordImage = recordImage;
    this.searchImage = searchImage;
    this.searchResultList = searchResultList;
    this.recordGroup = recordGroup;
    this.space = space;
    this.toolbar = toolbar;
    this.hotSearchText = hotSearchText;
    this.moreHotSearchText = moreHotSearchText;
    this.moreRecordText = moreRecordText;
    this.recordText = recordText;
}

/**
 * Returns the same object that bind received as its root, already typed as ConstraintLayout
 * because bind cast it.
 */
@Override
@NonNull
public ConstraintLayout getRoot() {
    return rootLayout;
}

/**
 * Inflates with no parent, so the layout's root gets no layout params generated from a parent; use
 * the three-argument form when the view will sit in a known container.
 */
@NonNull
public static SearchActivitySearchModelI18nBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static SearchActivitySearchModelI18nBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    // Always passes false, even when attachToParent is true: a given parent is used only to build
    // matching layout params, and the view is added by hand below.
    View root = inflater.inflate(R.layout.search_activity_search_model_i18n, parent, false);
    // With attachToParent true the parent must be non-null, otherwise addView is called on null
    // and throws a NullPointerException.
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

/**
 * Accepts any root inflated from this layout, whoever inflated it; the root of a different layout
 * fails at the first id it lacks, or at the cast if it happens to contain all 21 ids.
 */
@NonNull
public static SearchActivitySearchModelI18nBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup under way, so when the chain stops it still names the view
    // that was not found.
    int id;
    // The labelled block is never left with break: a failed lookup skips the remaining nested ifs
    // and falls out of the block to the error code below, while success returns from inside it.
    missingId: {
        // The lookup order decides which missing view is reported; if both bt_search and tv_record
        // were absent, id would still be bt_search, because the chain stops at the first null.
        id = R.id.bt_search;
        AppCompatButton searchButton = rootView.findViewById(id);
        if (searchButton != null) {
            id = R.id.chip_group_hot_search;
            ChipGroup hotSearchChipGroup = rootView.findViewById(id);
            if (hotSearchChipGroup != null) {
                id = R.id.chip_group_record;
                ChipGroup recordChipGroup = rootView.findViewById(id);
                if (recordChipGroup != null) {
                    id = R.id.ctl_recommend;
                    ConstraintLayout recommendLayout = rootView.findViewById(id);
                    if (recommendLayout != null) {
                        id = R.id.et_content;
                        AppCompatEditText contentEditText = rootView.findViewById(id);
                        if (contentEditText != null) {
                            id = R.id.group_hot_search;
                            Group hotSearchGroup = rootView.findViewById(id);
                            if (hotSearchGroup != null) {
                                id = R.id.iv_back;
                                AppCompatImageView backImage = rootView.findViewById(id);
                                if (backImage != null) {
                                    id = R.id.iv_clear;
                                    AppCompatImageView clearImage = rootView.findViewById(id);
                                    if (clearImage != null) {
                                        id = R.id.iv_delete_record;
                                        AppCompatImageView deleteRecordImage = rootView.findViewById(id);
                                        if (deleteRecordImage != null) {
                                            id = R.id.iv_hot_search;
                                            AppCompatImageView hotSearchImage = rootView.findViewById(id);
                                            if (hotSearchImage != null) {
                                                id = R.id.iv_image;
                                                AppCompatImageView image = rootView.findViewById(id);
                                                if (image != null) {
                                                    id = R.id.iv_record;
                                                    AppCompatImageView recordImage = rootView.findViewById(id);
                                                    if (recordImage != null) {
                                                        id = R.id.iv_search;
                                                        AppCompatImageView searchImage = rootView.findViewById(id);
                                                        if (searchImage != null) {
                                                            id = R.id.rcy_search_result;
                                                            RecyclerView searchResultList = rootView.findViewById(id);
                                                            if (searchResultList != null) {
                                                                id = R.id.record_group;
                                                                Group recordGroup = rootView.findViewById(id);
                                                                if (recordGroup != null) {
                                                                    id = R.id.space;
                                                                    Space space = rootView.findViewById(id);
                                                                    if (space != null) {
                                                                        id = R.id.toolbar;
                                                                        ConstraintLayout toolbar = rootView.findViewById(id);
                                                                        if (toolbar != null) {
                                                                            id = R.id.tv_hot_search;
                                                                            AppCompatTextView hotSearchText = rootView.findViewById(id);
                                                                            if (hotSearchText != null) {
                                                                                id = R.id.tv_more_hot_search;
                                                                                AppCompatTextView moreHotSearchText = rootView.findViewById(id);
                                                                                if (moreHotSearchText != null) {
                                                                                    id = R.id.tv_more_record;
                                                                                    AppCompatTextView moreRecordText = rootView.findViewById(id);
                                                                                    if (moreRecordText != null) {
                                                                                        id = R.id.tv_record;
                                                                                        AppCompatTextView recordText = rootView.findViewById(id);
                                                                                        if (recordText != null) {
                                                                                            // Reached only after all 21 lookups found a view;
                                                                                            // rootView is cast here, so a root that is not a
                                                                                            // ConstraintLayout throws ClassCastException rather
                                                                                            // than the missing-id error.
                                                                                            return new SearchActivitySearchModelI18nBinding((ConstraintLayout) rootView,
                                                                                                    searchButton, hotSearchChipGroup, recordChipGroup, recommendLayout,
                                                                                                    contentEditText, hotSearchGroup, backImage, clearImage,
                                                                                                    deleteRecordImage, hotSearchImage, image, recordImage,
                                                                                                    searchImage, searchResultList, recordGroup, space, toolbar,
                                                                                                    hotSearchText, moreHotSearchText, moreRecordText, recordText);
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
    // Turns the numeric id into its resource name in the package:type/entry form, so the message
    // names the view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block, but a layout missing any required view
    // fails here at bind time rather than later when the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
