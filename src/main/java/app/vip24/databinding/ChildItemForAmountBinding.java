/*
 * Binds a single-item layout whose only child reference is the text view tv300, under a
 * ConstraintLayout root. inflate builds the tree from R.layout.child_item_for_amount and passes it
 * to bind. bind either returns a binding holding that view or throws with the view's resource
 * name.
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

public final class ChildItemForAmountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView tv300;

  private ChildItemForAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView tv300) {
    this.rootView = rootView;
    this.tv300 = tv300;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildItemForAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place getRoot into a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildItemForAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that parent can lend layout parameters without the view being added
    // twice. With attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.child_item_for_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildItemForAmountBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.tv300;
      // Only descendants of the root are searched, so tv300 must sit below the ConstraintLayout
      // and not be the root.
      CustomTextView tv300 = ViewBindings.findChildViewById(rootView, id);
      if (tv300 == null) {
        break missingId;
      }

      // The cast runs after the lookup, so a root of another type throws ClassCastException even
      // when tv300 was found.
      return new ChildItemForAmountBinding((ConstraintLayout) rootView, tv300);
    }
    // Only one lookup can break out of the block, so this message can only name R.id.tv300.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
