/*
 * Binds a settings action row from item_setting_action: a LinearLayout root with a GlideImageView
 * icon and two CustomTextView lines, title and subtitle. bind resolves the children in the order
 * rowIcon, rowSub, rowTitle. rowRoot is the root view itself rather than a child, so getRoot() and
 * rowRoot return the same object. Both inflate overloads end in bind.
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
import app.vip24.utils.custom.GlideImageView;

public final class ItemSettingActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlideImageView rowIcon;

  /**
   * Same instance as rootView. It is exposed publicly, while rootView stays private and is
   * reachable only through getRoot().
   */
  @NonNull
  public final LinearLayout rowRoot;

  @NonNull
  public final CustomTextView rowSub;

  @NonNull
  public final CustomTextView rowTitle;

  private ItemSettingActionBinding(@NonNull LinearLayout rootView,
      @NonNull GlideImageView rowIcon, @NonNull LinearLayout rowRoot,
      @NonNull CustomTextView rowSub, @NonNull CustomTextView rowTitle) {
    this.rootView = rootView;
    this.rowIcon = rowIcon;
    this.rowRoot = rowRoot;
    this.rowSub = rowSub;
    this.rowTitle = rowTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attachToParent true requires a non-null parent, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_setting_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingActionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rowIcon;
      GlideImageView rowIcon = ViewBindings.findChildViewById(rootView, id);
      if (rowIcon == null) {
        break missingId;
      }

      // The cast sits between the icon and subtitle lookups. With the icon missing, the icon is
      // reported whatever the root type is. With the icon present, a non-LinearLayout root throws
      // ClassCastException before rowSub or rowTitle are checked.
      LinearLayout rowRoot = (LinearLayout) rootView;

      id = R.id.rowSub;
      CustomTextView rowSub = ViewBindings.findChildViewById(rootView, id);
      if (rowSub == null) {
        break missingId;
      }

      // Example: if the icon and subtitle are found but the title is absent, id ends as
      // R.id.rowTitle and the exception names rowTitle, even though two lookups succeeded.
      id = R.id.rowTitle;
      CustomTextView rowTitle = ViewBindings.findChildViewById(rootView, id);
      if (rowTitle == null) {
        break missingId;
      }

      return new ItemSettingActionBinding((LinearLayout) rootView, rowIcon, rowRoot, rowSub,
          rowTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
