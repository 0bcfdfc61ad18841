/*
 * Gives typed access to the feed progress popup: an action text, box and close images, a
 * ConstraintLayout content area, a LinearLayout for steps, an error-code text and a title. Both
 * inflate overloads inflate the layout and pass the root to bind. bind resolves all seven children
 * in field order and throws at the first one it cannot find, so callers never receive a binding
 * with a null field.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 进出料进度 Popup 视图绑定类。
 */
public final class PopupMaterialFeedProgressBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView btnAction;

    @NonNull
    public final AppCompatImageView imgBox;

    @NonNull
    public final AppCompatImageView imgClose;

    /**
     * Typed as ConstraintLayout, so callers can adjust its constraints or children without a cast;
     * bind throws ClassCastException if the layout uses another class under this id.
     */
    @NonNull
    public final ConstraintLayout layoutProgressContent;

    /**
     * Exposed as a LinearLayout, so code can add or remove step rows directly through this
     * reference.
     */
    @NonNull
    public final LinearLayout layoutSteps;

    @NonNull
    public final AppCompatTextView tvErrorCode;

    @NonNull
    public final AppCompatTextView tvTitle;

    public PopupMaterialFeedProgressBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView btnAction, @NonNull AppCompatImageView imgBox,
            @NonNull AppCompatImageView imgClose,
            @NonNull ConstraintLayout layoutProgressContent, @NonNull LinearLayout layoutSteps,
            @NonNull AppCompatTextView tvErrorCode, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.btnAction = btnAction;
        this.imgBox = imgBox;
        this.imgClose = imgClose;
        this.layoutProgressContent = layoutProgressContent;
        this.layoutSteps = layoutSteps;
        this.tvErrorCode = tvErrorCode;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupMaterialFeedProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupMaterialFeedProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Because the inflater is told not to attach, a true attachToParent calls addView on
        // parent, and parent must then be non-null.
        View root = inflater.inflate(R.layout.popup_material_feed_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupMaterialFeedProgressBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup stores its id before searching, which is what lets the code after this
        // block report which view was missing; for example, a layout without img_close reports
        // img_close, and layout_progress_content and later ids are not searched.
        missingId: {
            id = R.id.btn_action;
            AppCompatTextView btnAction = ViewBindings.findChildViewById(rootView, id);
            if (btnAction == null) {
                break missingId;
            }

            id = R.id.img_box;
            AppCompatImageView imgBox = ViewBindings.findChildViewById(rootView, id);
            if (imgBox == null) {
                break missingId;
            }

            id = R.id.img_close;
            AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.layout_progress_content;
            // The variable type drives the generic cast in findChildViewById, so a mismatched view
            // class fails here with ClassCastException rather than a missing-view error.
            ConstraintLayout layoutProgressContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutProgressContent == null) {
                break missingId;
            }

            id = R.id.layout_steps;
            LinearLayout layoutSteps = ViewBindings.findChildViewById(rootView, id);
            if (layoutSteps == null) {
                break missingId;
            }

            id = R.id.tv_error_code;
            AppCompatTextView tvErrorCode = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorCode == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Runs only when all seven lookups returned views; the root itself must be a
            // LinearLayout.
            return new PopupMaterialFeedProgressBinding((LinearLayout) rootView, btnAction, imgBox,
                    imgClose, layoutProgressContent, layoutSteps, tvErrorCode, tvTitle);
        }
        // Only a break reaches this line, and id then names the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
