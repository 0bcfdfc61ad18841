/*
 * Binds a picker layout: a LinearLayout root with btnCancel and btnConfirm TextViews, a container
 * LinearLayout, and six WheelViews (year, month, day, hour, min, second). bind finds each by id in
 * a fixed order, returning a binding with all ten references or throwing a NullPointerException
 * that names the first missing id. inflate creates R.layout.user_birthday_picker_cn and passes its
 * root through bind.
 */
package ac.cloud.workbench.usercenter.cn.databinding;

import ac.cloud.workbench.usercenter.cn.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;

public final class UserBirthdayPickerCnBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final WheelView second;

  /**
   * Looked up under the id timepicker, not timepickerview, so a change to that id in the layout
   * must be matched in bind.
   */
  @NonNull
  public final LinearLayout timepickerview;

  @NonNull
  public final WheelView year;

  /**
   * Takes the references unchecked, in alphabetical order of the field names; bind supplies them
   * only after confirming each exists.
   */
  public UserBirthdayPickerCnBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnConfirm, @NonNull WheelView day,
      @NonNull WheelView hour, @NonNull WheelView min, @NonNull WheelView month,
      @NonNull WheelView second, @NonNull LinearLayout timepickerview, @NonNull WheelView year) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.day = day;
    this.hour = hour;
    this.min = min;
    this.month = month;
    this.second = second;
    this.timepickerview = timepickerview;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserBirthdayPickerCnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserBirthdayPickerCnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the picker's own root even when a parent is given; a
    // non-null parent still shapes its layout params.
    View root = inflater.inflate(R.layout.user_birthday_picker_cn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserBirthdayPickerCnBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error message below.
    int id;
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = (TextView) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView btnConfirm = (TextView) rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.day;
      // Each cast assumes the view under that id has the named type; a view of another class
      // throws ClassCastException.
      WheelView day = (WheelView) rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = (WheelView) rootView.findViewById(id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView min = (WheelView) rootView.findViewById(id);
      if (min == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = (WheelView) rootView.findViewById(id);
      if (month == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView second = (WheelView) rootView.findViewById(id);
      if (second == null) {
        break missingId;
      }

      id = R.id.timepicker;
      // The id assigned here is timepicker, so a missing container is reported under that name.
      LinearLayout timepickerview = (LinearLayout) rootView.findViewById(id);
      if (timepickerview == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = (WheelView) rootView.findViewById(id);
      if (year == null) {
        break missingId;
      }

      return new UserBirthdayPickerCnBinding((LinearLayout) rootView, btnCancel, btnConfirm, day,
          hour, min, month, second, timepickerview, year);
    }
    // Reached only after a break; the message holds the resource name of the id last assigned, for
    // example btnCancel if the layout holds none of these views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
