/*
 * Gives typed access to the views of the file_template_name layout: a ConstraintLayout root, one
 * EditText and five TextViews. Both inflate overloads end in bind, which finds each required child
 * by ID in a fixed order. It either builds the binding or throws a NullPointerException naming the
 * first ID it could not find. Every field is final and set once, so a binding keeps pointing at
 * the same views for its whole life.
 */
package ac.cloud.workbench.onlineSlice.databinding;

import ac.cloud.workbench.onlineSlice.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FileTemplateNameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final EditText inputName;

  @NonNull
  public final TextView nameLength;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  public FileTemplateNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView errorText, @NonNull EditText inputName, @NonNull TextView nameLength,
      @NonNull TextView nameTv, @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.errorText = errorText;
    this.inputName = inputName;
    this.nameLength = nameLength;
    this.nameTv = nameTv;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileTemplateNameBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout parameters and stays detached from any
    // view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileTemplateNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that its layout parameters apply to the root. Attaching happens
    // separately below, so if attachToParent is true and parent is null, the addView call throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.file_template_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileTemplateNameBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the ID of the missing view.
    int id;
    missingId: {
      id = R.id.error_text;
      TextView errorText = rootView.findViewById(id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.inputName;
      EditText inputName = rootView.findViewById(id);
      if (inputName == null) {
        break missingId;
      }

      id = R.id.nameLength;
      TextView nameLength = rootView.findViewById(id);
      if (nameLength == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException.
      return new FileTemplateNameBinding((ConstraintLayout) rootView, errorText, inputName,
          nameLength, nameTv, tvCancel, tvConfirm);
    }
    // Reached only through a break, so id still holds the lookup that returned null. For example,
    // if error_text is found but inputName is not, the message ends with inputName's resource
    // name, which getResourceName gives in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
