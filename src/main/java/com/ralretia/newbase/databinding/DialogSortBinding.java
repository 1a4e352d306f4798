/*
 * Wraps the dialog_sort layout: a LinearLayout root with four radio buttons, rbAZ, rbTimeNew,
 * rbTimeOld and rbZA, plus the tvCancel and tvOk text views. inflate builds the view and passes it
 * to bind. bind looks each child up by ID and either returns the holder or throws naming the first
 * ID it could not find.
 */
package com.ralretia.newbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralretia.newbase.R;

/** Holds the views of R.layout.dialog_sort. */
public final class DialogSortBinding implements ViewBinding {
  /**
   * bind casts the root to this type, so the layout must have a LinearLayout root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbAZ;

  @NonNull
  public final RadioButton rbTimeNew;

  @NonNull
  public final RadioButton rbTimeOld;

  @NonNull
  public final RadioButton rbZA;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  /**
   * Private, so bind is the only path that builds an instance, and it checks all six views first.
   */
  private DialogSortBinding(@NonNull LinearLayout rootView, @NonNull RadioButton rbAZ,
      @NonNull RadioButton rbTimeNew, @NonNull RadioButton rbTimeOld, @NonNull RadioButton rbZA,
      @NonNull TextView tvCancel, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.rbAZ = rbAZ;
    this.rbTimeNew = rbTimeNew;
    this.rbTimeOld = rbTimeOld;
    this.rbZA = rbZA;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSortBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches separately, so parent still supplies layout params
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.dialog_sort, parent, false);
    if (attachToParent) {
      // parent must be non-null here; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSortBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error message.
    int id;
    // Lookups follow field order, so the error names the earliest missing view, for example rbAZ
    // ahead of tvOk.
    missingId: {
      id = R.id.rbAZ;
      RadioButton rbAZ = ViewBindings.findChildViewById(rootView, id);
      if (rbAZ == null) {
        break missingId;
      }

      id = R.id.rbTimeNew;
      RadioButton rbTimeNew = ViewBindings.findChildViewById(rootView, id);
      if (rbTimeNew == null) {
        break missingId;
      }

      id = R.id.rbTimeOld;
      RadioButton rbTimeOld = ViewBindings.findChildViewById(rootView, id);
      if (rbTimeOld == null) {
        break missingId;
      }

      id = R.id.rbZA;
      RadioButton rbZA = ViewBindings.findChildViewById(rootView, id);
      if (rbZA == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // Another root type throws ClassCastException here, after all six children were found.
      return new DialogSortBinding((LinearLayout) rootView, rbAZ, rbTimeNew, rbTimeOld, rbZA,
          tvCancel, tvOk);
    }
    // The resource name is package-qualified, of the form package:id/tvOk, and goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
