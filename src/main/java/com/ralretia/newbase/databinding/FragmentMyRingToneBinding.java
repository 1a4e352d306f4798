/*
 * Binds the fragment_my_ring_tone layout to twelve typed fields, including two RecyclerViews and
 * an ImageView. Both inflate overloads first build the view tree and then call bind. bind finds
 * each child by id under the given root and only then calls the private constructor, so no
 * instance exists with a null field. Code that reads these fields can rely on them once it holds a
 * binding, but it has to be ready for bind to throw when the layout lacks any listed id.
 */
package com.ralretia.newbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralretia.newbase.R;

public final class FragmentMyRingToneBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as ConstraintLayout. That type is why bind casts the root
   * before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adViewGroup;

  @NonNull
  public final TextView adsTextViewBorder;

  @NonNull
  public final TextView btnDownload;

  @NonNull
  public final TextView btnFavorites;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ConstraintLayout layoutAds;

  @NonNull
  public final ConstraintLayout layoutFavorites;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final RecyclerView rvDownload;

  @NonNull
  public final RecyclerView rvFavorites;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvExplore;

  /**
   * Assignment only; validation happens in bind before this is reached.
   */
  private FragmentMyRingToneBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adViewGroup, @NonNull TextView adsTextViewBorder,
      @NonNull TextView btnDownload, @NonNull TextView btnFavorites, @NonNull ImageView ivEmpty,
      @NonNull ConstraintLayout layoutAds, @NonNull ConstraintLayout layoutFavorites,
      @NonNull RelativeLayout layoutTop, @NonNull RecyclerView rvDownload,
      @NonNull RecyclerView rvFavorites, @NonNull TextView tvEmpty, @NonNull TextView tvExplore) {
    this.rootView = rootView;
    this.adViewGroup = adViewGroup;
    this.adsTextViewBorder = adsTextViewBorder;
    this.btnDownload = btnDownload;
    this.btnFavorites = btnFavorites;
    this.ivEmpty = ivEmpty;
    this.layoutAds = layoutAds;
    this.layoutFavorites = layoutFavorites;
    this.layoutTop = layoutTop;
    this.rvDownload = rvDownload;
    this.rvFavorites = rvFavorites;
    this.tvEmpty = tvEmpty;
    this.tvExplore = tvExplore;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyRingToneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, so the returned root has no container layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyRingToneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never handed to the inflater, so root is always the layout's own top view and
    // bind searches below it, not below the parent.
    View root = inflater.inflate(R.layout.fragment_my_ring_tone, parent, false);
    // A true flag with a null parent throws NullPointerException here, before any view lookup.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyRingToneBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    // The order of lookups decides which id the error names: with both ivEmpty and rvFavorites
    // absent, ivEmpty is reported because it is checked first.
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

      id = R.id.btnDownload;
      TextView btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btnFavorites;
      TextView btnFavorites = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorites == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      // The generic lookup casts to the type of the variable it is assigned to, so a view with id
      // ivEmpty that is not an ImageView fails here with ClassCastException, not with the
      // missing-view error.
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.layoutAds;
      ConstraintLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }

      id = R.id.layoutFavorites;
      ConstraintLayout layoutFavorites = ViewBindings.findChildViewById(rootView, id);
      if (layoutFavorites == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.rvDownload;
      RecyclerView rvDownload = ViewBindings.findChildViewById(rootView, id);
      if (rvDownload == null) {
        break missingId;
      }

      id = R.id.rvFavorites;
      RecyclerView rvFavorites = ViewBindings.findChildViewById(rootView, id);
      if (rvFavorites == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvExplore;
      TextView tvExplore = ViewBindings.findChildViewById(rootView, id);
      if (tvExplore == null) {
        break missingId;
      }

      // Runs only after all twelve lookups succeed. A root that is not a ConstraintLayout still
      // fails at this cast.
      return new FragmentMyRingToneBinding((ConstraintLayout) rootView, adViewGroup,
          adsTextViewBorder, btnDownload, btnFavorites, ivEmpty, layoutAds, layoutFavorites,
          layoutTop, rvDownload, rvFavorites, tvEmpty, tvExplore);
    }
    // At this point id names the first absent view, and its resource name, e.g.
    // com.ralretia.newbase:id/tvExplore, is added to the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
