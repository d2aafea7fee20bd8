/*
 * View binding for the screen built from the activity_dear_my_tickets layout, holding twelve child
 * views. These include previous-day, pick-date and next-day controls in a date bar, an empty-state
 * box with its text, a RecyclerView for tickets, a toolbar with back icon and title, and balance
 * and date labels. inflate inflates the layout and hands it to bind. bind looks each view up by ID
 * in a fixed order and either builds the instance or throws, naming the first missing ID.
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
 * The private constructor leaves bind as the only way to create an instance, so every field holds
 * a found view.
 */
public final class ActivityDearMyTicketsBinding implements ViewBinding {
  /**
   * The root returned by getRoot; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btNextDay;

  @NonNull
  public final LinearLayout btPickDate;

  @NonNull
  public final ImageView btPrevDay;

  @NonNull
  public final LinearLayout dateBar;

  @NonNull
  public final LinearLayout emptyBox;

  @NonNull
  public final GlideImageView ivBack;

  @NonNull
  public final RecyclerView rvMyTickets;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final CustomTextView txtBalance;

  @NonNull
  public final CustomTextView txtDate;

  @NonNull
  public final CustomTextView txtEmpty;

  @NonNull
  public final CustomTextView txtTitle;

  /**
   * Parameter order matches bind's lookup order; the field list, constructor and bind must change
   * together.
   */
  private ActivityDearMyTicketsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btNextDay, @NonNull LinearLayout btPickDate, @NonNull ImageView btPrevDay,
      @NonNull LinearLayout dateBar, @NonNull LinearLayout emptyBox, @NonNull GlideImageView ivBack,
      @NonNull RecyclerView rvMyTickets, @NonNull ConstraintLayout toolbar,
      @NonNull CustomTextView txtBalance, @NonNull CustomTextView txtDate,
      @NonNull CustomTextView txtEmpty, @NonNull CustomTextView txtTitle) {
    this.rootView = rootView;
    this.btNextDay = btNextDay;
    this.btPickDate = btPickDate;
    this.btPrevDay = btPrevDay;
    this.dateBar = dateBar;
    this.emptyBox = emptyBox;
    this.ivBack = ivBack;
    this.rvMyTickets = rvMyTickets;
    this.toolbar = toolbar;
    this.txtBalance = txtBalance;
    this.txtDate = txtDate;
    this.txtEmpty = txtEmpty;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDearMyTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDearMyTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true the root is added afterwards, so
    // parent must be non-null then.
    View root = inflater.inflate(R.layout.activity_dear_my_tickets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDearMyTicketsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id tracks the lookup in progress, so breaking out of this block leaves the failed ID. If
    // txtEmpty is absent, for example, the ten views before it are found and the message names
    // txtEmpty.
    missingId: {
      id = R.id.btNextDay;
      ImageView btNextDay = ViewBindings.findChildViewById(rootView, id);
      if (btNextDay == null) {
        break missingId;
      }

      id = R.id.btPickDate;
      LinearLayout btPickDate = ViewBindings.findChildViewById(rootView, id);
      if (btPickDate == null) {
        break missingId;
      }

      id = R.id.btPrevDay;
      ImageView btPrevDay = ViewBindings.findChildViewById(rootView, id);
      if (btPrevDay == null) {
        break missingId;
      }

      id = R.id.dateBar;
      LinearLayout dateBar = ViewBindings.findChildViewById(rootView, id);
      if (dateBar == null) {
        break missingId;
      }

      id = R.id.emptyBox;
      LinearLayout emptyBox = ViewBindings.findChildViewById(rootView, id);
      if (emptyBox == null) {
        break missingId;
      }

      id = R.id.ivBack;
      GlideImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rvMyTickets;
      // Only found here; the adapter and the choice between showing this list and emptyBox belong
      // to the code that uses this binding.
      RecyclerView rvMyTickets = ViewBindings.findChildViewById(rootView, id);
      if (rvMyTickets == null) {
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

      id = R.id.txtDate;
      CustomTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtEmpty;
      CustomTextView txtEmpty = ViewBindings.findChildViewById(rootView, id);
      if (txtEmpty == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      CustomTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Runs only once all twelve views are found; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivityDearMyTicketsBinding((ConstraintLayout) rootView, btNextDay, btPickDate,
          btPrevDay, dateBar, emptyBox, ivBack, rvMyTickets, toolbar, txtBalance, txtDate, txtEmpty,
          txtTitle);
    }
    // The resource name makes the failure message name the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing fast keeps callers from ever holding a binding with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
