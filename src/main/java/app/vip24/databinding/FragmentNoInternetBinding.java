/*
 * Exposes the try-again text view of the no-internet layout, with static factories that inflate
 * that layout or bind an existing hierarchy to it. Every overload without a component argument
 * passes the default component from DataBindingUtil. The deprecated overloads hand their component
 * straight to the base class. No variable is declared, so the binding only gives typed access to
 * the view.
 */
package app.vip24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.vip24.R;
import app.vip24.utils.custom.CustomTextView;

public abstract class FragmentNoInternetBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView tvTryAgain;

  /**
   * tvTryAgain is assigned once here from the view the subclass located.
   */
  protected FragmentNoInternetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView tvTryAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTryAgain = tvTryAgain;
  }

  @NonNull
  public static FragmentNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNoInternetBinding>inflateInternal(inflater, R.layout.fragment_no_internet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent; the caller adds the returned root to a container.
    return ViewDataBinding.<FragmentNoInternetBinding>inflateInternal(inflater, R.layout.fragment_no_internet, null, false, component);
  }

  @NonNull
  public static FragmentNoInternetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoInternetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the no-internet layout.
    return (FragmentNoInternetBinding)bind(component, view, R.layout.fragment_no_internet);
  }
}
