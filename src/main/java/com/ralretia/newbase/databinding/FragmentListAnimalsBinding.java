/*
 * Binds the fragment_list_animals layout, whose root is a RelativeLayout, to three required child
 * views. inflate creates the tree, optionally attaches it and then calls bind. bind checks each ID
 * in order and throws NullPointerException naming the first one that is absent. Otherwise the
 * private constructor stores the root and the views in final fields, none of which is null.
 */
package com.ralretia.newbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralretia.newbase.R;

public final class FragmentListAnimalsBinding implements ViewBinding {
    /**
     * Private root, cast from the inflated view in bind and exposed through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivNotFoundRing;

    @NonNull
    public final RecyclerView rcvRing;

    @NonNull
    public final TextView tvNotFoundRing;

    private FragmentListAnimalsBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivNotFoundRing, @NonNull RecyclerView rcvRing,
            @NonNull TextView tvNotFoundRing) {
        this.rootView = rootView;
        this.ivNotFoundRing = ivNotFoundRing;
        this.rcvRing = rcvRing;
        this.tvNotFoundRing = tvNotFoundRing;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentListAnimalsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller places the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentListAnimalsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving parent lets the inflater build LayoutParams for it, while attaching waits for the
        // step below.
        View root = inflater.inflate(R.layout.fragment_list_animals, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentListAnimalsBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.ivNotFoundRing;
            ImageView ivNotFoundRing = ViewBindings.findChildViewById(rootView, id);
            if (ivNotFoundRing == null) {
                break missingId;
            }

            id = R.id.rcvRing;
            RecyclerView rcvRing = ViewBindings.findChildViewById(rootView, id);
            if (rcvRing == null) {
                break missingId;
            }

            id = R.id.tvNotFoundRing;
            TextView tvNotFoundRing = ViewBindings.findChildViewById(rootView, id);
            if (tvNotFoundRing == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a RelativeLayout, even when
            // all three views were found.
            return new FragmentListAnimalsBinding((RelativeLayout) rootView, ivNotFoundRing,
                    rcvRing, tvNotFoundRing);
        }
        // id is set before each lookup, so here it names the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
