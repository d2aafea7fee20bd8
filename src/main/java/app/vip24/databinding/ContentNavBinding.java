/*
 * Wraps a layout whose only referenced view is its ConstraintLayout root, so bind has no child
 * lookups to make. inflate builds it from R.layout.content_nav. AppBarNavBinding.bind also calls
 * this bind to wrap the included section it finds.
 */
package app.vip24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.vip24.R;

public final class ContentNavBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentNavBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentNavBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the caller is left to add getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only used for layout parameters here; a true attachToParent with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.content_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentNavBinding bind(@NonNull View rootView) {
    // With no child lookup that could fail, this check is the only guard. A null root throws
    // NullPointerException with the message "rootView" instead of a missing-view error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new ContentNavBinding((ConstraintLayout) rootView);
  }
}
