/*
 * Binds a RelativeLayout-rooted menu entry that has a single CustomTextView child. bind looks up
 * that one child and either wraps both views or throws, naming the missing id.
 */
package app.vip24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vip24.R;
import app.vip24.utils.custom.CustomTextView;

public final class ViewDropDownMenuItemBinding implements ViewBinding {
  /**
   * bind casts the supplied view to RelativeLayout; a layout with a different root type fails with
   * a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView txtDropDownLabel;

  private ViewDropDownMenuItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView txtDropDownLabel) {
    this.rootView = rootView;
    this.txtDropDownLabel = txtDropDownLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDropDownMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDropDownMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the entry root, not the parent, which is the view bind
    // must receive.
    View root = inflater.inflate(R.layout.view_drop_down_menu_item, parent, false);
    if (attachToParent) {
      // Passing true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDropDownMenuItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // With one lookup the block has a single exit. The throw below is reached only when
    // txtDropDownLabel is absent, and the message then names that id, in the form
    // package:id/txtDropDownLabel.
    missingId: {
      id = R.id.txtDropDownLabel;
      CustomTextView txtDropDownLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtDropDownLabel == null) {
        break missingId;
      }

      return new ViewDropDownMenuItemBinding((RelativeLayout) rootView, txtDropDownLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
