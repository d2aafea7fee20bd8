/*
 * Gives typed access to the views of the fragment_deposit_money layout. Either inflate overload
 * inflates the layout and hands its root to bind. Bind looks up each required child by ID in a
 * fixed order, and only after all of them are found does it build an instance through the private
 * constructor. A missing child ends the bind with an exception that names its ID. The resulting
 * object keeps the root and 24 child references, which never change after construction, and
 * getRoot hands the root to the caller to put on screen.
 */
package app.vip24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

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

/**
 * Instances come only from bind, so any instance a caller holds has every field set to a view
 * found under its root.
 */
public final class FragmentDepositMoneyBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the passed view to FrameLayout, so a layout whose root
   * is another class would fail there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Public and final like every child field below; each is set once from a successful lookup in
   * bind, so callers can read them without null checks.
   */
  @NonNull
  public final LinearLayout btSubmitProof;

  @NonNull
  public final CustomButton btUpdate;

  @NonNull
  public final GlideImageView btYoutube;

  @NonNull
  public final CustomEditText edtAmount;

  /**
   * Filled from the resource ID iv_back, the one ID in this binding whose spelling differs from
   * its field name.
   */
  @NonNull
  public final GlideImageView ivBack;

  @NonNull
  public final LinearLayout ivGpay;

  @NonNull
  public final LinearLayout ivPaytm;

  @NonNull
  public final LinearLayout ivPhonePe;

  @NonNull
  public final LinearLayout ivQR;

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
  public final CustomTextView tv100;

  @NonNull
  public final CustomTextView tv1000;

  @NonNull
  public final CustomTextView tv2000;

  @NonNull
  public final CustomTextView tv300;

  @NonNull
  public final CustomTextView tv500;

  @NonNull
  public final CustomTextView tvAmountLimit;

  @NonNull
  public final CustomTextView txtQrBonus;

  @NonNull
  public final CustomTextView txtYoutube;

  @NonNull
  public final CustomTextView walletBal;

  @NonNull
  public final CustomTextView whatsapp;

  /**
   * Private, so bind is the only way in; it only stores the references, because every check has
   * already run in bind.
   */
  private FragmentDepositMoneyBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout btSubmitProof, @NonNull CustomButton btUpdate,
      @NonNull GlideImageView btYoutube, @NonNull CustomEditText edtAmount,
      @NonNull GlideImageView ivBack, @NonNull LinearLayout ivGpay, @NonNull LinearLayout ivPaytm,
      @NonNull LinearLayout ivPhonePe, @NonNull LinearLayout ivQR, @NonNull CustomTextView notiCount,
      @NonNull GlideImageView notification, @NonNull GlideImageView refresh,
      @NonNull CustomTextView title, @NonNull ConstraintLayout toolbar,
      @NonNull CustomTextView tv100, @NonNull CustomTextView tv1000, @NonNull CustomTextView tv2000,
      @NonNull CustomTextView tv300, @NonNull CustomTextView tv500,
      @NonNull CustomTextView tvAmountLimit, @NonNull CustomTextView txtQrBonus,
      @NonNull CustomTextView txtYoutube, @NonNull CustomTextView walletBal,
      @NonNull CustomTextView whatsapp) {
    this.rootView = rootView;
    this.btSubmitProof = btSubmitProof;
    this.btUpdate = btUpdate;
    this.btYoutube = btYoutube;
    this.edtAmount = edtAmount;
    this.ivBack = ivBack;
    this.ivGpay = ivGpay;
    this.ivPaytm = ivPaytm;
    this.ivPhonePe = ivPhonePe;
    this.ivQR = ivQR;
    this.notiCount = notiCount;
    this.notification = notification;
    this.refresh = refresh;
    this.title = title;
    this.toolbar = toolbar;
    this.tv100 = tv100;
    this.tv1000 = tv1000;
    this.tv2000 = tv2000;
    this.tv300 = tv300;
    this.tv500 = tv500;
    this.tvAmountLimit = tvAmountLimit;
    this.txtQrBonus = txtQrBonus;
    this.txtYoutube = txtYoutube;
    this.walletBal = walletBal;
    this.whatsapp = whatsapp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDepositMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepositMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params; attaching is done by hand below, so the view handed to bind is always the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_deposit_money, parent, false);
    // Passing true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so if a child is missing, the root is already added to the parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentDepositMoneyBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, when the labeled block is left early, it holds the ID of
    // the view that was not found.
    int id;
    // A break skips the constructor and falls through to the throw; the lookups stop at the first
    // miss, so when several views are missing only the earliest one in this order is reported.
    missingId: {
      id = R.id.btSubmitProof;
      // findChildViewById searches the views below rootView, not rootView itself, and the generic
      // result is cast by this assignment, so a view of the wrong class throws ClassCastException
      // here instead of breaking out.
      LinearLayout btSubmitProof = ViewBindings.findChildViewById(rootView, id);
      if (btSubmitProof == null) {
        break missingId;
      }

      id = R.id.btUpdate;
      CustomButton btUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btUpdate == null) {
        break missingId;
      }

      id = R.id.btYoutube;
      GlideImageView btYoutube = ViewBindings.findChildViewById(rootView, id);
      if (btYoutube == null) {
        break missingId;
      }

      id = R.id.edtAmount;
      CustomEditText edtAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtAmount == null) {
        break missingId;
      }

      id = R.id.iv_back;
      GlideImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivGpay;
      LinearLayout ivGpay = ViewBindings.findChildViewById(rootView, id);
      if (ivGpay == null) {
        break missingId;
      }

      id = R.id.ivPaytm;
      LinearLayout ivPaytm = ViewBindings.findChildViewById(rootView, id);
      if (ivPaytm == null) {
        break missingId;
      }

      id = R.id.ivPhonePe;
      LinearLayout ivPhonePe = ViewBindings.findChildViewById(rootView, id);
      if (ivPhonePe == null) {
        break missingId;
      }

      id = R.id.ivQR;
      LinearLayout ivQR = ViewBindings.findChildViewById(rootView, id);
      if (ivQR == null) {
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

      id = R.id.tv100;
      CustomTextView tv100 = ViewBindings.findChildViewById(rootView, id);
      if (tv100 == null) {
        break missingId;
      }

      id = R.id.tv1000;
      CustomTextView tv1000 = ViewBindings.findChildViewById(rootView, id);
      if (tv1000 == null) {
        break missingId;
      }

      id = R.id.tv2000;
      CustomTextView tv2000 = ViewBindings.findChildViewById(rootView, id);
      if (tv2000 == null) {
        break missingId;
      }

      id = R.id.tv300;
      CustomTextView tv300 = ViewBindings.findChildViewById(rootView, id);
      if (tv300 == null) {
        break missingId;
      }

      id = R.id.tv500;
      CustomTextView tv500 = ViewBindings.findChildViewById(rootView, id);
      if (tv500 == null) {
        break missingId;
      }

      id = R.id.tvAmountLimit;
      CustomTextView tvAmountLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountLimit == null) {
        break missingId;
      }

      id = R.id.txtQrBonus;
      CustomTextView txtQrBonus = ViewBindings.findChildViewById(rootView, id);
      if (txtQrBonus == null) {
        break missingId;
      }

      id = R.id.txtYoutube;
      CustomTextView txtYoutube = ViewBindings.findChildViewById(rootView, id);
      if (txtYoutube == null) {
        break missingId;
      }

      id = R.id.walletBal;
      CustomTextView walletBal = ViewBindings.findChildViewById(rootView, id);
      if (walletBal == null) {
        break missingId;
      }

      id = R.id.whatsapp;
      CustomTextView whatsapp = ViewBindings.findChildViewById(rootView, id);
      if (whatsapp == null) {
        break missingId;
      }

      // Reached only when all 24 lookups returned a view; the cast requires the layout's root to
      // be a FrameLayout.
      return new FragmentDepositMoneyBinding((FrameLayout) rootView, btSubmitProof, btUpdate,
          btYoutube, edtAmount, ivBack, ivGpay, ivPaytm, ivPhonePe, ivQR, notiCount, notification,
          refresh, title, toolbar, tv100, tv1000, tv2000, tv300, tv500, tvAmountLimit, txtQrBonus,
          txtYoutube, walletBal, whatsapp);
    }
    // getResourceName turns the int ID into a readable name of the form package:id/entry, for
    // example ending in id/btUpdate when only that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a caller never gets a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
