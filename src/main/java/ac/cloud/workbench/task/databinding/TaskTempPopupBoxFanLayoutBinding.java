/*
 * Binds a popup layout with cancel and confirm texts, a title, and a WheelView from the
 * contrarywind wheel library. inflate creates the ConstraintLayout from its layout and passes it
 * to bind. bind resolves the four children in order and returns them in one binding, or throws an
 * exception naming the first absent id. Callers then use the fields to wire up the wheel and both
 * texts without further lookups.
 */
package ac.cloud.workbench.task.databinding;

import ac.cloud.workbench.task.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;

public final class TaskTempPopupBoxFanLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Typed as the library WheelView, so the view declared under wheel_fan must be that class or a
   * subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final WheelView wheelFan;

  public TaskTempPopupBoxFanLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelText, @NonNull TextView confirmText,
      @NonNull AppCompatTextView titleText, @NonNull WheelView wheelFan) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.titleText = titleText;
    this.wheelFan = wheelFan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskTempPopupBoxFanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskTempPopupBoxFanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params during inflation, and addView below does
    // the attaching. So attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.task_temp_popup_box_fan_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskTempPopupBoxFanLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // The lookup order is tv_cancel, tv_confirm, tv_title, then wheel_fan. If tv_title is absent,
    // the block breaks while id holds tv_title, and wheel_fan is never searched.
    missingId: {
      id = R.id.tv_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.wheel_fan;
      WheelView wheelFan = ViewBindings.findChildViewById(rootView, id);
      if (wheelFan == null) {
        break missingId;
      }

      // The root is cast only after all four children are found. So a wrong root type shows up as
      // a ClassCastException, not as the missing-id message.
      return new TaskTempPopupBoxFanLayoutBinding((ConstraintLayout) rootView, cancelText,
          confirmText, titleText, wheelFan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
