/*
 * Holds typed references to the views of the activity_loto layout so callers can reach them
 * without repeated id lookups. Callers get an instance either from inflate, which builds
 * R.layout.activity_loto and hands its root to bind, or from bind directly on an existing view
 * tree. bind looks up every required id under the root in a fixed order and builds the binding
 * only when all of them are found. Otherwise it throws, naming the first absent id. The references
 * are final and are never looked up again, so they keep pointing at the views that existed when
 * bind ran.
 */
package app.vip24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vip24.R;
import app.vip24.ui.loto.LotoWheelView;
import app.vip24.utils.custom.CustomButton;
import app.vip24.utils.custom.CustomEditText;
import app.vip24.utils.custom.CustomTextView;
import app.vip24.utils.custom.GlideImageView;

/**
 * Implements ViewBinding so generic code can get the root through getRoot without knowing this
 * concrete layout class.
 */
public final class ActivityLotoBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is the view bind found under the id of the same name, and fields are
   * declared in name order. The layout's view at each id must be of the class declared here, or
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final CustomTextView btAll;

  @NonNull
  public final CustomTextView btBijor;

  @NonNull
  public final CustomTextView btClear;

  @NonNull
  public final CustomTextView btHigh;

  @NonNull
  public final CustomTextView btJor;

  @NonNull
  public final CustomTextView btLow;

  /**
   * btPlaceBet is the only CustomButton among the bt fields; the others are CustomTextView, so
   * changing a layout tag means changing the declared type here and in bind.
   */
  @NonNull
  public final CustomButton btPlaceBet;

  @NonNull
  public final CustomTextView btShowMore;

  /**
   * The chip fields follow string order of their names (chip10, chip100, chip30, chip50), not
   * numeric order, and the constructor and bind use the same sequence.
   */
  @NonNull
  public final CustomTextView chip10;

  @NonNull
  public final CustomTextView chip100;

  @NonNull
  public final CustomTextView chip30;

  @NonNull
  public final CustomTextView chip50;

  @NonNull
  public final CustomEditText edtAmount;

  @NonNull
  public final GlideImageView ivBack;

  @NonNull
  public final ImageView ivSound;

  @NonNull
  public final ImageView ivWheelLogo;

  @NonNull
  public final CustomTextView lblPlay;

  @NonNull
  public final CustomTextView lblRecent;

  @NonNull
  public final GlideImageView notification;

  @NonNull
  public final HorizontalScrollView recentScroll;

  @NonNull
  public final GlideImageView refresh;

  @NonNull
  public final ConstraintLayout resultOverlay;

  @NonNull
  public final LinearLayout rowAmount;

  @NonNull
  public final LinearLayout rowRecent;

  @NonNull
  public final RecyclerView rvDigits;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final NestedScrollView scrollMain;

  @NonNull
  public final LinearLayout selectionRow;

  @NonNull
  public final LinearLayout statRow;

  @NonNull
  public final CustomTextView tabHistory;

  @NonNull
  public final CustomTextView tabResults;

  @NonNull
  public final LinearLayout tabRow;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final CustomTextView txtBalance;

  @NonNull
  public final CustomTextView txtEmpty;

  @NonNull
  public final CustomTextView txtResultDate;

  @NonNull
  public final CustomTextView txtResultDigit;

  @NonNull
  public final CustomTextView txtResultRound;

  @NonNull
  public final CustomTextView txtResultTitle;

  @NonNull
  public final CustomTextView txtRoundInfo;

  @NonNull
  public final CustomTextView txtSelectionInfo;

  @NonNull
  public final CustomTextView txtTimer;

  @NonNull
  public final CustomTextView txtTimerLabel;

  @NonNull
  public final CustomTextView txtWinRate;

  @NonNull
  public final LotoWheelView wheel;

  @NonNull
  public final ConstraintLayout wheelCard;

  /**
   * Private so instances come only from bind, which has already checked that every argument is
   * non-null. Arguments are positional and must match the call in bind exactly. Many neighbouring
   * parameters share the CustomTextView type, so a swapped pair would still compile and would
   * quietly wire the wrong view to a field.
   */
  private ActivityLotoBinding(ConstraintLayout rootView, CustomTextView btAll,
      CustomTextView btBijor, CustomTextView btClear, CustomTextView btHigh, CustomTextView btJor,
      CustomTextView btLow, CustomButton btPlaceBet, CustomTextView btShowMore,
      CustomTextView chip10, CustomTextView chip100, CustomTextView chip30, CustomTextView chip50,
      CustomEditText edtAmount, GlideImageView ivBack, ImageView ivSound, ImageView ivWheelLogo,
      CustomTextView lblPlay, CustomTextView lblRecent, GlideImageView notification,
      HorizontalScrollView recentScroll, GlideImageView refresh, ConstraintLayout resultOverlay,
      LinearLayout rowAmount, LinearLayout rowRecent, RecyclerView rvDigits, RecyclerView rvTab,
      NestedScrollView scrollMain, LinearLayout selectionRow, LinearLayout statRow,
      CustomTextView tabHistory, CustomTextView tabResults, LinearLayout tabRow,
      ConstraintLayout toolbar, CustomTextView txtBalance, CustomTextView txtEmpty,
      CustomTextView txtResultDate, CustomTextView txtResultDigit, CustomTextView txtResultRound,
      CustomTextView txtResultTitle, CustomTextView txtRoundInfo, CustomTextView txtSelectionInfo,
      CustomTextView txtTimer, CustomTextView txtTimerLabel, CustomTextView txtWinRate,
      LotoWheelView wheel, ConstraintLayout wheelCard) {
    // Plain assignments: no view is copied or looked up again, so the binding shares the live
    // views with the layout.
    this.rootView = rootView;
    this.btAll = btAll;
    this.btBijor = btBijor;
    this.btClear = btClear;
    this.btHigh = btHigh;
    this.btJor = btJor;
    this.btLow = btLow;
    this.btPlaceBet = btPlaceBet;
    this.btShowMore = btShowMore;
    this.chip10 = chip10;
    this.chip100 = chip100;
    this.chip30 = chip30;
    this.chip50 = chip50;
    this.edtAmount = edtAmount;
    this.ivBack = ivBack;
    this.ivSound = ivSound;
    this.ivWheelLogo = ivWheelLogo;
    this.lblPlay = lblPlay;
    this.lblRecent = lblRecent;
    this.notification = notification;
    this.recentScroll = recentScroll;
    this.refresh = refresh;
    this.resultOverlay = resultOverlay;
    this.rowAmount = rowAmount;
    this.rowRecent = rowRecent;
    this.rvDigits = rvDigits;
    this.rvTab = rvTab;
    this.scrollMain = scrollMain;
    this.selectionRow = selectionRow;
    this.statRow = statRow;
    this.tabHistory = tabHistory;
    this.tabResults = tabResults;
    this.tabRow = tabRow;
    this.toolbar = toolbar;
    this.txtBalance = txtBalance;
    this.txtEmpty = txtEmpty;
    this.txtResultDate = txtResultDate;
    this.txtResultDigit = txtResultDigit;
    this.txtResultRound = txtResultRound;
    this.txtResultTitle = txtResultTitle;
    this.txtRoundInfo = txtRoundInfo;
    this.txtSelectionInfo = txtSelectionInfo;
    this.txtTimer = txtTimer;
    this.txtTimerLabel = txtTimerLabel;
    this.txtWinRate = txtWinRate;
    this.wheel = wheel;
    this.wheelCard = wheelCard;
  }

  /**
   * Returns the root passed to bind, typed as ConstraintLayout rather than View so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent
    // until something adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so a given parent only supplies layout params.
    // LayoutInflater returns the parent instead of the layout root when it attaches, so attaching
    // happens separately below to keep root as the layout's own root.
    View root = inflater.inflate(R.layout.activity_loto, parent, false);
    // With attachToParent true and a null parent, parent.addView throws NullPointerException, so
    // callers must pass a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view is reported only after the root has already
    // been added to the parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a ConstraintLayout containing the listed ids, not only
   * one built by inflate. It throws NullPointerException for a missing id, or ClassCastException
   * when a view or the root has the wrong class.
   */
  @NonNull
  public static ActivityLotoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // records which lookup failed. The block only completes by returning, so control reaches the
    // code after it only when a view was missing.
    missingId: {
      id = R.id.btAll;
      // findChildViewById searches the views below rootView, not rootView itself. Its generic
      // result is cast to the declared local type, so a view of another class under this id raises
      // ClassCastException instead of the missing-view error.
      CustomTextView btAll = ViewBindings.findChildViewById(rootView, id);
      if (btAll == null) {
        break missingId;
      }

      id = R.id.btBijor;
      CustomTextView btBijor = ViewBindings.findChildViewById(rootView, id);
      if (btBijor == null) {
        break missingId;
      }

      id = R.id.btClear;
      CustomTextView btClear = ViewBindings.findChildViewById(rootView, id);
      if (btClear == null) {
        break missingId;
      }

      id = R.id.btHigh;
      CustomTextView btHigh = ViewBindings.findChildViewById(rootView, id);
      if (btHigh == null) {
        break missingId;
      }

      id = R.id.btJor;
      CustomTextView btJor = ViewBindings.findChildViewById(rootView, id);
      if (btJor == null) {
        break missingId;
      }

      id = R.id.btLow;
      CustomTextView btLow = ViewBindings.findChildViewById(rootView, id);
      if (btLow == null) {
        break missingId;
      }

      id = R.id.btPlaceBet;
      CustomButton btPlaceBet = ViewBindings.findChildViewById(rootView, id);
      if (btPlaceBet == null) {
        break missingId;
      }

      id = R.id.btShowMore;
      CustomTextView btShowMore = ViewBindings.findChildViewById(rootView, id);
      if (btShowMore == null) {
        break missingId;
      }

      // Lookups run in name order and stop at the first failure. If both chip10 and wheel are
      // absent, id stays at chip10 and the message names only chip10.
      id = R.id.chip10;
      CustomTextView chip10 = ViewBindings.findChildViewById(rootView, id);
      if (chip10 == null) {
        break missingId;
      }

      id = R.id.chip100;
      CustomTextView chip100 = ViewBindings.findChildViewById(rootView, id);
      if (chip100 == null) {
        break missingId;
      }

      id = R.id.chip30;
      CustomTextView chip30 = ViewBindings.findChildViewById(rootView, id);
      if (chip30 == null) {
        break missingId;
      }

      id = R.id.chip50;
      CustomTextView chip50 = ViewBindings.findChildViewById(rootView, id);
      if (chip50 == null) {
        break missingId;
      }

      id = R.id.edtAmount;
      CustomEditText edtAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtAmount == null) {
        break missingId;
      }

      id = R.id.ivBack;
      GlideImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivSound;
      ImageView ivSound = ViewBindings.findChildViewById(rootView, id);
      if (ivSound == null) {
        break missingId;
      }

      id = R.id.ivWheelLogo;
      ImageView ivWheelLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivWheelLogo == null) {
        break missingId;
      }

      id = R.id.lblPlay;
      CustomTextView lblPlay = ViewBindings.findChildViewById(rootView, id);
      if (lblPlay == null) {
        break missingId;
      }

      id = R.id.lblRecent;
      CustomTextView lblRecent = ViewBindings.findChildViewById(rootView, id);
      if (lblRecent == null) {
        break missingId;
      }

      id = R.id.notification;
      GlideImageView notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.recentScroll;
      HorizontalScrollView recentScroll = ViewBindings.findChildViewById(rootView, id);
      if (recentScroll == null) {
        break missingId;
      }

      id = R.id.refresh;
      GlideImageView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.resultOverlay;
      ConstraintLayout resultOverlay = ViewBindings.findChildViewById(rootView, id);
      if (resultOverlay == null) {
        break missingId;
      }

      id = R.id.rowAmount;
      LinearLayout rowAmount = ViewBindings.findChildViewById(rootView, id);
      if (rowAmount == null) {
        break missingId;
      }

      id = R.id.rowRecent;
      LinearLayout rowRecent = ViewBindings.findChildViewById(rootView, id);
      if (rowRecent == null) {
        break missingId;
      }

      id = R.id.rvDigits;
      // Only presence and class are checked; this class sets no adapter or layout manager on
      // rvDigits or rvTab, so the caller has to attach them before the lists show anything.
      RecyclerView rvDigits = ViewBindings.findChildViewById(rootView, id);
      if (rvDigits == null) {
        break missingId;
      }

      id = R.id.rvTab;
      RecyclerView rvTab = ViewBindings.findChildViewById(rootView, id);
      if (rvTab == null) {
        break missingId;
      }

      id = R.id.scrollMain;
      NestedScrollView scrollMain = ViewBindings.findChildViewById(rootView, id);
      if (scrollMain == null) {
        break missingId;
      }

      id = R.id.selectionRow;
      LinearLayout selectionRow = ViewBindings.findChildViewById(rootView, id);
      if (selectionRow == null) {
        break missingId;
      }

      id = R.id.statRow;
      LinearLayout statRow = ViewBindings.findChildViewById(rootView, id);
      if (statRow == null) {
        break missingId;
      }

      id = R.id.tabHistory;
      CustomTextView tabHistory = ViewBindings.findChildViewById(rootView, id);
      if (tabHistory == null) {
        break missingId;
      }

      id = R.id.tabResults;
      CustomTextView tabResults = ViewBindings.findChildViewById(rootView, id);
      if (tabResults == null) {
        break missingId;
      }

      id = R.id.tabRow;
      LinearLayout tabRow = ViewBindings.findChildViewById(rootView, id);
      if (tabRow == null) {
        break missingId;
      }

      // toolbar is found like any other child; nothing here installs it as an action bar.
      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtBalance;
      CustomTextView txtBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtBalance == null) {
        break missingId;
      }

      id = R.id.txtEmpty;
      CustomTextView txtEmpty = ViewBindings.findChildViewById(rootView, id);
      if (txtEmpty == null) {
        break missingId;
      }

      id = R.id.txtResultDate;
      CustomTextView txtResultDate = ViewBindings.findChildViewById(rootView, id);
      if (txtResultDate == null) {
        break missingId;
      }

      id = R.id.txtResultDigit;
      CustomTextView txtResultDigit = ViewBindings.findChildViewById(rootView, id);
      if (txtResultDigit == null) {
        break missingId;
      }

      id = R.id.txtResultRound;
      CustomTextView txtResultRound = ViewBindings.findChildViewById(rootView, id);
      if (txtResultRound == null) {
        break missingId;
      }

      id = R.id.txtResultTitle;
      CustomTextView txtResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtResultTitle == null) {
        break missingId;
      }

      id = R.id.txtRoundInfo;
      CustomTextView txtRoundInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtRoundInfo == null) {
        break missingId;
      }

      id = R.id.txtSelectionInfo;
      CustomTextView txtSelectionInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectionInfo == null) {
        break missingId;
      }

      id = R.id.txtTimer;
      CustomTextView txtTimer = ViewBindings.findChildViewById(rootView, id);
      if (txtTimer == null) {
        break missingId;
      }

      id = R.id.txtTimerLabel;
      CustomTextView txtTimerLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtTimerLabel == null) {
        break missingId;
      }

      id = R.id.txtWinRate;
      CustomTextView txtWinRate = ViewBindings.findChildViewById(rootView, id);
      if (txtWinRate == null) {
        break missingId;
      }

      id = R.id.wheel;
      LotoWheelView wheel = ViewBindings.findChildViewById(rootView, id);
      if (wheel == null) {
        break missingId;
      }

      id = R.id.wheelCard;
      ConstraintLayout wheelCard = ViewBindings.findChildViewById(rootView, id);
      if (wheelCard == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast of rootView is checked only here, so a
      // root that is not a ConstraintLayout fails with ClassCastException only after all children
      // were found.
      return new ActivityLotoBinding((ConstraintLayout) rootView, btAll, btBijor, btClear, btHigh,
          btJor, btLow, btPlaceBet, btShowMore, chip10, chip100, chip30, chip50, edtAmount, ivBack,
          ivSound, ivWheelLogo, lblPlay, lblRecent, notification, recentScroll, refresh,
          resultOverlay, rowAmount, rowRecent, rvDigits, rvTab, scrollMain, selectionRow, statRow,
          tabHistory, tabResults, tabRow, toolbar, txtBalance, txtEmpty, txtResultDate, txtResultDigit,
          txtResultRound, txtResultTitle, txtRoundInfo, txtSelectionInfo, txtTimer, txtTimerLabel,
          txtWinRate, wheel, wheelCard);
    }
    // getResourceName turns the numeric id back into its package:type/name form, so the message
    // ends in something like id/chip10 rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a layout that lacks a required view as this NullPointerException, and it names
    // only the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
