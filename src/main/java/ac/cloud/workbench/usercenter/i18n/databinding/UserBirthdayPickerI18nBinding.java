/*
 * Holds typed references to the views of the user_birthday_picker_i18n layout: a LinearLayout
 * root, cancel and confirm ImageViews, six WheelViews for year, month, day, hour, minute and
 * second, and the LinearLayout found under R.id.timepicker. inflate creates the layout and passes
 * it to bind. bind resolves every child by ID and either returns a fully populated binding or
 * throws an exception naming the first absent view. Callers then read the public fields directly;
 * the binding keeps no other state.
 */
package ac.cloud.workbench.usercenter.i18n.databinding;

import ac.cloud.workbench.usercenter.i18n.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;

public final class UserBirthdayPickerI18nBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView cancelButton;

    @NonNull
    public final ImageView confirmButton;

    @NonNull
    public final WheelView dayPicker;

    @NonNull
    public final WheelView hourPicker;

    @NonNull
    public final WheelView minutePicker;

    @NonNull
    public final WheelView monthPicker;

    @NonNull
    public final WheelView secondPicker;

    @NonNull
    public final LinearLayout timePickerLayout;

    @NonNull
    public final WheelView yearPicker;

    /**
     * Stores each argument unchanged. The argument order must match the call at the end of bind,
     * so keep the two in step when adding a view.
     */
    public UserBirthdayPickerI18nBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView cancelButton,
            @NonNull ImageView confirmButton, @NonNull WheelView dayPicker, @NonNull WheelView hourPicker,
            @NonNull WheelView minutePicker, @NonNull WheelView monthPicker, @NonNull WheelView secondPicker,
            @NonNull LinearLayout timePickerLayout, @NonNull WheelView yearPicker) {
        this.rootLayout = rootLayout;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.dayPicker = dayPicker;
        this.hourPicker = hourPicker;
        this.minutePicker = minutePicker;
        this.monthPicker = monthPicker;
        this.secondPicker = secondPicker;
        this.timePickerLayout = timePickerLayout;
        this.yearPicker = yearPicker;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent, so the root's layout parameters from the XML are not applied until
     * the view is added somewhere.
     */
    @NonNull
    public static UserBirthdayPickerI18nBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserBirthdayPickerI18nBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can create suitable layout parameters. The
        // view is added by hand below, and only when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.user_birthday_picker_i18n, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserBirthdayPickerI18nBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup, so after a break it still holds the ID of the view
        // that was missing.
        int id;
        // Each lookup leaves this labelled block on null, and the return inside runs only when all
        // nine views are found. For example, if btnCancel and btnConfirm resolve but day does not,
        // the break leaves id equal to R.id.day and the later IDs are never checked.
        missingId: {
            id = R.id.btnCancel;
            ImageView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.btnConfirm;
            ImageView confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.day;
            WheelView dayPicker = ViewBindings.findChildViewById(rootView, id);
            if (dayPicker == null) {
                break missingId;
            }

            id = R.id.hour;
            WheelView hourPicker = ViewBindings.findChildViewById(rootView, id);
            if (hourPicker == null) {
                break missingId;
            }

            id = R.id.min;
            WheelView minutePicker = ViewBindings.findChildViewById(rootView, id);
            if (minutePicker == null) {
                break missingId;
            }

            id = R.id.month;
            WheelView monthPicker = ViewBindings.findChildViewById(rootView, id);
            if (monthPicker == null) {
                break missingId;
            }

            id = R.id.second;
            WheelView secondPicker = ViewBindings.findChildViewById(rootView, id);
            if (secondPicker == null) {
                break missingId;
            }

            id = R.id.timepicker;
            LinearLayout timePickerLayout = ViewBindings.findChildViewById(rootView, id);
            if (timePickerLayout == null) {
                break missingId;
            }

            id = R.id.year;
            WheelView yearPicker = ViewBindings.findChildViewById(rootView, id);
            if (yearPicker == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after every child lookup succeeds. So a
            // missing ID is reported before a wrong root type would throw ClassCastException.
            return new UserBirthdayPickerI18nBinding((LinearLayout) rootView, cancelButton, confirmButton, dayPicker,
                    hourPicker, minutePicker, monthPicker, secondPicker, timePickerLayout, yearPicker);
        }
        // Reached only through a break. getResourceName turns the stored integer ID back into its
        // full resource name so the error message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
