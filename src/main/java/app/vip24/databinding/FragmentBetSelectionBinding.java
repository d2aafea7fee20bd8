/*
 * Gives typed access to the views of the fragment_bet_selection layout, so callers can use them
 * without looking each one up by id. Callers get an instance either from inflate, which builds the
 * view tree from the layout, or from bind, which takes a tree that already exists. Both paths end
 * in bind. bind finds every required child by id and calls the private constructor only once all
 * 33 lookups have succeeded. Every field is final and set once, so a binding always refers to the
 * tree it was bound to.
 */
package app.vip24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vip24.R;
import app.vip24.utils.custom.CustomTextView;
import app.vip24.utils.custom.GlideImageView;

/**
 * Implementing ViewBinding lets code that only knows the interface fetch the root through getRoot.
 * With a private constructor, the static inflate and bind methods are the only way to get an
 * instance.
 */
public final class FragmentBetSelectionBinding implements ViewBinding {
  /**
   * The top-level view of the layout, kept private and exposed only through getRoot; bind casts
   * the root to ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GlideImageView arrow1;

  @NonNull
  public final GlideImageView arrow2;

  @NonNull
  public final GlideImageView arrow3;

  @NonNull
  public final GlideImageView arrow4;

  @NonNull
  public final GlideImageView arrow5;

  @NonNull
  public final GlideImageView arrow6;

  /**
   * These ConstraintLayout fields are child containers found by id inside the root, distinct from
   * rootView itself.
   */
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clCP;

  @NonNull
  public final ConstraintLayout clDP;

  @NonNull
  public final ConstraintLayout clDigitJodi;

  @NonNull
  public final ConstraintLayout clJodi;

  @NonNull
  public final ConstraintLayout clJorBijor;

  @NonNull
  public final ConstraintLayout clPatti;

  @NonNull
  public final ConstraintLayout clSingle;

  /**
   * This field's name differs from its layout id, which is iv_back (see bind), so renaming the id
   * means changing bind rather than this field.
   */
  @NonNull
  public final GlideImageView ivBack;

  @NonNull
  public final GlideImageView ivBell;

  @NonNull
  public final GlideImageView ivCP;

  @NonNull
  public final GlideImageView ivDP;

  @NonNull
  public final GlideImageView ivDigitJodi;

  @NonNull
  public final GlideImageView ivJodi;

  @NonNull
  public final GlideImageView ivJorBijor;

  @NonNull
  public final GlideImageView ivPatti;

  @NonNull
  public final GlideImageView ivSingle;

  /**
   * Views typed CustomTextView must really be that class in the layout, because
   * findChildViewById's generic return type lets the assignment in bind compile unchecked.
   */
  @NonNull
  public final CustomTextView notiCount;

  @NonNull
  public final GlideImageView refresh;

  @NonNull
  public final CustomTextView telegram;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final CustomTextView txtBetSelection;

  @NonNull
  public final CustomTextView txtSingleSub;

  @NonNull
  public final CustomTextView txtSingleTitle;

  @NonNull
  public final CustomTextView walletBal;

  @NonNull
  public final CustomTextView whatsapp;

