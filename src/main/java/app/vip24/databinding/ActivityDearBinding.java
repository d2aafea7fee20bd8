/*
 * View binding for the screen built from the activity_dear layout, holding fourteen child views.
 * The views include two button containers, each with start and end icons, a back icon, a games
 * label and RecyclerView, a prize card, a divider, a toolbar and two text views. inflate inflates
 * the layout and passes it to bind. bind finds each view by ID in a fixed order and either returns
 * a fully populated instance or throws, naming the first ID it could not find.
 */
package app.vip24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vip24.R;
import app.vip24.utils.custom.CustomTextView;
import app.vip24.utils.custom.GlideImageView;

/**
 * Only bind creates instances, because the constructor is private, so no field is ever null.
 */
public final class ActivityDearBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; bind casts the given view to ConstraintLayout, so the
   * layout must use that as its root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btMyTickets;

  @NonNull
  public final ImageView btMyTicketsIconEnd;

  @NonNull
  public final ImageView btMyTicketsIconStart;

  @NonNull
  public final ConstraintLayout btResult;

  @NonNull
  public final ImageView btResultIconEnd;

  @NonNull
  public final ImageView btResultIconStart;

  @NonNull
  public final GlideImageView ivBack;

  @NonNull
  public final CustomTextView lblGames;

  @NonNull
  public final ConstraintLayout prizeCard;

  @NonNull
  public final RecyclerView rvGames;

  @NonNull
  public final LinearLayout sectionDivider;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final CustomTextView txtBalance;

  @NonNull
  public final CustomTextView txtNotice;

  /**
   * Takes the views in the same order bind looks them up; adding a view means extending the
   * constructor, the field list and bind together.
   */
  private ActivityDearBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btMyTickets, @NonNull ImageView btMyTicketsIconEnd,
      @NonNull ImageView btMyTicketsIconStart, @NonNull ConstraintLayout btResult,
      @NonNull ImageView btResultIconEnd, @NonNull ImageView btResultIconStart,
      @NonNull GlideImageView ivBack, @NonNull CustomTextView lblGames,
      @NonNull ConstraintLayout prizeCard, @NonNull RecyclerView rvGames,
      @NonNull LinearLayout sectionDivider, @NonNull ConstraintLayout toolbar,
      @NonNull CustomTextView txtBalance, @NonNull CustomTextView txtNotice) {
    this.rootView = rootView;
    this.btMyTickets = btMyTickets;
    this.btMyTicketsIconEnd = btMyTicketsIconEnd;
    this.btMyTicketsIconStart = btMyTicketsIconStart;
    this.btResult = btResult;
    this.btResultIconEnd = btResultIconEnd;
    this.btResultIconStart = btResultIconStart;
    this.ivBack = ivBack;
    this.lblGames = lblGames;
    this.prizeCard = prizeCard;
    this.rvGames = rvGames;
    this.sectionDivider = sectionDivider;
    this.toolbar = toolbar;
    this.txtBalance = txtBalance;
    this.txtNotice = txtNotice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root so an activity can pass it to setContentView.
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the root gets no parent layout params.
   */
  @NonNull
  public static ActivityDearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater; parent only provides layout params, and when
    // attachToParent is true the root is added by hand, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_dear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDearBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is updated before each lookup, so a break out of this block leaves the ID that failed. If
    // prizeCard is missing, for example, the eight views before it are found and id is
    // R.id.prizeCard when control reaches the throw.
    missingId: {
      id = R.id.btMyTickets;
      ConstraintLayout btMyTickets = ViewBindings.findChildViewById(rootView, id);
      if (btMyTickets == null) {
        break missingId;
      }

      id = R.id.btMyTicketsIconEnd;
      ImageView btMyTicketsIconEnd = ViewBindings.findChildViewById(rootView, id);
      if (btMyTicketsIconEnd == null) {
        break missingId;
      }

      id = R.id.btMyTicketsIconStart;
      ImageView btMyTicketsIconStart = ViewBindings.findChildViewById(rootView, id);
      if (btMyTicketsIconStart == null) {
        break missingId;
      }

      id = R.id.btResult;
      ConstraintLayout btResult = ViewBindings.findChildViewById(rootView, id);
      if (btResult == null) {
        break missingId;
      }

      id = R.id.btResultIconEnd;
      ImageView btResultIconEnd = ViewBindings.findChildViewById(rootView, id);
      if (btResultIconEnd == null) {
        break missingId;
      }

      id = R.id.btResultIconStart;
      ImageView btResultIconStart = ViewBindings.findChildViewById(rootView, id);
      if (btResultIconStart == null) {
        break missingId;
      }

      id = R.id.ivBack;
      GlideImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lblGames;
      CustomTextView lblGames = ViewBindings.findChildViewById(rootView, id);
      if (lblGames == null) {
        break missingId;
      }

      id = R.id.prizeCard;
      ConstraintLayout prizeCard = ViewBindings.findChildViewById(rootView, id);
      if (prizeCard == null) {
        break missingId;
      }

      id = R.id.rvGames;
      // The RecyclerView is only located here; its adapter and layout manager must be set by the
      // screen that uses this binding.
      RecyclerView rvGames = ViewBindings.findChildViewById(rootView, id);
      if (rvGames == null) {
        break missingId;
      }

      id = R.id.sectionDivider;
      LinearLayout sectionDivider = ViewBindings.findChildViewById(rootView, id);
      if (sectionDivider == null) {
        break missingId;
      }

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

      id = R.id.txtNotice;
      CustomTextView txtNotice = ViewBindings.findChildViewById(rootView, id);
      if (txtNotice == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityDearBinding((ConstraintLayout) rootView, btMyTickets, btMyTicketsIconEnd,
          btMyTicketsIconStart, btResult, btResultIconEnd, btResultIconStart, ivBack, lblGames,
          prizeCard, rvGames, sectionDivider, toolbar, txtBalance, txtNotice);
    }
    // getResourceName gives the readable ID name, which is clearer in the exception than the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing means callers never get a partly bound object and need no null checks on the
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
