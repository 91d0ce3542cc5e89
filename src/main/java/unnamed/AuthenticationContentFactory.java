package unnamed;

import com.zenrinia.feature.authentication.ui.AuthenticationActivity;
import com.zenrinia.feature.authentication.ui.AuthenticationActivity.AccountCreatedDialog;
import com.zenrinia.feature.authentication.ui.AuthenticationActivity.CloseScreen;
import com.zenrinia.feature.authentication.ui.AuthenticationActivity.DisableResendButtonAction;
import com.zenrinia.feature.authentication.ui.AuthenticationActivity.DismissDialogAction;
import com.zenrinia.feature.authentication.ui.AuthenticationActivity.ExitScreen;
import com.zenrinia.feature.authentication.ui.AuthenticationActivity.FinishWithResultOkAction;
import com.zenrinia.feature.authentication.ui.AuthenticationActivity.ForgotPasswordDialog;
import com.zenrinia.feature.authentication.ui.AuthenticationActivity.InactiveAccountDialog;
import com.zenrinia.feature.authentication.ui.AuthenticationActivity.OpenSubscriptionsPage;
import com.zenrinia.feature.authentication.ui.AuthenticationActivity.OpenSubscriptionsScreen;
import com.zenrinia.feature.authentication.ui.AuthenticationActivity.SendForgotPasswordViewAction;
import com.zenrinia.feature.authentication.ui.AuthenticationActivity.SendLoginViewAction;
import com.zenrinia.feature.authentication.ui.AuthenticationActivity.SendRegisterViewAction;

/**
 * Registers three screens: login, forgot password and register. Each is wired to actions on the
 * activity.
 */
public final class AuthenticationContentFactory implements Transformer {
    public final boolean isModal;
    public final String email;
    public final NavigationHostView navigationHost;
    public final AuthenticationActivity activity;

    public AuthenticationContentFactory(boolean z, String str, NavigationHostView navigationHostView, AuthenticationActivity authenticationActivity) {
        this.isModal = z;
        this.email = str;
        this.navigationHost = navigationHostView;
        this.activity = authenticationActivity;
    }

    @Override
    public final Object transform(Object obj) {
        NavigationGraphBuilder builder = (NavigationGraphBuilder) obj;
        int unused = AuthenticationActivity.REQUEST_CODE;
        AuthenticationActivity authenticationActivity = this.activity;
        // Each action is a reference to an activity method, named by the name and signature
        // strings. The first int is its arity: 1 here for the Function0 parameter, 0 elsewhere.
        InactiveAccountDialog inactiveAccountDialog = new InactiveAccountDialog(1, authenticationActivity, AuthenticationActivity.class, "displayUserIsNotValidatedDialog", "displayUserIsNotValidatedDialog(Lkotlin/jvm/functions/Function0;)V", 0);
        DisableResendButtonAction disableResendButtonAction = new DisableResendButtonAction(0, authenticationActivity, AuthenticationActivity.class, "dialogIsLoading", "dialogIsLoading()V", 0);
        DismissDialogAction dismissDialogAction = new DismissDialogAction(0, authenticationActivity, AuthenticationActivity.class, "dismissDialog", "dismissDialog()V", 0);
        // Both this and OpenSubscriptionsPage call showSubscriptionScreen.
        OpenSubscriptionsScreen openSubscriptionsScreen = new OpenSubscriptionsScreen(0, authenticationActivity, AuthenticationActivity.class, "showSubscriptionScreen", "showSubscriptionScreen()V", 0);
        // Only the login screen finishes with a result. The other two screens use ExitScreen or
        // CloseScreen, which call plain finish().
        FinishWithResultOkAction finishWithResultOkAction = new FinishWithResultOkAction(0, authenticationActivity, AuthenticationActivity.class, "finishActivityWithResultOk", "finishActivityWithResultOk()V", 0);
        // The tracking object is fetched once here, when the graph is built, and bound into the
        // reference. Later calls do not fetch it again.
        SendLoginViewAction sendLoginViewAction = new SendLoginViewAction(0, authenticationActivity.getAuthenticationTracking(), InputEventListener.class, "sendLoginView", "sendLoginView()V", 0);
        // The same modal flag is passed to all three screens.
        boolean z = this.isModal;
        // The email given to this factory reaches only the login screen.
        LoginScreenContent loginScreenContent = new LoginScreenContent(sendLoginViewAction, this.email, inactiveAccountDialog, disableResendButtonAction, openSubscriptionsScreen, finishWithResultOkAction, dismissDialogAction, z, this.navigationHost);
        // Each screen gets its own Callback3. The three int values passed to them all differ.
        Callback3 loginContent = new Callback3(-2048891031, loginScreenContent, true);
        ClassReferenceFactory factory = ClassReferences.FACTORY;
        // Each route is keyed by a class reference made through the shared factory.
        NavigationGraphs.addComposable(builder, factory.create(LoginRoute.class), loginContent);
        AuthenticationActivity authenticationActivity2 = this.activity;
        ForgotPasswordDialog forgotPasswordDialog = new ForgotPasswordDialog(0, authenticationActivity2, AuthenticationActivity.class, "displayForgotPasswordDialog", "displayForgotPasswordDialog()V", 0);
        ExitScreen exitScreen = new ExitScreen(0, authenticationActivity2, AuthenticationActivity.class, "finish", "finish()V", 0);
        SendForgotPasswordViewAction sendForgotPasswordViewAction = new SendForgotPasswordViewAction(0, authenticationActivity2.getAuthenticationTracking(), InputEventListener.class, "sendForgotPasswordView", "sendForgotPasswordView()V", 0);
        ForgotPasswordScreenContent forgotPasswordScreenContent = new ForgotPasswordScreenContent(sendForgotPasswordViewAction, forgotPasswordDialog, z, exitScreen);
        NavigationGraphs.addComposable(builder, factory.create(ForgotPasswordRoute.class), new Callback3(-1116648335, forgotPasswordScreenContent, true));
        AuthenticationActivity authenticationActivity3 = this.activity;
        CloseScreen closeScreen = new CloseScreen(0, authenticationActivity3, AuthenticationActivity.class, "finish", "finish()V", 0);
        OpenSubscriptionsPage openSubscriptionsPage = new OpenSubscriptionsPage(0, authenticationActivity3, AuthenticationActivity.class, "showSubscriptionScreen", "showSubscriptionScreen()V", 0);
        AccountCreatedDialog accountCreatedDialog = new AccountCreatedDialog(0, authenticationActivity3, AuthenticationActivity.class, "displayAccountCreatedDialog", "displayAccountCreatedDialog()V", 0);
        SendRegisterViewAction sendRegisterViewAction = new SendRegisterViewAction(0, authenticationActivity3.getAuthenticationTracking(), InputEventListener.class, "sendRegisterView", "sendRegisterView()V", 0);
        RegisterScreenContent registerScreenContent = new RegisterScreenContent(sendRegisterViewAction, accountCreatedDialog, closeScreen, openSubscriptionsPage, z);
        // The register screen is registered under the class key LazySerializerHolder.
        NavigationGraphs.addComposable(builder, factory.create(LazySerializerHolder.class), new Callback3(-1420387105, registerScreenContent, true));
        return Unit2.INSTANCE;
    }
}
