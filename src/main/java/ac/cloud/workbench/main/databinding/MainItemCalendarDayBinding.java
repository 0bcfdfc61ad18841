/*
 * Wraps one calendar day cell: inflate builds the tree from main_item_calendar_day and passes its
 * root to bind, which fetches four required children by id and throws if any is absent. The
 * returned object keeps final references to the FrameLayout root, the day text and three
 * background views, so callers reach them without further lookups.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainItemCalendarDayBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final TextView tvDay;

    @NonNull
    public final View vRangeBgLeft;

    @NonNull
    public final View vRangeBgRight;

    @NonNull
    public final View vSelectedBg;

    public MainItemCalendarDayBinding(@NonNull FrameLayout rootView, @NonNull TextView tvDay,
            @NonNull View vRangeBgLeft, @NonNull View vRangeBgRight, @NonNull View vSelectedBg) {
        this.root = rootView;
        this.tvDay = tvDay;
        this.vRangeBgLeft = vRangeBgLeft;
        this.vRangeBgRight = vRangeBgRight;
        this.vSelectedBg = vSelectedBg;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static MainItemCalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainItemCalendarDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is forced false here so inflate returns the layout's own root rather than
        // parent; attaching is done separately below.
        View root = inflater.inflate(R.layout.main_item_calendar_day, parent, false);
        // A true flag with a null parent reaches addView on null and throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainItemCalendarDayBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing child; id then holds the missing view's id.
        int id;
        missingId: {
            id = R.id.tvDay;
            TextView tvDay = ViewBindings.findChildViewById(rootView, id);
            if (tvDay == null) {
                break missingId;
            }

            id = R.id.vRangeBgLeft;
            View vRangeBgLeft = ViewBindings.findChildViewById(rootView, id);
            if (vRangeBgLeft == null) {
                break missingId;
            }

            id = R.id.vRangeBgRight;
            View vRangeBgRight = ViewBindings.findChildViewById(rootView, id);
            if (vRangeBgRight == null) {
                break missingId;
            }

            id = R.id.vSelectedBg;
            View vSelectedBg = ViewBindings.findChildViewById(rootView, id);
            if (vSelectedBg == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a FrameLayout, otherwise
            // ClassCastException.
            return new MainItemCalendarDayBinding((FrameLayout) rootView, tvDay, vRangeBgLeft, vRangeBgRight,
                    vSelectedBg);
        }
        // getResourceName gives the package:type/entry form, so a missing day text yields a
        // message ending in id/tvDay.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
