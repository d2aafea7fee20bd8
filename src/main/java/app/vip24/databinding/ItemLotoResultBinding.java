/*
 * Binds the item_loto_result layout to three typed text views under a ConstraintLayout root.
 * inflate creates the layout and passes its root to bind. bind looks up txtDigit, txtRound and
 * txtWhen by id in that order and constructs the binding only if all are present. The first
 * missing one raises a NullPointerException naming its id.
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

public final class ItemLotoResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView txtDigit;

  @NonNull
  public final CustomTextView txtRound;

  @NonNull
  public final CustomTextView txtWhen;

  private ItemLotoResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView txtDigit, @NonNull CustomTextView txtRound,
      @NonNull CustomTextView txtWhen) {
    this.rootView = rootView;
    this.txtDigit = txtDigit;
    this.txtRound = txtRound;
    this.txtWhen = txtWhen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLotoResultBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach leaves the row detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLotoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's root, not the parent; addView below attaches it on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_loto_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLotoResultBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    // A null lookup breaks out with id set to that view, so the lookups after it never run.
    missingId: {
      id = R.id.txtDigit;
      CustomTextView txtDigit = ViewBindings.findChildViewById(rootView, id);
      if (txtDigit == null) {
        break missingId;
      }

      id = R.id.txtRound;
      CustomTextView txtRound = ViewBindings.findChildViewById(rootView, id);
      if (txtRound == null) {
        break missingId;
      }

      id = R.id.txtWhen;
      CustomTextView txtWhen = ViewBindings.findChildViewById(rootView, id);
      if (txtWhen == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ItemLotoResultBinding((ConstraintLayout) rootView, txtDigit, txtRound, txtWhen);
    }
    // If txtRound is missing, the message names txtRound even when txtWhen is also missing, since
    // txtWhen was never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
