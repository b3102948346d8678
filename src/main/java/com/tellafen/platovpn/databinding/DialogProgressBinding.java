/*
 * Inflates the dialog_progress layout and binds its single required CardView, with the root taken
 * as a ConstraintLayout. inflate hands the new tree to bind, which throws if the card is absent
 * and otherwise builds the binding through the private constructor.
 */
package com.tellafen.platovpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellafen.platovpn.R;

public final class DialogProgressBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final CardView cardView;

    private DialogProgressBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView) {
        this.rootView = rootView;
        this.cardView = cardView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is left false so the parent only supplies layout params. addView below does the
        // attaching and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogProgressBinding bind(@NonNull View rootView) {
        // id holds the ID of the first missing view for the error message.
        int id;
        missingId: {
            id = R.id.cardView;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            // Throws ClassCastException when the root view is not a ConstraintLayout.
            return new DialogProgressBinding((ConstraintLayout) rootView, cardView);
        }
        // Reached only through the break above, so id here is always R.id.cardView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
