/*
 * Wraps the settings layout, whose binding exposes only its root ConstraintLayout. It has no child
 * views to look up, so bind only checks for null and casts. The inflate overloads follow the usual
 * pattern: inflate detached, attach on request, then bind.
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

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentSettingsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this check is the only thing stopping a null root, because
    // casting null succeeds and getRoot would then return null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A layout whose root is not a ConstraintLayout fails here with ClassCastException.
    return new FragmentSettingsBinding((ConstraintLayout) rootView);
  }
}
