/*
 * Binds the loader_dialog layout: a FrameLayout root holding a LogoLoaderView and a TextView for
 * loading text. bind is the single point where the two children are resolved, first iv_loader and
 * then tvLoading, and both inflate overloads route through it.
 */
package app.vip24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vip24.R;
import app.vip24.utils.custom.LogoLoaderView;

public final class LoaderDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Bound from R.id.iv_loader; the field name is the snake-case id converted to camel case.
   */
  @NonNull
  public final LogoLoaderView ivLoader;

  @NonNull
  public final TextView tvLoading;

  private LoaderDialogBinding(@NonNull FrameLayout rootView, @NonNull LogoLoaderView ivLoader,
      @NonNull TextView tvLoading) {
    this.rootView = rootView;
    this.ivLoader = ivLoader;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoaderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used and nothing is attached; the caller owns placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoaderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout params only. If attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.loader_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoaderDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_loader;
      LogoLoaderView ivLoader = ViewBindings.findChildViewById(rootView, id);
      if (ivLoader == null) {
        break missingId;
      }

      // Example: if the loader view is found but the text is not, id holds R.id.tvLoading when the
      // block is left, so the message names tvLoading.
      id = R.id.tvLoading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after both children have
      // been found.
      return new LoaderDialogBinding((FrameLayout) rootView, ivLoader, tvLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
