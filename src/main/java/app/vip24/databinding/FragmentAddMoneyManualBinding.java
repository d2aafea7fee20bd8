/*
 * Holds direct references to the root FrameLayout and twelve child views of the manual add-money
 * fragment layout, with no data expressions or observers. inflate builds the view tree without
 * attaching it, adds it to the parent only when asked, and then passes it to bind. bind looks up
 * every required id beneath the root in a fixed order. It either returns a binding whose fields
 * are all non-null or throws, naming the first missing id.
 */
package app.vip24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vip24.R;
import app.vip24.utils.custom.CustomButton;
import app.vip24.utils.custom.CustomEditText;
import app.vip24.utils.custom.CustomTextView;
import app.vip24.utils.custom.GlideImageView;

public final class FragmentAddMoneyManualBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the layout's FrameLayout root.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomTextView amount;

  @NonNull
  public final CustomButton btConfirm;

  @NonNull
  public final ConstraintLayout clAmount;

  @NonNull
  public final CustomEditText edtUtrNo;

  @NonNull
  public final GlideImageView ivBack;

  @NonNull
  public final CustomTextView notiCount;

  @NonNull
  public final GlideImageView notification;

  @NonNull
  public final GlideImageView refresh;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final CustomTextView txtManualNote;

  @NonNull
  public final CustomTextView walletBal;

  /**
   * Private, so instances come only from bind, after each view has been checked for null.
   */
  private FragmentAddMoneyManualBinding(@NonNull FrameLayout rootView,
      @NonNull CustomTextView amount, @NonNull CustomButton btConfirm,
      @NonNull ConstraintLayout clAmount, @NonNull CustomEditText edtUtrNo,
      @NonNull GlideImageView ivBack, @NonNull CustomTextView notiCount,
      @NonNull GlideImageView notification, @NonNull GlideImageView refresh,
      @NonNull CustomTextView title, @NonNull ConstraintLayout toolbar,
      @NonNull CustomTextView txtManualNote, @NonNull CustomTextView walletBal) {
    this.rootView = rootView;
    this.amount = amount;
    this.btConfirm = btConfirm;
    this.clAmount = clAmount;
    this.edtUtrNo = edtUtrNo;
    this.ivBack = ivBack;
    this.notiCount = notiCount;
    this.notification = notification;
    this.refresh = refresh;
    this.title = title;
    this.toolbar = toolbar;
    this.txtManualNote = txtManualNote;
    this.walletBal = walletBal;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddMoneyManualBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddMoneyManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the layout's own root rather
    // than parent, which is what bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_add_money_manual, parent, false);
    if (attachToParent) {
      // parent is dereferenced only on this path, so it must be non-null when attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddMoneyManualBinding bind(@NonNull View rootView) {
    // Leaves the labelled block with the id of the first view that is missing.
    int id;
    // The checks run in a fixed order, so if both notiCount and walletBal are missing, id still
    // holds R.id.notiCount when the block is left.
    missingId: {
      id = R.id.amount;
      // findChildViewById searches beneath rootView; a null result means the inflated tree lacks
      // this id.
      CustomTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.btConfirm;
      CustomButton btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.clAmount;
      ConstraintLayout clAmount = ViewBindings.findChildViewById(rootView, id);
      if (clAmount == null) {
        break missingId;
      }

      id = R.id.edtUtrNo;
      CustomEditText edtUtrNo = ViewBindings.findChildViewById(rootView, id);
      if (edtUtrNo == null) {
        break missingId;
      }

      // The resource id is iv_back, so a missing view is reported under that name rather than
      // ivBack.
      id = R.id.iv_back;
      GlideImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.notiCount;
      CustomTextView notiCount = ViewBindings.findChildViewById(rootView, id);
      if (notiCount == null) {
        break missingId;
      }

      id = R.id.notification;
      GlideImageView notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.refresh;
      GlideImageView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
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

      id = R.id.txtManualNote;
      CustomTextView txtManualNote = ViewBindings.findChildViewById(rootView, id);
      if (txtManualNote == null) {
        break missingId;
      }

      id = R.id.walletBal;
      CustomTextView walletBal = ViewBindings.findChildViewById(rootView, id);
      if (walletBal == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast requires the inflated root to be
      // a FrameLayout.
      return new FragmentAddMoneyManualBinding((FrameLayout) rootView, amount, btConfirm, clAmount,
          edtUtrNo, ivBack, notiCount, notification, refresh, title, toolbar, txtManualNote,
          walletBal);
    }
    // getResourceName yields the package:type/entry form of the id saved at the failed check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
