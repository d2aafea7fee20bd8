/*
 * Declares the view handles for the game-details dialog layout: a button, a close image, a title
 * text and a RecyclerView. The protected constructor stores each view once in a public final
 * field. Static inflate and bind methods without a component obtain DataBindingUtil's default
 * component and forward to deprecated overloads, which inflate or bind
 * R.layout.dialog_game_details through ViewDataBinding.
 */
package app.vip24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.vip24.R;
import app.vip24.utils.custom.CustomButton;
import app.vip24.utils.custom.CustomTextView;
import app.vip24.utils.custom.GlideImageView;

public abstract class DialogGameDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btLogout;

  @NonNull
  public final GlideImageView cross;

  @NonNull
  public final CustomTextView gameName;

  @NonNull
  public final RecyclerView rvGameTime;

  /**
   * Views arrive in alphabetical field order. _localFieldCount is passed unchanged to
   * ViewDataBinding.
   */
  protected DialogGameDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton btLogout, GlideImageView cross, CustomTextView gameName,
      RecyclerView rvGameTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLogout = btLogout;
    this.cross = cross;
    this.gameName = gameName;
    this.rvGameTime = rvGameTime;
  }

  @NonNull
  public static DialogGameDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGameDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides the layout parameters, and it becomes the parent only when attachToRoot is
    // true.
    return ViewDataBinding.<DialogGameDetailsBinding>inflateInternal(inflater, R.layout.dialog_game_details, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGameDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGameDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout parameters applied.
    return ViewDataBinding.<DialogGameDetailsBinding>inflateInternal(inflater, R.layout.dialog_game_details, null, false, component);
  }

  @NonNull
  public static DialogGameDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGameDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing dialog_game_details tree, and the cast assumes this layout maps to this
    // binding type.
    return (DialogGameDetailsBinding)bind(component, view, R.layout.dialog_game_details);
  }
}
