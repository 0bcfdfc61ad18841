/*
 * Binds the search_item_details_file layout to final typed fields: two buttons, four image views
 * and three text views under a ConstraintLayout root. Either inflate overload inflates that layout
 * and passes its root to bind. bind resolves the nine children in a fixed order, stops at the
 * first missing one and throws with its resource name. Only when all nine resolve does it call the
 * constructor, so a binding built this way never has a null field. getRoot returns the root those
 * views live under.
 */
package ac.cloud.workbench.searchModelI18N.databinding;

import ac.cloud.workbench.searchModelI18N.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The constructor is public and does no checks, so the non-null guarantee holds only for instances
 * made through bind or inflate.
 */
public final class SearchItemDetailsFileBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btPrinter;

    @NonNull
    public final AppCompatButton btSave;

    @NonNull
    public final AppCompatImageView iv3d;

    @NonNull
    public final AppCompatImageView ivCheck;

    @NonNull
    public final AppCompatImageView ivPic;

    @NonNull
    public final AppCompatImageView ivSlice;

    @NonNull
    public final AppCompatTextView tvModelMachine;

    @NonNull
    public final AppCompatTextView tvModelName;

    @NonNull
    public final AppCompatTextView tvModelSize;

    public SearchItemDetailsFileBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btPrinter, @NonNull AppCompatButton btSave,
            @NonNull AppCompatImageView iv3d, @NonNull AppCompatImageView ivCheck,
            @NonNull AppCompatImageView ivPic, @NonNull AppCompatImageView ivSlice,
            @NonNull AppCompatTextView tvModelMachine, @NonNull AppCompatTextView tvModelName,
            @NonNull AppCompatTextView tvModelSize) {
        this.rootView = rootView;
        this.btPrinter = btPrinter;
        this.btSave = btSave;
        this.iv3d = iv3d;
        this.ivCheck = ivCheck;
        this.ivPic = ivPic;
        this.ivSlice = ivSlice;
        this.tvModelMachine = tvModelMachine;
        this.tvModelName = tvModelName;
        this.tvModelSize = tvModelSize;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchItemDetailsFileBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no attaching and no parent-derived LayoutParams for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchItemDetailsFileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent shapes LayoutParams while attachToRoot stays false. addView below then
        // attaches on request and needs a non-null parent when the flag is true.
        View root = inflater.inflate(R.layout.search_item_details_file, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchItemDetailsFileBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the exception below, naming its id.
        int id;
        // Each step sets id before searching, so the break always reports the failing view. If
        // bt_printer through iv_pic resolve but iv_slice does not, the message names iv_slice and
        // the three text views are skipped.
        missingId: {
            id = R.id.bt_printer;
            AppCompatButton btPrinter = rootView.findViewById(id);
            if (btPrinter == null) {
                break missingId;
            }

            id = R.id.bt_save;
            AppCompatButton btSave = rootView.findViewById(id);
            if (btSave == null) {
                break missingId;
            }

            id = R.id.iv_3d;
            AppCompatImageView iv3d = rootView.findViewById(id);
            if (iv3d == null) {
                break missingId;
            }

            id = R.id.iv_check;
            AppCompatImageView ivCheck = rootView.findViewById(id);
            if (ivCheck == null) {
                break missingId;
            }

            id = R.id.iv_pic;
            AppCompatImageView ivPic = rootView.findViewById(id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.iv_slice;
            AppCompatImageView ivSlice = rootView.findViewById(id);
            if (ivSlice == null) {
                break missingId;
            }

            id = R.id.tv_model_machine;
            AppCompatTextView tvModelMachine = rootView.findViewById(id);
            if (tvModelMachine == null) {
                break missingId;
            }

            id = R.id.tv_model_name;
            AppCompatTextView tvModelName = rootView.findViewById(id);
            if (tvModelName == null) {
                break missingId;
            }

            id = R.id.tv_model_size;
            AppCompatTextView tvModelSize = rootView.findViewById(id);
            if (tvModelSize == null) {
                break missingId;
            }

            // The cast needs a ConstraintLayout root; another type fails with ClassCastException
            // after all nine lookups have passed.
            return new SearchItemDetailsFileBinding((ConstraintLayout) rootView, btPrinter, btSave,
                    iv3d, ivCheck, ivPic, ivSlice, tvModelMachine, tvModelName, tvModelSize);
        }
        // getResourceName turns the numeric id into package:type/entry form so the message
        // identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
