/*
 * Holds typed references to every child view with an ID in the fragment_play layout, so callers
 * reach them through fields instead of repeated lookups. Either inflate overload creates the
 * layout and hands the new root to bind, or bind is called directly on an already inflated view.
 * bind looks up each ID under the root in a fixed order and only then calls the private
 * constructor, which stores the views in final fields. If any ID is absent, no binding is built
 * and a NullPointerException names the first missing one.
 */
package com.ralretia.newbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ralretia.newbase.R;

/**
 * Implements ViewBinding by returning the root passed to bind from getRoot. Instances come only
 * from the static factories, because the constructor is private.
 */
public final class FragmentPlayBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to
   * ConstraintLayout because bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First in lookup order, so a layout lacking every ID reports this one.
   */
  @NonNull
  public final LinearLayout adViewGroup;

  @NonNull
  public final TextView adsTextViewBorder;

  @NonNull
  public final ImageView btnFavorites;

  @NonNull
  public final ImageView ivAlarm;

  /**
   * Typed as RoundedImageView, so bind's generic lookup casts the found view to that class. A
   * different view type under this ID would throw ClassCastException at that point.
   */
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBgTest;

  @NonNull
  public final ImageView ivContact;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivNoti;

  @NonNull
  public final ImageView ivPlayPause;

  @NonNull
  public final ImageView ivPre;

  @NonNull
  public final ImageView ivRingtone;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView ivTest;

  @NonNull
  public final TextView ivTest2;

  @NonNull
  public final ConstraintLayout layoutAds;

  @NonNull
  public final ConstraintLayout layoutAlarm;

  @NonNull
  public final ConstraintLayout layoutContact;

  @NonNull
  public final LinearLayout layoutControl;

  @NonNull
  public final ConstraintLayout layoutNoti;

  @NonNull
  public final ConstraintLayout layoutRing;

  @NonNull
  public final SeekBar sbPlay;

  @NonNull
  public final ConstraintLayout testAlarm;

  @NonNull
  public final ConstraintLayout testNoti;

  @NonNull
  public final ConstraintLayout testRingTone;

  @NonNull
  public final TextView tvClock;

  @NonNull
  public final TextView tvClock2;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvIncoming;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeMax;

  @NonNull
  public final TextView tvTimeTest;

  @NonNull
  public final TextView tvTimeTest2;

  private FragmentPlayBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout adViewGroup,
      @NonNull TextView adsTextViewBorder, @NonNull ImageView btnFavorites,
      @NonNull ImageView ivAlarm, @NonNull RoundedImageView ivAvatar, @NonNull ImageView ivBack,
      @NonNull ImageView ivBgTest, @NonNull ImageView ivContact, @NonNull ImageView ivDownload,
      @NonNull ImageView ivNext, @NonNull ImageView ivNoti, @NonNull ImageView ivPlayPause,
      @NonNull ImageView ivPre, @NonNull ImageView ivRingtone, @NonNull ImageView ivShare,
      @NonNull TextView ivTest, @NonNull TextView ivTest2, @NonNull ConstraintLayout layoutAds,
      @NonNull ConstraintLayout layoutAlarm, @NonNull ConstraintLayout layoutContact,
      @NonNull LinearLayout layoutControl, @NonNull ConstraintLayout layoutNoti,
      @NonNull ConstraintLayout layoutRing, @NonNull SeekBar sbPlay,
      @NonNull ConstraintLayout testAlarm, @NonNull ConstraintLayout testNoti,
      @NonNull ConstraintLayout testRingTone, @NonNull TextView tvClock, @NonNull TextView tvClock2,
      @NonNull TextView tvContact, @NonNull TextView tvIncoming, @NonNull TextView tvName,
      @NonNull TextView tvTime, @NonNull TextView tvTimeMax, @NonNull TextView tvTimeTest,
      @NonNull TextView tvTimeTest2) {
    this.rootView = rootView;
    this.adViewGroup = adViewGroup;
    this.adsTextViewBorder = adsTextViewBorder;
    this.btnFavorites = btnFavorites;
    this.ivAlarm = ivAlarm;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivBgTest = ivBgTest;
    this.ivContact = ivContact;
    this.ivDownload = ivDownload;
    this.ivNext = ivNext;
    this.ivNoti = ivNoti;
    this.ivPlayPause = ivPlayPause;
    this.ivPre = ivPre;
    this.ivRingtone = ivRingtone;
    this.ivShare = ivShare;
    this.ivTest = ivTest;
    this.ivTest2 = ivTest2;
    this.layoutAds = layoutAds;
    this.layoutAlarm = layoutAlarm;
    this.layoutContact = layoutContact;
    this.layoutControl = layoutControl;
    this.layoutNoti = layoutNoti;
    this.layoutRing = layoutRing;
    this.sbPlay = sbPlay;
    this.testAlarm = testAlarm;
    this.testNoti = testNoti;
    this.testRingTone = testRingTone;
    this.tvClock = tvClock;
    this.tvClock2 = tvClock2;
    this.tvContact = tvContact;
    this.tvIncoming = tvIncoming;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTimeMax = tvTimeMax;
    this.tvTimeTest = tvTimeTest;
    this.tvTimeTest2 = tvTimeTest2;
  }

  /**
   * Returns the same root view bind received, not a new lookup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root gets no layout params from
   * a container and the addView branch is never taken.
   */
  @NonNull
  public static FragmentPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false even when attaching, because with true LayoutInflater would
    // return the parent instead of the inflated view, and bind needs the layout's own root.
    // Passing parent still lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.fragment_play, parent, false);
    // With attachToParent true, parent must be non-null, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing ID still throws even though the view has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Works on any view inflated from fragment_play, whether or not it came through inflate. The
   * root must itself be a ConstraintLayout, since the success path casts it, and all 36 IDs must
   * resolve under it; the first absent one in the order below aborts the whole bind.
   */
  @NonNull
  public static FragmentPlayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error message.
    int id;
    // Lookups run in field order, so when several views are missing only the earliest is reported,
    // for example adViewGroup before sbPlay. id is assigned before each lookup, so it always names
    // the one being tried.
    missingId: {
      id = R.id.adViewGroup;
      // findChildViewById searches the descendants of rootView and returns null when no child
      // carries the ID. Its generic return type is fixed by the local variable's declared type.
      LinearLayout adViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (adViewGroup == null) {
        break missingId;
      }

      id = R.id.adsTextViewBorder;
      TextView adsTextViewBorder = ViewBindings.findChildViewById(rootView, id);
      if (adsTextViewBorder == null) {
        break missingId;
      }

      id = R.id.btnFavorites;
      ImageView btnFavorites = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorites == null) {
        break missingId;
      }

      id = R.id.ivAlarm;
      ImageView ivAlarm = ViewBindings.findChildViewById(rootView, id);
      if (ivAlarm == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBgTest;
      ImageView ivBgTest = ViewBindings.findChildViewById(rootView, id);
      if (ivBgTest == null) {
        break missingId;
      }

      id = R.id.ivContact;
      ImageView ivContact = ViewBindings.findChildViewById(rootView, id);
      if (ivContact == null) {
        break missingId;
      }

      id = R.id.ivDownload;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivNoti;
      ImageView ivNoti = ViewBindings.findChildViewById(rootView, id);
      if (ivNoti == null) {
        break missingId;
      }

      id = R.id.ivPlayPause;
      ImageView ivPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayPause == null) {
        break missingId;
      }

      id = R.id.ivPre;
      ImageView ivPre = ViewBindings.findChildViewById(rootView, id);
      if (ivPre == null) {
        break missingId;
      }

      id = R.id.ivRingtone;
      ImageView ivRingtone = ViewBindings.findChildViewById(rootView, id);
      if (ivRingtone == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivTest;
      TextView ivTest = ViewBindings.findChildViewById(rootView, id);
      if (ivTest == null) {
        break missingId;
      }

      id = R.id.ivTest2;
      TextView ivTest2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTest2 == null) {
        break missingId;
      }

      id = R.id.layoutAds;
      ConstraintLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }

      id = R.id.layoutAlarm;
      ConstraintLayout layoutAlarm = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlarm == null) {
        break missingId;
      }

      id = R.id.layoutContact;
      ConstraintLayout layoutContact = ViewBindings.findChildViewById(rootView, id);
      if (layoutContact == null) {
        break missingId;
      }

      id = R.id.layoutControl;
      LinearLayout layoutControl = ViewBindings.findChildViewById(rootView, id);
      if (layoutControl == null) {
        break missingId;
      }

      id = R.id.layoutNoti;
      ConstraintLayout layoutNoti = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoti == null) {
        break missingId;
      }

      id = R.id.layoutRing;
      ConstraintLayout layoutRing = ViewBindings.findChildViewById(rootView, id);
      if (layoutRing == null) {
        break missingId;
      }

      id = R.id.sbPlay;
      SeekBar sbPlay = ViewBindings.findChildViewById(rootView, id);
      if (sbPlay == null) {
        break missingId;
      }

      id = R.id.testAlarm;
      ConstraintLayout testAlarm = ViewBindings.findChildViewById(rootView, id);
      if (testAlarm == null) {
        break missingId;
      }

      id = R.id.testNoti;
      ConstraintLayout testNoti = ViewBindings.findChildViewById(rootView, id);
      if (testNoti == null) {
        break missingId;
      }

      id = R.id.testRingTone;
      ConstraintLayout testRingTone = ViewBindings.findChildViewById(rootView, id);
      if (testRingTone == null) {
        break missingId;
      }

      id = R.id.tvClock;
      TextView tvClock = ViewBindings.findChildViewById(rootView, id);
      if (tvClock == null) {
        break missingId;
      }

      id = R.id.tvClock2;
      TextView tvClock2 = ViewBindings.findChildViewById(rootView, id);
      if (tvClock2 == null) {
        break missingId;
      }

      id = R.id.tvContact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tvIncoming;
      TextView tvIncoming = ViewBindings.findChildViewById(rootView, id);
      if (tvIncoming == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeMax;
      TextView tvTimeMax = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeMax == null) {
        break missingId;
      }

      id = R.id.tvTimeTest;
      TextView tvTimeTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTest == null) {
        break missingId;
      }

      // tvTimeTest2 is the last lookup; once it passes, the block falls through to building the
      // binding instead of leaving by break.
      id = R.id.tvTimeTest2;
      TextView tvTimeTest2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTest2 == null) {
        break missingId;
      }

      // Reached only when all 36 lookups succeeded. The root cast throws ClassCastException if
      // fragment_play's top element is not a ConstraintLayout, before any binding exists.
      return new FragmentPlayBinding((ConstraintLayout) rootView, adViewGroup, adsTextViewBorder,
          btnFavorites, ivAlarm, ivAvatar, ivBack, ivBgTest, ivContact, ivDownload, ivNext, ivNoti,
          ivPlayPause, ivPre, ivRingtone, ivShare, ivTest, ivTest2, layoutAds, layoutAlarm,
          layoutContact, layoutControl, layoutNoti, layoutRing, sbPlay, testAlarm, testNoti,
          testRingTone, tvClock, tvClock2, tvContact, tvIncoming, tvName, tvTime, tvTimeMax,
          tvTimeTest, tvTimeTest2);
    }
    // This is reached only through a break, with id still holding the lookup that returned null.
    // getResourceName gives a package:type/name string, for example "com.ralretia.newbase:id/sbPlay"
    // when the seek bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and of both inflate overloads are not
    // forced to handle it. The message is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
