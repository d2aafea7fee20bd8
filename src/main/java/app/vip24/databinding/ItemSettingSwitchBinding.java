/*
 * Binds a settings row with a toggle from item_setting_switch: a LinearLayout root holding a
 * GlideImageView icon, CustomTextView title and subtitle, and a Material SwitchMaterial. It has
 * the same shape as ItemSettingActionBinding plus rowSwitch, which is looked up third in the order
 * rowIcon, rowSub, rowSwitch, rowTitle. rowRoot is the root itself. The inflate overloads resolve
 * through bind, which either returns a fully populated binding or throws naming the first absent
 * child.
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

import com.google.android.material.switchmaterial.SwitchMaterial;

public final class ItemSettingSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlideImageView rowIcon;

  /**
   * The same instance as rootView, made public; it is never looked up, so it cannot be missing.
   */
  @NonNull
  public final LinearLayout rowRoot;

  @NonNull
  public final CustomTextView rowSub;

  @NonNull
  public final SwitchMaterial rowSwitch;

  @NonNull
  public final CustomTextView rowTitle;

  private ItemSettingSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull GlideImageView rowIcon, @NonNull LinearLayout rowRoot,
      @NonNull CustomTextView rowSub, @NonNull SwitchMaterial rowSwitch,
      @NonNull CustomTextView rowTitle) {
    this.rootView = rootView;
    this.rowIcon = rowIcon;
    this.rowRoot = rowRoot;
    this.rowSub = rowSub;
    this.rowSwitch = rowSwitch;
    this.rowTitle = rowTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only provides layout params; attaching with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_setting_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingSwitchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rowIcon;
      GlideImageView rowIcon = ViewBindings.findChildViewById(rootView, id);
      if (rowIcon == null) {
        break missingId;
      }

      // The cast comes after the icon lookup, so a missing icon is reported first. Otherwise a
      // non-LinearLayout root throws ClassCastException before the remaining three children are
      // checked.
      LinearLayout rowRoot = (LinearLayout) rootView;

      id = R.id.rowSub;
      CustomTextView rowSub = ViewBindings.findChildViewById(rootView, id);
      if (rowSub == null) {
        break missingId;
      }

      id = R.id.rowSwitch;
      // Example: a layout with the icon and both texts but no switch throws with R.id.rowSwitch's
      // name, and rowTitle is never looked up.
      SwitchMaterial rowSwitch = ViewBindings.findChildViewById(rootView, id);
      if (rowSwitch == null) {
        break missingId;
      }

      id = R.id.rowTitle;
      CustomTextView rowTitle = ViewBindings.findChildViewById(rootView, id);
      if (rowTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups have returned non-null views, so every public field of
      // the result is set.
      return new ItemSettingSwitchBinding((LinearLayout) rootView, rowIcon, rowRoot, rowSub,
          rowSwitch, rowTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
