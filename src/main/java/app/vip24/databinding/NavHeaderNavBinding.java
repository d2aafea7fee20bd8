/*
 * Binds the nav_header_nav layout: a LinearLayout root with a CircleImageView from the hdodenhof
 * circleimageview library and three TextViews, name, phNo and textViewAccounts. bind resolves the
 * four children in that order and constructs the binding only when all of them exist. The inflate
 * overloads produce the view tree and delegate to bind. The fields are final and fixed at
 * construction.
 */
package app.vip24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vip24.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class NavHeaderNavBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * CircleImageView from de.hdodenhof, found under R.id.imageView; it is the only non-TextView
   * child this binding holds.
   */
  @NonNull
  public final CircleImageView imageView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phNo;

  @NonNull
  public final TextView textViewAccounts;

  private NavHeaderNavBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView imageView,
      @NonNull TextView name, @NonNull TextView phNo, @NonNull TextView textViewAccounts) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.name = name;
    this.phNo = phNo;
    this.textViewAccounts = textViewAccounts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params. With attachToParent true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.nav_header_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderNavBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imageView;
      CircleImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Lookups stop at the first failure. If name is absent, phNo and textViewAccounts are not
      // checked, and only name is reported.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phNo;
      TextView phNo = ViewBindings.findChildViewById(rootView, id);
      if (phNo == null) {
        break missingId;
      }

      // Example: if image, name and phNo are present but textViewAccounts is absent, the first
      // three lookups pass and the exception names textViewAccounts.
      id = R.id.textViewAccounts;
      TextView textViewAccounts = ViewBindings.findChildViewById(rootView, id);
      if (textViewAccounts == null) {
        break missingId;
      }

      // The cast to LinearLayout happens last, so a wrong root type surfaces only after all four
      // children are found.
      return new NavHeaderNavBinding((LinearLayout) rootView, imageView, name, phNo,
          textViewAccounts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
