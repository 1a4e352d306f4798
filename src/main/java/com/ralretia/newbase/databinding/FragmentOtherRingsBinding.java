/*
 * Binds the fragment_other_rings layout to twenty-three typed child fields. Besides platform
 * widgets, these include a LottieAnimationView and a RoundedImageView from third-party libraries,
 * plus an EditText, a ProgressBar and a RecyclerView. Control always runs the same way: an inflate
 * overload builds the tree from the layout resource, optionally adds it to a parent, and calls
 * bind. bind finds every id under the root in a fixed order and builds the object through the
 * private constructor only if all are present. That makes the public fields safe to read without
 * null checks once a binding exists. Because every id is required, removing any of these views
 * from the layout makes bind throw.
 */
package com.ralretia.newbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ralretia.newbase.R;

public final class FragmentOtherRingsBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adViewGroup;

  @NonNull
  public final TextView adsTextViewBorder;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnClearSearch;

  @NonNull
  public final ImageView btnCloseSearch;

  @NonNull
  public final ImageView btnNextPlayer;

  @NonNull
  public final ImageView btnPlayPlayer;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final ConstraintLayout clPlay;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView ivNotFoundRing;

  /**
   * Typed with the library class rather than ImageView, so bind needs the view with this id to be
   * exactly that class or a subclass.
   */
  @NonNull
  public final RoundedImageView ivThumb;

  @NonNull
  public final ConstraintLayout layoutAds;

  @NonNull
  public final RelativeLayout loadingView;

  @NonNull
  public final ProgressBar pgPlayer;

  @NonNull
  public final RecyclerView rcvRing;

  @NonNull
  public final RelativeLayout rlSearch;

  /**
   * Declared as LottieAnimationView, so the view with id spinKit must be that class or a subclass,
   * or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView spinKit;

  @NonNull
  public final RelativeLayout tbRingTone;

  @NonNull
  public final TextView tvDescriptionPlayer;

  @NonNull
  public final TextView tvNotFoundRing;

  @NonNull
  public final TextView tvPlayerTitle;

  @NonNull
  public final TextView tvTbTitle;

  /**
   * Receives views that bind has already checked for null; adding a parameter here also needs a
   * matching lookup in bind and a matching argument in the call there.
   */
  private FragmentOtherRingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adViewGroup, @NonNull TextView adsTextViewBorder,
      @NonNull ImageView btnBack, @NonNull ImageView btnClearSearch,
      @NonNull ImageView btnCloseSearch, @NonNull ImageView btnNextPlayer,
      @NonNull ImageView btnPlayPlayer, @NonNull ImageView btnSearch,
      @NonNull ConstraintLayout clPlay, @NonNull EditText edtSearch,
      @NonNull ImageView ivNotFoundRing, @NonNull RoundedImageView ivThumb,
      @NonNull ConstraintLayout layoutAds, @NonNull RelativeLayout loadingView,
      @NonNull ProgressBar pgPlayer, @NonNull RecyclerView rcvRing,
      @NonNull RelativeLayout rlSearch, @NonNull LottieAnimationView spinKit,
      @NonNull RelativeLayout tbRingTone, @NonNull TextView tvDescriptionPlayer,
      @NonNull TextView tvNotFoundRing, @NonNull TextView tvPlayerTitle,
      @NonNull TextView tvTbTitle) {
    this.rootView = rootView;
    this.adViewGroup = adViewGroup;
    this.adsTextViewBorder = adsTextViewBorder;
    this.btnBack = btnBack;
    this.btnClearSearch = btnClearSearch;
    this.btnCloseSearch = btnCloseSearch;
    this.btnNextPlayer = btnNextPlayer;
    this.btnPlayPlayer = btnPlayPlayer;
    this.btnSearch = btnSearch;
    this.clPlay = clPlay;
    this.edtSearch = edtSearch;
    this.ivNotFoundRing = ivNotFoundRing;
    this.ivThumb = ivThumb;
    this.layoutAds = layoutAds;
    this.loadingView = loadingView;
    this.pgPlayer = pgPlayer;
    this.rcvRing = rcvRing;
    this.rlSearch = rlSearch;
    this.spinKit = spinKit;
    this.tbRingTone = tbRingTone;
    this.tvDescriptionPlayer = tvDescriptionPlayer;
    this.tvNotFoundRing = tvNotFoundRing;
    this.tvPlayerTitle = tvPlayerTitle;
    this.tvTbTitle = tvTbTitle;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtherRingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment; the caller places getRoot() into a hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtherRingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never handed to the inflater, so root is the layout's own top view and bind
    // searches only beneath it. The parent, if given, just supplies layout params.
    View root = inflater.inflate(R.layout.fragment_other_rings, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    // The view is attached before bind runs, so a later missing-id failure leaves it in the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtherRingsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    // With twenty-three lookups, only the first failure is reported: if both edtSearch and
    // tvTbTitle are absent, only edtSearch appears in the message, and tvTbTitle shows up only
    // after edtSearch is restored.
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

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnClearSearch;
      ImageView btnClearSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnClearSearch == null) {
        break missingId;
      }

      id = R.id.btnCloseSearch;
      ImageView btnCloseSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseSearch == null) {
        break missingId;
      }

      id = R.id.btnNextPlayer;
      ImageView btnNextPlayer = ViewBindings.findChildViewById(rootView, id);
      if (btnNextPlayer == null) {
        break missingId;
      }

      id = R.id.btnPlayPlayer;
      ImageView btnPlayPlayer = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayPlayer == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.clPlay;
      ConstraintLayout clPlay = ViewBindings.findChildViewById(rootView, id);
      if (clPlay == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      // The lookup result is cast to the type of its variable, so a view with id edtSearch that is
      // a plain TextView passes the null check but fails here with ClassCastException.
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.ivNotFoundRing;
      ImageView ivNotFoundRing = ViewBindings.findChildViewById(rootView, id);
      if (ivNotFoundRing == null) {
        break missingId;
      }

      id = R.id.ivThumb;
      // A view with this id that is a plain ImageView rather than a RoundedImageView fails at this
      // assignment with ClassCastException, not with the missing-view error.
      RoundedImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.layoutAds;
      ConstraintLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }

      id = R.id.loadingView;
      RelativeLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.pgPlayer;
      ProgressBar pgPlayer = ViewBindings.findChildViewById(rootView, id);
      if (pgPlayer == null) {
        break missingId;
      }

      id = R.id.rcvRing;
      RecyclerView rcvRing = ViewBindings.findChildViewById(rootView, id);
      if (rcvRing == null) {
        break missingId;
      }

      id = R.id.rlSearch;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.spinKit;
      // Same type rule as for ivThumb, with the Lottie class as the target.
      LottieAnimationView spinKit = ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      id = R.id.tbRingTone;
      RelativeLayout tbRingTone = ViewBindings.findChildViewById(rootView, id);
      if (tbRingTone == null) {
        break missingId;
      }

      id = R.id.tvDescriptionPlayer;
      TextView tvDescriptionPlayer = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionPlayer == null) {
        break missingId;
      }

      id = R.id.tvNotFoundRing;
      TextView tvNotFoundRing = ViewBindings.findChildViewById(rootView, id);
      if (tvNotFoundRing == null) {
        break missingId;
      }

      id = R.id.tvPlayerTitle;
      TextView tvPlayerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerTitle == null) {
        break missingId;
      }

      id = R.id.tvTbTitle;
      TextView tvTbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTbTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-three views were found. The root still has to be a
      // ConstraintLayout, or this cast throws ClassCastException after all lookups have passed.
      return new FragmentOtherRingsBinding((ConstraintLayout) rootView, adViewGroup,
          adsTextViewBorder, btnBack, btnClearSearch, btnCloseSearch, btnNextPlayer, btnPlayPlayer,
          btnSearch, clPlay, edtSearch, ivNotFoundRing, ivThumb, layoutAds, loadingView, pgPlayer,
          rcvRing, rlSearch, spinKit, tbRingTone, tvDescriptionPlayer, tvNotFoundRing,
          tvPlayerTitle, tvTbTitle);
    }
    // id keeps the first id that failed. getResourceName turns it into a name such as
    // com.ralretia.newbase:id/spinKit, so the message shows which view the layout lacks, not a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
