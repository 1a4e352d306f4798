/*
 * Wraps the dialog_no_internet layout: a LinearLayout root and its single required child,
 * btnTryAgainInternet, a TextView. inflate builds the view and hands it to bind. bind finds the
 * child by ID and throws naming that ID if it is absent.
 */
package com.ralretia.newbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralretia.newbase.R;

/** Holds the views of R.layout.dialog_no_internet. */
public final class DialogNoInternetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnTryAgainInternet;

  private DialogNoInternetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnTryAgainInternet) {
    this.rootView = rootView;
    this.btnTryAgainInternet = btnTryAgainInternet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes false and attaching is done by hand, so parent can supply layout params
    // without the view being added.
    View root = inflater.inflate(R.layout.dialog_no_internet, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoInternetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error message.
    int id;
    missingId: {
      id = R.id.btnTryAgainInternet;
      // findChildViewById searches the children of rootView, not rootView itself.
      TextView btnTryAgainInternet = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgainInternet == null) {
        break missingId;
      }

      // Casting rootView requires a LinearLayout root; any other type throws ClassCastException.
      return new DialogNoInternetBinding((LinearLayout) rootView, btnTryAgainInternet);
    }
    // Reached only when the lookup broke out; the message carries the package-qualified name of
    // the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
