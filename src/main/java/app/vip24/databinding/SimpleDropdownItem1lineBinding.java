/*
 * Binds a layout whose root is itself a CustomTextView and exposes that view both as the root and
 * as text1; there are no child lookups, so binding succeeds or fails on the root alone.
 */
package app.vip24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.vip24.R;
import app.vip24.utils.custom.CustomTextView;

public final class SimpleDropdownItem1lineBinding implements ViewBinding {
  @NonNull
  private final CustomTextView rootView;

  @NonNull
  public final CustomTextView text1;

  private SimpleDropdownItem1lineBinding(@NonNull CustomTextView rootView,
      @NonNull CustomTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public CustomTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleDropdownItem1lineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleDropdownItem1lineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand keeps the returned view as the text view itself,
    // which bind then casts.
    View root = inflater.inflate(R.layout.simple_dropdown_item_1line, parent, false);
    if (attachToParent) {
      // Passing true for attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleDropdownItem1lineBinding bind(@NonNull View rootView) {
    // A null root is rejected here by name, because casting null would succeed and pass null into
    // the constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws a ClassCastException if the layout's root is not a CustomTextView; text1 and
    // rootView end up as the same object.
    CustomTextView text1 = (CustomTextView) rootView;

    return new SimpleDropdownItem1lineBinding((CustomTextView) rootView, text1);
  }
}
