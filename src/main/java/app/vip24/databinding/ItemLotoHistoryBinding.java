/*
 * Provides typed views for the item_loto_history row layout. inflate builds the layout and passes
 * its root to bind. bind takes the root itself as rowRoot and then finds four text views by id in
 * a fixed order. The object is created only once every view is found; otherwise a
 * NullPointerException names the first missing id.
 */
package app.vip24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vip24.R;
import app.vip24.utils.custom.CustomTextView;

public final class ItemLotoHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same ConstraintLayout as rootView and getRoot(), exposed under a second name.
   */
  @NonNull
  public final ConstraintLayout rowRoot;

  @NonNull
  public final CustomTextView txtDigit;

  @NonNull
  public final CustomTextView txtLine1;

  @NonNull
  public final CustomTextView txtLine2;

  @NonNull
  public final CustomTextView txtState;

  private ItemLotoHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rowRoot, @NonNull CustomTextView txtDigit,
      @NonNull CustomTextView txtLine1, @NonNull CustomTextView txtLine2,
      @NonNull CustomTextView txtState) {
    this.rootView = rootView;
    this.rowRoot = rowRoot;
    this.txtDigit = txtDigit;
    this.txtLine1 = txtLine1;
    this.txtLine2 = txtLine2;
    this.txtState = txtState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLotoHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the row has no container layout params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLotoHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the row's own root as the returned view; with attachToParent true, addView needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_loto_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLotoHistoryBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // rowRoot needs no lookup or null check because it is the root itself. If the root is not a
      // ConstraintLayout, this cast throws ClassCastException before id is first assigned, so no
      // resource name is reported in that case.
      ConstraintLayout rowRoot = (ConstraintLayout) rootView;

      id = R.id.txtDigit;
      CustomTextView txtDigit = ViewBindings.findChildViewById(rootView, id);
      if (txtDigit == null) {
        break missingId;
      }

      id = R.id.txtLine1;
      CustomTextView txtLine1 = ViewBindings.findChildViewById(rootView, id);
      if (txtLine1 == null) {
        break missingId;
      }

      id = R.id.txtLine2;
      CustomTextView txtLine2 = ViewBindings.findChildViewById(rootView, id);
      if (txtLine2 == null) {
        break missingId;
      }

      id = R.id.txtState;
      CustomTextView txtState = ViewBindings.findChildViewById(rootView, id);
      if (txtState == null) {
        break missingId;
      }

      // rootView and rowRoot receive the same object.
      return new ItemLotoHistoryBinding((ConstraintLayout) rootView, rowRoot, txtDigit, txtLine1,
          txtLine2, txtState);
    }
    // Example: with txtDigit and txtLine1 present but txtLine2 absent, id is R.id.txtLine2 when
    // control arrives here, and txtState was never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
