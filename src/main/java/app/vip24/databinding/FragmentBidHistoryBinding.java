/*
 * Holds typed references to the views of the fragment_bid_history layout, so callers reach them
 * without doing their own lookups. Either inflate overload creates the layout and passes its root
 * to bind. Bind finds each of the 36 child views by id in field order and hands them, with the
 * root, to the private constructor. If any lookup returns null, bind stops at that view and throws
 * a NullPointerException naming its resource id, so a binding object exists only when every field
 * is filled. All fields are final and set once, so the references stay fixed for the binding's
 * life.
 */
package app.vip24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vip24.R;
import app.vip24.utils.custom.CustomEditText;
import app.vip24.utils.custom.CustomTextView;
import app.vip24.utils.custom.FxFloatView;
import app.vip24.utils.custom.GlideImageView;

public final class FragmentBidHistoryBinding implements ViewBinding {
  /**
   * The layout's top view, private and exposed only through getRoot. bind casts it to FrameLayout,
   * so the layout's root element must be a FrameLayout or a subclass.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomTextView amountHead;

  @NonNull
  public final CustomTextView bidAmountCount;

  @NonNull
  public final CustomTextView bidNameHead;

  @NonNull
  public final CustomTextView bidTypeHead;

  /**
   * Filled from R.id.cl_bid_amount. Ids with underscores map to camel-case fields here, as
   * cl_no_data to clNoData, iv_back to ivBack and txt_ops to txtOps, so renaming an id in the
   * layout also needs the matching lookup in bind changed.
   */
  @NonNull
  public final ConstraintLayout clBidAmount;

  @NonNull
  public final ConstraintLayout clListHeader;

  @NonNull
  public final ConstraintLayout clNoData;

  @NonNull
  public final ConstraintLayout clTodayPlayer;

  @NonNull
  public final ConstraintLayout clTotalWin;

  @NonNull
  public final CustomTextView date;

  @NonNull
  public final FxFloatView emptyCartImg;

  @NonNull
  public final CustomEditText etPhoneNumber;

  @NonNull
  public final HorizontalScrollView hsMenu;

  @NonNull
  public final GlideImageView ivBack;

  @NonNull
  public final GlideImageView ivUser;

  @NonNull
  public final GlideImageView ivWallet;

  @NonNull
  public final GlideImageView ivWin;

  @NonNull
  public final CustomTextView notiCount;

  @NonNull
  public final GlideImageView notification;

  @NonNull
  public final CustomTextView numberHead;

  @NonNull
  public final GlideImageView refresh;

  @NonNull
  public final RecyclerView rvDepositHistory;

  @NonNull
  public final CustomTextView tabFFM;

  @NonNull
  public final CustomTextView tabK;

  @NonNull
  public final CustomTextView tabKF;

  @NonNull
  public final CustomTextView tabMB;

  @NonNull
  public final CustomTextView tabSF;

  @NonNull
  public final CustomTextView tabSW;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final CustomTextView todayPlayerCount;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final CustomTextView totalWinCount;

  @NonNull
  public final CustomTextView tvDepositCount;

  @NonNull
  public final CustomTextView txt;

  /**
   * Unlike most text fields this is a plain TextView. The local it is assigned to in bind has that
   * type, so a view of an unrelated class under txt_ops fails there with ClassCastException.
   */
  @NonNull
  public final TextView txtOps;

