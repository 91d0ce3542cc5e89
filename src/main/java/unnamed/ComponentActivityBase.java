/*
 * A base activity with an empty inject hook for subclasses to override and a getter for the
 * application's generated component.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The activity base of the app's screens (written: missing from the tree), an AppCompat activity
 * (they set its action bar). InjectingActivity's kinds inject themselves from the application's
 * component (MainApplication's AppContainer); the other screens have nothing to inject.
 */
public class ComponentActivityBase extends AppCompatActivity {

    public void inject() {
    }

    public final Object getComponent() {
        // Throws ClassCastException if the Application does not implement
        // GeneratedComponentManager.
        return ((GeneratedComponentManager<?>) getApplication()).generatedComponent();
    }
}
