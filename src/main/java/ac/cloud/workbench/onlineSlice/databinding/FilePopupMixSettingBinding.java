/*
 * Keeps typed references to a popup layout's root ConstraintLayout, its start button, time edit
 * field and three text views, so callers can reach them without doing their own lookups. inflate
 * builds the view tree from R.layout.file_popup_mix_setting and passes it to bind. bind resolves
 * each child by id in a fixed order and builds the holder only when all five are found. A missing
 * child ends the sequence and raises NullPointerException carrying that id's resource name.
 * getRoot hands back the inflated root.
 */
package ac.cloud.workbench.onlineSlice.databinding;

import ac.cloud.workbench.onlineSlice.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FilePopupMixSettingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button btnStart;

    @NonNull
    public final AppCompatEditText etTime;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * Stores the given views unchanged and does no lookups or checks of its own, so bind is the
     * path that guarantees every view was actually found.
     */
    public FilePopupMixSettingBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnStart,
            @NonNull AppCompatEditText etTime, @NonNull TextView tvCancel,
            @NonNull TextView tvTime, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnStart = btnStart;
        this.etTime = etTime;
        this.tvCancel = tvCancel;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FilePopupMixSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FilePopupMixSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent goes to the inflater only so it can build layout params for the root, and
        // attaching is done by hand below. A true attachToParent with a null parent therefore
        // fails at addView with NullPointerException.
        View root = inflater.inflate(R.layout.file_popup_mix_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FilePopupMixSettingBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error names the first missing view.
        int id;
        // The labeled block lets any failed lookup jump past the return to the error path while id
        // still holds the failing id. For example, if et_time is absent, id equals R.id.et_time
        // and the message names it.
        missingId: {
            id = R.id.btn_start;
            Button btnStart = ViewBindings.findChildViewById(rootView, id);
            if (btnStart == null) {
                break missingId;
            }

            id = R.id.et_time;
            AppCompatEditText etTime = ViewBindings.findChildViewById(rootView, id);
            if (etTime == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all five lookups succeed, so a root
            // of another type throws ClassCastException instead of the missing-view error.
            return new FilePopupMixSettingBinding((ConstraintLayout) rootView, btnStart, etTime,
                    tvCancel, tvTime, tvTitle);
        }
        // This local missingId does not clash with the block label of the same name, because Java
        // keeps labels in a separate namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
