/*
 * Abstract data-binding base for the CMS screen layout, holding six views: back icon, title,
 * toolbar, content text, wallet balance and a WebView. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's ID, and both bind overloads end in
 * ViewDataBinding.bind with the same ID. The overloads without a component fill it in from
 * DataBindingUtil.getDefaultComponent(). The concrete view lookup and binding logic live in a
 * generated subclass.
 */
package app.vip24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.vip24.R;
import app.vip24.utils.custom.CustomTextView;
import app.vip24.utils.custom.GlideImageView;

public abstract class ActivityCommomCmsBinding extends ViewDataBinding {
  @NonNull
  public final GlideImageView ivBack;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final CustomTextView tvCmsContent;

  @NonNull
  public final CustomTextView walletBal;

  @NonNull
  public final WebView wv;

  /**
   * Protected so only the generated subclass can build it; it passes the component, root and count
   * of observed fields to ViewDataBinding and stores the already-found views.
   */
  protected ActivityCommomCmsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GlideImageView ivBack, CustomTextView title, ConstraintLayout toolbar,
      CustomTextView tvCmsContent, CustomTextView walletBal, WebView wv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.title = title;
    this.toolbar = toolbar;
    this.tvCmsContent = tvCmsContent;
    this.walletBal = walletBal;
    this.wv = wv;
  }

  @NonNull
  public static ActivityCommomCmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers that do not supply one share whatever
    // component is globally configured.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommomCmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID tells the data-binding framework which generated binding class to create for
    // the inflated view.
    return ViewDataBinding.<ActivityCommomCmsBinding>inflateInternal(inflater, R.layout.activity_commom_cms, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommomCmsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommomCmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCommomCmsBinding>inflateInternal(inflater, R.layout.activity_commom_cms, null, false, component);
  }

  public static ActivityCommomCmsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommomCmsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the framework maps this layout ID to a subclass of this type; a view from
    // another layout would fail the cast.
    return (ActivityCommomCmsBinding)bind(component, view, R.layout.activity_commom_cms);
  }
}
