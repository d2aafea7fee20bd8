/*
 * Binds the warning toast layout, which holds an image view and a text view under a LinearLayout
 * root. inflate builds the tree from R.layout.custom_toast_warning_layout and passes it to bind.
 * bind finds the two children by id and takes the root itself as the toastLayoutWarningRoot field.
 * A missing child makes it throw with that child's resource name.
 */
package app.vip24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vip24.R;
import app.vip24.utils.custom.CustomTextView;

public final class CustomToastWarningLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView toastImageView;

  /**
   * Always the same LinearLayout as rootView, since bind casts the root into it instead of
   * searching for it.
   */
  @NonNull
  public final LinearLayout toastLayoutWarningRoot;

  @NonNull
  public final CustomTextView toastTextView;

  private CustomToastWarningLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView toastImageView, @NonNull LinearLayout toastLayoutWarningRoot,
      @NonNull CustomTextView toastTextView) {
    this.rootView = rootView;
    this.toastImageView = toastImageView;
    this.toastLayoutWarningRoot = toastLayoutWarningRoot;
    this.toastTextView = toastTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToastWarningLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root gets no container layout parameters until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToastWarningLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; passing true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.custom_toast_warning_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToastWarningLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.toastImageView;
      // The image is checked before the text, so when both are missing the error reports
      // R.id.toastImageView.
      ImageView toastImageView = ViewBindings.findChildViewById(rootView, id);
      if (toastImageView == null) {
        break missingId;
      }

      // findChildViewById never matches the root, so the root is cast here. This throws
      // ClassCastException if it is not a LinearLayout, and it leaves id unchanged.
      LinearLayout toastLayoutWarningRoot = (LinearLayout) rootView;

      id = R.id.toastTextView;
      // The second and last lookup; if it fails, id holds R.id.toastTextView for the error.
      CustomTextView toastTextView = ViewBindings.findChildViewById(rootView, id);
      if (toastTextView == null) {
        break missingId;
      }

      return new CustomToastWarningLayoutBinding((LinearLayout) rootView, toastImageView,
          toastLayoutWarningRoot, toastTextView);
    }
    // getResourceName turns the remaining id into the package:type/entry name appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
