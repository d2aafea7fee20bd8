/*
 * Declares the typed view references of the promotion alert dialog layout and the static ways to
 * create a binding for it. Each factory that takes no component forwards to its overload with
 * DataBindingUtil.getDefaultComponent(). Those overloads hand R.layout.dialog_promotion_alert to
 * ViewDataBinding's inflateInternal or bind, which return the binding for that layout. A subclass
 * fills the seven final fields once through the protected constructor, after finding the views in
 * the inflated tree.
 */
package app.vip24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.vip24.R;
import app.vip24.utils.custom.CustomButton;
import app.vip24.utils.custom.CustomTextView;
import app.vip24.utils.custom.GlideImageView;

public abstract class DialogPromotionAlertBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btContinue;

  @NonNull
  public final GlideImageView btCross;

  @NonNull
  public final CustomButton btWhatsapp;

  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final GlideImageView img;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final CustomTextView txt;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * DialogPromotionAlertBindingImpl passes 0.
   */
  protected DialogPromotionAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton btContinue, GlideImageView btCross, CustomButton btWhatsapp,
      ConstraintLayout card, GlideImageView img, CustomTextView title, CustomTextView txt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btContinue = btContinue;
    this.btCross = btCross;
    this.btWhatsapp = btWhatsapp;
    this.card = card;
    this.img = img;
    this.title = title;
    this.txt = txt;
  }

  @NonNull
  public static DialogPromotionAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_promotion_alert, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogPromotionAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters, as with LayoutInflater.
    return ViewDataBinding.<DialogPromotionAlertBinding>inflateInternal(inflater, R.layout.dialog_promotion_alert, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPromotionAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned tree is detached and the caller must add it
    // somewhere itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_promotion_alert, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogPromotionAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPromotionAlertBinding>inflateInternal(inflater, R.layout.dialog_promotion_alert, null, false, component);
  }

  public static DialogPromotionAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogPromotionAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for view, and the result is
    // cast to this type.
    return (DialogPromotionAlertBinding)bind(component, view, R.layout.dialog_promotion_alert);
  }
}
