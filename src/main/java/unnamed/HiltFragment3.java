package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

/** An injectable fragment with the Hilt container. */
public abstract class HiltFragment3 extends Fragment
    implements us6 {
  // Lazily initialized fragment context wrapper.
  public v7h hiltContext;

  public volatile ej6 componentManager;

  public boolean disableGetContext = false;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // A retained fragment re-attached to a new activity would keep a wrapper around the old one,
    // so a different activity here fails.
    c8b.b(
        hiltContext == null
            || ej6.b(hiltContext)
            == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initContextWrapper();
    // Injection runs at most once per instance, even when both onAttach overloads fire.
    if (!injected) {
      injected = true;
      ((FragmentInjector) e()).inject((InjectedFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((FragmentInjector) e()).inject((InjectedFragment) this);
    }
  }

  /** Creates and/or returns the hilt context wrapper. */
  @Override
  public final Context getContext() {
    // Allow the context to be null if we are not in the disableGetContext case.
    if (super.getContext() == null && !disableGetContext) {
      // Returns null when detached unless the host context is flagged, in which case the existing
      // wrapper is returned.
      return null;
    }
    initContextWrapper();
    return hiltContext;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(
      Bundle savedInstanceState) {
    LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
    // Each inflater gets its own wrapper so inflated views see the Hilt context, not the raw host.
    return superInflater.cloneInContext(
        new v7h(
            superInflater, this));
  }

  /** Returns the generated component. */
  @Override
  public final Object e() {
    return i().e();
  }

  /** Returns the component manager for this fragment, creating it once under a lock. */
  @Override
  public final ej6 i() {
    // Double-checked locking; the field is volatile so other threads see a fully built manager.
    if (componentManager == null) {
      synchronized (componentManagerLock){
        if (componentManager == null) {
          componentManager = new ej6(this);
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the {@link #hiltContext} from the fragment's context if it does not exist yet.
   */
  public final void initContextWrapper() {
    if (hiltContext == null) {
      hiltContext =
          new v7h(
              super.getContext(), this);
      // Set only when the wrapper is first built, so it reflects the first attached context.
      disableGetContext = uj6.a(super.getContext());
    }
  }

  @Override
  public final aah.b getDefaultViewModelProviderFactory() {
    return an4.a(
        this, super.getDefaultViewModelProviderFactory());
  }
}
