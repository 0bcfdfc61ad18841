/*
 * Gives typed access to the views of main_item_ace_color, a ConstraintLayout holding four plain
 * Views and four AppCompatTextViews. inflate creates the tree without attaching it, optionally
 * adds the root to parent, and passes it to bind. bind looks up each required child by id in a
 * fixed order and builds the binding only when all eight are found. On the first missing child it
 * leaves a labeled block and throws a NullPointerException naming that id.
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

/**
 * Implements ViewBinding, not ViewDataBinding, so there are no variables or rebinds; the object
 * only holds view references.
 */
public final class MainItemAceColorBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Set from the same root view as rootLayout, so both fields point at one object.
     */
    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final View lineFour;

    @NonNull
    public final View lineOne;

    @NonNull
    public final View lineThree;

    @NonNull
    public final View lineTwo;

    @NonNull
    public final AppCompatTextView textFour;

    @NonNull
    public final AppCompatTextView textOne;

    @NonNull
    public final AppCompatTextView textThree;

    @NonNull
    public final AppCompatTextView textTwo;

    public MainItemAceColorBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout containerLayout, @NonNull View lineFour,
            @NonNull View lineOne, @NonNull View lineThree, @NonNull View lineTwo,
            @NonNull AppCompatTextView textFour, @NonNull AppCompatTextView textOne,
            @NonNull AppCompatTextView textThree, @NonNull AppCompatTextView textTwo) {
        this.rootLayout = rootLayout;
        this.containerLayout = containerLayout;
        this.lineFour = lineFour;
        this.lineOne = lineOne;
        this.lineThree = lineThree;
        this.lineTwo = lineTwo;
        this.textFour = textFour;
        this.textOne = textOne;
        this.textThree = textThree;
        this.textTwo = textTwo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static MainItemAceColorBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root lacks parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainItemAceColorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with false and attaches by hand afterwards; when attachToParent is true, parent
        // must not be null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.main_item_ace_color, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainItemAceColorBinding bind(@NonNull View rootView) {
        // On a missing child, id holds its resource id when the block is left.
        int id;
        missingId: {
            // The root itself serves as containerLayout; the cast throws ClassCastException before
            // any lookup if the root is not a ConstraintLayout.
            ConstraintLayout containerLayout = (ConstraintLayout) rootView;

            id = R.id.line_four;
            // Returns null instead of throwing when the id is absent, which is what drives the
            // break.
            View lineFour = ViewBindings.findChildViewById(rootView, id);
            if (lineFour == null) {
                break missingId;
            }

            id = R.id.line_one;
            View lineOne = ViewBindings.findChildViewById(rootView, id);
            if (lineOne == null) {
                break missingId;
            }

            id = R.id.line_three;
            View lineThree = ViewBindings.findChildViewById(rootView, id);
            if (lineThree == null) {
                break missingId;
            }

            id = R.id.line_two;
            View lineTwo = ViewBindings.findChildViewById(rootView, id);
            if (lineTwo == null) {
                break missingId;
            }

            // The text fields come from the ids view_four, view_one and so on.
            id = R.id.view_four;
            AppCompatTextView textFour = ViewBindings.findChildViewById(rootView, id);
            if (textFour == null) {
                break missingId;
            }

            id = R.id.view_one;
            AppCompatTextView textOne = ViewBindings.findChildViewById(rootView, id);
            if (textOne == null) {
                break missingId;
            }

            id = R.id.view_three;
            AppCompatTextView textThree = ViewBindings.findChildViewById(rootView, id);
            if (textThree == null) {
                break missingId;
            }

            id = R.id.view_two;
            AppCompatTextView textTwo = ViewBindings.findChildViewById(rootView, id);
            if (textTwo == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed.
            return new MainItemAceColorBinding((ConstraintLayout) rootView, containerLayout,
                    lineFour, lineOne, lineThree, lineTwo, textFour, textOne, textThree, textTwo);
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
