/*
 * Holds typed references to the views of an inflated drawer screen, so callers reach them through
 * fields instead of repeated lookups. The inflate methods build the view tree from a layout
 * resource and pass its root to bind. bind looks up twelve required children by id, wraps one
 * included child in its own PlayerScreenBinding, and hands the results to the private constructor.
 * If a required child is absent, bind throws before any object is built, so a returned instance
 * has every field set. The root is a DrawerLayout and is stored both as the private root and as
 * the public drawerLayout field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;

public final class DrawerMainBinding implements ViewBinding {
  /**
   * Same object as drawerLayout. getRoot returns it so the caller can attach the whole tree to a
   * parent or window.
   */
  @NonNull
  private final androidx.drawerlayout.widget.DrawerLayout rootView;

  @NonNull
  public final AdView adBanner;

  @NonNull
  public final ConstraintLayout contentPanel;

  @NonNull
  public final ConstraintLayout footerPanel;

  /**
   * Not looked up by id: bind fills it with the root view cast to DrawerLayout, so this field and
   * getRoot return one object.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout menuList;

  @NonNull
  public final RecyclerView rvRead;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final TextClock clock;

  /**
   * A nested binding over an included child, not the child view itself. Its own fields reach the
   * views inside that child.
   */
  @NonNull
  public final PlayerScreenBinding viewReadAction;

  @NonNull
  public final ViewPager2 vpDrawer;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null.
   * Several parameters share a type, so a swapped argument in bind would still compile; keep the
   * order matched.
   */
  private DrawerMainBinding(@NonNull androidx.drawerlayout.widget.DrawerLayout rootView,
      @NonNull AdView adView, @NonNull ConstraintLayout contentPanel,
      @NonNull ConstraintLayout footerPanel, @NonNull DrawerLayout drawerLayout,
      @NonNull LinearLayout menuList, @NonNull RecyclerView recycler, @NonNull TabLayout tabs,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText,
      @NonNull AppCompatTextView dateText, @NonNull TextClock clock,
      @NonNull PlayerScreenBinding header, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.adBanner = adView;
    this.contentPanel = contentPanel;
    this.footerPanel = footerPanel;
    this.drawerLayout = drawerLayout;
    this.menuList = menuList;
    this.rvRead = recycler;
    this.tabs = tabs;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
    this.clock = clock;
    this.viewReadAction = header;
    this.vpDrawer = pager;
  }

  @Override
  @NonNull
  public androidx.drawerlayout.widget.DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root rather than the parent.
    // Passing parent still lets it build layout params for the root from the parent's type.
    View root = inflater.inflate(2131492967, parent, false);
    // Attaching is done by hand here, so parent must be non-null when attachToParent is true, or
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerMainBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    // The labeled block ends either in a return or in a break. The code after it runs only when a
    // break has left id holding the failed lookup's id.
    missingId: {
      id = 2131296360;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      // Example: the banner is found but this lookup returns null, so id is 2131296446 when the
      // block is left and the exception names that resource.
      id = 2131296446;
      ConstraintLayout contentPanel = ViewBindings.findChildViewById(rootView, id);
      if (contentPanel == null) {
        break missingId;
      }

      id = 2131296462;
      ConstraintLayout footerPanel = ViewBindings.findChildViewById(rootView, id);
      if (footerPanel == null) {
        break missingId;
      }

      // The root is cast here, between lookups. A root that is not a DrawerLayout throws
      // ClassCastException after the first three lookups succeed, before any later absent child is
      // reported.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = 2131296882;
      LinearLayout menuList = ViewBindings.findChildViewById(rootView, id);
      if (menuList == null) {
        break missingId;
      }

      id = 2131296915;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = 2131297064;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = 2131297098;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131297104;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131297105;
      AppCompatTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = 2131297197;
      TextClock clock = ViewBindings.findChildViewById(rootView, id);
      if (clock == null) {
        break missingId;
      }

      id = 2131297233;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The included child is null-checked before it is wrapped, so an absent include is reported
      // by id like the plain views.
      PlayerScreenBinding binding_header = PlayerScreenBinding.bind(header);

      id = 2131297244;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      return new DrawerMainBinding((DrawerLayout) rootView, adView, contentPanel, footerPanel,
          drawerLayout, menuList, recycler, tabs, titleText, subtitleText, dateText, clock,
          binding_header, pager);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable resource name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
