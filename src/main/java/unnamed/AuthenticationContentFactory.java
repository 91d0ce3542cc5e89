/*
 * Registers the login, forgot-password and register destinations on a navigation graph when
 * invoked with a NavGraphBuilder. Each screen's content object gets bound references to methods of
 * the hosting AuthenticationActivity, such as dialogs, finish and opening subscriptions. It also
 * gets a reference to one view-tracking method on the object returned by
 * getAuthenticationTracking(). The screens call back into the activity through these references.
 * All three screens share the isModal flag, while the email and the NavHostController go only to
 * the login screen. The method returns Unit, as a Kotlin builder lambda must.
 */
package unnamed;

import com.zenrinia.feature.authentication.ui.AuthenticationActivity;
import com.zenrinia.feature.authentication.ui.AuthenticationActivity.AccountCreatedDialog;
import com.zenrinia.feature.authentication.ui.AuthenticationActivity.CloseScreen;
import com.zenrinia.feature.authentication.ui.AuthenticationActivity.DisableResendButtonAction;
import com.zenrinia.feature.authentication.ui.AuthenticationActivity.DismissDialogAction;
import com.zenrinia.feature.authentication.ui.AuthenticationActivity.ExitScreen;
import com.zenrinia.feature.authentication.ui.AuthenticationActivity.FinishWithResultOkAction;
import com.zenrinia.feature.authentication.ui.AuthenticationActivity.EmailSentDialog;
import com.zenrinia.feature.authentication.ui.ForgotPassword;
import com.zenrinia.feature.authentication.ui.AuthenticationActivity.InactiveAccountDialog;
import com.zenrinia.feature.authentication.ui.AuthenticationActivity.OpenSubscriptionsPage;
import com.zenrinia.feature.authentication.ui.AuthenticationActivity.OpenSubscriptionsScreen;
import com.zenrinia.feature.authentication.ui.AuthenticationActivity.TrackingPauseAction;
import com.zenrinia.feature.authentication.ui.AuthenticationActivity.TrackingFlushAction;
import com.zenrinia.feature.authentication.ui.AuthenticationActivity.SendRegisterViewAction;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavGraphBuilderKt;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

/**
 * Implements a one-argument Kotlin function so it can be passed where a NavGraphBuilder
 * configuration block is expected; any other argument type fails the cast in invoke with
 * ClassCastException.
 */
public final class AuthenticationContentFactory implements Function1<Object, Object> {
    public final boolean isModal;
    /**
     * Handed only to the login screen content.
     */
    public final String email;
    /**
     * Only the login screen content receives the controller; the other two destinations get
     * activity callbacks alone.
     */
    public final NavHostController navigationHost;
    public final AuthenticationActivity activity;

