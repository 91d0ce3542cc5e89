/*
 * Composable body that gets a ScopedStateHolder view model from the current ViewModelStoreOwner,
 * collects its readable state and renders ForgotPasswordScreen with that state. Two
 * LaunchedEffects run beside the screen. A StartupEffect is keyed on a constant, and a
 * DialogStateEffect is keyed on whether the step is ShowDialog. Callbacks into the holder are
 * cached in the composer's remembered slots and rebuilt only when the holder instance changes. The
 * rememberedValue reads happen in a fixed order, so reordering or conditionally skipping them
 * would misalign the slots between recompositions.
 */
package unnamed;

import android.content.Context;

import com.zenrinia.feature.authentication.ui.AuthenticationActivity.EmailSentDialog;
import com.zenrinia.feature.authentication.ui.AuthenticationActivity.ExitScreen;
import com.zenrinia.feature.authentication.ui.AuthenticationActivity.TrackingPauseAction;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

public final class AuthenticationDialogContent implements Function4<Object, Object, Object, Object, Object> {
    public final TrackingPauseAction pauseAction;
    public final EmailSentDialog emailSentDialog;
    public final boolean enabled;
    public final ExitScreen exitScreen;

    public AuthenticationDialogContent(TrackingPauseAction pauseAction, EmailSentDialog emailSentDialog, boolean enabled, ExitScreen exitScreen) {
        this.pauseAction = pauseAction;
        this.emailSentDialog = emailSentDialog;
        this.enabled = enabled;
        this.exitScreen = exitScreen;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Only the third argument is used, as the Composer; the other three are ignored.
        Composer composer = (Composer) obj3;
        Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        StateHolderFactory stateHolderFactory = new StateHolderFactory(context);
        // With no owner in scope there is nowhere to keep the view model, so the method falls
        // through to the IllegalStateException at the end.
        ViewModelStoreOwner viewModelOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
        if (viewModelOwner != null) {
            // Owners that supply default creation extras pass them on; any other owner gets empty
            // extras.
            CreationExtras extras = viewModelOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            // The view model is looked up by class in the owner's store, so the same holder is
            // returned across recompositions, and stateHolderFactory is used only when none exists
            // yet.
            ScopedStateHolder scopedStateHolder = (ScopedStateHolder) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(ScopedStateHolder.class), viewModelOwner, null, stateHolderFactory, extras, composer, 0, 0);
            // Reading uiState.getValue() below subscribes this composition to the holder's state,
            // so each new state triggers recomposition.
            State<ForgotPasswordState> uiState = SnapshotStateKt.collectAsState(scopedStateHolder.getReadableState(), null, composer, 0, 1);
            // LaunchedEffect restarts only when its key changes, so with a constant key the
            // startup effect launches once when this content enters composition; a block rebuilt
            // for a new context or pause action does not relaunch it.
            Boolean launchKey = Boolean.TRUE;
            boolean contextChanged = composer.changedInstance(context);
            TrackingPauseAction pauseAction = this.pauseAction;
            boolean startInvalid = contextChanged | composer.changed(pauseAction);
            Object startEffect = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (startInvalid || startEffect == empty) {
                startEffect = new StartupEffect(context, pauseAction, null);
                composer.updateRememberedValue(startEffect);
            }
            EffectsKt.LaunchedEffect(launchKey, (Function2) startEffect, composer, 0);
            // The key is a Boolean, so the dialog effect is cancelled and relaunched only when the
            // step moves into or out of ShowDialog, for example from Loading to ShowDialog flips
            // false to true.
            Boolean shouldShowDialog = uiState.getValue().getStep() == DialogState.ShowDialog;
            boolean stateChanged = composer.changed(uiState);
            EmailSentDialog emailSentDialog = this.emailSentDialog;
            boolean dialogInvalid = stateChanged | composer.changed(emailSentDialog);
            Object dialogEffect = composer.rememberedValue();
            if (dialogInvalid || dialogEffect == empty) {
                dialogEffect = new DialogStateEffect(uiState, emailSentDialog, null);
                composer.updateRememberedValue(dialogEffect);
            }
            EffectsKt.LaunchedEffect(shouldShowDialog, (Function2) dialogEffect, composer, 0);
            ForgotPasswordState forgotPasswordState = uiState.getValue();
            boolean holderChanged = composer.changedInstance(scopedStateHolder);
            Object emailSetter = composer.rememberedValue();
            if (holderChanged || emailSetter == empty) {
                // Cached so that ForgotPasswordScreen receives the same callback instance on
                // recompositions that keep the same holder.
                Function1<String, Unit> setUserEmail = email -> {
                    scopedStateHolder.setUserEmail(email);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(setUserEmail);
                emailSetter = setUserEmail;
            }
            Function1 onEmailChanged = (Function1) emailSetter;
            boolean holderChanged2 = composer.changedInstance(scopedStateHolder);
            Object snackbarReset = composer.rememberedValue();
            if (holderChanged2 || snackbarReset == empty) {
                // Lets the screen clear the holder's snackbar message once it has been shown.
                Function0<Unit> resetSnackbarMessage = () -> {
                    scopedStateHolder.resetSnackbarMessage();
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(resetSnackbarMessage);
                snackbarReset = resetSnackbarMessage;
            }
            Function0 onSnackbarShown = (Function0) snackbarReset;
            // The top bar's submit sends the typed address.
            Function0<Unit> onSubmit = () -> {
                scopedStateHolder.submit();
                return Unit.INSTANCE;
            };
            // The second argument is the loading flag, true only while the step is Loading.
            ForgotPasswordScreenKt.ForgotPasswordScreen(forgotPasswordState, forgotPasswordState.getStep() == DialogState.Loading, onSubmit, onEmailChanged, onSnackbarShown, composer, 0);
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
    }
}
