/*
 * Binds the file_popup_drying layout: a ConstraintLayout root with a start button, two edit
 * fields, a radio group with two radio buttons, and five text views. inflate builds the tree from
 * that layout and passes its root to bind. bind resolves eleven children by id in a fixed order
 * and returns a binding only if every one is present; otherwise it throws naming the first absent
 * id. The binding holds only view references and reads or changes none of them.
 */
package ac.cloud.workbench.onlineSlice.databinding;

import ac.cloud.workbench.onlineSlice.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FilePopupDryingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final Button btnStart;
    @NonNull
    public final AppCompatEditText etTemp;
    @NonNull
    public final AppCompatEditText etTime;
    /**
     * radioGroup and the two radio buttons are stored as separate fields; which button is checked
     * is read from the views themselves, not kept in the binding.
     */
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final RadioButton rbDryFirst;
    @NonNull
    public final RadioButton rbDryingWhilePrint;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvTemp;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final AppCompatTextView txtDryingTips;

    /**
     * The constructor copies the references without checks; only bind guarantees that each one is
     * non-null.
     */
    public FilePopupDryingBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnStart,
            @NonNull AppCompatEditText etTemp, @NonNull AppCompatEditText etTime, @NonNull RadioGroup radioGroup,
            @NonNull RadioButton rbDryFirst, @NonNull RadioButton rbDryingWhilePrint, @NonNull TextView tvCancel,
            @NonNull TextView tvTemp, @NonNull TextView tvTime, @NonNull TextView tvTitle,
            @NonNull AppCompatTextView txtDryingTips) {
        this.rootView = rootView;
        this.btnStart = btnStart;
        this.etTemp = etTemp;
        this.etTime = etTime;
        this.radioGroup = radioGroup;
        this.rbDryFirst = rbDryFirst;
        this.rbDryingWhilePrint = rbDryingWhilePrint;
        this.tvCancel = tvCancel;
        this.tvTemp = tvTemp;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.txtDryingTips = txtDryingTips;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, leaving the root detached and without layout parameters from a
     * container.
     */
    @NonNull
    public static FilePopupDryingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation always passes false, so attachment happens only through the explicit addView when
     * attachToParent is true, and that call needs a non-null parent.
     */
    @NonNull
    public static FilePopupDryingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.file_popup_drying, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FilePopupDryingBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id is reported.
        int id;
        // Each lookup sets id before searching, so a break leaves the id of the absent child. For
        // example, with btn_start through radio_group found and rb_dry_first absent, the exception
        // names rb_dry_first and the six later lookups are skipped.
        missingId: {
            id = R.id.btn_start;
            Button btnStart = ViewBindings.findChildViewById(rootView, id);
            if (btnStart == null) {
                break missingId;
            }

            id = R.id.et_temp;
            AppCompatEditText etTemp = ViewBindings.findChildViewById(rootView, id);
            if (etTemp == null) {
                break missingId;
            }

            id = R.id.et_time;
            AppCompatEditText etTime = ViewBindings.findChildViewById(rootView, id);
            if (etTime == null) {
                break missingId;
            }

            id = R.id.radio_group;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            // The radio buttons are searched from the root, not from radioGroup, so finding them
            // does not depend on where they sit under the root.
            id = R.id.rb_dry_first;
            RadioButton rbDryFirst = ViewBindings.findChildViewById(rootView, id);
            if (rbDryFirst == null) {
                break missingId;
            }

            id = R.id.rb_drying_while_print;
            RadioButton rbDryingWhilePrint = ViewBindings.findChildViewById(rootView, id);
            if (rbDryingWhilePrint == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_temp;
            TextView tvTemp = ViewBindings.findChildViewById(rootView, id);
            if (tvTemp == null) {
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

            id = R.id.txt_drying_tips;
            AppCompatTextView txtDryingTips = ViewBindings.findChildViewById(rootView, id);
            if (txtDryingTips == null) {
                break missingId;
            }

            // The root is cast only here, after all eleven lookups succeed, so a root of another
            // type fails with ClassCastException.
            return new FilePopupDryingBinding((ConstraintLayout) rootView, btnStart, etTemp, etTime, radioGroup,
                    rbDryFirst, rbDryingWhilePrint, tvCancel, tvTemp, tvTime, tvTitle, txtDryingTips);
        }
        // getResourceName maps the id kept at the break to its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
