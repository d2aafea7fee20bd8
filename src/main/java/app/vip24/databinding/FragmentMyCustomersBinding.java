/*
 * Wraps the fragment_my_customers layout so callers reach its eleven child views through typed
 * final fields instead of repeated lookups. Both inflate overloads end in bind, which finds every
 * child by id under the root and builds the instance only after all are found, so a returned
 * binding never holds a null view. The root must be a FrameLayout. The object keeps no state
 * beyond the references captured at bind time.
 */
package app.vip24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vip24.R;
import app.vip24.utils.custom.CustomTextView;
import app.vip24.utils.custom.GlideImageView;

public final class FragmentMyCustomersBinding implements ViewBinding {
  /**
   * Private, and reached only through getRoot, which is how callers get the layout's top-level
   * view to place or return.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView backHome;

  @NonNull
  public final ConstraintLayout clNoData;

  @NonNull
  public final GlideImageView emptyCartImg;

  @NonNull
  public final GlideImageView ivBack;

  @NonNull
  public final GlideImageView refresh;

  @NonNull
  public final RecyclerView rvCustomers;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final CustomTextView txt;

  @NonNull
  public final TextView txtOps;

  @NonNull
  public final CustomTextView walletBal;

  private FragmentMyCustomersBinding(@NonNull FrameLayout rootView, @NonNull TextView backHome,
      @NonNull ConstraintLayout clNoData, @NonNull GlideImageView emptyCartImg,
      @NonNull GlideImageView ivBack, @NonNull GlideImageView refresh,
      @NonNull RecyclerView rvCustomers, @NonNull CustomTextView title,
      @NonNull ConstraintLayout toolbar, @NonNull CustomTextView txt, @NonNull TextView txtOps,
      @NonNull CustomTextView walletBal) {
    this.rootView = rootView;
    this.backHome = backHome;
    this.clNoData = clNoData;
    this.emptyCartImg = emptyCartImg;
    this.ivBack = ivBack;
    this.refresh = refresh;
    this.rvCustomers = rvCustomers;
    this.title = title;
    this.toolbar = toolbar;
    this.txt = txt;
    this.txtOps = txtOps;
    this.walletBal = walletBal;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must put getRoot into a view
   * hierarchy itself.
   */
  @NonNull
  public static FragmentMyCustomersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCustomersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach here, so it returns the layout's own root. Had it
    // attached, it would have returned the parent instead, and the FrameLayout cast in bind would
    // then fail.
    View root = inflater.inflate(R.layout.fragment_my_customers, parent, false);
    // Attaching needs a non-null parent: passing true for attachToParent with a null parent throws
    // a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated view of this layout. Each lookup searches the descendants of
   * rootView. On success, all eleven references go to the constructor together. On failure,
   * control leaves the labelled block with id still holding the id of the lookup that failed.
   */
  @NonNull
  public static FragmentMyCustomersBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.backHome;
      TextView backHome = ViewBindings.findChildViewById(rootView, id);
      if (backHome == null) {
        break missingId;
      }

      id = R.id.cl_no_data;
      ConstraintLayout clNoData = ViewBindings.findChildViewById(rootView, id);
      if (clNoData == null) {
        break missingId;
      }

      id = R.id.emptyCartImg;
      GlideImageView emptyCartImg = ViewBindings.findChildViewById(rootView, id);
      if (emptyCartImg == null) {
        break missingId;
      }

      id = R.id.iv_back;
      GlideImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.refresh;
      GlideImageView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rvCustomers;
      RecyclerView rvCustomers = ViewBindings.findChildViewById(rootView, id);
      if (rvCustomers == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt;
      CustomTextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.txt_ops;
      TextView txtOps = ViewBindings.findChildViewById(rootView, id);
      if (txtOps == null) {
        break missingId;
      }

      id = R.id.walletBal;
      CustomTextView walletBal = ViewBindings.findChildViewById(rootView, id);
      if (walletBal == null) {
        break missingId;
      }

      // rootView itself must be a FrameLayout. Any other root type makes this cast throw
      // ClassCastException, even when every child was found.
      return new FragmentMyCustomersBinding((FrameLayout) rootView, backHome, clNoData,
          emptyCartImg, ivBack, refresh, rvCustomers, title, toolbar, txt, txtOps, walletBal);
    }
    // The numeric id is turned back into its resource name so the message names the view. For
    // example, a layout lacking rvCustomers fails with that view's full resource name rather than
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
