/*
 * Inflates the item_server layout and binds its backgroundLayout frame and name text view under a
 * ConstraintLayout root. Both inflate overloads funnel into bind, which checks the two views in
 * order. It either builds the binding through the private constructor or throws naming the first
 * one missing.
 */
package com.tellafen.platovpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellafen.platovpn.R;

public final class ItemServerBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final FrameLayout backgroundLayout;

    public final TextView name;

    /**
     * Private, so every instance comes out of bind with both fields non-null.
     */
    private ItemServerBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout backgroundLayout, @NonNull TextView name) {
        this.rootView = rootView;
        this.backgroundLayout = backgroundLayout;
        this.name = name;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemServerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemServerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent here only lends layout params to the root; attaching happens in the next
        // step, and only when asked.
        View root = inflater.inflate(R.layout.item_server, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemServerBinding bind(@NonNull View rootView) {
        // id holds the ID of the first missing view for the error message.
        int id;
        // Lookups stop at the first null. If both views are missing, the message names
        // backgroundLayout, since its ID is set first.
        missingId: {
            id = R.id.backgroundLayout;
            FrameLayout backgroundLayout = ViewBindings.findChildViewById(rootView, id);
            if (backgroundLayout == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            // The cast to ConstraintLayout throws ClassCastException for any other root type.
            return new ItemServerBinding((ConstraintLayout) rootView, backgroundLayout, name);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
