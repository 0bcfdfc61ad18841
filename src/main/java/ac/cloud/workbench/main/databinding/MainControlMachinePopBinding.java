/*
 * Wraps the inflated main_control_machine_pop layout in an object whose final fields hold the root
 * ConstraintLayout, two buttons, two image views, and the PrinterControlMoveView and
 * PrinterControlParameterSettingView children. Callers either use an inflate overload, which ends
 * in bind, or pass an already inflated view straight to bind. bind looks up each child by id in a
 * fixed order and stops at the first one not found, so the exception names only that first absent
 * id. Once constructed, every field is set and the object holds no other state.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;
import ac.cloud.workbench.main.rclayout.PrinterControlMoveView;
import ac.cloud.workbench.main.rclayout.PrinterControlParameterSettingView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class MainControlMachinePopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btCloseEngine;

  @NonNull
  public final AppCompatButton btMakeZero;

  @NonNull
  public final AppCompatImageView ivDismisss;

  @NonNull
  public final AppCompatImageView ivTop;

  @NonNull
  public final PrinterControlMoveView pcmv;

  @NonNull
  public final PrinterControlParameterSettingView pcsv;

  public MainControlMachinePopBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btCloseEngine, @NonNull AppCompatButton btMakeZero,
      @NonNull AppCompatImageView ivDismisss, @NonNull AppCompatImageView ivTop,
      @NonNull PrinterControlMoveView pcmv, @NonNull PrinterControlParameterSettingView pcsv) {
    this.rootView = rootView;
    this.btCloseEngine = btCloseEngine;
    this.btMakeZero = btMakeZero;
    this.ivDismisss = ivDismisss;
    this.ivTop = ivTop;
    this.pcmv = pcmv;
    this.pcsv = pcsv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainControlMachinePopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainControlMachinePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from that container, while
    // false keeps it detached so addView below decides attachment; a true attachToParent therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.main_control_machine_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainControlMachinePopBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so when a lookup returns null and breaks out, id still
    // holds the one that was missing; a view found with the wrong class throws ClassCastException
    // instead.
    missingId: {
      id = R.id.bt_close_engine;
      AppCompatButton btCloseEngine = (AppCompatButton) rootView.findViewById(id);
      if (btCloseEngine == null) {
        break missingId;
      }

      id = R.id.bt_make_zero;
      AppCompatButton btMakeZero = (AppCompatButton) rootView.findViewById(id);
      if (btMakeZero == null) {
        break missingId;
      }

      id = R.id.iv_dismisss;
      AppCompatImageView ivDismisss = (AppCompatImageView) rootView.findViewById(id);
      if (ivDismisss == null) {
        break missingId;
      }

      id = R.id.iv_top;
      AppCompatImageView ivTop = (AppCompatImageView) rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.pcmv;
      PrinterControlMoveView pcmv = (PrinterControlMoveView) rootView.findViewById(id);
      if (pcmv == null) {
        break missingId;
      }

      id = R.id.pcsv;
      PrinterControlParameterSettingView pcsv = (PrinterControlParameterSettingView) rootView.findViewById(id);
      if (pcsv == null) {
        break missingId;
      }

      return new MainControlMachinePopBinding((ConstraintLayout) rootView, btCloseEngine, btMakeZero,
          ivDismisss, ivTop, pcmv, pcsv);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message shows a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
