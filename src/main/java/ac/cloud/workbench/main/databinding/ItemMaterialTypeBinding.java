/*
 * Wraps the item_material_type layout, whose whole content is one TextView that is also its root.
 * Both inflate overloads end in bind. bind does no id lookup and just casts the view it is given.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemMaterialTypeBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView typeLabel;

  public ItemMaterialTypeBinding(@NonNull TextView rootView, @NonNull TextView typeLabel) {
    this.rootView = rootView;
    this.typeLabel = typeLabel;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_material_type, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialTypeBinding bind(@NonNull View rootView) {
    // With no child lookup that could fail, this explicit check is what rejects a null view,
    // naming the parameter in the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // typeLabel is the root itself, so rootView and typeLabel refer to the same TextView. A root
    // of any other type throws ClassCastException here.
    TextView typeLabel = (TextView) rootView;

    return new ItemMaterialTypeBinding((TextView) rootView, typeLabel);
  }
}
