/*
 * Binds the fragment_home layout's twelve required child views to final fields. inflate creates
 * the tree, optionally adds it to a parent and always finishes in bind. bind looks up each ID
 * under the root in declaration order. It then either builds the unchanging binding through the
 * private constructor or throws NullPointerException naming the first absent ID. The root must be
 * a ConstraintLayout, because bind casts it to that type.
 */
package com.ralretia.newbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralretia.newbase.R;

public final class FragmentHomeBinding implements ViewBinding {
    /**
     * Private root, returned unchanged by getRoot; each public field is a view found somewhere
     * beneath it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout btnAnimal;

    @NonNull
    public final RelativeLayout btnAsrm;

    @NonNull
    public final RelativeLayout btnFunny;

    @NonNull
    public final LinearLayout btnMore;

    @NonNull
    public final ImageView btnSaved;

    @NonNull
    public final ImageView btnSetting;

    @NonNull
    public final RelativeLayout btnSoundEffect;

    @NonNull
    public final FrameLayout imgEmpty;

    @NonNull
    public final ImageView ivLogo;

    /**
     * Typed as plain View, so any view class under R.id.tbHome is accepted, and callers get only
     * View methods on it.
     */
    @NonNull
    public final View tbHome;

    @NonNull
    public final FrameLayout viewAds;

    @NonNull
    public final ConstraintLayout viewNoInternet;

    /**
     * Only bind calls this, after every lookup succeeded, which is why each field can carry the
     * non-null contract.
     */
    private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
            @NonNull RelativeLayout btnAnimal, @NonNull RelativeLayout btnAsrm,
            @NonNull RelativeLayout btnFunny, @NonNull LinearLayout btnMore,
            @NonNull ImageView btnSaved, @NonNull ImageView btnSetting,
            @NonNull RelativeLayout btnSoundEffect, @NonNull FrameLayout imgEmpty,
            @NonNull ImageView ivLogo, @NonNull View tbHome, @NonNull FrameLayout viewAds,
            @NonNull ConstraintLayout viewNoInternet) {
        this.rootView = rootView;
        this.btnAnimal = btnAnimal;
        this.btnAsrm = btnAsrm;
        this.btnFunny = btnFunny;
        this.btnMore = btnMore;
        this.btnSaved = btnSaved;
        this.btnSetting = btnSetting;
        this.btnSoundEffect = btnSoundEffect;
        this.imgEmpty = imgEmpty;
        this.ivLogo = ivLogo;
        this.tbHome = tbHome;
        this.viewAds = viewAds;
        this.viewNoInternet = viewNoInternet;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller adds the returned root to
        // a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can build matching LayoutParams; attaching happens
        // in the next step, before any lookup.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        // attachToParent true with a null parent throws NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.btnAnimal;
            RelativeLayout btnAnimal = ViewBindings.findChildViewById(rootView, id);
            if (btnAnimal == null) {
                break missingId;
            }

            id = R.id.btnAsrm;
            RelativeLayout btnAsrm = ViewBindings.findChildViewById(rootView, id);
            if (btnAsrm == null) {
                break missingId;
            }

            id = R.id.btnFunny;
            RelativeLayout btnFunny = ViewBindings.findChildViewById(rootView, id);
            if (btnFunny == null) {
                break missingId;
            }

            id = R.id.btnMore;
            LinearLayout btnMore = ViewBindings.findChildViewById(rootView, id);
            if (btnMore == null) {
                break missingId;
            }

            id = R.id.btnSaved;
            ImageView btnSaved = ViewBindings.findChildViewById(rootView, id);
            if (btnSaved == null) {
                break missingId;
            }

            id = R.id.btnSetting;
            ImageView btnSetting = ViewBindings.findChildViewById(rootView, id);
            if (btnSetting == null) {
                break missingId;
            }

            id = R.id.btnSoundEffect;
            RelativeLayout btnSoundEffect = ViewBindings.findChildViewById(rootView, id);
            if (btnSoundEffect == null) {
                break missingId;
            }

            id = R.id.imgEmpty;
            FrameLayout imgEmpty = ViewBindings.findChildViewById(rootView, id);
            if (imgEmpty == null) {
                break missingId;
            }

            id = R.id.ivLogo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.tbHome;
            View tbHome = ViewBindings.findChildViewById(rootView, id);
            if (tbHome == null) {
                break missingId;
            }

            id = R.id.viewAds;
            FrameLayout viewAds = ViewBindings.findChildViewById(rootView, id);
            if (viewAds == null) {
                break missingId;
            }

            id = R.id.viewNoInternet;
            ConstraintLayout viewNoInternet = ViewBindings.findChildViewById(rootView, id);
            if (viewNoInternet == null) {
                break missingId;
            }

            // Runs only after all twelve lookups succeed. A root that is not a ConstraintLayout
            // throws ClassCastException at this cast.
            return new FragmentHomeBinding((ConstraintLayout) rootView, btnAnimal, btnAsrm,
                    btnFunny, btnMore, btnSaved, btnSetting, btnSoundEffect, imgEmpty, ivLogo,
                    tbHome, viewAds, viewNoInternet);
        }
        // id holds the last ID that was tried, which is the one that was missing, and it is turned
        // into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
