/*
 * Gives typed access to the notification screen's views without any data binding. bind looks up
 * each required child by id and fails on the first one that is absent; inflate builds the layout
 * and passes its root through bind. The root is kept privately and returned by getRoot, while each
 * child view is a public final field set once in the private constructor. No view model or
 * listener is involved, so callers attach behaviour to the exposed views themselves.
 */
package app.vip24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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

public final class FragmentNotificationBinding implements ViewBinding {
  /**
   * Must be a FrameLayout because bind casts the root to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout actionRow;

  @NonNull
  public final TextView backHome;

  @NonNull
  public final CustomTextView btClearAll;

  @NonNull
  public final CustomTextView btMarkRead;

  @NonNull
  public final ConstraintLayout clNoData;

  @NonNull
  public final FxFloatView emptyCartImg;

  @NonNull
  public final GlideImageView ivBack;

  @NonNull
  public final GlideImageView refresh;

  @NonNull
  public final RecyclerView rvNotification;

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

  /**
   * Private so that instances come only from bind, which ensures every argument was found.
   */
  private FragmentNotificationBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout actionRow, @NonNull TextView backHome,
      @NonNull CustomTextView btClearAll, @NonNull CustomTextView btMarkRead,
      @NonNull ConstraintLayout clNoData, @NonNull FxFloatView emptyCartImg,
      @NonNull GlideImageView ivBack, @NonNull GlideImageView refresh,
      @NonNull RecyclerView rvNotification, @NonNull CustomTextView title,
      @NonNull ConstraintLayout toolbar, @NonNull CustomTextView txt, @NonNull TextView txtOps,
      @NonNull CustomTextView walletBal) {
    this.rootView = rootView;
    this.actionRow = actionRow;
    this.backHome = backHome;
    this.btClearAll = btClearAll;
    this.btMarkRead = btMarkRead;
    this.clNoData = clNoData;
    this.emptyCartImg = emptyCartImg;
    this.ivBack = ivBack;
    this.refresh = refresh;
    this.rvNotification = rvNotification;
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

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and must be
    // added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout's own root;
    // passing parent still lets the inflater derive layout parameters, and the attachToParent case
    // adds the view explicitly afterwards.
    View root = inflater.inflate(R.layout.fragment_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id already
    // holding the missing view's id.
    missingId: {
      id = R.id.actionRow;
      // Returns null when no descendant of rootView carries this id.
      LinearLayout actionRow = ViewBindings.findChildViewById(rootView, id);
      if (actionRow == null) {
        break missingId;
      }

      id = R.id.backHome;
      TextView backHome = ViewBindings.findChildViewById(rootView, id);
      if (backHome == null) {
        break missingId;
      }

      id = R.id.btClearAll;
      CustomTextView btClearAll = ViewBindings.findChildViewById(rootView, id);
      if (btClearAll == null) {
        break missingId;
      }

      id = R.id.btMarkRead;
      CustomTextView btMarkRead = ViewBindings.findChildViewById(rootView, id);
      if (btMarkRead == null) {
        break missingId;
      }

      // Lookups use the resource id cl_no_data, not the field name, so renaming the field alone
      // leaves the lookup unchanged.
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

      id = R.id.refresh;
      GlideImageView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rvNotification;
      RecyclerView rvNotification = ViewBindings.findChildViewById(rootView, id);
      if (rvNotification == null) {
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

      // Reached only when all fourteen lookups succeeded; the cast fails with ClassCastException
      // if rootView is not a FrameLayout.
      return new FragmentNotificationBinding((FrameLayout) rootView, actionRow, backHome,
          btClearAll, btMarkRead, clNoData, emptyCartImg, ivBack, refresh, rvNotification, title,
          toolbar, txt, txtOps, walletBal);
    }
    // Turns the numeric id into its resource name so the exception names the first view in lookup
    // order that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
