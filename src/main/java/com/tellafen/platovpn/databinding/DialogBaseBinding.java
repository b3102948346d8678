/*
 * Inflates the dialog_base layout and gives typed references to its two buttons and two text
 * views. Both inflate overloads end in bind, which looks up each child by ID in a fixed order. It
 * then either passes all four views, with the root cast to FrameLayout, to the private
 * constructor, or throws naming the first one missing. A caller thus never holds a binding with a
 * null field.
 */
package com.tellafen.platovpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellafen.platovpn.R;

public final class DialogBaseBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final AppCompatButton dialogButtonNegative;

    public final AppCompatButton dialogButtonPositive;

    public final TextView dialogDescription;

    public final TextView dialogTitle;

    /**
     * Private, so bind is the only way to get an instance; the constructor stores the views and
     * checks nothing.
     */
    private DialogBaseBinding(@NonNull FrameLayout rootView, @NonNull AppCompatButton dialogButtonNegative, @NonNull AppCompatButton dialogButtonPositive, @NonNull TextView dialogDescription, @NonNull TextView dialogTitle) {
        this.rootView = rootView;
        this.dialogButtonNegative = dialogButtonNegative;
        this.dialogButtonPositive = dialogButtonPositive;
        this.dialogDescription = dialogDescription;
        this.dialogTitle = dialogTitle;
    }

    /**
     * Narrows the View return type of ViewBinding.getRoot to FrameLayout, the type bind cast the
     * root to, so callers need no cast.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach false, the parent only supplies layout params for the root. Attaching is
        // done below, where a true attachToParent with a null parent throws.
        View root = inflater.inflate(R.layout.dialog_base, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBaseBinding bind(@NonNull View rootView) {
        // id holds the ID of the first missing view for the error message.
        int id;
        // Each break jumps here with id still set to the failed lookup. If dialogButtonPositive
        // and dialogTitle are both missing, only dialogButtonPositive is named.
        missingId: {
            id = R.id.dialogButtonNegative;
            AppCompatButton dialogButtonNegative = ViewBindings.findChildViewById(rootView, id);
            if (dialogButtonNegative == null) {
                break missingId;
            }

            id = R.id.dialogButtonPositive;
            AppCompatButton dialogButtonPositive = ViewBindings.findChildViewById(rootView, id);
            if (dialogButtonPositive == null) {
                break missingId;
            }

            id = R.id.dialogDescription;
            TextView dialogDescription = ViewBindings.findChildViewById(rootView, id);
            if (dialogDescription == null) {
                break missingId;
            }

            id = R.id.dialogTitle;
            TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (dialogTitle == null) {
                break missingId;
            }

            return new DialogBaseBinding((FrameLayout) rootView, dialogButtonNegative,
                    dialogButtonPositive, dialogDescription, dialogTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
