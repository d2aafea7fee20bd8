/*
 * Wraps the nav_item_arrow layout, whose FrameLayout root has no children referenced by id, so the
 * binding carries only the root. bind checks the root for null and casts it; there is no
 * missing-view path.
 */
package app.vip24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.vip24.R;

public final class NavItemArrowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private NavItemArrowBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavItemArrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavItemArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.nav_item_arrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavItemArrowBinding bind(@NonNull View rootView) {
    // The explicit check is needed because casting null to FrameLayout succeeds and would leave
    // rootView null. This way a null input fails here with the name rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any non-null view that is not a FrameLayout throws ClassCastException here.
    return new NavItemArrowBinding((FrameLayout) rootView);
  }
}
