/*
 * Binds the activity_dear_pdf layout so callers reach its back image, page list, toolbar and three
 * text views through typed final fields instead of repeated lookups. Both inflate overloads end in
 * bind, which looks up each required child and either builds the holder or throws, naming the
 * first child it could not find.
 */
package app.vip24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vip24.R;
import app.vip24.utils.custom.CustomTextView;
import app.vip24.utils.custom.GlideImageView;

/**
 * Instances come only from bind, so every public field is non-null once an object exists and
 * points into the tree under getRoot.
 */
public final class ActivityDearPdfBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final GlideImageView ivBack;

    @NonNull
    public final RecyclerView rvPages;

    @NonNull
    public final ConstraintLayout toolbar;

    @NonNull
    public final CustomTextView txtHint;

    @NonNull
    public final CustomTextView txtMsg;

    @NonNull
    public final CustomTextView txtTitle;

    private ActivityDearPdfBinding(@NonNull ConstraintLayout rootView,
            @NonNull GlideImageView ivBack, @NonNull RecyclerView rvPages,
            @NonNull ConstraintLayout toolbar, @NonNull CustomTextView txtHint,
            @NonNull CustomTextView txtMsg, @NonNull CustomTextView txtTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.rvPages = rvPages;
        this.toolbar = toolbar;
        this.txtHint = txtHint;
        this.txtMsg = txtMsg;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDearPdfBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the root gets no parent layout params and is
        // returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDearPdfBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach; it only uses parent for the root's layout params,
        // and attaching happens just below, so a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_dear_pdf, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDearPdfBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before searching, so when a view is absent, id still holds that view's
        // resource id for the message after the block.
        missingId: {
            id = R.id.ivBack;
            GlideImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.rvPages;
            RecyclerView rvPages = ViewBindings.findChildViewById(rootView, id);
            if (rvPages == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.txtHint;
            CustomTextView txtHint = ViewBindings.findChildViewById(rootView, id);
            if (txtHint == null) {
                break missingId;
            }

            id = R.id.txtMsg;
            CustomTextView txtMsg = ViewBindings.findChildViewById(rootView, id);
            if (txtMsg == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            CustomTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout; any other root type throws
            // ClassCastException here even when every child was found.
            return new ActivityDearPdfBinding((ConstraintLayout) rootView, ivBack, rvPages,
                    toolbar, txtHint, txtMsg, txtTitle);
        }
        // Reached only through a break: if ivBack is found but rvPages is not, id equals
        // R.id.rvPages and the message ends with a name ending in id/rvPages.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
