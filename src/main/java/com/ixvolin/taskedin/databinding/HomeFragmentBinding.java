/*
 * Binds the home_fragment layout, whose root is a DrawerLayout. It exposes the app bar, toolbar,
 * bottom navigation, navigation view, floating action button, three MaterialButtons, a
 * ConstraintLayout and a nested FragmentContainerView as final fields. inflate builds the layout
 * and passes its root to bind. bind resolves ten children by id in a fixed order and stores the
 * root itself as drawerLayout. If any lookup returns null, bind throws a NullPointerException
 * naming that id, and no binding is built.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.ixvolin.taskedin.R;

public final class HomeFragmentBinding implements ViewBinding {
  /**
   * Same object as drawerLayout; both are set from the one root passed to bind.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final MaterialButton chatFavoriteMbtn;

  /**
   * Not a child view: bind fills it with the root, so it equals getRoot().
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ConstraintLayout employeeMenuCl;

  @NonNull
  public final FloatingActionButton fab;

  /**
   * A nested FragmentContainerView found by id, distinct from the DrawerLayout root.
   */
  @NonNull
  public final FragmentContainerView homeFragContainer;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final MaterialButton notificationMbtn;

  @NonNull
  public final MaterialButton searchMbtn;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private; bind passes rootView here twice, as the root and as drawerLayout.
   */
  private HomeFragmentBinding(@NonNull DrawerLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull BottomNavigationView bottomNav, @NonNull MaterialButton chatFavoriteMbtn,
      @NonNull DrawerLayout drawerLayout, @NonNull ConstraintLayout employeeMenuCl,
      @NonNull FloatingActionButton fab, @NonNull FragmentContainerView homeFragContainer,
      @NonNull NavigationView navView, @NonNull MaterialButton notificationMbtn,
      @NonNull MaterialButton searchMbtn, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomNav = bottomNav;
    this.chatFavoriteMbtn = chatFavoriteMbtn;
    this.drawerLayout = drawerLayout;
    this.employeeMenuCl = employeeMenuCl;
    this.fab = fab;
    this.homeFragContainer = homeFragContainer;
    this.navView = navView;
    this.notificationMbtn = notificationMbtn;
    this.searchMbtn = searchMbtn;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching is left to the addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // Holds the id under lookup so a break leaves it pointing at the missing view.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottomNav;
      BottomNavigationView bottomNav = rootView.findViewById(id);
      if (bottomNav == null) {
        break missingId;
      }

      // Ids mix snake_case and camelCase, so field names do not always match the resource id; this
      // one maps chat_favorite_mbtn to chatFavoriteMbtn.
      id = R.id.chat_favorite_mbtn;
      MaterialButton chatFavoriteMbtn = rootView.findViewById(id);
      if (chatFavoriteMbtn == null) {
        break missingId;
      }

      // Taken by cast, not lookup, so it cannot fail as missing; the cast throws
      // ClassCastException if the root is not a DrawerLayout.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.employee_menu_cl;
      ConstraintLayout employeeMenuCl = rootView.findViewById(id);
      if (employeeMenuCl == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.homeFragContainer;
      FragmentContainerView homeFragContainer = rootView.findViewById(id);
      if (homeFragContainer == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.notification_mbtn;
      MaterialButton notificationMbtn = rootView.findViewById(id);
      if (notificationMbtn == null) {
        break missingId;
      }

      id = R.id.search_mbtn;
      MaterialButton searchMbtn = rootView.findViewById(id);
      if (searchMbtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new HomeFragmentBinding((DrawerLayout) rootView, appBarLayout, bottomNav,
          chatFavoriteMbtn, drawerLayout, employeeMenuCl, fab, homeFragContainer, navView,
          notificationMbtn, searchMbtn, toolbar);
    }
    // For example, with nav_view absent, the six earlier lookups pass, id stays at R.id.nav_view,
    // and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
