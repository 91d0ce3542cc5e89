/*
 * Abstract base for the search host screen's binding, exposing its app bar, coordinator, view
 * pager, tab strip and toolbar as final fields. It declares no variables. inflate always creates
 * FragmentSearchHostPagerBindingImpl on the inflated view, with a null DataBindingComponent.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.zenrinia.immoweb.R;

/**
 * Base binding that holds the app bar, coordinator, pager, tabs and toolbar views for a layout.
 */
public abstract class FragmentSearchHostPagerBinding extends ViewDataBinding {
   /**
    * Set to 0 in the static block below and read nowhere in this class.
    */
   public static final int DEFAULT_VALUE;
   public final AppBarLayout appBar;
   public final CoordinatorLayout coordinator;
   public final ViewPager viewPager;
   public final TabLayout tabs;
   public final MaterialToolbar toolbar;

   static {
      DEFAULT_VALUE = 0;
   }

   public FragmentSearchHostPagerBinding(DataBindingComponent component, View view, AppBarLayout appBar, CoordinatorLayout coordinator, ViewPager viewPager, TabLayout tabs, MaterialToolbar toolbar) {
      // Passes 0 as the third constructor argument, with no value bound beyond the five views
      // below.
      super(component, view, 0);
      this.appBar = appBar;
      this.coordinator = coordinator;
      this.viewPager = viewPager;
      this.tabs = tabs;
      this.toolbar = toolbar;
   }

   /** Inflates fragment_search_host_pager, whose generated binding this is, and binds it. */
   public static FragmentSearchHostPagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      // Builds the Impl directly instead of going through DataBindingUtil, so the Impl maps the
      // views itself.
      return new FragmentSearchHostPagerBindingImpl(null, inflater.inflate(R.layout.fragment_search_host_pager, root, attachToRoot));
   }
}
