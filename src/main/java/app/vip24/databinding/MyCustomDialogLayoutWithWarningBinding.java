/*
 * Binds my_custom_dialog_layout_with_warning: a RelativeLayout root containing a ProgressBar and a
 * nested RelativeLayout named rlPaymentLoader. dialogParent is the root itself, cast before any
 * lookup. progressBar2 and rlPaymentLoader are then found by id in that order. Both inflate
 * overloads return through bind, which throws naming the first child it cannot find.
 */
package app.vip24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vip24.R;

public final class MyCustomDialogLayoutWithWarningBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same instance as rootView, made public; it can never be missing because it is the root.
   */
  @NonNull
  public final RelativeLayout dialogParent;

  @NonNull
  public final ProgressBar progressBar2;

  /**
   * A RelativeLayout found by id beneath the root. It is a separate object from dialogParent even
   * though both have the same type.
   */
  @NonNull
  public final RelativeLayout rlPaymentLoader;

  private MyCustomDialogLayoutWithWarningBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dialogParent, @NonNull ProgressBar progressBar2,
      @NonNull RelativeLayout rlPaymentLoader) {
    this.rootView = rootView;
    this.dialogParent = dialogParent;
    this.progressBar2 = progressBar2;
    this.rlPaymentLoader = rlPaymentLoader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCustomDialogLayoutWithWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCustomDialogLayoutWithWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout params only; attaching requires a non-null parent, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.my_custom_dialog_layout_with_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCustomDialogLayoutWithWarningBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast precedes both lookups, so a root of the wrong type throws ClassCastException
      // before any missing child can be reported.
      RelativeLayout dialogParent = (RelativeLayout) rootView;

      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      // Example: if progressBar2 is found but rlPaymentLoader is not, id is R.id.rlPaymentLoader
      // on leaving the block, and the exception names it.
      id = R.id.rlPaymentLoader;
      RelativeLayout rlPaymentLoader = ViewBindings.findChildViewById(rootView, id);
      if (rlPaymentLoader == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded, so all three public fields are non-null.
      return new MyCustomDialogLayoutWithWarningBinding((RelativeLayout) rootView, dialogParent,
          progressBar2, rlPaymentLoader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
