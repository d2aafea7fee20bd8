/*
 * View binding for the app-settings screen that looks up fourteen child views of the inflated
 * layout and holds them in final fields. The inflate overloads inflate the layout and then hand it
 * to bind. bind finds each view by ID in a fixed order, wraps the eight setting rows in their own
 * nested bindings, and builds the instance only when every view is present. Otherwise it throws
 * before any binding object exists.
 */
package app.vip24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vip24.R;
import app.vip24.utils.custom.CustomTextView;
import app.vip24.utils.custom.GlideImageView;

import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Instances come only from bind, because the constructor is private, so every field is guaranteed
 * non-null.
 */
public final class ActivityAppSettingsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts it to ConstraintLayout, so the layout
   * root must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout boxStyle;

  @NonNull
  public final LinearLayout boxTypes;

  @NonNull
  public final GlideImageView ivBack;

  /**
   * Six rows (Bid, Lottery, Money, Result, Sound, Vibrate) are switch rows and two (Cache, System)
   * are action rows; each field is a nested binding over the row view, not the row view itself.
   */
  @NonNull
  public final ItemSettingSwitchBinding rowBid;

  @NonNull
  public final ItemSettingActionBinding rowCache;

  @NonNull
  public final ItemSettingSwitchBinding rowLottery;

  @NonNull
  public final ItemSettingSwitchBinding rowMoney;

  @NonNull
  public final ItemSettingSwitchBinding rowResult;

  @NonNull
  public final ItemSettingSwitchBinding rowSound;

  @NonNull
  public final ItemSettingActionBinding rowSystem;

  @NonNull
  public final ItemSettingSwitchBinding rowVibrate;

  @NonNull
  public final SwitchMaterial swAll;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final CustomTextView txtVersion;

  private ActivityAppSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout boxStyle, @NonNull LinearLayout boxTypes,
      @NonNull GlideImageView ivBack, @NonNull ItemSettingSwitchBinding rowBid,
      @NonNull ItemSettingActionBinding rowCache, @NonNull ItemSettingSwitchBinding rowLottery,
      @NonNull ItemSettingSwitchBinding rowMoney, @NonNull ItemSettingSwitchBinding rowResult,
      @NonNull ItemSettingSwitchBinding rowSound, @NonNull ItemSettingActionBinding rowSystem,
      @NonNull ItemSettingSwitchBinding rowVibrate, @NonNull SwitchMaterial swAll,
      @NonNull ConstraintLayout toolbar, @NonNull CustomTextView txtVersion) {
    this.rootView = rootView;
    this.boxStyle = boxStyle;
    this.boxTypes = boxTypes;
    this.ivBack = ivBack;
    this.rowBid = rowBid;
    this.rowCache = rowCache;
    this.rowLottery = rowLottery;
    this.rowMoney = rowMoney;
    this.rowResult = rowResult;
    this.rowSound = rowSound;
    this.rowSystem = rowSystem;
    this.rowVibrate = rowVibrate;
    this.swAll = swAll;
    this.toolbar = toolbar;
    this.txtVersion = txtVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root gets no parent
   * layout params.
   */
  @NonNull
  public static ActivityAppSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params; attaching
    // is done by hand below, and parent must be non-null whenever attachToParent is true, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_app_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppSettingsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id always holds the ID of the lookup in progress, so a break out of this labeled block
    // leaves the failed ID for the message below. For example, if rowCache is absent, boxStyle
    // through rowBid have already been found and rowBid wrapped, and id equals R.id.rowCache when
    // control reaches the throw.
    missingId: {
      id = R.id.boxStyle;
      LinearLayout boxStyle = ViewBindings.findChildViewById(rootView, id);
      if (boxStyle == null) {
        break missingId;
      }

      id = R.id.boxTypes;
      LinearLayout boxTypes = ViewBindings.findChildViewById(rootView, id);
      if (boxTypes == null) {
        break missingId;
      }

      id = R.id.ivBack;
      GlideImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rowBid;
      // Row views are fetched as plain View and then passed to the row binding's bind, which looks
      // up that row's own children.
      View rowBid = ViewBindings.findChildViewById(rootView, id);
      if (rowBid == null) {
        break missingId;
      }
      ItemSettingSwitchBinding binding_rowBid = ItemSettingSwitchBinding.bind(rowBid);

      id = R.id.rowCache;
      View rowCache = ViewBindings.findChildViewById(rootView, id);
      if (rowCache == null) {
        break missingId;
      }
      ItemSettingActionBinding binding_rowCache = ItemSettingActionBinding.bind(rowCache);

      id = R.id.rowLottery;
      View rowLottery = ViewBindings.findChildViewById(rootView, id);
      if (rowLottery == null) {
        break missingId;
      }
      ItemSettingSwitchBinding binding_rowLottery = ItemSettingSwitchBinding.bind(rowLottery);

      id = R.id.rowMoney;
      View rowMoney = ViewBindings.findChildViewById(rootView, id);
      if (rowMoney == null) {
        break missingId;
      }
      ItemSettingSwitchBinding binding_rowMoney = ItemSettingSwitchBinding.bind(rowMoney);

      id = R.id.rowResult;
      View rowResult = ViewBindings.findChildViewById(rootView, id);
      if (rowResult == null) {
        break missingId;
      }
      ItemSettingSwitchBinding binding_rowResult = ItemSettingSwitchBinding.bind(rowResult);

      id = R.id.rowSound;
      View rowSound = ViewBindings.findChildViewById(rootView, id);
      if (rowSound == null) {
        break missingId;
      }
      ItemSettingSwitchBinding binding_rowSound = ItemSettingSwitchBinding.bind(rowSound);

      id = R.id.rowSystem;
      View rowSystem = ViewBindings.findChildViewById(rootView, id);
      if (rowSystem == null) {
        break missingId;
      }
      ItemSettingActionBinding binding_rowSystem = ItemSettingActionBinding.bind(rowSystem);

      id = R.id.rowVibrate;
      View rowVibrate = ViewBindings.findChildViewById(rootView, id);
      if (rowVibrate == null) {
        break missingId;
      }
      ItemSettingSwitchBinding binding_rowVibrate = ItemSettingSwitchBinding.bind(rowVibrate);

      id = R.id.swAll;
      SwitchMaterial swAll = ViewBindings.findChildViewById(rootView, id);
      if (swAll == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtVersion;
      CustomTextView txtVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtVersion == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the given root is not a ConstraintLayout, even
      // when all children were found.
      return new ActivityAppSettingsBinding((ConstraintLayout) rootView, boxStyle, boxTypes, ivBack,
          binding_rowBid, binding_rowCache, binding_rowLottery, binding_rowMoney, binding_rowResult,
          binding_rowSound, binding_rowSystem, binding_rowVibrate, swAll, toolbar, txtVersion);
    }
    // getResourceName turns the numeric ID into its readable resource name so the exception says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a caller never receives a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
