/*
 * Gives typed access to a search layout rooted in a ConstraintLayout that holds one Material
 * ChipGroup. The inflate overloads create the view tree and hand it to bind. bind finds the chip
 * group by id and throws if it is absent, so each instance built by bind holds non-null views.
 */
package ac.cloud.common.databinding;

import ac.cloud.common.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;

/**
 * 这个类是由ViewBinding自动生成的，用于简化每个布局文件的绑定。
 */
public final class CommonSearchModelTwoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup chipGroup;

  public CommonSearchModelTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup chipGroup) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSearchModelTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach set to false means no container layout params are applied and the
    // result stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSearchModelTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching inside inflate would return the
    // parent instead of this layout's root.
    View root = inflater.inflate(R.layout.common_search_model_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSearchModelTwoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.chip_group;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      // If chip_group is missing, control jumps past the return to the error path, with id still
      // holding R.id.chip_group.
      if (chipGroup == null) {
        break missingId;
      }

      return new CommonSearchModelTwoBinding((ConstraintLayout) rootView, chipGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
