/*
 * Supplies the composable content of the authentication activity, a navigation host over a
 * remembered controller. The host starts at one of two route objects, chosen by
 * startOnPrimaryRoute. It builds its graph with an AuthenticationContentFactory that captures the
 * enabled flag, the string argument, the controller and the activity. That builder is kept in the
 * composer's remembered slot and is rebuilt only when one of those four inputs changes. When the
 * composer reports that nothing changed, the body is skipped and the group is closed as it stands.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavHostControllerKt;
import androidx.navigation.compose.NavHostKt;

import com.zenrinia.feature.authentication.ui.AuthenticationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AuthScreenContent implements Function2<Object, Object, Object> {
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
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // The body runs unless the low two bits of the change mask equal 2, which is the case
        // where the caller allows skipping; the low bit is passed along as well.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The nav controller is saved with the screen and rebuilt for a new context.
            NavHostController navController = NavHostControllerKt.rememberNavController(new Navigator[0], composer, 0);
            Object empty = Composer.Companion.getEmpty();
            // With startOnPrimaryRoute false, for example, the graph opens on LoginRoute.INSTANCE;
            // with true it opens on LazySerializerHolder.INSTANCE.
            Object startDestination = this.startOnPrimaryRoute ? LazySerializerHolder.INSTANCE : LoginRoute.INSTANCE;
            boolean enabled = this.enabled;
            boolean enabledChanged = composer.changed(enabled);
            String argument = this.argument;
            // The comparisons are combined with the bitwise OR, so each changed() call runs and
            // records its input even after an earlier one already reports a change.
            boolean inputsChanged = enabledChanged | composer.changed(argument) | composer.changedInstance(navController);
            AuthenticationActivity activity = this.activity;
            boolean invalid = inputsChanged | composer.changedInstance(activity);
            Object graphBuilder = composer.rememberedValue();
            // On first composition the remembered slot holds the empty marker, so a builder is
            // always created then; later it is replaced only when a captured input differs, so the
            // graph never keeps an old activity or controller.
            if (invalid || graphBuilder == empty) {
                graphBuilder = new AuthenticationContentFactory(enabled, argument, navController, activity);
                composer.updateRememberedValue(graphBuilder);
            }
            // Every parameter between the start destination and the graph builder keeps its default.
            NavHostKt.NavHost(navController, startDestination, null, null, null, null, null, null, null, null, null, (Function1) graphBuilder, composer, 0, 0, 0x7fc);
        } else {
            // Nothing changed, so the previously emitted content is kept.
            composer.skipToGroupEnd();
        }
        // A composable lambda has no result, so it returns Unit.
        return Unit.INSTANCE;
    }
}
