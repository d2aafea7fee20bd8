/*
 * Declares the view fields for the dialog_bet_submission_status layout, plus static factories that
 * inflate it or bind an existing view. The fields are two text views, four GlideImageViews, a
 * LinearLayout and an OK button. Inflate overloads end in ViewDataBinding.inflateInternal and bind
 * overloads in the library's bind, both with R.layout.dialog_bet_submission_status. Overloads
 * without a component argument use DataBindingUtil.getDefaultComponent().
 * DialogBetSubmissionStatusBindingImpl supplies the views.
 */
package app.vip24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.vip24.R;
import app.vip24.utils.custom.CustomButton;
import app.vip24.utils.custom.CustomTextView;
import app.vip24.utils.custom.GlideImageView;

public abstract class DialogBetSubmissionStatusBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnOkay;

  @NonNull
  public final GlideImageView img;

  @NonNull
  public final GlideImageView imgDownload;

  @NonNull
  public final GlideImageView imgPrint;

  @NonNull
  public final GlideImageView imgShare;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final CustomTextView txt;

  /**
   * Arguments follow alphabetical field order. Four of them are GlideImageView, so passing img,
   * imgDownload, imgPrint and imgShare out of order compiles and puts icons into the wrong fields.
   */
  protected DialogBetSubmissionStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomButton btnOkay, GlideImageView img, GlideImageView imgDownload,
      GlideImageView imgPrint, GlideImageView imgShare, LinearLayout llShare, CustomTextView title,
      CustomTextView txt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOkay = btnOkay;
    this.img = img;
    this.imgDownload = imgDownload;
    this.imgPrint = imgPrint;
    this.imgShare = imgShare;
    this.llShare = llShare;
    this.title = title;
    this.txt = txt;
  }

  @NonNull
  public static DialogBetSubmissionStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBetSubmissionStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot false still builds layout params from root but leaves adding
    // the view to the caller.
    return ViewDataBinding.<DialogBetSubmissionStatusBinding>inflateInternal(inflater, R.layout.dialog_bet_submission_status, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBetSubmissionStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBetSubmissionStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params from the XML are ignored, and the caller must add
    // getRoot() somewhere itself.
    return ViewDataBinding.<DialogBetSubmissionStatusBinding>inflateInternal(inflater, R.layout.dialog_bet_submission_status, null, false, component);
  }

  @NonNull
  public static DialogBetSubmissionStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBetSubmissionStatusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a dialog_bet_submission_status layout.
    return (DialogBetSubmissionStatusBinding)bind(component, view, R.layout.dialog_bet_submission_status);
  }
}
