/*
 * Holds typed references to the views of the fragment_multi_play layout, so callers can reach them
 * without their own findViewById calls. inflate builds the layout and hands its root to bind. bind
 * looks up each required view by id under that root in a fixed order and stops at the first id
 * that is absent. If every view is found, it passes them all to the private constructor; otherwise
 * it throws a NullPointerException naming the missing resource rather than returning a partly
 * filled binding. The instance keeps no other state: every field is final, and getRoot returns the
 * ConstraintLayout root.
 */
package app.vip24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import app.vip24.utils.custom.CustomTextView;
import app.vip24.utils.custom.GlideImageView;
import app.vip24.utils.custom.NumberAutoComplete;

public final class FragmentMultiPlayBinding implements ViewBinding {
  /**
   * The layout's top view, handed back by getRoot; bind casts the view it is given to
   * ConstraintLayout, so the layout's root element must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each view is assigned to its declared type in bind, so a view that has the right id but a
   * different class fails there with ClassCastException, not with the missing-view error.
   */
  @NonNull
  public final CustomTextView btAddCp;

  @NonNull
  public final CustomTextView btAddDp;

  @NonNull
  public final CustomTextView btJodiDxd;

  @NonNull
  public final CustomTextView btJodiNormal;

  @NonNull
  public final CustomTextView btnAddBet;

  @NonNull
  public final CustomTextView btnSubmit;

  @NonNull
  public final LinearLayout cardList;

  @NonNull
  public final LinearLayout cardTop;

  @NonNull
  public final LinearLayout clListHeader;

  @NonNull
  public final EditText editAmount;

  @NonNull
  public final EditText editNumber2;

  @NonNull
  public final NumberAutoComplete editNumberList;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Filled from the resource id iv_back; view binding turns snake_case ids into camel-case field
   * names, so the layout must keep the id iv_back.
   */
  @NonNull
  public final GlideImageView ivBack;

  @NonNull
  public final GlideImageView ivBell;

  @NonNull
  public final CustomTextView notiCount;

  @NonNull
  public final GlideImageView refresh;

  @NonNull
  public final LinearLayout rowAmountBelow;

  @NonNull
  public final LinearLayout rowCpDp;

  @NonNull
  public final LinearLayout rowInputs;

  @NonNull
  public final LinearLayout rowJodiMode;

  @NonNull
  public final RecyclerView rvBetList;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final LinearLayout selectGameType;

  @NonNull
  public final LinearLayout tabRow;

  @NonNull
  public final CustomTextView textPlayDate;

  @NonNull
  public final CustomTextView textPlayName;

  @NonNull
  public final CustomTextView title;

