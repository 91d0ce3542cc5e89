package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.zenrinia.immoweb.fragment.HomeFragment;

/**
 * Wraps the fragment context for injection and injects the home fragment exactly once on first
 * attach.
 */
public abstract class HiltBaseFragment extends Fragment implements ComponentOwner {
   public ComponentContextWrapper componentContext;
   public boolean injected;

   public HiltBaseFragment() {
      this.injected = false;
      this.componentLock = new Object();
      this.injectionDone = false;
   }

   public volatile FragmentComponentHolder componentManager;
   public final Object componentLock;
   public boolean injectionDone;

   public final void initializeComponentContext() {
      if (this.componentContext == null) {
         this.componentContext = new ComponentContextWrapper(super.getContext(), this);
         // The flag set here lets getContext return the wrapper even when the host context is
         // null.
         this.injected = ContextUtils.isGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ComponentContextWrapper wrapper = this.componentContext;
      boolean sameContext;
      // Re-attaching is allowed only with the same activity; a different one fails the state
      // check.
      if (wrapper == null || FragmentComponentHolder.findActivity(wrapper) == activity) {
         sameContext = true;
      } else {
         sameContext = false;
      }

      Preconditions2.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      // injectionDone guards both onAttach overloads so injection happens once.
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
      return this.getComponentManager().generatedComponent();
   }

   @Override
   public final Context getContext() {
      // Returns null when detached unless the flag above is set.
      if (super.getContext() == null && !this.injected) {
         return null;
      } else {
         this.initializeComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public final ViewModelProvider2.Factory getDefaultViewModelProviderFactory() {
      return ViewModelFactoryHelper.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final FragmentComponentHolder getComponentManager() {
      // Double-checked locking; the volatile field makes the unlocked first read valid.
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentHolder(this);
            }
         }
      }

      return this.componentManager;
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      ComponentContextWrapper wrapper = new ComponentContextWrapper(inflater, this);
      // Layout inflation uses the wrapping context so inflated views see the component.
      return inflater.cloneInContext(wrapper);
   }
}
