/*
 * Binds the fragment_deposit_history layout. Either inflate overload inflates it and hands the
 * root to bind, which looks up 13 child views by id in field order and passes them, with the root,
 * to the private constructor. The first lookup that returns null ends the process with a
 * NullPointerException naming that id, so no binding ever has an unset field. It follows the same
 * flow as the bid-history binding with a smaller set of views. Each view it shares with that
 * binding has the same field name and type.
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
import app.vip24.utils.custom.FxFloatView;
import app.vip24.utils.custom.GlideImageView;

public final class FragmentDepositHistoryBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot. bind casts it to FrameLayout, so the layout must have a
   * FrameLayout root.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clNoData;

  @NonNull
  public final FxFloatView emptyCartImg;

  @NonNull
  public final GlideImageView ivBack;

  @NonNull
  public final CustomTextView notiCount;

  @NonNull
  public final GlideImageView notification;

  @NonNull
  public final GlideImageView refresh;

  @NonNull
  public final RecyclerView rvDepositHistory;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final CustomTextView tvDepositCount;

  @NonNull
  public final CustomTextView txt;

  /**
   * A plain TextView, not CustomTextView. The view found under txt_ops must be assignable to
   * TextView, or bind throws ClassCastException.
   */
  @NonNull
  public final TextView txtOps;

  @NonNull
  public final CustomTextView walletBal;

  /**
   * Reached only from bind once all 13 lookups have returned non-null views. Argument order must
   * match the call in bind.
   */
  private FragmentDepositHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clNoData, @NonNull FxFloatView emptyCartImg,
      @NonNull GlideImageView ivBack, @NonNull CustomTextView notiCount,
      @NonNull GlideImageView notification, @NonNull GlideImageView refresh,
      @NonNull RecyclerView rvDepositHistory, @NonNull CustomTextView title,
      @NonNull ConstraintLayout toolbar, @NonNull CustomTextView tvDepositCount,
      @NonNull CustomTextView txt, @NonNull TextView txtOps, @NonNull CustomTextView walletBal) {
    this.rootView = rootView;
    this.clNoData = clNoData;
    this.emptyCartImg = emptyCartImg;
    this.ivBack = ivBack;
    this.notiCount = notiCount;
    this.notification = notification;
    this.refresh = refresh;
    this.rvDepositHistory = rvDepositHistory;
    this.title = title;
    this.toolbar = toolbar;
    this.tvDepositCount = tvDepositCount;
    this.txt = txt;
    this.txtOps = txtOps;
    this.walletBal = walletBal;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDepositHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepositHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params for that parent while the
    // returned view is still the layout root.
    View root = inflater.inflate(R.layout.fragment_deposit_history, parent, false);
    // Manual attach keeps the layout root as bind's argument. A null parent with attachToParent
    // true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepositHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A break leaves this block with id set to the view that was not found. For example, a missing
    // refresh skips the rvDepositHistory lookup and everything after it, and the message below
    // names refresh's id.
    missingId: {
      id = R.id.cl_no_data;
      ConstraintLayout clNoData = ViewBindings.findChildViewById(rootView, id);
      if (clNoData == null) {
        break missingId;
      }

      id = R.id.emptyCartImg;
      FxFloatView emptyCartImg = ViewBindings.findChildViewById(rootView, id);
      if (emptyCartImg == null) {
        break missingId;
      }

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

      id = R.id.rvDepositHistory;
      RecyclerView rvDepositHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvDepositHistory == null) {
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

      id = R.id.tvDepositCount;
      CustomTextView tvDepositCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositCount == null) {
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

      // Runs only when every lookup succeeded. A root that is not a FrameLayout throws
      // ClassCastException here.
      return new FragmentDepositHistoryBinding((FrameLayout) rootView, clNoData, emptyCartImg,
          ivBack, notiCount, notification, refresh, rvDepositHistory, title, toolbar,
          tvDepositCount, txt, txtOps, walletBal);
    }
    // Converts the failing id to its resource name for the message. Only the first missing view is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
