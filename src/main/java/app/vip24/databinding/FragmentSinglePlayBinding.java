/*
 * Binds the views of the fragment_single_play layout to typed, final fields, so callers can reach
 * each listed widget without their own findViewById calls. Callers either inflate the layout
 * through one of the two inflate methods or pass an already inflated root to bind. Both routes end
 * in bind, which looks up each child id in a fixed order and passes the results to the private
 * constructor. If any one id is absent below the root, bind stops at that id and throws a
 * NullPointerException naming it, so a binding object only exists with every field filled. No
 * listeners, adapters or text are set here; the fields are plain references for the owning screen
 * to configure.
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
import app.vip24.utils.custom.NumberAutoComplete;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds one reference per bound view plus the root. Instances come only from bind, since the
 * constructor is private, and nothing in the class changes after construction.
 */
public final class FragmentSinglePlayBinding implements ViewBinding {
  /**
   * The same View object handed to bind, cast to ConstraintLayout there; getRoot returns it so the
   * owning fragment or activity can use it as its content view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and assigned once in the constructor, so one binding keeps
   * pointing at the same view objects. Inflating again yields a new binding with new views rather
   * than refreshing this one.
   */
  @NonNull
  public final CustomButton btnAddBet;

  @NonNull
  public final CustomButton btnSubmit;

  /**
   * cl0 through cl9 are ten LinearLayouts found by ids of the same names; like the other fields,
   * they are only references and hold no state of their own in this class.
   */
  @NonNull
  public final LinearLayout cl0;

  @NonNull
  public final LinearLayout cl1;

  @NonNull
  public final LinearLayout cl2;

  @NonNull
  public final LinearLayout cl3;

  @NonNull
  public final LinearLayout cl4;

  @NonNull
  public final LinearLayout cl5;

  @NonNull
  public final LinearLayout cl6;

  @NonNull
  public final LinearLayout cl7;

  @NonNull
  public final LinearLayout cl8;

  @NonNull
  public final LinearLayout cl9;

  @NonNull
  public final ConstraintLayout clAmountAdd;

  @NonNull
  public final ConstraintLayout clAmountHeader;

  @NonNull
  public final ConstraintLayout clListHeader;

  @NonNull
  public final ConstraintLayout clSingle;

  @NonNull
  public final CustomEditText editAmount;

  @NonNull
  public final NumberAutoComplete editNumberList;

  @NonNull
  public final CustomEditText editPhoneNo;

  @NonNull
  public final CustomEditText editPlayerName;

  /**
   * etAmount0 through etAmount9 share the CustomEditText type with editAmount, editPhoneNo and
   * editPlayerName, so the compiler cannot catch two of them being swapped in the constructor
   * call; only the argument order keeps each field tied to its id.
   */
  @NonNull
  public final CustomEditText etAmount0;

  @NonNull
  public final CustomEditText etAmount1;

  @NonNull
  public final CustomEditText etAmount2;

  @NonNull
  public final CustomEditText etAmount3;

  @NonNull
  public final CustomEditText etAmount4;

  @NonNull
  public final CustomEditText etAmount5;

  @NonNull
  public final CustomEditText etAmount6;

  @NonNull
  public final CustomEditText etAmount7;

  @NonNull
  public final CustomEditText etAmount8;

  @NonNull
  public final CustomEditText etAmount9;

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

  @NonNull
  public final RecyclerView rvBetList;

  @NonNull
  public final ConstraintLayout selectGameType;

  @NonNull
  public final AppCompatSpinner spinnerGameType;

  @NonNull
  public final LinearLayout spinnerItemGame;

  @NonNull
  public final LinearLayout spinnerNumberItemLay;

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

  @NonNull
  public final TextInputLayout tlAmount;

