/*
 * Typed view holder for the dialog_low_balance layout. It exposes a recharge button, an
 * FxFloatView image, a recharge-later text view, and title and body text views as public final
 * fields. The inflate overloads pass this layout id to ViewDataBinding.inflateInternal, and bind
 * wraps a view already inflated from it. The library supplies the concrete subclass in both cases.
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
import app.vip24.utils.custom.CustomButton;
import app.vip24.utils.custom.CustomTextView;
import app.vip24.utils.custom.FxFloatView;

public abstract class DialogLowBalanceBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btRecharge;

  @NonNull
  public final FxFloatView img;

  @NonNull
  public final CustomTextView rechargeLater;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final CustomTextView txt;

  /**
   * The parameter order btRecharge, img, rechargeLater, title, txt is what the subclass must
   * follow when casting its binding array.
   */
  protected DialogLowBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton btRecharge, FxFloatView img, CustomTextView rechargeLater, CustomTextView title,
      CustomTextView txt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btRecharge = btRecharge;
    this.img = img;
    this.rechargeLater = rechargeLater;
    this.title = title;
    this.txt = txt;
  }

  @NonNull
  public static DialogLowBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLowBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added under root; otherwise root only lends
    // its layout parameters.
    return ViewDataBinding.<DialogLowBalanceBinding>inflateInternal(inflater, R.layout.dialog_low_balance, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLowBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLowBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<DialogLowBalanceBinding>inflateInternal(inflater, R.layout.dialog_low_balance, null, false, component);
  }

  public static DialogLowBalanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLowBalanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should come from dialog_low_balance, the layout id the library uses to pick the
    // binding class before this cast.
    return (DialogLowBalanceBinding)bind(component, view, R.layout.dialog_low_balance);
  }
}
