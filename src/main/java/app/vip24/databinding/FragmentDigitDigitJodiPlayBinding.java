/*
 * Gives typed access to the views of the fragment_digit_digit_jodi_play layout, whose root is a
 * ConstraintLayout. The inflate overloads inflate that layout and pass its root to bind. Bind
 * resolves 32 required children one after another and calls the private constructor only once all
 * of them are found. The first child that is not found ends the bind with an exception naming its
 * ID. Callers then read the public final fields and put getRoot on screen; the object holds no
 * listeners or other behaviour of its own.
 */
package app.vip24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vip24.R;
import app.vip24.utils.custom.CustomButton;
import app.vip24.utils.custom.CustomEditText;
import app.vip24.utils.custom.CustomTextView;
import app.vip24.utils.custom.GlideImageView;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Obtained only through bind or the inflate overloads, so every instance has all 32 child fields
 * pointing at views under the same root.
 */
public final class FragmentDigitDigitJodiPlayBinding implements ViewBinding {
  /**
   * Root view passed to bind, kept as ConstraintLayout because bind casts it to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every child field here, final and marked NonNull; bind backs this up by refusing to
   * construct when any lookup returns null.
   */
  @NonNull
  public final CustomButton btnAddBet;

  @NonNull
  public final CustomButton btnSubmit;

  @NonNull
  public final ConstraintLayout clListHeader;

  @NonNull
  public final ConstraintLayout clSingle;

  @NonNull
  public final CustomEditText editAmount;

  @NonNull
  public final CustomEditText editFirstNumber;

  @NonNull
  public final CustomEditText editPhoneNo;

  @NonNull
  public final CustomEditText editPlayerName;

  @NonNull
  public final CustomEditText editSecondNumber;

  @NonNull
  public final AppCompatImageView icCross;

  @NonNull
  public final AppCompatImageView imageSpinnerArrow;

  @NonNull
  public final GlideImageView ivBack;

  @NonNull
  public final GlideImageView ivBell;

  @NonNull
  public final CustomTextView notiCount;

  @NonNull
  public final GlideImageView refresh;

  /**
   * Only the RecyclerView itself is bound; no adapter or layout manager is attached by this class.
   */
  @NonNull
  public final RecyclerView rvBetList;

  @NonNull
  public final ConstraintLayout selectGameType;

  /**
   * Bound as a bare view; no adapter or selection listener is set here, so the spinner is empty
   * until code using the binding fills it.
   */
  @NonNull
  public final AppCompatSpinner spinnerGameType;

  @NonNull
  public final LinearLayout spinnerItemGame;

  @NonNull
  public final CustomTextView textAction;

  @NonNull
  public final CustomTextView textAmount;

  @NonNull
  public final CustomTextView textDigit;

  @NonNull
  public final CustomTextView textPlayDate;

  @NonNull
  public final CustomTextView textPlayName;

  @NonNull
  public final CustomTextView title;

  /**
   * The TextInputLayout fields and the CustomEditText fields are separate references, each
   * resolved by its own ID in bind, so both sets of IDs must exist in the layout.
   */
  @NonNull
  public final TextInputLayout tlAmount;

  @NonNull
  public final TextInputLayout tlFirstNumber;

  @NonNull
  public final TextInputLayout tlPhoneNo;

  @NonNull
  public final TextInputLayout tlPlayerName;

  @NonNull
  public final TextInputLayout tlSecondNumber;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final CustomTextView walletBal;