  /**
   * Only bind calls this, with the views in the same order as the field declarations, so adding a
   * view means changing the field, this parameter list, the assignments and the call in bind
   * together. It does no null checks itself; it relies on bind having rejected every missing view.
   */
  private FragmentBetSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull GlideImageView arrow1, @NonNull GlideImageView arrow2,
      @NonNull GlideImageView arrow3, @NonNull GlideImageView arrow4,
      @NonNull GlideImageView arrow5, @NonNull GlideImageView arrow6,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clCP,
      @NonNull ConstraintLayout clDP, @NonNull ConstraintLayout clDigitJodi,
      @NonNull ConstraintLayout clJodi, @NonNull ConstraintLayout clJorBijor,
      @NonNull ConstraintLayout clPatti, @NonNull ConstraintLayout clSingle,
      @NonNull GlideImageView ivBack, @NonNull GlideImageView ivBell, @NonNull GlideImageView ivCP,
      @NonNull GlideImageView ivDP, @NonNull GlideImageView ivDigitJodi,
      @NonNull GlideImageView ivJodi, @NonNull GlideImageView ivJorBijor,
      @NonNull GlideImageView ivPatti, @NonNull GlideImageView ivSingle,
      @NonNull CustomTextView notiCount, @NonNull GlideImageView refresh,
      @NonNull CustomTextView telegram, @NonNull CustomTextView title,
      @NonNull ConstraintLayout toolbar, @NonNull CustomTextView txtBetSelection,
      @NonNull CustomTextView txtSingleSub, @NonNull CustomTextView txtSingleTitle,
      @NonNull CustomTextView walletBal, @NonNull CustomTextView whatsapp) {
    this.rootView = rootView;
    this.arrow1 = arrow1;
    this.arrow2 = arrow2;
    this.arrow3 = arrow3;
    this.arrow4 = arrow4;
    this.arrow5 = arrow5;
    this.arrow6 = arrow6;
    this.clBottom = clBottom;
    this.clCP = clCP;
    this.clDP = clDP;
    this.clDigitJodi = clDigitJodi;
    this.clJodi = clJodi;
    this.clJorBijor = clJorBijor;
    this.clPatti = clPatti;
    this.clSingle = clSingle;
    this.ivBack = ivBack;
    this.ivBell = ivBell;
    this.ivCP = ivCP;
    this.ivDP = ivDP;
    this.ivDigitJodi = ivDigitJodi;
    this.ivJodi = ivJodi;
    this.ivJorBijor = ivJorBijor;
    this.ivPatti = ivPatti;
    this.ivSingle = ivSingle;
    this.notiCount = notiCount;
    this.refresh = refresh;
    this.telegram = telegram;
    this.title = title;
    this.toolbar = toolbar;
    this.txtBetSelection = txtBetSelection;
    this.txtSingleSub = txtSingleSub;
    this.txtSingleTitle = txtSingleTitle;
    this.walletBal = walletBal;
    this.whatsapp = whatsapp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance on every call, the one bind was given.
    return rootView;
  }

  /**
   * Delegates with no parent and no attach, so the returned root is detached and has no layout
   * params from a parent; the caller must add it to a view hierarchy itself.
   */
  @NonNull
  public static FragmentBetSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBetSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, and attaching is done by hand just
    // below. Passing parent still lets the inflater build layout params for the root from it.
    View root = inflater.inflate(R.layout.fragment_bet_selection, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null; addView
    // places the root after any existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate variants end here, so an inflated layout that lacks a required view fails the
    // same way as a tree handed straight to bind.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout, or the cast before construction throws
   * ClassCastException after all the lookups have already succeeded. The views are searched for
   * among rootView's children, not matched against rootView itself.
   */
  @NonNull
  public static FragmentBetSelectionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its id.
    int id;
    // The labeled block gives a single exit for failure: every break skips the return and lands on
    // the error path, where id still holds the id that was last assigned. For example, if arrow1
    // through arrow6 are found but clBottom is not, id is R.id.clBottom when the break happens,
    // and the message names that resource.
    missingId: {
      // Lookups run in field-declaration order, so a layout missing several views reports only the
      // first one in this order, and fixing it may reveal the next.
      id = R.id.arrow1;
      GlideImageView arrow1 = ViewBindings.findChildViewById(rootView, id);
      if (arrow1 == null) {
        break missingId;
      }

      id = R.id.arrow2;
      GlideImageView arrow2 = ViewBindings.findChildViewById(rootView, id);
      if (arrow2 == null) {
        break missingId;
      }

      id = R.id.arrow3;
      GlideImageView arrow3 = ViewBindings.findChildViewById(rootView, id);
      if (arrow3 == null) {
        break missingId;
      }

      id = R.id.arrow4;
      GlideImageView arrow4 = ViewBindings.findChildViewById(rootView, id);
      if (arrow4 == null) {
        break missingId;
      }

      id = R.id.arrow5;
      GlideImageView arrow5 = ViewBindings.findChildViewById(rootView, id);
      if (arrow5 == null) {
        break missingId;
      }

      id = R.id.arrow6;
      GlideImageView arrow6 = ViewBindings.findChildViewById(rootView, id);
      if (arrow6 == null) {
        break missingId;
      }

      id = R.id.clBottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.clCP;
      ConstraintLayout clCP = ViewBindings.findChildViewById(rootView, id);
      if (clCP == null) {
        break missingId;
      }

      id = R.id.clDP;
      ConstraintLayout clDP = ViewBindings.findChildViewById(rootView, id);
      if (clDP == null) {
        break missingId;
      }

      id = R.id.clDigitJodi;
      ConstraintLayout clDigitJodi = ViewBindings.findChildViewById(rootView, id);
      if (clDigitJodi == null) {
        break missingId;
      }

      id = R.id.clJodi;
      ConstraintLayout clJodi = ViewBindings.findChildViewById(rootView, id);
      if (clJodi == null) {
        break missingId;
      }

      id = R.id.clJorBijor;
      ConstraintLayout clJorBijor = ViewBindings.findChildViewById(rootView, id);
      if (clJorBijor == null) {
        break missingId;
      }

      id = R.id.clPatti;
      ConstraintLayout clPatti = ViewBindings.findChildViewById(rootView, id);
      if (clPatti == null) {
        break missingId;
      }

      id = R.id.clSingle;
      ConstraintLayout clSingle = ViewBindings.findChildViewById(rootView, id);
      if (clSingle == null) {
        break missingId;
      }

      // The id here is iv_back, while the field is ivBack; this pair is the one place where the id
      // name and the field name differ.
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

      id = R.id.ivCP;
      GlideImageView ivCP = ViewBindings.findChildViewById(rootView, id);
      if (ivCP == null) {
        break missingId;
      }

      id = R.id.ivDP;
      GlideImageView ivDP = ViewBindings.findChildViewById(rootView, id);
      if (ivDP == null) {
        break missingId;
      }

      id = R.id.ivDigitJodi;
      GlideImageView ivDigitJodi = ViewBindings.findChildViewById(rootView, id);
      if (ivDigitJodi == null) {
        break missingId;
      }

      id = R.id.ivJodi;
      GlideImageView ivJodi = ViewBindings.findChildViewById(rootView, id);
      if (ivJodi == null) {
        break missingId;
      }

      id = R.id.ivJorBijor;
      GlideImageView ivJorBijor = ViewBindings.findChildViewById(rootView, id);
      if (ivJorBijor == null) {
        break missingId;
      }

      id = R.id.ivPatti;
      GlideImageView ivPatti = ViewBindings.findChildViewById(rootView, id);
      if (ivPatti == null) {
        break missingId;
      }

      id = R.id.ivSingle;
      GlideImageView ivSingle = ViewBindings.findChildViewById(rootView, id);
      if (ivSingle == null) {
        break missingId;
      }

      // After the image views come the text and container views, checked one by one under the same
      // break-on-null rule.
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

      id = R.id.telegram;
      CustomTextView telegram = ViewBindings.findChildViewById(rootView, id);
      if (telegram == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The toolbar container is looked up among the children like any other view; nothing here
      // relates it to the title, refresh or bell views.
      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtBetSelection;
      CustomTextView txtBetSelection = ViewBindings.findChildViewById(rootView, id);
      if (txtBetSelection == null) {
        break missingId;
      }

      id = R.id.txtSingleSub;
      CustomTextView txtSingleSub = ViewBindings.findChildViewById(rootView, id);
      if (txtSingleSub == null) {
        break missingId;
      }

      id = R.id.txtSingleTitle;
      CustomTextView txtSingleTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSingleTitle == null) {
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

      // At this point all 33 local views are non-null; the root is cast and passed together with
      // them, in constructor parameter order.
      return new FragmentBetSelectionBinding((ConstraintLayout) rootView, arrow1, arrow2, arrow3,
          arrow4, arrow5, arrow6, clBottom, clCP, clDP, clDigitJodi, clJodi, clJorBijor, clPatti,
          clSingle, ivBack, ivBell, ivCP, ivDP, ivDigitJodi, ivJodi, ivJorBijor, ivPatti, ivSingle,
          notiCount, refresh, telegram, title, toolbar, txtBetSelection, txtSingleSub,
          txtSingleTitle, walletBal, whatsapp);
    }
    // id always holds the failing lookup's id here, and getResourceName turns it into the full
    // package:type/entry name, so the message is readable instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly filled binding; the
    // exception reports the first missing view in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
