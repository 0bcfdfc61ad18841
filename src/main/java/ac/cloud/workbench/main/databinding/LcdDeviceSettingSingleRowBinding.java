/*
 * Holds a single settings row: a ConstraintLayout root with new, next and title text views. The
 * inflate overloads create the row and pass its root to bind, which resolves the three texts by
 * id. bind returns a holder only if all three are present; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LcdDeviceSettingSingleRowBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tvNew;

    @NonNull
    public final AppCompatTextView tvNext;

    @NonNull
    public final AppCompatTextView tvTitle;

    public LcdDeviceSettingSingleRowBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView tvNew, @NonNull AppCompatTextView tvNext,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.tvNew = tvNew;
        this.tvNext = tvNext;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LcdDeviceSettingSingleRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the row is detached and has no layout params from a
        // container until it is added to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LcdDeviceSettingSingleRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false here; addView below attaches only on request and needs a non-null
        // parent then.
        View root = inflater.inflate(R.layout.lcd_device_setting_single_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LcdDeviceSettingSingleRowBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Checks run tv_new, tv_next, tv_title. For a row missing tv_next and tv_title, id is
        // tv_next when the break fires, so that name is reported.
        missingId: {
            id = R.id.tv_new;
            AppCompatTextView tvNew = ViewBindings.findChildViewById(rootView, id);
            if (tvNew == null) {
                break missingId;
            }

            id = R.id.tv_next;
            AppCompatTextView tvNext = ViewBindings.findChildViewById(rootView, id);
            if (tvNext == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new LcdDeviceSettingSingleRowBinding((ConstraintLayout) rootView, tvNew, tvNext,
                    tvTitle);
        }
        // getResourceName maps the stored id back to its name so the message identifies the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
