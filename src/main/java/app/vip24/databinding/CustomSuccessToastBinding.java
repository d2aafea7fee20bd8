/*
 * Binds the success toast layout, a LinearLayout root with one message text view. inflate builds
 * the tree from R.layout.custom_success_toast and passes it to bind. bind uses the root itself for
 * the successToast field and resolves only the message view by id, throwing if it is missing.
 */
package app.vip24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vip24.R;
import app.vip24.utils.custom.CustomTextView;

public final class CustomSuccessToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout object as rootView, since bind fills both from the root.
   */
  @NonNull
  public final LinearLayout successToast;

  @NonNull
  public final CustomTextView toastMessage;

  private CustomSuccessToastBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout successToast, @NonNull CustomTextView toastMessage) {
    this.rootView = rootView;
    this.successToast = successToast;
    this.toastMessage = toastMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSuccessToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSuccessToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only lends layout parameters. attachToParent true needs a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.custom_success_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSuccessToastBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // findChildViewById only searches below the root, so the root's own role is filled by a
      // cast. It cannot go missing, but a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout successToast = (LinearLayout) rootView;

      id = R.id.toastMessage;
      // This is the only lookup that can break out of the block, so it is the only id the error
      // can name.
      CustomTextView toastMessage = ViewBindings.findChildViewById(rootView, id);
      if (toastMessage == null) {
        break missingId;
      }

      return new CustomSuccessToastBinding((LinearLayout) rootView, successToast, toastMessage);
    }
    // id holds R.id.toastMessage at this point, and getResourceName turns it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
