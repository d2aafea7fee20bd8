/*
 * Declares the view handles for the contact-list dialog layout and the static factories that
 * inflate it or attach to it. Each public final field holds one view and is set once by the
 * protected constructor, which a concrete subclass calls with views already cast from its mapped
 * bindings array. The inflate overloads without a component pass DataBindingUtil's default
 * component on to the deprecated overloads, which inflate R.layout.dialog_contact_list through
 * ViewDataBinding. bind wraps a view tree that is already inflated from that layout.
 */
package app.vip24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.vip24.R;
import app.vip24.utils.custom.CustomButton;
import app.vip24.utils.custom.CustomEditText;
import app.vip24.utils.custom.CustomTextView;
import app.vip24.utils.custom.GlideImageView;

public abstract class DialogContactListBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnContinue;

  @NonNull
  public final ConstraintLayout clName;

  @NonNull
  public final ConstraintLayout clSearchBox;

  @NonNull
  public final LinearLayout contactNumberLay;

  /**
   * An auto-complete text view here, whereas the update dialog uses a plain CustomEditText for the
   * field with the same name.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView edtContactNumbers;

  @NonNull
  public final CustomEditText edtName;

  @NonNull
  public final GlideImageView img;

  @NonNull
  public final AppCompatTextView labelContactNumberTitle;

  @NonNull
  public final AppCompatTextView labelNameTitle;

  @NonNull
  public final LinearLayout nameLay;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final CustomTextView tvClose;

  @NonNull
  public final CustomTextView txt;

  /**
   * Parameters arrive in alphabetical field order. _localFieldCount is the number of observable
   * fields the subclass tracks and is passed straight to ViewDataBinding.
   */
  protected DialogContactListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton btnContinue, ConstraintLayout clName, ConstraintLayout clSearchBox,
      LinearLayout contactNumberLay, AppCompatAutoCompleteTextView edtContactNumbers,
      CustomEditText edtName, GlideImageView img, AppCompatTextView labelContactNumberTitle,
      AppCompatTextView labelNameTitle, LinearLayout nameLay, CustomTextView title,
      CustomTextView tvClose, CustomTextView txt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.clName = clName;
    this.clSearchBox = clSearchBox;
    this.contactNumberLay = contactNumberLay;
    this.edtContactNumbers = edtContactNumbers;
    this.edtName = edtName;
    this.img = img;
    this.labelContactNumberTitle = labelContactNumberTitle;
    this.labelNameTitle = labelNameTitle;
    this.nameLay = nameLay;
    this.title = title;
    this.tvClose = tvClose;
    this.txt = txt;
  }

  @NonNull
  public static DialogContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default component registered on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters for the inflated root and, when attachToRoot is true,
    // becomes its parent.
    return ViewDataBinding.<DialogContactListBinding>inflateInternal(inflater, R.layout.dialog_contact_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogContactListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout's root parameters are not applied until the caller
    // adds the view to a container.
    return ViewDataBinding.<DialogContactListBinding>inflateInternal(inflater, R.layout.dialog_contact_list, null, false, component);
  }

  @NonNull
  public static DialogContactListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogContactListBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a tree already inflated from dialog_contact_list instead of creating a new one.
    // The cast assumes that this layout id resolves to this binding type.
    return (DialogContactListBinding)bind(component, view, R.layout.dialog_contact_list);
  }
}
