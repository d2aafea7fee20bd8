/*
 * Gives typed access to the activity_toolbar_base layout: a LinearLayout root plus seven views
 * found inside it by id. inflate always inflates detached and then calls bind, which builds the
 * binding only when every view is present. If a view is absent, bind resolves that view's id to a
 * resource name and throws a NullPointerException naming it; otherwise the constructor just stores
 * each reference.
 */
package app.vip24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vip24.R;

/**
 * Root is a LinearLayout.
 */
public final class ActivityToolbarBaseBinding implements ViewBinding {

  /**
   * Private; callers reach the root only through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentFL;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarLeftSideIv;

  @NonNull
  public final RelativeLayout toolbarRL;

  @NonNull
  public final ImageView toolbarRightSideIv;

  @NonNull
  public final ImageView toolbarSecondRightSideIv;

  @NonNull
  public final TextView toolbarTitleTv;

  private ActivityToolbarBaseBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentFL, @NonNull Toolbar toolbar,
      @NonNull ImageView toolbarLeftSideIv, @NonNull RelativeLayout toolbarRL,
      @NonNull ImageView toolbarRightSideIv, @NonNull ImageView toolbarSecondRightSideIv,
      @NonNull TextView toolbarTitleTv) {
    this.rootView = rootView;
    this.contentFL = contentFL;
    this.toolbar = toolbar;
    this.toolbarLeftSideIv = toolbarLeftSideIv;
    this.toolbarRL = toolbarRL;
    this.toolbarRightSideIv = toolbarRightSideIv;
    this.toolbarSecondRightSideIv = toolbarSecondRightSideIv;
    this.toolbarTitleTv = toolbarTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToolbarBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() somewhere
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToolbarBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with attach false so the root gets layout params from it; attaching is done
    // by hand afterwards, and a null parent with attachToParent true makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_toolbar_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToolbarBaseBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id pointing at the first
    // missing view; later views are not checked once one is missing.
    missingId: {
      id = R.id.content_FL;
      FrameLayout contentFL = ViewBindings.findChildViewById(rootView, id);
      if (contentFL == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_left_side_iv;
      ImageView toolbarLeftSideIv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLeftSideIv == null) {
        break missingId;
      }

      id = R.id.toolbar_RL;
      RelativeLayout toolbarRL = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRL == null) {
        break missingId;
      }

      id = R.id.toolbar_right_side_iv;
      ImageView toolbarRightSideIv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightSideIv == null) {
        break missingId;
      }

      id = R.id.toolbar_second_right_side_iv;
      ImageView toolbarSecondRightSideIv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSecondRightSideIv == null) {
        break missingId;
      }

      id = R.id.toolbar_title_tv;
      TextView toolbarTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or ClassCastException is thrown.
      return new ActivityToolbarBaseBinding((LinearLayout) rootView, contentFL, toolbar,
          toolbarLeftSideIv, toolbarRL, toolbarRightSideIv, toolbarSecondRightSideIv, toolbarTitleTv);
    }
    // The message carries the full resource name, e.g. a missing toolbar title gives one ending in
    // id/toolbar_title_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