  /**
   * A nested ConstraintLayout found by its own id, distinct from the root ConstraintLayout held in
   * rootView.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final CustomTextView tvBaji;

  @NonNull
  public final CustomTextView tvPreview;

  @NonNull
  public final CustomTextView tvTimes;

  @NonNull
  public final CustomTextView typeCpdp;

  @NonNull
  public final CustomTextView typeJodi;

  @NonNull
  public final CustomTextView typePatti;

  @NonNull
  public final CustomTextView typeSingle;

  @NonNull
  public final CustomTextView walletBal;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentMultiPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView btAddCp, @NonNull CustomTextView btAddDp,
      @NonNull CustomTextView btJodiDxd, @NonNull CustomTextView btJodiNormal,
      @NonNull CustomTextView btnAddBet, @NonNull CustomTextView btnSubmit,
      @NonNull LinearLayout cardList, @NonNull LinearLayout cardTop,
      @NonNull LinearLayout clListHeader, @NonNull EditText editAmount,
      @NonNull EditText editNumber2, @NonNull NumberAutoComplete editNumberList,
      @NonNull ImageView ivArrow, @NonNull GlideImageView ivBack, @NonNull GlideImageView ivBell,
      @NonNull CustomTextView notiCount, @NonNull GlideImageView refresh,
      @NonNull LinearLayout rowAmountBelow, @NonNull LinearLayout rowCpDp,
      @NonNull LinearLayout rowInputs, @NonNull LinearLayout rowJodiMode,
      @NonNull RecyclerView rvBetList, @NonNull NestedScrollView scroll,
      @NonNull LinearLayout selectGameType, @NonNull LinearLayout tabRow,
      @NonNull CustomTextView textPlayDate, @NonNull CustomTextView textPlayName,
      @NonNull CustomTextView title, @NonNull ConstraintLayout toolbar, @NonNull CustomTextView tvBaji,
      @NonNull CustomTextView tvPreview, @NonNull CustomTextView tvTimes,
      @NonNull CustomTextView typeCpdp, @NonNull CustomTextView typeJodi,
      @NonNull CustomTextView typePatti, @NonNull CustomTextView typeSingle,
      @NonNull CustomTextView walletBal) {
    // Plain reference copies with no checks of their own; the non-null guarantee comes entirely
    // from bind.
    this.rootView = rootView;
    this.btAddCp = btAddCp;
    this.btAddDp = btAddDp;
    this.btJodiDxd = btJodiDxd;
    this.btJodiNormal = btJodiNormal;
    this.btnAddBet = btnAddBet;
    this.btnSubmit = btnSubmit;
    this.cardList = cardList;
    this.cardTop = cardTop;
    this.clListHeader = clListHeader;
    this.editAmount = editAmount;
    this.editNumber2 = editNumber2;
    this.editNumberList = editNumberList;
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.ivBell = ivBell;
    this.notiCount = notiCount;
    this.refresh = refresh;
    this.rowAmountBelow = rowAmountBelow;
    this.rowCpDp = rowCpDp;
    this.rowInputs = rowInputs;
    this.rowJodiMode = rowJodiMode;
    this.rvBetList = rvBetList;
    this.scroll = scroll;
    this.selectGameType = selectGameType;
    this.tabRow = tabRow;
    this.textPlayDate = textPlayDate;
    this.textPlayName = textPlayName;
    this.title = title;
    this.toolbar = toolbar;
    this.tvBaji = tvBaji;
    this.tvPreview = tvPreview;
    this.tvTimes = tvTimes;
    this.typeCpdp = typeCpdp;
    this.typeJodi = typeJodi;
    this.typePatti = typePatti;
    this.typeSingle = typeSingle;
    this.walletBal = walletBal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance on every call.
    return rootView;
  }

  @NonNull
  public static FragmentMultiPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML are not applied by a container,
    // and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultiPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand, so parent only supplies layout
    // parameters for the root. Passing attachToParent true with a null parent reaches addView on
    // null and throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_multi_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root whether or not it was added to the parent.
    return bind(root);
  }

  /**
   * findChildViewById searches the root's descendants rather than the root itself, which is why
   * the root is cast separately once every lookup has succeeded.
   */
  @NonNull
  public static FragmentMultiPlayBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The block label missingId and the String variable missingId after the block live in separate
    // Java namespaces, so the shared name does not clash; break missingId jumps straight past the
    // closing brace.
    missingId: {
      id = R.id.btAddCp;
      // Example: if btAddCp is found but btAddDp is not, id holds R.id.btAddDp at the break and
      // the error names that resource. Views later in the sequence are never searched, so adding
      // one missing id back can expose the next one.
      CustomTextView btAddCp = ViewBindings.findChildViewById(rootView, id);
      if (btAddCp == null) {
        break missingId;
      }

      id = R.id.btAddDp;
      CustomTextView btAddDp = ViewBindings.findChildViewById(rootView, id);
      if (btAddDp == null) {
        break missingId;
      }

      id = R.id.btJodiDxd;
      CustomTextView btJodiDxd = ViewBindings.findChildViewById(rootView, id);
      if (btJodiDxd == null) {
        break missingId;
      }

      id = R.id.btJodiNormal;
      CustomTextView btJodiNormal = ViewBindings.findChildViewById(rootView, id);
      if (btJodiNormal == null) {
        break missingId;
      }

      id = R.id.btnAddBet;
      CustomTextView btnAddBet = ViewBindings.findChildViewById(rootView, id);
      if (btnAddBet == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      CustomTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cardList;
      LinearLayout cardList = ViewBindings.findChildViewById(rootView, id);
      if (cardList == null) {
        break missingId;
      }

      id = R.id.cardTop;
      LinearLayout cardTop = ViewBindings.findChildViewById(rootView, id);
      if (cardTop == null) {
        break missingId;
      }

      id = R.id.clListHeader;
      LinearLayout clListHeader = ViewBindings.findChildViewById(rootView, id);
      if (clListHeader == null) {
        break missingId;
      }

      id = R.id.editAmount;
      EditText editAmount = ViewBindings.findChildViewById(rootView, id);
      if (editAmount == null) {
        break missingId;
      }

      id = R.id.editNumber2;
      EditText editNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (editNumber2 == null) {
        break missingId;
      }

      id = R.id.editNumberList;
      NumberAutoComplete editNumberList = ViewBindings.findChildViewById(rootView, id);
      if (editNumberList == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_back;
      GlideImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBell;
      GlideImageView ivBell = ViewBindings.findChildViewById(rootView, id);
      if (ivBell == null) {
        break missingId;
      }

      id = R.id.notiCount;
      CustomTextView notiCount = ViewBindings.findChildViewById(rootView, id);
      if (notiCount == null) {
        break missingId;
      }

      id = R.id.refresh;
      GlideImageView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rowAmountBelow;
      LinearLayout rowAmountBelow = ViewBindings.findChildViewById(rootView, id);
      if (rowAmountBelow == null) {
        break missingId;
      }

      id = R.id.rowCpDp;
      LinearLayout rowCpDp = ViewBindings.findChildViewById(rootView, id);
      if (rowCpDp == null) {
        break missingId;
      }

      id = R.id.rowInputs;
      LinearLayout rowInputs = ViewBindings.findChildViewById(rootView, id);
      if (rowInputs == null) {
        break missingId;
      }

      id = R.id.rowJodiMode;
      LinearLayout rowJodiMode = ViewBindings.findChildViewById(rootView, id);
      if (rowJodiMode == null) {
        break missingId;
      }

      id = R.id.rvBetList;
      // Only located here; this class never sets an adapter or layout manager on it.
      RecyclerView rvBetList = ViewBindings.findChildViewById(rootView, id);
      if (rvBetList == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.selectGameType;
      LinearLayout selectGameType = ViewBindings.findChildViewById(rootView, id);
      if (selectGameType == null) {
        break missingId;
      }

      id = R.id.tabRow;
      LinearLayout tabRow = ViewBindings.findChildViewById(rootView, id);
      if (tabRow == null) {
        break missingId;
      }

      id = R.id.textPlayDate;
      CustomTextView textPlayDate = ViewBindings.findChildViewById(rootView, id);
      if (textPlayDate == null) {
        break missingId;
      }

      id = R.id.textPlayName;
      CustomTextView textPlayName = ViewBindings.findChildViewById(rootView, id);
      if (textPlayName == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up like any other child, even though it shares its class with the root.
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvBaji;
      CustomTextView tvBaji = ViewBindings.findChildViewById(rootView, id);
      if (tvBaji == null) {
        break missingId;
      }

      id = R.id.tvPreview;
      CustomTextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.tvTimes;
      CustomTextView tvTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimes == null) {
        break missingId;
      }

      id = R.id.typeCpdp;
      CustomTextView typeCpdp = ViewBindings.findChildViewById(rootView, id);
      if (typeCpdp == null) {
        break missingId;
      }

      id = R.id.typeJodi;
      CustomTextView typeJodi = ViewBindings.findChildViewById(rootView, id);
      if (typeJodi == null) {
        break missingId;
      }

      id = R.id.typePatti;
      CustomTextView typePatti = ViewBindings.findChildViewById(rootView, id);
      if (typePatti == null) {
        break missingId;
      }

      id = R.id.typeSingle;
      CustomTextView typeSingle = ViewBindings.findChildViewById(rootView, id);
      if (typeSingle == null) {
        break missingId;
      }

      id = R.id.walletBal;
      CustomTextView walletBal = ViewBindings.findChildViewById(rootView, id);
      if (walletBal == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the unchecked cast of rootView throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentMultiPlayBinding((ConstraintLayout) rootView, btAddCp, btAddDp, btJodiDxd,
          btJodiNormal, btnAddBet, btnSubmit, cardList, cardTop, clListHeader, editAmount,
          editNumber2, editNumberList, ivArrow, ivBack, ivBell, notiCount, refresh, rowAmountBelow,
          rowCpDp, rowInputs, rowJodiMode, rvBetList, scroll, selectGameType, tabRow, textPlayDate,
          textPlayName, title, toolbar, tvBaji, tvPreview, tvTimes, typeCpdp, typeJodi, typePatti,
          typeSingle, walletBal);
    }
    // getResourceName turns the numeric id held in id into its package:type/entry text, so the
    // message names the missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of inflate and bind receive either a
    // binding with every field set or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
