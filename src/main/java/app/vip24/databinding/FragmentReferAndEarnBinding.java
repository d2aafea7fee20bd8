/*
 * Turns the refer-and-earn layout into one object that holds typed references to its root
 * FrameLayout and to 22 views inside it. Both inflate overloads inflate
 * R.layout.fragment_refer_and_earn without attaching it, add it to the parent only on request, and
 * then call bind. bind looks up each required id under the root in a fixed order and builds the
 * instance only if every lookup succeeds. If one fails, it throws a NullPointerException naming
 * that id. The instance keeps no state other than these final references, which are set once.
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
import app.vip24.utils.custom.CustomTextView;
import app.vip24.utils.custom.GlideImageView;

/**
 * Instances come only from bind, because the constructor is private, so every field a caller sees
 * has already passed bind's null checks.
 */
public final class FragmentReferAndEarnBinding implements ViewBinding {
  /**
   * getRoot returns this root. bind casts the incoming view to FrameLayout, so a layout whose root
   * is another type fails with ClassCastException before any lookup runs.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * All 22 public view fields are non-null in any built instance, because bind breaks out before
   * construction when any lookup returns null.
   */
  @NonNull
  public final CustomButton btUpdate;

  @NonNull
  public final LinearLayout clRefer;

  @NonNull
  public final CustomTextView copy;

  @NonNull
  public final GlideImageView img;

  @NonNull
  public final GlideImageView ivBack;

  @NonNull
  public final LinearLayout llCommission;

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
  public final CustomTextView tvCommissionBn;

  @NonNull
  public final CustomTextView tvCommissionEn;

  @NonNull
  public final CustomTextView tvHeading;

  @NonNull
  public final CustomTextView tvPercentBig;

  @NonNull
  public final CustomTextView tvReferralCode;

  @NonNull
  public final CustomTextView tvStep1Sub;

  @NonNull
  public final CustomTextView tvStep1Title;

  @NonNull
  public final CustomTextView tvStep2Sub;

  @NonNull
  public final CustomTextView tvStep2Title;

  @NonNull
  public final CustomTextView txtReferCode;

  @NonNull
  public final CustomTextView walletBal;

  /**
   * bind passes the views by position. Many parameters share the type CustomTextView, so swapping
   * two of them here or in the call would compile and silently bind the wrong views.
   */
  private FragmentReferAndEarnBinding(@NonNull FrameLayout rootView,
      @NonNull CustomButton btUpdate, @NonNull LinearLayout clRefer, @NonNull CustomTextView copy,
      @NonNull GlideImageView img, @NonNull GlideImageView ivBack,
      @NonNull LinearLayout llCommission, @NonNull CustomTextView notiCount,
      @NonNull GlideImageView notification, @NonNull GlideImageView refresh,
      @NonNull CustomTextView title, @NonNull ConstraintLayout toolbar,
      @NonNull CustomTextView tvCommissionBn, @NonNull CustomTextView tvCommissionEn,
      @NonNull CustomTextView tvHeading, @NonNull CustomTextView tvPercentBig,
      @NonNull CustomTextView tvReferralCode, @NonNull CustomTextView tvStep1Sub,
      @NonNull CustomTextView tvStep1Title, @NonNull CustomTextView tvStep2Sub,
      @NonNull CustomTextView tvStep2Title, @NonNull CustomTextView txtReferCode,
      @NonNull CustomTextView walletBal) {
    this.rootView = rootView;
    this.btUpdate = btUpdate;
    this.clRefer = clRefer;
    this.copy = copy;
    this.img = img;
    this.ivBack = ivBack;
    this.llCommission = llCommission;
    this.notiCount = notiCount;
    this.notification = notification;
    this.refresh = refresh;
    this.title = title;
    this.toolbar = toolbar;
    this.tvCommissionBn = tvCommissionBn;
    this.tvCommissionEn = tvCommissionEn;
    this.tvHeading = tvHeading;
    this.tvPercentBig = tvPercentBig;
    this.tvReferralCode = tvReferralCode;
    this.tvStep1Sub = tvStep1Sub;
    this.tvStep1Title = tvStep1Title;
    this.tvStep2Sub = tvStep2Sub;
    this.tvStep2Title = tvStep2Title;
    this.txtReferCode = txtReferCode;
    this.walletBal = walletBal;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReferAndEarnBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferAndEarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent. The parent is still passed so its layout params apply. When attachToParent is true,
    // parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_refer_and_earn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // All view lookup and validation happens in bind, so both inflate paths and direct bind calls
    // share the same checks.
    return bind(root);
  }

  @NonNull
  public static FragmentReferAndEarnBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported by name.
    int id;
    // Every break in this labelled block skips the return and falls through to the throw below.
    // The only normal exit is the constructor call at the end of the block.
    missingId: {
      id = R.id.btUpdate;
      // The result's type is inferred from the variable. A null means no view with this id was
      // found under rootView, while a view of the wrong type fails with ClassCastException instead
      // of reaching the break.
      CustomButton btUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btUpdate == null) {
        break missingId;
      }

      id = R.id.cl_refer;
      LinearLayout clRefer = ViewBindings.findChildViewById(rootView, id);
      if (clRefer == null) {
        break missingId;
      }

      id = R.id.copy;
      CustomTextView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.img;
      GlideImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.iv_back;
      GlideImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llCommission;
      LinearLayout llCommission = ViewBindings.findChildViewById(rootView, id);
      if (llCommission == null) {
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

      id = R.id.tvCommissionBn;
      CustomTextView tvCommissionBn = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionBn == null) {
        break missingId;
      }

      id = R.id.tvCommissionEn;
      CustomTextView tvCommissionEn = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionEn == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      CustomTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvPercentBig;
      CustomTextView tvPercentBig = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentBig == null) {
        break missingId;
      }

      id = R.id.tvReferralCode;
      CustomTextView tvReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralCode == null) {
        break missingId;
      }

      id = R.id.tvStep1Sub;
      CustomTextView tvStep1Sub = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1Sub == null) {
        break missingId;
      }

      id = R.id.tvStep1Title;
      CustomTextView tvStep1Title = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1Title == null) {
        break missingId;
      }

      id = R.id.tvStep2Sub;
      CustomTextView tvStep2Sub = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2Sub == null) {
        break missingId;
      }

      id = R.id.tvStep2Title;
      CustomTextView tvStep2Title = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2Title == null) {
        break missingId;
      }

      id = R.id.txtReferCode;
      CustomTextView txtReferCode = ViewBindings.findChildViewById(rootView, id);
      if (txtReferCode == null) {
        break missingId;
      }

      id = R.id.walletBal;
      CustomTextView walletBal = ViewBindings.findChildViewById(rootView, id);
      if (walletBal == null) {
        break missingId;
      }

      // Reached only after all 22 lookups return non-null. The argument order must match the
      // constructor's parameter order exactly.
      return new FragmentReferAndEarnBinding((FrameLayout) rootView, btUpdate, clRefer, copy, img,
          ivBack, llCommission, notiCount, notification, refresh, title, toolbar, tvCommissionBn,
          tvCommissionEn, tvHeading, tvPercentBig, tvReferralCode, tvStep1Sub, tvStep1Title,
          tvStep2Sub, tvStep2Title, txtReferCode, walletBal);
    }
    // id still holds the last id assigned, which is the one whose lookup failed. getResourceName
    // turns it into the package:type/entry form, for example app.vip24:id/walletBal when the final
    // lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because the lookups stop at the first null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
