/*
 * Base class for several activities that delays dependency injection until a context is available
 * and picks the concrete activity by injectionKind. The constructor registers a context-available
 * listener for the kind. inject casts getComponent() to the component type for that kind and
 * injects this activity once, and the injected flag blocks repeat calls. Both switches cast this
 * to a specific subclass, so the kind must match the subclass actually being built.
 */
package unnamed;

import com.zenrinia.feature.authentication.ui.AuthenticationActivity;
import com.zenrinia.feature.classified.detail.ui.activity.ClassifiedDetailActivity;
import com.zenrinia.immoweb.activity.AddSearchActivity;
import com.zenrinia.immoweb.activity.MainActivity;
import com.zenrinia.immoweb.features.search.SearchActivity;

public abstract class InjectingActivity extends ComponentActivityBase {

    /**
     * Starts false and becomes true on the first inject call, so every later call does nothing.
     */
    public boolean injected;

    /**
     * Fixed at construction. Kinds 0 to 4 select the AddSearch, Authentication, ClassifiedDetail,
     * Main and Search activities in both switches.
     */
    public final int injectionKind;

    public InjectingActivity(final int injectionKind) {

        super();

        this.injectionKind = injectionKind;

        // The default branch covers kind 0 (AddSearch). Each branch casts this to its subclass, so
        // a wrong kind throws ClassCastException during construction.
        switch (injectionKind) {

            case 1:

                injected = false;

                AuthenticationCloseListener listener1 = new AuthenticationCloseListener(
                        (AuthenticationActivity) this);

                addOnContextAvailableListener(
                        listener1);

                break;

            case 2:

                injected = false;

                ClassifiedDetailCallback2 listener2 = new ClassifiedDetailCallback2(
                        (ClassifiedDetailActivity) this);

                addOnContextAvailableListener(
                        listener2);

                break;

            case 3:

                injected = false;

                MainActivityAttachListener listener3 = new MainActivityAttachListener(
                        (MainActivity) this);

                addOnContextAvailableListener(
                        listener3);

                break;

            case 4:

                injected = false;

                SearchInjector listener4 = new SearchInjector(
                        (SearchActivity) this);

                addOnContextAvailableListener(
                        listener4);

                break;

            default:

                injected = false;

                AddSearchInjector listener5 = new AddSearchInjector(
                        (AddSearchActivity) this);

                addOnContextAvailableListener(
                        listener5);

                break;
            }
    }

    /**
     * Injects only on the first call. The component from getComponent() is cast to the kind's
     * type, so a component of another type throws ClassCastException.
     */
    @Override
    public final void inject() {

        switch (injectionKind) {

            // Kind 0 matches the constructor's default branch, which registers AddSearchInjector.
            case 0:

                if (!injected) {

                    // The flag is set before getComponent is called, so if the lookup or the
                    // injection throws, later calls will not try again.
                    injected = true;

                    Object providedSource = getComponent();
                    AddSearchActivity sourceActivity = (AddSearchActivity) this;
                    ((AddSearchComponent) providedSource).inject(sourceActivity);
                }

                return;

            case 1:

                if (!injected) {

                    injected = true;

                    Object providedSource2 = getComponent();
                    AuthenticationActivity authenticationActivity = (AuthenticationActivity) this;

                    ((AuthenticationComponent) providedSource2)
                            .inject(authenticationActivity);
                }

                return;

            case 2:

                if (!injected) {

                    injected = true;

                    // Kind 2 hands the activity to onClassifiedDetailReady instead of calling an
                    // inject method.
                    ClassifiedDetailCallback provided = (ClassifiedDetailCallback) getComponent();

                    ClassifiedDetailActivity detailActivity = (ClassifiedDetailActivity) this;

                    provided.onClassifiedDetailReady(detailActivity);
                }

                return;

            case 3:

                if (!injected) {

                    injected = true;

                    Object component = getComponent();

                    MainActivity mainActivity = (MainActivity) this;

                    ((MainComponent) component)
                            .inject(mainActivity);
                }

                return;

            // The default covers kind 4 and matches the constructor's SearchInjector branch.
            default:

                if (!injected) {
                    injected = true;

                    Object provider = getComponent();

                    SearchComponent searchComponent = (SearchComponent) provider;

                    SearchActivity searchActivity = (SearchActivity) this;

                    searchComponent.inject(
                            searchActivity);
                }

                return;
        }
    }
}
