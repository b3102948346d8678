/*
 * Inflates the main layout and binds seventeen of its descendants, which are buttons, image views,
 * text views and layout containers, plus the ConstraintLayout root, into public final fields. The
 * layout is only bound as a whole. inflate passes the new tree to bind, which looks up every child
 * in a fixed order and throws on the first one not found. Otherwise it hands all of them to the
 * private constructor. A caller therefore gets either a complete binding or an exception, never
 * one with a null field.
 */
package com.tellafen.platovpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellafen.platovpn.R;

public final class MainBinding implements ViewBinding {
    /**
     * Private; callers reach it through getRoot, which returns it as ConstraintLayout, the type
     * bind cast it to.
     */
    private final ConstraintLayout rootView;

    /**
     * Bound from R.id.ad_view_container; taskLayout likewise comes from R.id.task_layout.
     */
    public final LinearLayout adViewContainer;

    /**
     * buttonBrowser, disvpn and openvpn are the only fields typed as Button; the rest are image
     * views, text views or layouts.
     */
    public final Button buttonBrowser;

    /**
     * Held as a LinearLayout, the type bind looks it up as, not as a Button.
     */
    public final LinearLayout buttonServer;

    public final Button disvpn;

    /**
     * email, flag, imageView4, imageView5, menuMore, pp, rate and share are all ImageView and are
     * told apart only by their IDs.
     */
    public final ImageView email;

    public final ImageView flag;

    public final ImageView imageView4;

    public final ImageView imageView5;

    public final ImageView menuMore;

    public final TextView name;

    public final Button openvpn;

    public final ImageView pp;

    public final ImageView rate;

    public final ImageView share;

    public final LinearLayout taskLayout;

    public final TextView textView;

    public final ConstraintLayout toolbar;

    /**
     * Private and check-free. It stores the seventeen views in the order bind finds them, so bind
     * is the only way to build one.
     */
    private MainBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout adViewContainer, @NonNull Button buttonBrowser,
            @NonNull LinearLayout buttonServer, @NonNull Button disvpn, @NonNull ImageView email,
            @NonNull ImageView flag, @NonNull ImageView imageView4, @NonNull ImageView imageView5,
            @NonNull ImageView menuMore, @NonNull TextView name, @NonNull Button openvpn,
            @NonNull ImageView pp, @NonNull ImageView rate, @NonNull ImageView share,
            @NonNull LinearLayout taskLayout, @NonNull TextView textView,
            @NonNull ConstraintLayout toolbar) {
        this.rootView = rootView;
        this.adViewContainer = adViewContainer;
        this.buttonBrowser = buttonBrowser;
        this.buttonServer = buttonServer;
        this.disvpn = disvpn;
        this.email = email;
        this.flag = flag;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.menuMore = menuMore;
        this.name = name;
        this.openvpn = openvpn;
        this.pp = pp;
        this.rate = rate;
        this.share = share;
        this.taskLayout = taskLayout;
        this.textView = textView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root stays detached and takes no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is left false here even when the caller asks for it. With true, the inflater
        // would return the parent instead of the new root, and bind needs the root.
        View root = inflater.inflate(R.layout.main, parent, false);
        if (attachToParent) {
            // Attaching by hand gives the same tree; a true attachToParent with a null parent
            // throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainBinding bind(@NonNull View rootView) {
        // id holds the ID of the first missing view for the error message.
        int id;
        // Lookups stop at the first null. With both email and toolbar missing, only email, checked
        // fifth, is reported, and later views are not searched.
        missingId: {
            id = R.id.ad_view_container;
            LinearLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (adViewContainer == null) {
                break missingId;
            }

            id = R.id.buttonBrowser;
            Button buttonBrowser = ViewBindings.findChildViewById(rootView, id);
            if (buttonBrowser == null) {
                break missingId;
            }

            id = R.id.buttonServer;
            LinearLayout buttonServer = ViewBindings.findChildViewById(rootView, id);
            if (buttonServer == null) {
                break missingId;
            }

            id = R.id.disvpn;
            Button disvpn = ViewBindings.findChildViewById(rootView, id);
            if (disvpn == null) {
                break missingId;
            }

            id = R.id.email;
            ImageView email = ViewBindings.findChildViewById(rootView, id);
            if (email == null) {
                break missingId;
            }

            id = R.id.flag;
            ImageView flag = ViewBindings.findChildViewById(rootView, id);
            if (flag == null) {
                break missingId;
            }

            id = R.id.imageView4;
            ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
            if (imageView4 == null) {
                break missingId;
            }

            id = R.id.imageView5;
            ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
            if (imageView5 == null) {
                break missingId;
            }

            id = R.id.menuMore;
            ImageView menuMore = ViewBindings.findChildViewById(rootView, id);
            if (menuMore == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.openvpn;
            Button openvpn = ViewBindings.findChildViewById(rootView, id);
            if (openvpn == null) {
                break missingId;
            }

            id = R.id.pp;
            ImageView pp = ViewBindings.findChildViewById(rootView, id);
            if (pp == null) {
                break missingId;
            }

            id = R.id.rate;
            ImageView rate = ViewBindings.findChildViewById(rootView, id);
            if (rate == null) {
                break missingId;
            }

            id = R.id.share;
            ImageView share = ViewBindings.findChildViewById(rootView, id);
            if (share == null) {
                break missingId;
            }

            id = R.id.task_layout;
            LinearLayout taskLayout = ViewBindings.findChildViewById(rootView, id);
            if (taskLayout == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root passed in is not a ConstraintLayout,
            // even after every child was found.
            return new MainBinding((ConstraintLayout) rootView, adViewContainer, buttonBrowser,
                    buttonServer, disvpn, email, flag, imageView4, imageView5, menuMore, name,
                    openvpn, pp, rate, share, taskLayout, textView, toolbar);
        }
        // getResourceName turns the numeric ID into package:type/entry form. For example, a
        // missing disvpn gives com.tellafen.platovpn:id/disvpn in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Because checking halts at the first gap, restoring one missing ID can bring up the next
        // one on the following run.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
