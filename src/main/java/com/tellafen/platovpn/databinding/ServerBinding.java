/*
 * Inflates the server layout and binds its ad container and the recyclerViewFree list under a
 * ConstraintLayout root. inflate passes the new tree to bind, which looks both views up in order.
 * It either builds the binding through the private constructor or throws naming the first missing
 * ID.
 */
package com.tellafen.platovpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellafen.platovpn.R;

public final class ServerBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Uses the same ID, ad_view_container, as MainBinding. Each bind searches only the root it is
     * given, so the two bindings never pick up each other's container.
     */
    public final LinearLayout adViewContainer;

    public final RecyclerView recyclerViewFree;

    /**
     * Private; only bind builds instances, so both fields are set and non-null.
     */
    private ServerBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout adViewContainer, @NonNull RecyclerView recyclerViewFree) {
        this.rootView = rootView;
        this.adViewContainer = adViewContainer;
        this.recyclerViewFree = recyclerViewFree;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ServerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ServerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the parent only lends layout params and the inflater returns the
        // new root for bind; attaching happens below.
        View root = inflater.inflate(R.layout.server, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ServerBinding bind(@NonNull View rootView) {
        // id holds the ID of the first missing view for the error message.
        int id;
        // If only recyclerViewFree is missing, the ad container lookup passes, id moves on to
        // recyclerViewFree and the message names it.
        missingId: {
            id = R.id.ad_view_container;
            LinearLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (adViewContainer == null) {
                break missingId;
            }

            id = R.id.recyclerViewFree;
            RecyclerView recyclerViewFree = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewFree == null) {
                break missingId;
            }

            // Throws ClassCastException for a root that is not a ConstraintLayout.
            return new ServerBinding((ConstraintLayout) rootView, adViewContainer,
                    recyclerViewFree);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
