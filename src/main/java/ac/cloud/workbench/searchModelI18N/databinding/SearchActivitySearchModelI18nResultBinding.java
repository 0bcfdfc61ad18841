/*
 * Wraps the search results layout R.layout.search_activity_search_model_i18n_result in an object
 * holding its root ConstraintLayout and 14 child views found by id. inflate builds the hierarchy
 * and passes the root to bind, or a caller hands bind a root it inflated itself. bind looks the
 * ids up in a fixed order and builds the object only when all are found. The first missing id
 * stops the chain and is named in a NullPointerException.
 */
package ac.cloud.workbench.searchModelI18N.databinding;

import ac.cloud.workbench.searchModelI18N.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The public final fields give callers direct access to each child, and getRoot returns the root
 * as ViewBinding requires.
 */
public final class SearchActivitySearchModelI18nResultBinding implements ViewBinding {

/**
 * The root passed to bind, cast to ConstraintLayout there rather than looked up by id; getRoot
 * returns this same object.
 */
@NonNull
public final ConstraintLayout rootLayout;

@NonNull
public final AppCompatImageView backImage;

@NonNull
public final AppCompatImageView clearImage;

@NonNull
public final AppCompatImageView fileArrowImage;

@NonNull
public final AppCompatImageView image;

@NonNull
public final AppCompatImageView priceArrowImage;

@NonNull
public final AppCompatImageView searchImage;

@NonNull
public final LinearLayout typeLayout;

@NonNull
public final RecyclerView searchResultList;

@NonNull
public final RelativeLayout fileTypeLayout;

@NonNull
public final RelativeLayout priceTypeLayout;

@NonNull
public final ConstraintLayout toolbar;

@NonNull
public final AppCompatTextView contentText;

@NonNull
public final AppCompatTextView formatText;

@NonNull
public final AppCompatTextView priceText;

/**
 * Assigns each argument as given with no null check; only bind verifies that every view exists, so
 * building the object directly bypasses that guarantee.
 */
public SearchActivitySearchModelI18nResultBinding(
    @NonNull ConstraintLayout rootLayout,
    @NonNull AppCompatImageView backImage,
    @NonNull AppCompatImageView clearImage,
    @NonNull AppCompatImageView fileArrowImage,
    @NonNull AppCompatImageView image,
    @NonNull AppCompatImageView priceArrowImage,
    @NonNull AppCompatImageView searchImage,
    @NonNull LinearLayout typeLayout,
    @NonNull RecyclerView searchResultList,
    @NonNull RelativeLayout fileTypeLayout,
    @NonNull RelativeLayout priceTypeLayout,
    @NonNull ConstraintLayout toolbar,
    @NonNull AppCompatTextView contentText,
    @NonNull AppCompatTextView formatText,
    @NonNull AppCompatTextView priceText) {
    this.rootLayout = rootLayout;
    this.backImage = backImage;
    this.clearImage = clearImage;
    this.fileArrowImage = fileArrowImage;
    this.image = image;
    this.priceArrowImage = priceArrowImage;
    this.searchImage = searchImage;
    this.typeLayout = typeLayout;
    this.searchResultList = searchResultList;
    this.fileTypeLayout = fileTypeLayout;
    this.priceTypeLayout = priceTypeLayout;
    this.toolbar = toolbar;
    this.contentText = contentText;
    this.formatText = formatText;
    this.priceText = priceText;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
    return rootLayout;
}

/**
 * Uses no parent, so the root's layout params are not generated from any container; prefer the
 * three-argument form when the target parent is known.
 */
@NonNull
public static SearchActivitySearchModelI18nResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static SearchActivitySearchModelI18nResultBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; a non-null parent only supplies layout params,
    // and attaching happens in the step below when requested.
    View root = inflater.inflate(R.layout.search_activity_search_model_i18n_result, parent, false);
    // attachToParent true with a null parent makes addView run on null and throw a
    // NullPointerException, so a parent is required in that case.
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

/**
 * Works on any root inflated from this layout; each lookup searches only the subtree under
 * rootView.
 */
@NonNull
public static SearchActivitySearchModelI18nResultBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a failed lookup it still holds the id of the view that was
    // not found.
    int id;
    missingId: {
        // The same id names used by the search screen binding, such as iv_back and
        // rcy_search_result, resolve here within this root only, so the two layouts can reuse them
        // without conflict.
        id = R.id.iv_back;
        AppCompatImageView backImage = rootView.findViewById(id);
        if (backImage != null) {
            id = R.id.iv_clear;
            AppCompatImageView clearImage = rootView.findViewById(id);
            if (clearImage != null) {
                id = R.id.iv_file_arrow;
                AppCompatImageView fileArrowImage = rootView.findViewById(id);
                if (fileArrowImage != null) {
                    id = R.id.iv_image;
                    AppCompatImageView image = rootView.findViewById(id);
                    if (image != null) {
                        id = R.id.iv_price_arrow;
                        AppCompatImageView priceArrowImage = rootView.findViewById(id);
                        if (priceArrowImage != null) {
                            id = R.id.iv_search;
                            AppCompatImageView searchImage = rootView.findViewById(id);
                            if (searchImage != null) {
                                id = R.id.ll_type;
                                LinearLayout typeLayout = rootView.findViewById(id);
                                if (typeLayout != null) {
                                    id = R.id.rcy_search_result;
                                    RecyclerView searchResultList = rootView.findViewById(id);
                                    if (searchResultList != null) {
                                        id = R.id.rl_file_type;
                                        RelativeLayout fileTypeLayout = rootView.findViewById(id);
                                        if (fileTypeLayout != null) {
                                            id = R.id.rl_price_type;
                                            RelativeLayout priceTypeLayout = rootView.findViewById(id);
                                            if (priceTypeLayout != null) {
                                                id = R.id.toolbar;
                                                ConstraintLayout toolbar = rootView.findViewById(id);
                                                if (toolbar != null) {
                                                    id = R.id.tv_content;
                                                    AppCompatTextView contentText = rootView.findViewById(id);
                                                    if (contentText != null) {
                                                        id = R.id.tv_format;
                                                        AppCompatTextView formatText = rootView.findViewById(id);
                                                        if (formatText != null) {
                                                            id = R.id.tv_price;
                                                            AppCompatTextView priceText = rootView.findViewById(id);
                                                            if (priceText != null) {
                                                                // Reached only when all 14 lookups succeeded; a root
                                                                // that is not a ConstraintLayout throws
                                                                // ClassCastException here instead of the missing-id
                                                                // error.
                                                                return new SearchActivitySearchModelI18nResultBinding((ConstraintLayout) rootView,
                                                                        backImage, clearImage, fileArrowImage, image, priceArrowImage, searchImage,
                                                                        typeLayout, searchResultList, fileTypeLayout, priceTypeLayout, toolbar,
                                                                        contentText, formatText, priceText);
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
    // Reached only by falling out of the labelled block; converts the failed id to its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so a layout lacking a required view fails here at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
