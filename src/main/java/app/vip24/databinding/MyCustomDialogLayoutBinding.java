/*
 * Binds my_custom_dialog_layout: a ConstraintLayout root with one ProgressBar child. The root is
 * exposed both through getRoot() and as dialogParent, which are the same instance. bind casts the
 * root first and then looks up progressBar2, so the only possible missing-view failure names
 * progressBar2.
 */
package app.vip24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vip24.R;

public final class MyCustomDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, made public; it is obtained by casting the root, not by id lookup.
   */
  @NonNull
  public final ConstraintLayout dialogParent;

  @NonNull
  public final ProgressBar progressBar2;

  private MyCustomDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dialogParent, @NonNull ProgressBar progressBar2) {
    this.rootView = rootView;
    this.dialogParent = dialogParent;
    this.progressBar2 = progressBar2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCustomDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCustomDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.my_custom_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCustomDialogLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any id is assigned. A root of another type therefore fails with
      // ClassCastException and never reaches the missing-id path.
      ConstraintLayout dialogParent = (ConstraintLayout) rootView;

      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      return new MyCustomDialogLayoutBinding((ConstraintLayout) rootView, dialogParent,
          progressBar2);
    }
    // The only break follows the progressBar2 assignment, so id is always R.id.progressBar2 here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