  @NonNull
  public final CustomTextView walletBal;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null.
   * Parameters and assignments follow the field order, and adding a view means adding it to the
   * field list, this signature, the assignments and the call in bind together.
   */
  private FragmentBidHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull CustomTextView amountHead, @NonNull CustomTextView bidAmountCount,
      @NonNull CustomTextView bidNameHead, @NonNull CustomTextView bidTypeHead,
      @NonNull ConstraintLayout clBidAmount, @NonNull ConstraintLayout clListHeader,
      @NonNull ConstraintLayout clNoData, @NonNull ConstraintLayout clTodayPlayer,
      @NonNull ConstraintLayout clTotalWin, @NonNull CustomTextView date,
      @NonNull FxFloatView emptyCartImg, @NonNull CustomEditText etPhoneNumber,
      @NonNull HorizontalScrollView hsMenu, @NonNull GlideImageView ivBack,
      @NonNull GlideImageView ivUser, @NonNull GlideImageView ivWallet,
      @NonNull GlideImageView ivWin, @NonNull CustomTextView notiCount,
      @NonNull GlideImageView notification, @NonNull CustomTextView numberHead,
      @NonNull GlideImageView refresh, @NonNull RecyclerView rvDepositHistory,
      @NonNull CustomTextView tabFFM, @NonNull CustomTextView tabK, @NonNull CustomTextView tabKF,
      @NonNull CustomTextView tabMB, @NonNull CustomTextView tabSF, @NonNull CustomTextView tabSW,
      @NonNull CustomTextView title, @NonNull CustomTextView todayPlayerCount,
      @NonNull ConstraintLayout toolbar, @NonNull CustomTextView totalWinCount,
      @NonNull CustomTextView tvDepositCount, @NonNull CustomTextView txt,
      @NonNull TextView txtOps, @NonNull CustomTextView walletBal) {
    this.rootView = rootView;
    this.amountHead = amountHead;
    this.bidAmountCount = bidAmountCount;
    this.bidNameHead = bidNameHead;
    this.bidTypeHead = bidTypeHead;
    this.clBidAmount = clBidAmount;
    this.clListHeader = clListHeader;
    this.clNoData = clNoData;
    this.clTodayPlayer = clTodayPlayer;
    this.clTotalWin = clTotalWin;
    this.date = date;
    this.emptyCartImg = emptyCartImg;
    this.etPhoneNumber = etPhoneNumber;
    this.hsMenu = hsMenu;
    this.ivBack = ivBack;
    this.ivUser = ivUser;
    this.ivWallet = ivWallet;
    this.ivWin = ivWin;
    this.notiCount = notiCount;
    this.notification = notification;
    this.numberHead = numberHead;
    this.refresh = refresh;
    this.rvDepositHistory = rvDepositHistory;
    this.tabFFM = tabFFM;
    this.tabK = tabK;
    this.tabKF = tabKF;
    this.tabMB = tabMB;
    this.tabSF = tabSF;
    this.tabSW = tabSW;
    this.title = title;
    this.todayPlayerCount = todayPlayerCount;
    this.toolbar = toolbar;
    this.totalWinCount = totalWinCount;
    this.tvDepositCount = tvDepositCount;
    this.txt = txt;
    this.txtOps = txtOps;
    this.walletBal = walletBal;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same view object that bind received, typed as FrameLayout as the ViewBinding
    // contract allows.
    return rootView;
  }

  @NonNull
  public static FragmentBidHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container
    // until someone adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBidHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the inflater can build layout params suited to the
    // parent's type, while still returning the layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.fragment_bid_history, parent, false);
    // The attach is done by hand so that bind receives the layout root. Calling with
    // attachToParent true and a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBidHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding that view's id,
    // and every later lookup is skipped. Control reaches the return inside only when all 36
    // succeed. Example: if bidNameHead is absent, amountHead and bidAmountCount are found, id
    // becomes R.id.bidNameHead, the break runs, and the code after the block names bidNameHead in
    // the message.
    missingId: {
      id = R.id.amountHead;
      // findChildViewById searches the views below rootView for this id and returns null when none
      // matches. The result is cast to the local's declared type.
      CustomTextView amountHead = ViewBindings.findChildViewById(rootView, id);
      if (amountHead == null) {
        break missingId;
      }

      id = R.id.bidAmountCount;
      CustomTextView bidAmountCount = ViewBindings.findChildViewById(rootView, id);
      if (bidAmountCount == null) {
        break missingId;
      }

      id = R.id.bidNameHead;
      CustomTextView bidNameHead = ViewBindings.findChildViewById(rootView, id);
      if (bidNameHead == null) {
        break missingId;
      }

      id = R.id.bidTypeHead;
      CustomTextView bidTypeHead = ViewBindings.findChildViewById(rootView, id);
      if (bidTypeHead == null) {
        break missingId;
      }

      id = R.id.cl_bid_amount;
      ConstraintLayout clBidAmount = ViewBindings.findChildViewById(rootView, id);
      if (clBidAmount == null) {
        break missingId;
      }

      id = R.id.clListHeader;
      ConstraintLayout clListHeader = ViewBindings.findChildViewById(rootView, id);
      if (clListHeader == null) {
        break missingId;
      }

      id = R.id.cl_no_data;
      ConstraintLayout clNoData = ViewBindings.findChildViewById(rootView, id);
      if (clNoData == null) {
        break missingId;
      }

      id = R.id.cl_today_player;
      ConstraintLayout clTodayPlayer = ViewBindings.findChildViewById(rootView, id);
      if (clTodayPlayer == null) {
        break missingId;
      }

      id = R.id.cl_total_win;
      ConstraintLayout clTotalWin = ViewBindings.findChildViewById(rootView, id);
      if (clTotalWin == null) {
        break missingId;
      }

      id = R.id.date;
      CustomTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.emptyCartImg;
      FxFloatView emptyCartImg = ViewBindings.findChildViewById(rootView, id);
      if (emptyCartImg == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      CustomEditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.hsMenu;
      HorizontalScrollView hsMenu = ViewBindings.findChildViewById(rootView, id);
      if (hsMenu == null) {
        break missingId;
      }

      id = R.id.iv_back;
      GlideImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivUser;
      GlideImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.ivWallet;
      GlideImageView ivWallet = ViewBindings.findChildViewById(rootView, id);
      if (ivWallet == null) {
        break missingId;
      }

      id = R.id.ivWin;
      GlideImageView ivWin = ViewBindings.findChildViewById(rootView, id);
      if (ivWin == null) {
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

      id = R.id.numberHead;
      CustomTextView numberHead = ViewBindings.findChildViewById(rootView, id);
      if (numberHead == null) {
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

      id = R.id.tabFFM;
      CustomTextView tabFFM = ViewBindings.findChildViewById(rootView, id);
      if (tabFFM == null) {
        break missingId;
      }

      id = R.id.tabK;
      CustomTextView tabK = ViewBindings.findChildViewById(rootView, id);
      if (tabK == null) {
        break missingId;
      }

      id = R.id.tabKF;
      CustomTextView tabKF = ViewBindings.findChildViewById(rootView, id);
      if (tabKF == null) {
        break missingId;
      }

      id = R.id.tabMB;
      CustomTextView tabMB = ViewBindings.findChildViewById(rootView, id);
      if (tabMB == null) {
        break missingId;
      }

      id = R.id.tabSF;
      CustomTextView tabSF = ViewBindings.findChildViewById(rootView, id);
      if (tabSF == null) {
        break missingId;
      }

      id = R.id.tabSW;
      CustomTextView tabSW = ViewBindings.findChildViewById(rootView, id);
      if (tabSW == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.todayPlayerCount;
      CustomTextView todayPlayerCount = ViewBindings.findChildViewById(rootView, id);
      if (todayPlayerCount == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.totalWinCount;
      CustomTextView totalWinCount = ViewBindings.findChildViewById(rootView, id);
      if (totalWinCount == null) {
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

      // The cast needs the inflated root to be a FrameLayout. Any other root class throws
      // ClassCastException here, after all lookups passed, not the missing-view error below.
      return new FragmentBidHistoryBinding((FrameLayout) rootView, amountHead, bidAmountCount,
          bidNameHead, bidTypeHead, clBidAmount, clListHeader, clNoData, clTodayPlayer, clTotalWin,
          date, emptyCartImg, etPhoneNumber, hsMenu, ivBack, ivUser, ivWallet, ivWin, notiCount,
          notification, numberHead, refresh, rvDepositHistory, tabFFM, tabK, tabKF, tabMB, tabSF,
          tabSW, title, todayPlayerCount, toolbar, totalWinCount, tvDepositCount, txt, txtOps,
          walletBal);
    }
    // Turns the numeric id left by the break into its full resource name, so the message shows the
    // layout id's name, not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported. A layout lacking several views
    // needs repeated runs to reveal each one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
