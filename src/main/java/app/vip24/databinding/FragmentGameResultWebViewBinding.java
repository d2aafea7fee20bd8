/*
 * Holds typed references to the views of R.layout.fragment_game_result_web_view, whose
 * ConstraintLayout root contains two CustomButtons, three GlideImageViews, three CustomTextViews,
 * a FrameLayout, a nested ConstraintLayout and two WebViews. Either inflate method builds the view
 * tree and passes it to bind. bind looks up the twelve children by ID, in a fixed order, and stops
 * at the first one it cannot find. Callers then reach the views through the public final fields,
 * and the root through getRoot.
 */
package app.vip24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vip24.R;
import app.vip24.utils.custom.CustomButton;
import app.vip24.utils.custom.CustomTextView;
import app.vip24.utils.custom.GlideImageView;

/**
 * Every field is final and set once by the private constructor, so an instance never changes which
 * views it points to; a new view tree needs a new call to bind or inflate.
 */
public final class FragmentGameResultWebViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomButton btJoriResult;

    @NonNull
    public final CustomButton btReload;

    @NonNull
    public final GlideImageView ivBack;

    @NonNull
    public final FrameLayout loadCover;

    @NonNull
    public final CustomTextView notiCount;

    @NonNull
    public final GlideImageView notification;

    @NonNull
    public final GlideImageView refresh;

    @NonNull
    public final CustomTextView title;

    @NonNull
    public final ConstraintLayout toolbar;

    @NonNull
    public final CustomTextView walletBal;

    @NonNull
    public final WebView web;

    @NonNull
    public final WebView webJori;

    private FragmentGameResultWebViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull CustomButton btJoriResult, @NonNull CustomButton btReload,
            @NonNull GlideImageView ivBack, @NonNull FrameLayout loadCover,
            @NonNull CustomTextView notiCount, @NonNull GlideImageView notification,
            @NonNull GlideImageView refresh, @NonNull CustomTextView title,
            @NonNull ConstraintLayout toolbar, @NonNull CustomTextView walletBal,
            @NonNull WebView web, @NonNull WebView webJori) {
        this.rootView = rootView;
        this.btJoriResult = btJoriResult;
        this.btReload = btReload;
        this.ivBack = ivBack;
        this.loadCover = loadCover;
        this.notiCount = notiCount;
        this.notification = notification;
        this.refresh = refresh;
        this.title = title;
        this.toolbar = toolbar;
        this.walletBal = walletBal;
        this.web = web;
        this.webJori = webJori;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGameResultWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGameResultWebViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root gets LayoutParams of the parent's type, but attach is
        // always false, so the returned root is the inflated view itself; the addView below then
        // needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_game_result_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGameResultWebViewBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id and then breaks out of this block on null, so the throw below can
        // report the ID that failed; only when all twelve succeed is the return reached. The label
        // and the String local share the name missingId, which Java allows because labels have
        // their own namespace.
        missingId: {
            id = R.id.btJoriResult;
            CustomButton btJoriResult = ViewBindings.findChildViewById(rootView, id);
            if (btJoriResult == null) {
                break missingId;
            }

            id = R.id.btReload;
            CustomButton btReload = ViewBindings.findChildViewById(rootView, id);
            if (btReload == null) {
                break missingId;
            }

            id = R.id.iv_back;
            GlideImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.loadCover;
            FrameLayout loadCover = ViewBindings.findChildViewById(rootView, id);
            if (loadCover == null) {
                break missingId;
            }

            id = R.id.notiCount;
            CustomTextView notiCount = ViewBindings.findChildViewById(rootView, id);
            if (notiCount == null) {
                break missingId;
            }

            id = R.id.notification;
            GlideImageView notification = ViewBindings.findChildViewById(rootView, id);
            if (notification == null) {
                break missingId;
            }

            id = R.id.refresh;
            GlideImageView refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }

            id = R.id.title;
            CustomTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.walletBal;
            CustomTextView walletBal = ViewBindings.findChildViewById(rootView, id);
            if (walletBal == null) {
                break missingId;
            }

            id = R.id.web;
            WebView web = ViewBindings.findChildViewById(rootView, id);
            if (web == null) {
                break missingId;
            }

            // The lookups run in a fixed order, so only the first missing view is reported: if
            // both web and web_jori were absent, the message would name web.
            id = R.id.web_jori;
            WebView webJori = ViewBindings.findChildViewById(rootView, id);
            if (webJori == null) {
                break missingId;
            }

            // The cast requires the layout root itself to be a ConstraintLayout; any other root
            // type throws ClassCastException here, after all child lookups have passed.
            return new FragmentGameResultWebViewBinding((ConstraintLayout) rootView, btJoriResult,
                    btReload, ivBack, loadCover, notiCount, notification, refresh, title, toolbar,
                    walletBal, web, webJori);
        }
        // getResourceName gives the full package:type/entry form, so a missing web_jori yields a
        // message ending in :id/web_jori.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
