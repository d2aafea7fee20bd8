/*
 * Gathers the views of the app bar layout into one object, so callers reach the toolbar, icons and
 * text views through fields instead of searching the tree. Either inflate overload builds the tree
 * from R.layout.app_bar_nav and passes it to bind. bind looks up every required child by id and
 * then returns a fully filled binding, or it throws and names the first view it could not find.
 * The included content section is wrapped in its own ContentNavBinding and held as a field. All
 * fields are final, so a binding stays tied to the one tree it was built from.
 */
package app.vip24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vip24.R;
import app.vip24.utils.custom.CustomTextView;
import app.vip24.utils.custom.GlideImageView;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarNavBinding implements ViewBinding {
  /**
   * Private root that getRoot returns. bind casts the root to CoordinatorLayout only after all
   * lookups succeed, so a root of any other type throws ClassCastException at that point.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Nested binding for the included section; its own views are reached through it rather than
   * through a second search from this root.
   */
  @NonNull
  public final ContentNavBinding contentNavigation;

  @NonNull
  public final ConstraintLayout customToolbar;

  @NonNull
  public final CustomTextView notiCount;

  @NonNull
  public final GlideImageView notification;

  @NonNull
  public final GlideImageView openDrawer;

  @NonNull
  public final GlideImageView refresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomTextView walletBal;

  private AppBarNavBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull ContentNavBinding contentNavigation, @NonNull ConstraintLayout customToolbar,
      @NonNull CustomTextView notiCount, @NonNull GlideImageView notification,
      @NonNull GlideImageView openDrawer, @NonNull GlideImageView refresh,
      @NonNull Toolbar toolbar, @NonNull CustomTextView walletBal) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.contentNavigation = contentNavigation;
    this.customToolbar = customToolbar;
    this.notiCount = notiCount;
    this.notification = notification;
    this.openDrawer = openDrawer;
    this.refresh = refresh;
    this.toolbar = toolbar;
    this.walletBal = walletBal;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarNavBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere, so the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarNavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is always inflated unattached, so parent only supplies layout parameters.
    // Attaching happens in the next step, and passing true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.app_bar_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarNavBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches the root's descendants and not the root itself, so every id
      // here must sit below the CoordinatorLayout.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.contentNavigation;
      // Only the root of the included section is found here. The next step hands it to
      // ContentNavBinding.bind, which casts it to ConstraintLayout.
      View contentNavigation = ViewBindings.findChildViewById(rootView, id);
      if (contentNavigation == null) {
        break missingId;
      }
      ContentNavBinding binding_contentNavigation = ContentNavBinding.bind(contentNavigation);

      id = R.id.customToolbar;
      ConstraintLayout customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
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

      id = R.id.openDrawer;
      GlideImageView openDrawer = ViewBindings.findChildViewById(rootView, id);
      if (openDrawer == null) {
        break missingId;
      }

      id = R.id.refresh;
      GlideImageView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.walletBal;
      CustomTextView walletBal = ViewBindings.findChildViewById(rootView, id);
      if (walletBal == null) {
        break missingId;
      }

      // Reached only when all nine lookups have returned non-null views, which is why each field
      // can be marked NonNull.
      return new AppBarNavBinding((CoordinatorLayout) rootView, appBarLayout,
          binding_contentNavigation, customToolbar, notiCount, notification, openDrawer, refresh,
          toolbar, walletBal);
    }
    // id still holds the last id assigned before the break, which is the first view found missing.
    // For example, if only toolbar is absent, the seven lookups before it succeed and the message
    // ends with the name of R.id.toolbar, in the package:type/entry form that
    // Resources.getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
