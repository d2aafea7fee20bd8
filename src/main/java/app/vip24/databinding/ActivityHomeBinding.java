/*
 * Binds the activity_home layout, whose root is a DrawerLayout holding a navigation view, a
 * version text view and an included app-bar layout. bind resolves the included layout into its own
 * AppBarNavBinding, reuses the root as the drawer field and then looks up the remaining views. The
 * first missing id ends the lookups and is reported in a NullPointerException.
 */
package app.vip24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vip24.R;
import app.vip24.utils.custom.CustomTextView;

import com.google.android.material.navigation.NavigationView;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Nested binding for the included layout, created in bind from the view found under app_bar_nav.
   */
  @NonNull
  public final AppBarNavBinding appBarNav;

  /**
   * Same object as the root returned by getRoot(), not a separate child.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final CustomTextView tvAppVersionName;

  private ActivityHomeBinding(@NonNull DrawerLayout rootView, @NonNull AppBarNavBinding appBarNav,
      @NonNull DrawerLayout drawerLayout, @NonNull NavigationView navView,
      @NonNull CustomTextView tvAppVersionName) {
    this.rootView = rootView;
    this.appBarNav = appBarNav;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
    this.tvAppVersionName = tvAppVersionName;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar_nav;
      // Looked up as a plain View because the included layout is wrapped by its own binding class
      // on the next step.
      View appBarNav = ViewBindings.findChildViewById(rootView, id);
      if (appBarNav == null) {
        break missingId;
      }
      // Only the root of the included layout is checked for presence here; resolving the views
      // inside it is left to AppBarNavBinding.bind.
      AppBarNavBinding binding_appBarNav = AppBarNavBinding.bind(appBarNav);

      // The root view itself is the drawer layout
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.tvAppVersionName;
      CustomTextView tvAppVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersionName == null) {
        break missingId;
      }

      return new ActivityHomeBinding((DrawerLayout) rootView, binding_appBarNav, drawerLayout,
          navView, tvAppVersionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
