/*
 * Binds a month page whose LinearLayout root holds a RecyclerView and a LinearLayout row. inflate
 * builds the tree from main_item_calendar_month_page and hands its root to bind, which resolves
 * both children by id in order and throws naming the first one absent, so a partly filled binding
 * is never returned.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainItemCalendarMonthPageBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RecyclerView rvDays;

    @NonNull
    public final LinearLayout weekHeadersRow;

    public MainItemCalendarMonthPageBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvDays,
            @NonNull LinearLayout weekHeadersRow) {
        this.root = rootView;
        this.rvDays = rvDays;
        this.weekHeadersRow = weekHeadersRow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static MainItemCalendarMonthPageBinding inflate(@NonNull LayoutInflater inflater) {
        // For callers with no container: no layout params from a parent, nothing attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainItemCalendarMonthPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false keeps the return value the page root, which bind needs;
        // parent still supplies layout params.
        View root = inflater.inflate(R.layout.main_item_calendar_month_page, parent, false);
        if (attachToParent) {
            // Only reached with attachToParent true, which needs a non-null parent; null here
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainItemCalendarMonthPageBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing child; id then holds the missing view's id.
        int id;
        missingId: {
            id = R.id.rvDays;
            RecyclerView rvDays = ViewBindings.findChildViewById(rootView, id);
            if (rvDays == null) {
                break missingId;
            }

            id = R.id.weekHeadersRow;
            LinearLayout weekHeadersRow = ViewBindings.findChildViewById(rootView, id);
            if (weekHeadersRow == null) {
                break missingId;
            }

            // rootView must itself be a LinearLayout; the two children were found beneath it, not
            // at the root.
            return new MainItemCalendarMonthPageBinding((LinearLayout) rootView, rvDays, weekHeadersRow);
        }
        // If rvDays is missing the search stops there, so weekHeadersRow is never checked and only
        // id/rvDays is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
