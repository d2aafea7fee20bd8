/*
 * Declares the view handles for the contact-update dialog layout and the static factories that
 * create or attach the binding. The protected constructor receives each view from a concrete
 * subclass and stores it in a public final field once. The overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated overloads, which inflate
 * R.layout.dialog_contact_update through ViewDataBinding. bind wraps views that already exist for
 * that layout. The field set matches the contact-list dialog, except that the number field is a
 * CustomEditText here.
 */
package app.vip24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.vip24.R;
import app.vip24.utils.custom.CustomButton;
import app.vip24.utils.custom.CustomEditText;
import app.vip24.utils.custom.CustomTextView;
import app.vip24.utils.custom.GlideImageView;

public abstract class DialogContactUpdateBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnContinue;

  @NonNull
  public final ConstraintLayout clName;

  @NonNull
  public final ConstraintLayout clSearchBox;

  @NonNull
  public final LinearLayout contactNumberLay;

  /**
   * A plain CustomEditText here, whereas the contact-list dialog uses an auto-complete view for
   * the field with the same name.
   */
  @NonNull
  public final CustomEditText edtContactNumbers;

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
   * Views are passed in alphabetical field order. _localFieldCount tells ViewDataBinding how many
   * observable fields the subclass will register.
   */
  protected DialogContactUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton btnContinue, ConstraintLayout clName, ConstraintLayout clSearchBox,
      LinearLayout contactNumberLay, CustomEditText edtContactNumbers, CustomEditText edtName,
      GlideImageView img, AppCompatTextView labelContactNumberTitle,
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
  public static DialogContactUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogContactUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root becomes the parent of the inflated tree; otherwise root only
    // shapes the layout parameters.
    return ViewDataBinding.<DialogContactUpdateBinding>inflateInternal(inflater, R.layout.dialog_contact_update, root, attachToRoot, component);
  }

  @NonNull
  public static DialogContactUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogContactUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root has no layout parameters from a container until the
    // caller adds it.
    return ViewDataBinding.<DialogContactUpdateBinding>inflateInternal(inflater, R.layout.dialog_contact_update, null, false, component);
  }

  @NonNull
  public static DialogContactUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogContactUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an already inflated dialog_contact_update tree. The cast relies on that layout id
    // mapping to this binding type.
    return (DialogContactUpdateBinding)bind(component, view, R.layout.dialog_contact_update);
  }
}
