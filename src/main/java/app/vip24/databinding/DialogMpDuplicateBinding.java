/*
 * Plain view binding for the dialog_mp_duplicate layout: a LinearLayout root holding yes and no
 * text views and two more text views, tvBn and tvEn. inflate inflates the layout and always
 * finishes by calling bind. bind looks up the four children in a fixed order and either builds the
 * holder or throws, naming the first one missing. Instances come only from bind, because the
 * constructor is private.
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

public final class DialogMpDuplicateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView btNo;

  @NonNull
  public final CustomTextView btYes;

  @NonNull
  public final CustomTextView tvBn;

  @NonNull
  public final CustomTextView tvEn;

  /**
   * Private, so the four views are always ones bind has already found non-null.
   */
  private DialogMpDuplicateBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView btNo,
      @NonNull CustomTextView btYes, @NonNull CustomTextView tvBn, @NonNull CustomTextView tvEn) {
    this.rootView = rootView;
    this.btNo = btNo;
    this.btYes = btYes;
    this.tvBn = tvBn;
    this.tvEn = tvEn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMpDuplicateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the caller to attach getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMpDuplicateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters while attach stays false; the explicit addView attaches
    // it, and a null parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_mp_duplicate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMpDuplicateBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run btNo, btYes, tvBn, tvEn; the first null breaks out with id naming that view, so
    // if only tvBn is missing the error names tvBn.
    missingId: {
      id = R.id.btNo;
      CustomTextView btNo = ViewBindings.findChildViewById(rootView, id);
      if (btNo == null) {
        break missingId;
      }

      id = R.id.btYes;
      CustomTextView btYes = ViewBindings.findChildViewById(rootView, id);
      if (btYes == null) {
        break missingId;
      }

      id = R.id.tvBn;
      CustomTextView tvBn = ViewBindings.findChildViewById(rootView, id);
      if (tvBn == null) {
        break missingId;
      }

      id = R.id.tvEn;
      CustomTextView tvEn = ViewBindings.findChildViewById(rootView, id);
      if (tvEn == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or binding fails here with
      // ClassCastException.
      return new DialogMpDuplicateBinding((LinearLayout) rootView, btNo, btYes, tvBn, tvEn);
    }
    // getResourceName turns the stored id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
