/*
 * Binds the views of the fragment_animals layout to typed final fields, so callers reach them
 * without repeated lookups. Either inflate overload builds the tree and hands its root to bind.
 * bind looks up twenty-two required child views by ID in a fixed order and passes them, with the
 * root, to the private constructor. A binding therefore exists only when every view was found;
 * otherwise the first absent ID ends bind with a NullPointerException naming that resource.
 * Instances never change, and each field refers to a view inside the one tree that getRoot
 * returns.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ralretia.newbase.R;

public final class FragmentAnimalsBinding implements ViewBinding {
    /**
     * Root of the inflated tree, kept private and exposed only through getRoot. bind casts the
     * root to ConstraintLayout, so a layout whose root is another class fails there.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field below is final and set once from bind's lookups, so none is null on a
     * binding that bind returns. Each is the view found under the root by the ID of the same name.
     */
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
    public final RoundedImageView ivThumb;

    @NonNull
    public final ConstraintLayout layoutAds;

    @NonNull
    public final RelativeLayout loadingView;

    @NonNull
    public final ProgressBar pgPlayer;

    @NonNull
    public final RelativeLayout rlSearch;

    /**
     * Must be a LottieAnimationView or a subclass, because bind assigns the generic lookup result
     * to this type.
     */
    @NonNull
    public final LottieAnimationView spinKit;

    @NonNull
    public final TabLayout tabLayoutRing;

    @NonNull
    public final RelativeLayout tbRingTone;

    @NonNull
    public final TextView tvDescriptionPlayer;

    @NonNull
    public final TextView tvPlayerTitle;

    @NonNull
    public final TextView tvTbTitle;

    @NonNull
    public final ViewPager viewPagerRing;

    /**
     * Private, so bind is the only way to get an instance; that is what makes the non-null fields
     * hold. The constructor only stores references and checks nothing itself.
     */
    private FragmentAnimalsBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout adViewGroup,
            @NonNull TextView adsTextViewBorder, @NonNull ImageView btnBack,
            @NonNull ImageView btnClearSearch, @NonNull ImageView btnCloseSearch,
            @NonNull ImageView btnNextPlayer, @NonNull ImageView btnPlayPlayer,
            @NonNull ImageView btnSearch, @NonNull ConstraintLayout clPlay,
            @NonNull EditText edtSearch, @NonNull RoundedImageView ivThumb,
            @NonNull ConstraintLayout layoutAds, @NonNull RelativeLayout loadingView,
            @NonNull ProgressBar pgPlayer, @NonNull RelativeLayout rlSearch,
            @NonNull LottieAnimationView spinKit, @NonNull TabLayout tabLayoutRing,
            @NonNull RelativeLayout tbRingTone, @NonNull TextView tvDescriptionPlayer,
            @NonNull TextView tvPlayerTitle, @NonNull TextView tvTbTitle,
            @NonNull ViewPager viewPagerRing) {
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
        this.ivThumb = ivThumb;
        this.layoutAds = layoutAds;
        this.loadingView = loadingView;
        this.pgPlayer = pgPlayer;
        this.rlSearch = rlSearch;
        this.spinKit = spinKit;
        this.tabLayoutRing = tabLayoutRing;
        this.tbRingTone = tbRingTone;
        this.tvDescriptionPlayer = tvDescriptionPlayer;
        this.tvPlayerTitle = tvPlayerTitle;
        this.tvTbTitle = tvTbTitle;
        this.viewPagerRing = viewPagerRing;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root on every call; all the other fields sit beneath it in the tree.
        return rootView;
    }

    @NonNull
    public static FragmentAnimalsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no LayoutParams from a parent, and the caller must
        // add the view to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAnimalsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while still saying false lets the inflater build LayoutParams that suit
        // parent. Attaching is left to the step below, and the root is in place before bind runs.
        View root = inflater.inflate(R.layout.fragment_animals, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws
        // NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAnimalsBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.adViewGroup;
            // findChildViewById is generic, so the type check happens at this assignment. A view
            // of the wrong class under this ID throws ClassCastException here rather than
            // returning null.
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
            EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
            if (edtSearch == null) {
                break missingId;
            }

            id = R.id.ivThumb;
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

            id = R.id.rlSearch;
            RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
            if (rlSearch == null) {
                break missingId;
            }

            id = R.id.spinKit;
            LottieAnimationView spinKit = ViewBindings.findChildViewById(rootView, id);
            if (spinKit == null) {
                break missingId;
            }

            id = R.id.tabLayoutRing;
            TabLayout tabLayoutRing = ViewBindings.findChildViewById(rootView, id);
            if (tabLayoutRing == null) {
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

            id = R.id.viewPagerRing;
            ViewPager viewPagerRing = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerRing == null) {
                break missingId;
            }

            // Reached only when all twenty-two lookups succeeded. The cast throws
            // ClassCastException if the inflated root is not a ConstraintLayout.
            return new FragmentAnimalsBinding((ConstraintLayout) rootView, adViewGroup,
                    adsTextViewBorder, btnBack, btnClearSearch, btnCloseSearch, btnNextPlayer,
                    btnPlayPlayer, btnSearch, clPlay, edtSearch, ivThumb, layoutAds, loadingView,
                    pgPlayer, rlSearch, spinKit, tabLayoutRing, tbRingTone, tvDescriptionPlayer,
                    tvPlayerTitle, tvTbTitle, viewPagerRing);
        }
        // id still holds the ID whose lookup failed, because each step assigns id before it
        // searches. getResourceName turns it into a full name such as
        // com.ralretia.newbase:id/btnBack.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception means the layout and this binding disagree, not that a caller passed null,
        // and no partial binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
