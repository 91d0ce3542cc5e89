package unnamed;

import android.content.Context;

import androidx.compose.runtime.a$a_2$a;

import com.zenrinia.feature.authentication.ui.AuthenticationActivity;

import java.util.Arrays;

/**
 * Compose content for the authentication flow: builds a nav controller and hosts a graph whose
 * start route depends on startOnPrimaryRoute.
 */
public final class AuthScreenContent implements kp6 {
    public final boolean startOnPrimaryRoute;
    public final boolean enabled;
    public final String argument;
    public final AuthenticationActivity activity;

    public AuthScreenContent(boolean startOnPrimaryRoute, boolean enabled, String argument, AuthenticationActivity activity) {
        this.startOnPrimaryRoute = startOnPrimaryRoute;
        this.enabled = enabled;
        this.argument = argument;
        this.activity = activity;
    }



    @Override
    public final Object L(Object composerArg, Object changedArg) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // Runs the body only when the composer says this group must recompose; otherwise the
        // previous output is skipped.
        if (composer.q(changed & 1, (changed & 3) != 2)) {
            kua[] navigators = new kua[0];
            Context context = (Context) composer.L(w00.b);
            Object[] inputs = Arrays.copyOf(navigators, 0);
            rvd saver = new rvd(new zqa(), new ara(context));
            // the controller factory is remembered until the context changes
            boolean contextChanged = composer.w(context);
            Object controllerFactory = composer.v();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            // The factory is rebuilt only on a new context or on first composition, so the
            // remembered controller stays bound to the current context.
            if (contextChanged || controllerFactory == empty) {
                controllerFactory = new w21(context, 1);
                composer.r(controllerFactory);
            }
            yqa navController = (yqa) j8d.f(inputs, saver, (uo6) controllerFactory, composer, 0, 4);
            // Only the start destination changes with the flag; the graph builder below receives
            // the other three fields.
            Object startDestination = this.startOnPrimaryRoute ? PrimaryAuthRoute.INSTANCE : SecondaryAuthRoute.INSTANCE;
            boolean enabled = this.enabled;
            boolean enabledChanged = composer.a(enabled);
            String argument = this.argument;
            boolean inputsChanged = enabledChanged | composer.J(argument) | composer.w(navController);
            AuthenticationActivity activity = this.activity;
            // The graph builder is recreated when any of enabled, argument, navController or
            // activity changes, so a stale builder never keeps old values.
            boolean invalid = inputsChanged | composer.w(activity);
            Object graphBuilder = composer.v();
            if (invalid || graphBuilder == empty) {
                graphBuilder = new AuthNavGraphBuilder(enabled, argument, navController, activity);
                composer.r(graphBuilder);
            }
            wra.b(navController, startDestination, null, null, null, null, null, null, null, (wo6) graphBuilder, composer, 0);
        } else {
            composer.C();
        }
        return htg.a;
    }
}
