/*
 * Binds the fragment_request layout. inflate creates it and passes the root to bind, which looks
 * up seven child views by ID and stores them in final fields through a private constructor. A
 * missing ID stops the bind with a NullPointerException naming that ID, and getRoot returns the
 * root as a ConstraintLayout.
 */
package com.ralretia.newbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralretia.newbase.R;

public final class FragmentRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adViewGroup;

  @NonNull
  public final TextView adsTextViewBorder;

  @NonNull
  public final TextView btnSendRequest;

  /**
   * Typed EditText, so the layout must provide an EditText or a subclass under this ID, or the
   * lookup in bind throws ClassCastException.
   */
  @NonNull
  public final EditText edtRing;

  @NonNull
  public final ConstraintLayout layoutAds;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final TextView tvTop;

  private FragmentRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adViewGroup, @NonNull TextView adsTextViewBorder,
      @NonNull TextView btnSendRequest, @NonNull EditText edtRing,
      @NonNull ConstraintLayout layoutAds, @NonNull RelativeLayout layoutTop,
      @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.adViewGroup = adViewGroup;
    this.adsTextViewBorder = adsTextViewBorder;
    this.btnSendRequest = btnSendRequest;
    this.edtRing = edtRing;
    this.layoutAds = layoutAds;
    this.layoutTop = layoutTop;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can build layout params. Attaching is done by addView
    // below, so the returned root is the inflated view and not parent. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequestBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error message.
    int id;
    // Checks run in field order from adViewGroup to tvTop. If both edtRing and tvTop are absent,
    // only edtRing is reported, because the break leaves at the first null.
    missingId: {
      id = R.id.adViewGroup;
      LinearLayout adViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (adViewGroup == null) {
        break missingId;
      }

      id = R.id.adsTextViewBorder;
      TextView adsTextViewBorder = ViewBindings.findChildViewById(rootView, id);
      if (adsTextViewBorder == null) {
        break missingId;
      }

      id = R.id.btnSendRequest;
      TextView btnSendRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnSendRequest == null) {
        break missingId;
      }

      id = R.id.edtRing;
      EditText edtRing = ViewBindings.findChildViewById(rootView, id);
      if (edtRing == null) {
        break missingId;
      }

      id = R.id.layoutAds;
      ConstraintLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.tvTop;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast requires fragment_request's root
      // element to be a ConstraintLayout.
      return new FragmentRequestBinding((ConstraintLayout) rootView, adViewGroup, adsTextViewBorder,
          btnSendRequest, edtRing, layoutAds, layoutTop, tvTop);
    }
    // id still holds the failed lookup's ID here, and getResourceName turns it into the
    // package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
