/*
 * Inflates the splash layout and binds two image views and one text view under a ConstraintLayout
 * root. Both inflate overloads end in bind, which finds imageView, imageView2 and textView2 in
 * that order. It hands them to the private constructor, or throws a NullPointerException naming
 * the first one not found.
 */
package com.tellafen.platovpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellafen.platovpn.R;

public final class SplashBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * imageView and imageView2 share a type and are told apart only by ID, so swapping the IDs in
     * the layout would swap these fields without any error.
     */
    public final ImageView imageView;

    public final ImageView imageView2;

    public final TextView textView2;

    /**
     * Private and check-free; bind is its only caller.
     */
    private SplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
            @NonNull ImageView imageView2, @NonNull TextView textView2) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.textView2 = textView2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach stays false so the inflater returns the new root, not the parent. The parent only
        // lends layout params, and addView below does the attaching.
        View root = inflater.inflate(R.layout.splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplashBinding bind(@NonNull View rootView) {
        // id holds the ID of the first missing view for the error message.
        int id;
        // With imageView present but imageView2 and textView2 missing, the second lookup breaks
        // out and the message names imageView2.
        missingId: {
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.imageView2;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new SplashBinding((ConstraintLayout) rootView, imageView, imageView2, textView2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
