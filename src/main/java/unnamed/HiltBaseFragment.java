/*
 * Wires Hilt component access into a HomeFragment. It wraps the fragment's context in a
 * FragmentContextWrapper and lazily creates one FragmentComponentManager per fragment. On the
 * first attach it calls onHomeAttached on the generated component, cast to HomeFragmentListener.
 * Both getContext and onGetLayoutInflater hand out wrapped contexts. The casts to HomeFragment
 * require every concrete subclass to be a HomeFragment.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import com.zenrinia.immoweb.fragment.HomeFragment;

public abstract class HiltBaseFragment extends Fragment implements GeneratedComponentManagerHolder {
   public FragmentContextWrapper componentContext;
   /**
    * Holds the value of ContextFixFlags.isFixDisabled. When it is true, getContext returns the
    * wrapper even while the base context is null.
    */
   public boolean injected;

   public HiltBaseFragment() {
      this.injected = false;
      this.componentLock = new Object();
      this.injectionDone = false;
   }

   /**
    * Volatile, so the double-checked locking in componentManager publishes a fully built manager
    * to other threads.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock;
   public boolean injectionDone;

   public final void initializeComponentContext() {
      if (this.componentContext == null) {
         this.componentContext = new FragmentContextWrapper(super.getContext(), this);
         this.injected = ContextFixFlags.isFixDisabled(super.getContext());
      }

   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      FragmentContextWrapper wrapper = this.componentContext;
      boolean sameContext;
      // If a retained fragment is re-attached to a new activity, its old wrapper points to a
      // different activity, and the checkState below rejects that.
      if (wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity) {
         sameContext = true;
      } else {
         sameContext = false;
      }

      Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      // androidx Fragment.onAttach(Context) calls onAttach(Activity) when the host is an activity,
      // so both overrides can run on one attach. The flag limits onHomeAttached to one call.
      if (!this.injectionDone) {
         this.injectionDone = true;
         ((HomeFragmentListener)this.generatedComponent()).onHomeAttached((HomeFragment)this);
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponentContext();
      if (!this.injectionDone) {
         this.injectionDone = true;
         ((HomeFragmentListener)this.generatedComponent()).onHomeAttached((HomeFragment)this);
      }
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public final Context getContext() {
      // Before attachment the base context is null, and null is returned then unless injected asks
      // for the wrapper.
      if (super.getContext() == null && !this.injected) {
         return null;
      } else {
         this.initializeComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return ViewModelFactoryHelper.createFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final FragmentComponentManager componentManager() {
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager;
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Cloning the inflater with this wrapper makes views inflated by the fragment see the
      // component-aware context.
      FragmentContextWrapper wrapper = new FragmentContextWrapper(inflater, this);
      return inflater.cloneInContext(wrapper);
   }
}