  /**
   * Private; it stores what bind already found and checks nothing, so it must only be reached with
   * non-null arguments.
   */
  private FragmentDigitDigitJodiPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton btnAddBet, @NonNull CustomButton btnSubmit,
      @NonNull ConstraintLayout clListHeader, @NonNull ConstraintLayout clSingle,
      @NonNull CustomEditText editAmount, @NonNull CustomEditText editFirstNumber,
      @NonNull CustomEditText editPhoneNo, @NonNull CustomEditText editPlayerName,
      @NonNull CustomEditText editSecondNumber, @NonNull AppCompatImageView icCross,
      @NonNull AppCompatImageView imageSpinnerArrow, @NonNull GlideImageView ivBack,
      @NonNull GlideImageView ivBell, @NonNull CustomTextView notiCount,
      @NonNull GlideImageView refresh, @NonNull RecyclerView rvBetList,
      @NonNull ConstraintLayout selectGameType, @NonNull AppCompatSpinner spinnerGameType,
      @NonNull LinearLayout spinnerItemGame, @NonNull CustomTextView textAction,
      @NonNull CustomTextView textAmount, @NonNull CustomTextView textDigit,
      @NonNull CustomTextView textPlayDate, @NonNull CustomTextView textPlayName,
      @NonNull CustomTextView title, @NonNull TextInputLayout tlAmount,
      @NonNull TextInputLayout tlFirstNumber, @NonNull TextInputLayout tlPhoneNo,
      @NonNull TextInputLayout tlPlayerName, @NonNull TextInputLayout tlSecondNumber,
      @NonNull ConstraintLayout toolbar, @NonNull CustomTextView walletBal) {
    this.rootView = rootView;
    this.btnAddBet = btnAddBet;
    this.btnSubmit = btnSubmit;
    this.clListHeader = clListHeader;
    this.clSingle = clSingle;
    this.editAmount = editAmount;
    this.editFirstNumber = editFirstNumber;
    this.editPhoneNo = editPhoneNo;
    this.editPlayerName = editPlayerName;
    this.editSecondNumber = editSecondNumber;
    this.icCross = icCross;
    this.imageSpinnerArrow = imageSpinnerArrow;
    this.ivBack = ivBack;
    this.ivBell = ivBell;
    this.notiCount = notiCount;
    this.refresh = refresh;
    this.rvBetList = rvBetList;
    this.selectGameType = selectGameType;
    this.spinnerGameType = spinnerGameType;
    this.spinnerItemGame = spinnerItemGame;
    this.textAction = textAction;
    this.textAmount = textAmount;
    this.textDigit = textDigit;
    this.textPlayDate = textPlayDate;
    this.textPlayName = textPlayName;
    this.title = title;
    this.tlAmount = tlAmount;
    this.tlFirstNumber = tlFirstNumber;
    this.tlPhoneNo = tlPhoneNo;
    this.tlPlayerName = tlPlayerName;
    this.tlSecondNumber = tlSecondNumber;
    this.toolbar = toolbar;
    this.walletBal = walletBal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDigitDigitJodiPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDigitDigitJodiPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflater returns the layout root, not the
    // parent; a given parent still lends its layout params.
    View root = inflater.inflate(R.layout.fragment_digit_digit_jodi_play, parent, false);
    // When true, parent must not be null, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind runs after the addView, so a failed bind leaves the root already inside the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentDigitDigitJodiPlayBinding bind(@NonNull View rootView) {
    // Each lookup writes its ID here first, so after an early break this holds exactly the ID that
    // was missing.
    int id;
    // Lookups run in the order written and stop at the first miss; for example, if both
    // editPhoneNo and walletBal were absent, only editPhoneNo would be named in the exception.
    missingId: {
      id = R.id.btnAddBet;
      // The lookup is generic and searches only below rootView; the cast happens on this
      // assignment, so a view of another class under this ID throws ClassCastException rather than
      // reaching the missing-ID message.
      CustomButton btnAddBet = ViewBindings.findChildViewById(rootView, id);
      if (btnAddBet == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      CustomButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.clListHeader;
      ConstraintLayout clListHeader = ViewBindings.findChildViewById(rootView, id);
      if (clListHeader == null) {
        break missingId;
      }

      id = R.id.clSingle;
      ConstraintLayout clSingle = ViewBindings.findChildViewById(rootView, id);
      if (clSingle == null) {
        break missingId;
      }

      id = R.id.editAmount;
      CustomEditText editAmount = ViewBindings.findChildViewById(rootView, id);
      if (editAmount == null) {
        break missingId;
      }

      id = R.id.editFirstNumber;
      CustomEditText editFirstNumber = ViewBindings.findChildViewById(rootView, id);
      if (editFirstNumber == null) {
        break missingId;
      }

      id = R.id.editPhoneNo;
      CustomEditText editPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (editPhoneNo == null) {
        break missingId;
      }

      id = R.id.editPlayerName;
      CustomEditText editPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (editPlayerName == null) {
        break missingId;
      }

      id = R.id.editSecondNumber;
      CustomEditText editSecondNumber = ViewBindings.findChildViewById(rootView, id);
      if (editSecondNumber == null) {
        break missingId;
      }

      id = R.id.icCross;
      AppCompatImageView icCross = ViewBindings.findChildViewById(rootView, id);
      if (icCross == null) {
        break missingId;
      }

      id = R.id.imageSpinnerArrow;
      AppCompatImageView imageSpinnerArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageSpinnerArrow == null) {
        break missingId;
      }

      // The field ivBack reads the ID iv_back, so the R constant here follows the layout's ID, not
      // the field name.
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

      id = R.id.rvBetList;
      RecyclerView rvBetList = ViewBindings.findChildViewById(rootView, id);
      if (rvBetList == null) {
        break missingId;
      }

      id = R.id.selectGameType;
      ConstraintLayout selectGameType = ViewBindings.findChildViewById(rootView, id);
      if (selectGameType == null) {
        break missingId;
      }

      id = R.id.spinnerGameType;
      AppCompatSpinner spinnerGameType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerGameType == null) {
        break missingId;
      }

      id = R.id.spinnerItemGame;
      LinearLayout spinnerItemGame = ViewBindings.findChildViewById(rootView, id);
      if (spinnerItemGame == null) {
        break missingId;
      }

      id = R.id.textAction;
      CustomTextView textAction = ViewBindings.findChildViewById(rootView, id);
      if (textAction == null) {
        break missingId;
      }

      id = R.id.textAmount;
      CustomTextView textAmount = ViewBindings.findChildViewById(rootView, id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.textDigit;
      CustomTextView textDigit = ViewBindings.findChildViewById(rootView, id);
      if (textDigit == null) {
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

      id = R.id.tlAmount;
      TextInputLayout tlAmount = ViewBindings.findChildViewById(rootView, id);
      if (tlAmount == null) {
        break missingId;
      }

      id = R.id.tlFirstNumber;
      TextInputLayout tlFirstNumber = ViewBindings.findChildViewById(rootView, id);
      if (tlFirstNumber == null) {
        break missingId;
      }

      id = R.id.tlPhoneNo;
      TextInputLayout tlPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (tlPhoneNo == null) {
        break missingId;
      }

      id = R.id.tlPlayerName;
      TextInputLayout tlPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (tlPlayerName == null) {
        break missingId;
      }

      id = R.id.tlSecondNumber;
      TextInputLayout tlSecondNumber = ViewBindings.findChildViewById(rootView, id);
      if (tlSecondNumber == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.walletBal;
      CustomTextView walletBal = ViewBindings.findChildViewById(rootView, id);
      if (walletBal == null) {
        break missingId;
      }

      // Reached only after all 32 lookups succeed, and the cast requires the root to be a
      // ConstraintLayout; the arguments must follow the constructor's parameter order, since
      // several neighbours share a type and would still compile if swapped.
      return new FragmentDigitDigitJodiPlayBinding((ConstraintLayout) rootView, btnAddBet, btnSubmit,
          clListHeader, clSingle, editAmount, editFirstNumber, editPhoneNo, editPlayerName,
          editSecondNumber, icCross, imageSpinnerArrow, ivBack, ivBell, notiCount, refresh,
          rvBetList, selectGameType, spinnerGameType, spinnerItemGame, textAction, textAmount,
          textDigit, textPlayDate, textPlayName, title, tlAmount, tlFirstNumber, tlPhoneNo,
          tlPlayerName, tlSecondNumber, toolbar, walletBal);
    }
    // Converts the int ID left by the failed lookup into its full resource name, of the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A failed bind throws instead of returning null, so no caller ever holds a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