  /**
   * tlNumber is declared as a ConstraintLayout, unlike tlAmount, tlPhoneNo and tlPlayerName, which
   * are TextInputLayouts. Code that treats it as a TextInputLayout will not compile, and because
   * bind assigns the lookup result to this type, a different tag for this id in the layout would
   * fail there with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout tlNumber;

  @NonNull
  public final TextInputLayout tlPhoneNo;

  @NonNull
  public final TextInputLayout tlPlayerName;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final CustomTextView walletBal;

  /**
   * Private, so bind is the only way in. It takes the root and 52 children by position, in the
   * same order as the field declarations, and does no checks of its own because bind has already
   * rejected any missing view.
   */
  private FragmentSinglePlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton btnAddBet, @NonNull CustomButton btnSubmit, @NonNull LinearLayout cl0,
      @NonNull LinearLayout cl1, @NonNull LinearLayout cl2, @NonNull LinearLayout cl3,
      @NonNull LinearLayout cl4, @NonNull LinearLayout cl5, @NonNull LinearLayout cl6,
      @NonNull LinearLayout cl7, @NonNull LinearLayout cl8, @NonNull LinearLayout cl9,
      @NonNull ConstraintLayout clAmountAdd, @NonNull ConstraintLayout clAmountHeader,
      @NonNull ConstraintLayout clListHeader, @NonNull ConstraintLayout clSingle,
      @NonNull CustomEditText editAmount, @NonNull NumberAutoComplete editNumberList,
      @NonNull CustomEditText editPhoneNo, @NonNull CustomEditText editPlayerName,
      @NonNull CustomEditText etAmount0, @NonNull CustomEditText etAmount1,
      @NonNull CustomEditText etAmount2, @NonNull CustomEditText etAmount3,
      @NonNull CustomEditText etAmount4, @NonNull CustomEditText etAmount5,
      @NonNull CustomEditText etAmount6, @NonNull CustomEditText etAmount7,
      @NonNull CustomEditText etAmount8, @NonNull CustomEditText etAmount9,
      @NonNull AppCompatImageView imageSpinnerArrow, @NonNull GlideImageView ivBack,
      @NonNull GlideImageView ivBell, @NonNull CustomTextView notiCount,
      @NonNull GlideImageView refresh, @NonNull RecyclerView rvBetList,
      @NonNull ConstraintLayout selectGameType, @NonNull AppCompatSpinner spinnerGameType,
      @NonNull LinearLayout spinnerItemGame, @NonNull LinearLayout spinnerNumberItemLay,
      @NonNull CustomTextView textAction, @NonNull CustomTextView textAmount,
      @NonNull CustomTextView textDigit, @NonNull CustomTextView textPlayDate,
      @NonNull CustomTextView textPlayName, @NonNull CustomTextView title,
      @NonNull TextInputLayout tlAmount, @NonNull ConstraintLayout tlNumber,
      @NonNull TextInputLayout tlPhoneNo, @NonNull TextInputLayout tlPlayerName,
      @NonNull ConstraintLayout toolbar, @NonNull CustomTextView walletBal) {
    this.rootView = rootView;
    this.btnAddBet = btnAddBet;
    this.btnSubmit = btnSubmit;
    this.cl0 = cl0;
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.cl3 = cl3;
    this.cl4 = cl4;
    this.cl5 = cl5;
    this.cl6 = cl6;
    this.cl7 = cl7;
    this.cl8 = cl8;
    this.cl9 = cl9;
    this.clAmountAdd = clAmountAdd;
    this.clAmountHeader = clAmountHeader;
    this.clListHeader = clListHeader;
    this.clSingle = clSingle;
    this.editAmount = editAmount;
    this.editNumberList = editNumberList;
    this.editPhoneNo = editPhoneNo;
    this.editPlayerName = editPlayerName;
    this.etAmount0 = etAmount0;
    this.etAmount1 = etAmount1;
    this.etAmount2 = etAmount2;
    this.etAmount3 = etAmount3;
    this.etAmount4 = etAmount4;
    this.etAmount5 = etAmount5;
    this.etAmount6 = etAmount6;
    this.etAmount7 = etAmount7;
    this.etAmount8 = etAmount8;
    this.etAmount9 = etAmount9;
    this.imageSpinnerArrow = imageSpinnerArrow;
    this.ivBack = ivBack;
    this.ivBell = ivBell;
    this.notiCount = notiCount;
    this.refresh = refresh;
    this.rvBetList = rvBetList;
    this.selectGameType = selectGameType;
    this.spinnerGameType = spinnerGameType;
    this.spinnerItemGame = spinnerItemGame;
    this.spinnerNumberItemLay = spinnerNumberItemLay;
    this.textAction = textAction;
    this.textAmount = textAmount;
    this.textDigit = textDigit;
    this.textPlayDate = textPlayDate;
    this.textPlayName = textPlayName;
    this.title = title;
    this.tlAmount = tlAmount;
    this.tlNumber = tlNumber;
    this.tlPhoneNo = tlPhoneNo;
    this.tlPlayerName = tlPlayerName;
    this.toolbar = toolbar;
    this.walletBal = walletBal;
  }

  /**
   * Returns the root captured at bind time, which cannot be null because bind casts the non-null
   * view it was given. Callers that inflated with attachToParent false must add this view to a
   * hierarchy themselves.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML have no parent to build
   * LayoutParams from and are dropped by LayoutInflater; the three-argument form keeps them when a
   * container is available.
   */
  @NonNull
  public static FragmentSinglePlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since the root is added to it with addView
   * after inflation; with a null parent that call throws a NullPointerException.
   */
  @NonNull
  public static FragmentSinglePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets LayoutInflater build LayoutParams suited to
    // the parent from the root's XML attributes, while this method decides separately whether to
    // attach. It also makes inflate return the layout's own root rather than the parent, which is
    // the view bind needs.
    View root = inflater.inflate(R.layout.fragment_single_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths finish here, so they share bind's lookups and its exception when a view
    // is missing.
    return bind(root);
  }

  /**
   * Works on any view already inflated from fragment_single_play, such as one a fragment receives
   * after its own inflation. rootView must be a ConstraintLayout because the final constructor
   * call casts it, and each id is searched for among the views under it.
   */
  @NonNull
  public static FragmentSinglePlayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The labelled block turns each failed lookup into a jump past the return: every break leaves
    // the block with id still set to the view that was not found, while reaching the end of the
    // block means all lookups succeeded and the method has returned. The label and the later local
    // String share the name missingId, which Java allows because labels live in their own
    // namespace.
    missingId: {
      id = R.id.btnAddBet;
      CustomButton btnAddBet = ViewBindings.findChildViewById(rootView, id);
      if (btnAddBet == null) {
        // Later lookups are skipped once one fails, so only the first missing id in this order is
        // reported, even when several are absent.
        break missingId;
      }

      id = R.id.btnSubmit;
      CustomButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cl0;
      LinearLayout cl0 = ViewBindings.findChildViewById(rootView, id);
      if (cl0 == null) {
        break missingId;
      }

      id = R.id.cl1;
      LinearLayout cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.cl2;
      LinearLayout cl2 = ViewBindings.findChildViewById(rootView, id);
      if (cl2 == null) {
        break missingId;
      }

      id = R.id.cl3;
      LinearLayout cl3 = ViewBindings.findChildViewById(rootView, id);
      if (cl3 == null) {
        break missingId;
      }

      id = R.id.cl4;
      LinearLayout cl4 = ViewBindings.findChildViewById(rootView, id);
      if (cl4 == null) {
        break missingId;
      }

      id = R.id.cl5;
      LinearLayout cl5 = ViewBindings.findChildViewById(rootView, id);
      if (cl5 == null) {
        break missingId;
      }

      id = R.id.cl6;
      LinearLayout cl6 = ViewBindings.findChildViewById(rootView, id);
      if (cl6 == null) {
        break missingId;
      }

      id = R.id.cl7;
      LinearLayout cl7 = ViewBindings.findChildViewById(rootView, id);
      if (cl7 == null) {
        break missingId;
      }

      id = R.id.cl8;
      LinearLayout cl8 = ViewBindings.findChildViewById(rootView, id);
      if (cl8 == null) {
        break missingId;
      }

      id = R.id.cl9;
      LinearLayout cl9 = ViewBindings.findChildViewById(rootView, id);
      if (cl9 == null) {
        break missingId;
      }

      id = R.id.clAmountAdd;
      ConstraintLayout clAmountAdd = ViewBindings.findChildViewById(rootView, id);
      if (clAmountAdd == null) {
        break missingId;
      }

      id = R.id.clAmountHeader;
      ConstraintLayout clAmountHeader = ViewBindings.findChildViewById(rootView, id);
      if (clAmountHeader == null) {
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

      id = R.id.editNumberList;
      NumberAutoComplete editNumberList = ViewBindings.findChildViewById(rootView, id);
      if (editNumberList == null) {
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

      id = R.id.etAmount0;
      CustomEditText etAmount0 = ViewBindings.findChildViewById(rootView, id);
      if (etAmount0 == null) {
        break missingId;
      }

      id = R.id.etAmount1;
      CustomEditText etAmount1 = ViewBindings.findChildViewById(rootView, id);
      if (etAmount1 == null) {
        break missingId;
      }

      id = R.id.etAmount2;
      CustomEditText etAmount2 = ViewBindings.findChildViewById(rootView, id);
      if (etAmount2 == null) {
        break missingId;
      }

      id = R.id.etAmount3;
      CustomEditText etAmount3 = ViewBindings.findChildViewById(rootView, id);
      if (etAmount3 == null) {
        break missingId;
      }

      id = R.id.etAmount4;
      CustomEditText etAmount4 = ViewBindings.findChildViewById(rootView, id);
      if (etAmount4 == null) {
        break missingId;
      }

      id = R.id.etAmount5;
      CustomEditText etAmount5 = ViewBindings.findChildViewById(rootView, id);
      if (etAmount5 == null) {
        break missingId;
      }

      id = R.id.etAmount6;
      CustomEditText etAmount6 = ViewBindings.findChildViewById(rootView, id);
      if (etAmount6 == null) {
        break missingId;
      }

      id = R.id.etAmount7;
      CustomEditText etAmount7 = ViewBindings.findChildViewById(rootView, id);
      if (etAmount7 == null) {
        break missingId;
      }

      id = R.id.etAmount8;
      CustomEditText etAmount8 = ViewBindings.findChildViewById(rootView, id);
      if (etAmount8 == null) {
        break missingId;
      }

      id = R.id.etAmount9;
      CustomEditText etAmount9 = ViewBindings.findChildViewById(rootView, id);
      if (etAmount9 == null) {
        break missingId;
      }

      id = R.id.imageSpinnerArrow;
      AppCompatImageView imageSpinnerArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageSpinnerArrow == null) {
        break missingId;
      }

      // The resource id here is iv_back while the field is ivBack, so a missing view is reported
      // under the resource name iv_back, not the field name.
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

      id = R.id.spinnerNumberItemLay;
      LinearLayout spinnerNumberItemLay = ViewBindings.findChildViewById(rootView, id);
      if (spinnerNumberItemLay == null) {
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

      id = R.id.tlNumber;
      ConstraintLayout tlNumber = ViewBindings.findChildViewById(rootView, id);
      if (tlNumber == null) {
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

      // Reached only when all 52 lookups returned views. Arguments are matched by position and
      // many share a type, such as cl0 to cl9 or etAmount0 to etAmount9, so adding or moving a
      // view means editing the fields, the constructor and this call in the same order.
      return new FragmentSinglePlayBinding((ConstraintLayout) rootView, btnAddBet, btnSubmit, cl0,
          cl1, cl2, cl3, cl4, cl5, cl6, cl7, cl8, cl9, clAmountAdd, clAmountHeader, clListHeader,
          clSingle, editAmount, editNumberList, editPhoneNo, editPlayerName, etAmount0, etAmount1,
          etAmount2, etAmount3, etAmount4, etAmount5, etAmount6, etAmount7, etAmount8, etAmount9,
          imageSpinnerArrow, ivBack, ivBell, notiCount, refresh, rvBetList, selectGameType,
          spinnerGameType, spinnerItemGame, spinnerNumberItemLay, textAction, textAmount, textDigit,
          textPlayDate, textPlayName, title, tlAmount, tlNumber, tlPhoneNo, tlPlayerName, toolbar,
          walletBal);
    }
    // id still holds the id tried last, which is the one that failed. getResourceName turns it
    // into package:type/entry form, so if refresh were the first view absent, the message would
    // end in app.vip24:id/refresh.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to catch it; a layout lacking a bound id
    // fails as soon as the binding is built rather than at the first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