    public AuthenticationContentFactory(boolean isModal, String email, NavHostController navigationHost, AuthenticationActivity activity) {
        this.isModal = isModal;
        this.email = email;
        this.navigationHost = navigationHost;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        NavGraphBuilder builder = (NavGraphBuilder) value;
        int unused = AuthenticationActivity.STABILITY;
        AuthenticationActivity authenticationActivity = this.activity;
        // Each action names an activity method and its JVM signature, the form Kotlin bound
        // callable references take; the leading number matches the arity, so this dialog takes one
        // Function0 argument while the zero-argument methods below pass 0.
        InactiveAccountDialog inactiveAccountDialog = new InactiveAccountDialog(1, authenticationActivity, AuthenticationActivity.class, "displayUserIsNotValidatedDialog", "displayUserIsNotValidatedDialog(Lkotlin/jvm/functions/Function0;)V", 0);
        DisableResendButtonAction disableResendButtonAction = new DisableResendButtonAction(0, authenticationActivity, AuthenticationActivity.class, "dialogIsLoading", "dialogIsLoading()V", 0);
        DismissDialogAction dismissDialogAction = new DismissDialogAction(0, authenticationActivity, AuthenticationActivity.class, "dismissDialog", "dismissDialog()V", 0);
        OpenSubscriptionsScreen openSubscriptionsScreen = new OpenSubscriptionsScreen(0, authenticationActivity, AuthenticationActivity.class, "showSubscriptionScreen", "showSubscriptionScreen()V", 0);
        FinishWithResultOkAction finishWithResultOkAction = new FinishWithResultOkAction(0, authenticationActivity, AuthenticationActivity.class, "finishActivityWithResultOk", "finishActivityWithResultOk()V", 0);
        // The tracker is fetched once, here, and that object is the bound receiver; its declared
        // owner is InputEventListener rather than the activity.
        TrackingFlushAction sendLoginViewAction = new TrackingFlushAction(0, authenticationActivity.getAuthenticationTracking(), InputEventListener.class, "sendLoginView", "sendLoginView()V", 0);
        boolean isModal = this.isModal;
        LoginScreenContent loginScreenContent = new LoginScreenContent(sendLoginViewAction, this.email, inactiveAccountDialog, disableResendButtonAction, openSubscriptionsScreen, finishWithResultOkAction, dismissDialogAction, isModal, this.navigationHost);
        // The first argument is the group key Compose uses to identify this lambda across
        // recompositions; each destination below uses its own key.
        ComposableLambda loginContent = ComposableLambdaKt.composableLambdaInstance(-2048891031, true, loginScreenContent);
        addComposable(builder, LoginRoute.class, loginContent);
        AuthenticationActivity authenticationActivity2 = this.activity;
        EmailSentDialog forgotPasswordDialog = new EmailSentDialog(0, authenticationActivity2, AuthenticationActivity.class, "displayForgotPasswordDialog", "displayForgotPasswordDialog()V", 0);
        // Forgot password leaves through plain finish(), while login leaves through
        // finishActivityWithResultOk.
        ExitScreen exitScreen = new ExitScreen(0, authenticationActivity2, AuthenticationActivity.class, "finish", "finish()V", 0);
        TrackingPauseAction sendForgotPasswordViewAction = new TrackingPauseAction(0, authenticationActivity2.getAuthenticationTracking(), InputEventListener.class, "sendForgotPasswordView", "sendForgotPasswordView()V", 0);
        // The same isModal value read from the field above is reused for this screen and the
        // register screen.
        AuthenticationDialogContent forgotPasswordScreenContent = new AuthenticationDialogContent(sendForgotPasswordViewAction, forgotPasswordDialog, isModal, exitScreen);
        addComposable(builder, ForgotPassword.class, ComposableLambdaKt.composableLambdaInstance(-1116648335, true, forgotPasswordScreenContent));
        AuthenticationActivity authenticationActivity3 = this.activity;
        // Register also closes with plain finish(), and it shares the showSubscriptionScreen
        // target with login under a different wrapper type.
        CloseScreen closeScreen = new CloseScreen(0, authenticationActivity3, AuthenticationActivity.class, "finish", "finish()V", 0);
        OpenSubscriptionsPage openSubscriptionsPage = new OpenSubscriptionsPage(0, authenticationActivity3, AuthenticationActivity.class, "showSubscriptionScreen", "showSubscriptionScreen()V", 0);
        AccountCreatedDialog accountCreatedDialog = new AccountCreatedDialog(0, authenticationActivity3, AuthenticationActivity.class, "displayAccountCreatedDialog", "displayAccountCreatedDialog()V", 0);
        SendRegisterViewAction sendRegisterViewAction = new SendRegisterViewAction(0, authenticationActivity3.getAuthenticationTracking(), InputEventListener.class, "sendRegisterView", "sendRegisterView()V", 0);
        RegisterScreenContent registerScreenContent = new RegisterScreenContent(sendRegisterViewAction, accountCreatedDialog, closeScreen, openSubscriptionsPage, isModal);
        // The register destination's route key is the LazySerializerHolder class.
        addComposable(builder, LazySerializerHolder.class, ComposableLambdaKt.composableLambdaInstance(-1420387105, true, registerScreenContent));
        return Unit.INSTANCE;
    }

    /** A route keyed by its class, with no type map, deep links or transitions of its own. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void addComposable(NavGraphBuilder builder, Class<?> route, ComposableLambda content) {
        // The route class becomes a KClass because this composable overload takes the route type
        // as one; the raw Function4 cast relies on ComposableLambda accepting the four content
        // arguments.
        NavGraphBuilderKt.composable(builder, Reflection.getOrCreateKotlinClass(route), Collections.emptyMap(), Collections.emptyList(), null, null, null, null, null, (Function4) content);
    }
}
