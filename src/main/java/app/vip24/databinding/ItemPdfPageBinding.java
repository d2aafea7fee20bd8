/*
 * Binds one page view from item_pdf_page: a FrameLayout root containing a ZoomImageView for the
 * page image. bind finds the image by id, then exposes the root twice, as getRoot() and as the
 * public pageRoot, so both refer to the same FrameLayout instance.
 */
package app.vip24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vip24.R;
import app.vip24.utils.custom.ZoomImageView;

public final class ItemPdfPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ZoomImageView imgPage;

  /**
   * Same object as rootView; unlike rootView it is public, so callers can reach the root without
   * going through getRoot().
   */
  @NonNull
  public final FrameLayout pageRoot;

  private ItemPdfPageBinding(@NonNull FrameLayout rootView, @NonNull ZoomImageView imgPage,
      @NonNull FrameLayout pageRoot) {
    this.rootView = rootView;
    this.imgPage = imgPage;
    this.pageRoot = pageRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPdfPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPdfPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; a true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.item_pdf_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPdfPageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imgPage;
      ZoomImageView imgPage = ViewBindings.findChildViewById(rootView, id);
      if (imgPage == null) {
        break missingId;
      }

      // pageRoot is the root itself, not a looked-up child, so it can never be missing. The cast
      // runs only after imgPage is found, so a missing image is reported before a wrong root type
      // is detected.
      FrameLayout pageRoot = (FrameLayout) rootView;

      return new ItemPdfPageBinding((FrameLayout) rootView, imgPage, pageRoot);
    }
    // This is reachable only through the single break above, so id here is always R.id.imgPage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
