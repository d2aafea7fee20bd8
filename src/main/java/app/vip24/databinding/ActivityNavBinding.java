/*
 * Binds the activity_nav layout, whose root is a DrawerLayout, to typed references: the drawer
 * itself, its NavigationView, and a nested binding for the included app_bar_nav view. inflate
 * builds the layout and passes its root to bind. bind resolves the two child ids in order and
 * throws, naming the first one that is missing.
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

import com.google.android.material.navigation.NavigationView;

public final class ActivityNavBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarNavBinding appBarNav;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navView;

  private ActivityNavBinding(@NonNull DrawerLayout rootView, @NonNull AppBarNavBinding appBarNav,
      @NonNull DrawerLayout drawerLayout, @NonNull NavigationView navView) {
    this.rootView = rootView;
    this.appBarNav = appBarNav;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so bind receives the DrawerLayout root and not the parent.
    // An attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNavBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.app_bar_nav;
      View appBarNav = ViewBindings.findChildViewById(rootView, id);
      if (appBarNav == null) {
        break missingId;
      }
      // The included view is bound through AppBarNavBinding.bind, so a problem inside that
      // included layout surfaces from that call rather than from the message below.
      AppBarNavBinding binding_appBarNav = AppBarNavBinding.bind(appBarNav);

      // The drawer is the root itself, which a child lookup would not find, so it is taken by
      // casting; drawerLayout and getRoot therefore return the same object.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      return new ActivityNavBinding((DrawerLayout) rootView, binding_appBarNav, drawerLayout, navView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
