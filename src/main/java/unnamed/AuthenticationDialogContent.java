package unnamed;

import android.content.Context;

import com.zenrinia.feature.authentication.ui.AuthenticationActivity.EmailSentDialog;
import com.zenrinia.feature.authentication.ui.AuthenticationActivity.ExitScreen;
import com.zenrinia.feature.authentication.ui.AuthenticationActivity.TrackingPauseAction;

/**
 * Shows the forgot-password screen inside the authentication flow. It needs a ViewModelStoreOwner
 * from composition locals and fails with an IllegalStateException-style error when none is
 * provided.
 */
public final class AuthenticationDialogContent implements ComposableFunction4 {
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
        androidx.compose.runtime.a aVar = (androidx.compose.runtime.a) obj3;
        Context context = (Context) aVar.L(ContextKeys.localContext);
        // The factory is created from the current Context on every call; the view model lookup
        // reuses an existing holder for this owner.
        StateHolderFactory stateHolderFactory = new StateHolderFactory(context);
        ViewModelOwner viewModelOwner = (ViewModelOwner) aVar.L(LocalOwners.viewModelStoreOwner);
        if (viewModelOwner != null) {
            ViewModelExtras extras = ExtrasFactory.from(viewModelOwner);
            ScopedStateHolder scopedStateHolder = (ScopedStateHolder) ViewModelLookup.get(ReflectionHelper.reflectionFactory.getKotlinClass(ScopedStateHolder.class), viewModelOwner, stateHolderFactory, extras, aVar);
            GraphicsLayerConfig graphicsLayerConfig = LiveDataAdapter.observe(scopedStateHolder.uiState, aVar);
            Boolean launchKey = Boolean.TRUE;
            // The startup effect is rebuilt when the context or the pause action changes, but it
            // is launched with the constant key TRUE, so it does not restart on recomposition.
            boolean contextChanged = aVar.w(context);
            TrackingPauseAction pauseAction = this.pauseAction;
            boolean startInvalid = contextChanged | aVar.J(pauseAction);
            Object startEffect = aVar.v();
            Object empty = androidx.compose.runtime.a.a_2.a;
            if (startInvalid || startEffect == empty) {
                startEffect = new StartupEffect(context, pauseAction, null);
                aVar.r(startEffect);
            }
            Effects.launched((Function22) startEffect, aVar, launchKey);
            // The key is whether the step is ShowDialog, so the dialog effect restarts whenever
            // the step moves into or out of that state.
            Boolean shouldShowDialog = ((ForgotPasswordState) graphicsLayerConfig.getValue()).step == DialogState.ShowDialog;
            boolean stateChanged = aVar.J(graphicsLayerConfig);
            EmailSentDialog emailSentDialog = this.emailSentDialog;
            // Rebuilding on a change of state or dialog only replaces the stored lambda; a
            // relaunch happens only when the key changes.
            boolean dialogInvalid = stateChanged | aVar.J(emailSentDialog);
            Object dialogEffect = aVar.v();
            if (dialogInvalid || dialogEffect == empty) {
                dialogEffect = new DialogStateEffect(graphicsLayerConfig, emailSentDialog, null);
                aVar.r(dialogEffect);
            }
            Effects.launched((Function22) dialogEffect, aVar, shouldShowDialog);
            ForgotPasswordState forgotPasswordState = (ForgotPasswordState) graphicsLayerConfig.getValue();
            // Both method references bind the current state holder and are recreated only when
            // that holder instance changes, keeping callbacks stable for ForgotPasswordScreen.
            boolean holderChanged = aVar.w(scopedStateHolder);
            Object emailSetter = aVar.v();
            if (holderChanged || emailSetter == empty) {
                UnaryMethodReference setUserEmail = new UnaryMethodReference(1, scopedStateHolder, ScopedStateHolder.class, "setUserEmail", "setUserEmail(Ljava/lang/String;)V", 0);
                aVar.r(setUserEmail);
                emailSetter = setUserEmail;
            }
            Transformer2 onEmailChanged = (Transformer2) (FunctionHandle) emailSetter;
            boolean holderChanged2 = aVar.w(scopedStateHolder);
            Object snackbarReset = aVar.v();
            if (holderChanged2 || snackbarReset == empty) {
                NullaryMethodReference resetSnackbarMessage = new NullaryMethodReference(0, scopedStateHolder, ScopedStateHolder.class, "resetSnackbarMessage", "resetSnackbarMessage()V", 0);
                aVar.r(resetSnackbarMessage);
                snackbarReset = resetSnackbarMessage;
            }
            Supplier2 onSnackbarShown = (Supplier2) (FunctionHandle) snackbarReset;
            ForgotPasswordScreen.show(forgotPasswordState, this.enabled, exitScreen, onEmailChanged, onSnackbarShown, aVar, 0);
            return Unit2.INSTANCE;
        }
        // This point is reached only when no owner was found.
        Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        return null;
    }
}
