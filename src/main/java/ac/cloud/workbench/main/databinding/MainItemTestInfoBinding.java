/*
 * Wraps a test-info item whose LinearLayout root contains a version-info ConstraintLayout and four
 * AppCompatTextViews for version, version code, content and title. inflate builds the tree and
 * passes it to bind, which takes content straight from the root and looks up the other five views
 * by ID in order. It returns a binding once all are found and otherwise throws a
 * NullPointerException naming the first ID it could not find.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainItemTestInfoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * The same object as rootView, because bind casts the root itself instead of searching for a
     * child.
     */
    @NonNull
    public final LinearLayout content;

    @NonNull
    public final ConstraintLayout versionInfo;

    @NonNull
    public final AppCompatTextView version;

    @NonNull
    public final AppCompatTextView versionCode;

    @NonNull
    public final AppCompatTextView versionContent;

    @NonNull
    public final AppCompatTextView versionTitle;

    public MainItemTestInfoBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout content,
            @NonNull ConstraintLayout versionInfo,
            @NonNull AppCompatTextView version,
            @NonNull AppCompatTextView versionCode,
            @NonNull AppCompatTextView versionContent,
            @NonNull AppCompatTextView versionTitle
    ) {
        this.rootView = rootView;
        this.content = content;
        this.versionInfo = versionInfo;
        this.version = version;
        this.versionCode = versionCode;
        this.versionContent = versionContent;
        this.versionTitle = versionTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainItemTestInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainItemTestInfoBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // parent only supplies layout parameters; attaching happens below and requires a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.main_item_test_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainItemTestInfoBinding bind(@NonNull View rootView) {
        // Records the ID under search so that each break out of the labelled block leaves it
        // naming the missing view.
        int id;
        missingId:
        {
            // Taken from the root rather than by ID, so it can never be missing; a root that is
            // not a LinearLayout throws ClassCastException here before any lookup.
            LinearLayout content = (LinearLayout) rootView;
            id = R.id.cl_version_info;
            ConstraintLayout versionInfo = ViewBindings.findChildViewById(rootView, id);
            if (versionInfo != null) {
                id = R.id.txt_version;
                AppCompatTextView version = ViewBindings.findChildViewById(rootView, id);
                if (version != null) {
                    id = R.id.txt_version_code;
                    AppCompatTextView versionCode = ViewBindings.findChildViewById(rootView, id);
                    if (versionCode != null) {
                        id = R.id.txt_version_content;
                        AppCompatTextView versionContent = ViewBindings.findChildViewById(rootView, id);
                        if (versionContent != null) {
                            id = R.id.txt_version_title;
                            AppCompatTextView versionTitle = ViewBindings.findChildViewById(rootView, id);
                            if (versionTitle != null) {
                                return new MainItemTestInfoBinding(
                                        (LinearLayout) rootView,
                                        content,
                                        versionInfo,
                                        version,
                                        versionCode,
                                        versionContent,
                                        versionTitle);
                            }
                            // Each break exits with id unchanged; here id is txt_version_title, so
                            // for a layout lacking only that view the message names
                            // txt_version_title.
                            break missingId;
                        }
                        break missingId;
                    }
                    break missingId;
                }
                // Reached when cl_version_info was found but txt_version was not. If
                // cl_version_info itself is missing, the block ends without a break and id still
                // names it.
                break missingId;
            }
        }
        // Converts the ID to its resource name for the exception message.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
