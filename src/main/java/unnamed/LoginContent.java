/*
 * Builds a login screen from padding values, a composer and an integer flag word. An outer column
 * holds a centered panel with a logo, an optional error button and divider, email and password
 * fields, a forgot-password link and a submit item. After the first composer.s call, a footer
 * column adds a no-account text and a create-account item; after the last call, a circular
 * progress indicator is added while loading. Every input control is disabled when state.loadState
 * is LoginLoadState.Loading, field error texts come from optional string resource ids on the
 * state, and cached objects are read back with composer.v.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.a$a_2$a;
import com.zenrinia.immoweb.R;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class LoginContent implements TriFunction {
    public final LoginState state;
    /**
     * When true, an error button and a divider are laid out above the email label.
     */
    public final boolean showError;
    public final CoroutineScope scope;
    public final Context context;
    /**
     * Passed into LoginActions together with the scope, the context, messageComposer and the error
     * text.
     */
    public final FiveArgFunction errorHandler;
    public final TextFieldState2 emailState;
    public final TextFieldState2 passwordState;
    public final Supplier2 onForgotPassword;
    /**
     * Submit handler shared by AuthResultListener and the submit action object.
     */
    public final Function2 onSubmit;
    public final Composer messageComposer;
    public final Supplier2 onCreateAccount;

    public LoginContent(LoginState state, boolean showError, CoroutineScope scope, Context context, FiveArgFunction errorHandler, TextFieldState2 emailState, TextFieldState2 passwordState, Supplier2 onForgotPassword, Function2 onSubmit, Composer messageComposer, Supplier2 onCreateAccount) {
        this.state = state;
        this.showError = showError;
        this.scope = scope;
        this.context = context;
        this.errorHandler = errorHandler;
        this.emailState = emailState;
        this.passwordState = passwordState;
        this.onForgotPassword = onForgotPassword;
        this.onSubmit = onSubmit;
        this.messageComposer = messageComposer;
        this.onCreateAccount = onCreateAccount;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PaddingValues paddingValues = (PaddingValues) obj;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
        int intValue = ((Integer) obj3).intValue();
        // Throws NullPointerException on a null padding argument before anything is laid out.
        paddingValues.getClass();
        // When bits 1 and 2 (mask 6) are both clear, the composer.J result for the padding sets
        // them: 4 if true, 2 if false. For example, incoming 0 becomes 4 or 2, while incoming 4 is
        // left as it is.
        if ((intValue & 6) == 0) {
            intValue |= composer.J(paddingValues) ? 4 : 2;
        }
        // The check gets bit 0 and whether bits 0, 1 and 4 (mask 19) differ from 18; e.g. flags 2
        // gives 2 & 19 = 2, which is not 18, so the second argument is true.
        if (composer.q(intValue & 1, (intValue & 19) != 18)) {
            Modifier.Companion modifier2 = Modifier.Companion;
            // Outer column modifier: the passed padding values, then scroll with a remembered
            // scroll state, then DEFAULT_INSETS, nested in that order.
            Modifier screenModifier = ModifierInsets.withInsets(ScrollModifiers.scroll(PaddingModifiers.paddingValues(modifier2, paddingValues), ScrollModifiers.rememberState(composer)), ModifierInsets.DEFAULT_INSETS);
            Alignment2.Horizontal start = AlignmentDefaults.INSTANCE.start;
            Arrangements.Vertical top = Arrangements.top;
            // The outer column uses top arrangement and start alignment with flag 0; the panel and
            // footer below use the same arrangement with centered alignment and flag 48.
            MeasurePolicy2 screenPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
            // Long.hashCode folds the long from composer.l() into an int by XORing its high and
            // low 32 bits.
            int screenKeyHash = Long.hashCode(composer.l());
            CompositionLocalMap2 screenLocalMap = composer.n();
            Modifier screenMaterialized = ComposedModifiers.materialize(screenModifier, composer);
            ComposeNode2.COMPANION.getClass();
            // When composer.k() is null, each column stops through failInvalidApplier, and the
            // throw null runs only if that call returns.
            if (composer.k() == null) {
                ComposerChecks.failInvalidApplier();
                throw null;
            }
            composer.A();
            boolean inserting = composer.g();
            NodeConstructor constructor = ComposeTransaction.CONSTRUCTOR;
            // composer.g() chooses between composer.x with the shared CONSTRUCTOR and composer.p,
            // and the same choice repeats for the panel and the footer.
            if (inserting) {
                composer.x(constructor);
            } else {
                composer.p();
            }
            MeasurePolicySetter setMeasurePolicy = ComposeNode2.Setters.setMeasurePolicy;
            // The setters run in a fixed order: measure policy, local map, key hash, applyKeyHash,
            // then modifier. The panel and footer repeat this order with the setter objects
            // fetched here.
            NoopCodec.updateIfChanged(setMeasurePolicy, composer, screenPolicy);
            LocalMapSetter setLocalMap = ComposeNode2.Setters.setLocalMap;
            NoopCodec.updateIfChanged(setLocalMap, composer, screenLocalMap);
            Integer screenKeyHashValue = screenKeyHash;
            KeyHashSetter setKeyHash = ComposeNode2.Setters.setCompositeKeyHash;
            NoopCodec.updateIfChanged(setKeyHash, composer, screenKeyHashValue);
            NoopCodec.applyKeyHash(composer);
            ModifierSetter setModifier = ComposeNode2.Setters.setModifier;
            NoopCodec.updateIfChanged(setModifier, composer, screenMaterialized);
            CompositionLocal2 localColors = ColorLocals.LOCAL_COLORS;
            // Panel modifier: a theme background color from the scheme read through LOCAL_COLORS
            // on a rectangle shape, then the theme's horizontal padding.
            Modifier panelModifier = PaddingModifiers.paddingSymmetric(BackgroundModifier.background(modifier2, ThemeValues.backgroundColor((ColorScheme2) composer.L(localColors), composer), RectangleShapeHolder.rectangle), ThemeValues.horizontalPadding(composer), 0.0f, 2);
            Alignment2.Horizontal center = AlignmentDefaults.INSTANCE.centerHorizontally;
            MeasurePolicy2 panelPolicy = ColumnLayout.measurePolicy(top, center, composer, 48);
            int panelKeyHash = Long.hashCode(composer.l());
            CompositionLocalMap2 panelLocalMap = composer.n();
            Modifier panelMaterialized = ComposedModifiers.materialize(panelModifier, composer);
            if (composer.k() == null) {
                ComposerChecks.failInvalidApplier();
                throw null;
            }
            composer.A();
            if (composer.g()) {
                composer.x(constructor);
            } else {
                composer.p();
            }
            NoopCodec.updateIfChanged(setMeasurePolicy, composer, panelPolicy);
            NoopCodec.updateIfChanged(setLocalMap, composer, panelLocalMap);
            NoopCodec.updateIfChanged(setKeyHash, composer, panelKeyHash);
            NoopCodec.applyKeyHash(composer);
            NoopCodec.updateIfChanged(setModifier, composer, panelMaterialized);
            // The logo is sized 100 after a 32 padding in the second position and 8 on all sides,
            // and the sign_in string labels the image.
            Modifier logoModifier = SizeModifiers.size(PaddingModifiers.paddingAll(PaddingModifiers.paddingEach(modifier2, 0.0f, 32.0f, 0.0f, 0.0f, 13), 8.0f), 100.0f);
            ImageComposable.image(PainterResources.painterResource(Drawables.ic_login, 0, composer), PointPacker.stringResource(composer, R.string.sign_in), logoModifier, null, null, 0.0f, composer, 392, 120);
            boolean showError = this.showError;
            // Sentinel that composer.v() results are compared against; a match causes a new object
            // to be built and passed to composer.r.
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            // Each arm of this and every later conditional is wrapped in composer.K with its own
            // constant and composer.E, even when nothing is drawn between them.
            if (showError) {
                composer.K(-1698803716);
                String errorMessage = PointPacker.stringResource(composer, R.string.something_went_wrong);
                Modifier errorModifier = PaddingModifiers.paddingEach(SizeModifiers.fillMaxWidth(modifier2, 1.0f), 0.0f, 16.0f, 0.0f, 0.0f, 13);
                CoroutineScope coroutineScope = this.scope;
                boolean scopeChanged = composer.w(coroutineScope);
                Context context = this.context;
                boolean contextChanged = scopeChanged | composer.w(context);
                FiveArgFunction fiveArgFunction = this.errorHandler;
                // Because the code uses | rather than ||, all four composer.w/J calls run on every
                // pass, and changed is true if any one of them is true.
                boolean changed = contextChanged | composer.w(fiveArgFunction) | composer.J(errorMessage);
                Object errorAction = composer.v();
                // LoginActions is rebuilt when any input check is true or the slot held the
                // sentinel; otherwise the object read back is cast to Supplier2 and used as the
                // button action.
                if (changed || errorAction == empty) {
                    errorAction = new LoginActions(coroutineScope, context, fiveArgFunction, this.messageComposer, errorMessage);
                    composer.r(errorAction);
                }
                ComposeItems.PrimaryButton(48, (Supplier2) errorAction, errorModifier, composer, false);
                // A divider with a 16 padding in the second position follows the error button.
                FormTexts.divider(PaddingModifiers.paddingEach(modifier2, 0.0f, 16.0f, 0.0f, 0.0f, 13), composer, 6);
                composer.E();
            } else {
                composer.K(-1697590934);
                composer.E();
            }
            Modifier emailLabelModifier = PaddingModifiers.paddingEach(SizeModifiers.fillMaxWidth(modifier2, 1.0f), 0.0f, 16.0f, 0.0f, 0.0f, 13);
            FormTexts.label(PointPacker.stringResource(composer, R.string.email), emailLabelModifier, composer, 48, 0);
            LoginState loginState = this.state;
            LoginLoadState loginLoadState = loginState.loadState;
            LoginLoadState loading = LoginLoadState.Loading;
            // The four enabled flags for email, password, submit and create-account are all
            // computed the same way, so Loading turns every control off together and any other
            // load state turns them all on.
            boolean emailEnabled = loginLoadState != loading;
            Number emailError = loginState.emailError;
            String emailErrorText;
            // A null error id means no error text; any other value is resolved as a string
            // resource id, and the password field below follows the same pattern.
            if (emailError == null) {
                composer.K(-1697204241);
                composer.E();
                emailErrorText = null;
            } else {
                composer.K(-1697204240);
                emailErrorText = PointPacker.stringResource(composer, emailError.intValue());
                composer.E();
            }
            Modifier emailFieldModifier = PaddingModifiers.paddingEach(SizeModifiers.fillMaxWidth(modifier2, 1.0f), 0.0f, 8.0f, 0.0f, 0.0f, 13);
            Object emailSemantics = composer.v();
            // Unlike the action objects, this is built only when the slot holds the sentinel, with
            // no input comparison.
            if (emailSemantics == empty) {
                emailSemantics = new EmailFieldSemantics();
                composer.r(emailSemantics);
            }
            Modifier emailSemanticsModifier = SemanticsModifiers.semantics(emailFieldModifier, false, (Transformer2) emailSemantics);
            KeyboardKind emailKind = KeyboardKind.Email;
            TextFieldState2 emailState = this.emailState;
            // The email field gets the email keyboard kind, the resolved error text and the
            // semantics-wrapped modifier.
            TextFields.textField(emailState, emailEnabled, emailErrorText, emailKind, emailSemanticsModifier, composer, 3072);
            Modifier passwordLabelModifier = PaddingModifiers.paddingEach(SizeModifiers.fillMaxWidth(modifier2, 1.0f), 0.0f, 16.0f, 0.0f, 0.0f, 13);
            FormTexts.label(PointPacker.stringResource(composer, R.string.password), passwordLabelModifier, composer, 48, 0);
            Number passwordError = loginState.passwordError;
            String passwordErrorText;
            if (passwordError == null) {
                composer.K(-1696509841);
                composer.E();
                passwordErrorText = null;
            } else {
                composer.K(-1696509840);
                passwordErrorText = PointPacker.stringResource(composer, passwordError.intValue());
                composer.E();
            }
            boolean passwordEnabled = loginLoadState != loading;
            Function2 submitHandler = this.onSubmit;
            TextFieldState2 passwordState = this.passwordState;
            // A new AuthResultListener is created on every pass, holding the submit handler and
            // both field states, and is given to the password field.
            AuthResultListener authResultListener = new AuthResultListener(submitHandler, emailState, passwordState);
            Modifier passwordFieldModifier = PaddingModifiers.paddingEach(SizeModifiers.fillMaxWidth(modifier2, 1.0f), 0.0f, 8.0f, 0.0f, 0.0f, 13);
            Object passwordSemantics = composer.v();
            if (passwordSemantics == empty) {
                // Built only for an empty slot, in the same way as the email semantics object.
                passwordSemantics = new SemanticsLambda(1);
                composer.r(passwordSemantics);
            }
            TextFields.passwordField(passwordState, passwordEnabled, 7, authResultListener, passwordErrorText, SemanticsModifiers.semantics(passwordFieldModifier, false, (Transformer2) passwordSemantics), composer, 384);
            Modifier forgotModifier = PaddingModifiers.paddingEach(modifier2, 0.0f, 8.0f, 0.0f, 0.0f, 13);
            // The forgot-password link passes the onForgotPassword supplier straight through,
            // without caching it.
            FormTexts.link(PointPacker.stringResource(composer, R.string.forgot_your_password), this.onForgotPassword, forgotModifier, composer, 384, 0);
            Modifier submitModifier = PaddingModifiers.paddingEach(SizeModifiers.fillMaxWidth(modifier2, 1.0f), 0.0f, 18.0f, 0.0f, 0.0f, 13);
            String submitText = PointPacker.stringResource(composer, R.string.submit);
            boolean submitEnabled = loginLoadState != loading;
            // The submit action depends on the handler and both field states, and the
            // non-short-circuit | runs all three composer.J calls.
            boolean submitChanged = composer.J(submitHandler) | composer.J(emailState) | composer.J(passwordState);
            Object submitAction = composer.v();
            if (submitChanged || submitAction == empty) {
                // Receives the same three values as AuthResultListener.
                submitAction = new SaveLocationsTask(submitHandler, emailState, passwordState);
                composer.r(submitAction);
            }
            ComposeItems.TextItem(submitText, (Supplier2) submitAction, submitModifier, null, null, submitEnabled, composer, 384, 24);
            Spacers.spacer(SizeModifiers.size(modifier2, 16.0f), composer);
            // The first composer.s follows the panel's children; the footer column is then opened
            // with the same steps.
            composer.s();
            Modifier footerModifier = PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(modifier2, 1.0f), ThemeValues.horizontalPadding(composer), 0.0f, 2);
            MeasurePolicy2 footerPolicy = ColumnLayout.measurePolicy(top, center, composer, 48);
            int footerKeyHash = Long.hashCode(composer.l());
            CompositionLocalMap2 footerLocalMap = composer.n();
            Modifier footerMaterialized = ComposedModifiers.materialize(footerModifier, composer);
            if (composer.k() == null) {
                ComposerChecks.failInvalidApplier();
                throw null;
            }
            composer.A();
            if (composer.g()) {
                composer.x(constructor);
            } else {
                composer.p();
            }
            NoopCodec.updateIfChanged(setMeasurePolicy, composer, footerPolicy);
            NoopCodec.updateIfChanged(setLocalMap, composer, footerLocalMap);
            NoopCodec.updateIfChanged(setKeyHash, composer, footerKeyHash);
            NoopCodec.applyKeyHash(composer);
            NoopCodec.updateIfChanged(setModifier, composer, footerMaterialized);
            Modifier noAccountModifier = PaddingModifiers.paddingEach(modifier2, 0.0f, 18.0f, 0.0f, 0.0f, 13);
            // Body text style read from LOCAL_TYPOGRAPHY for the no-account text.
            TextStyle2 bodyStyle = ((AppTypography) composer.L(ThemeLocals.LOCAL_TYPOGRAPHY)).bodyStyle;
            TextComposable.text(PointPacker.stringResource(composer, R.string.no_account_yet), noAccountModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 48, 0, 131068);
            Modifier createAccountModifier = PaddingModifiers.paddingEach(SizeModifiers.fillMaxWidth(modifier2, 1.0f), 0.0f, 12.0f, 0.0f, 20.0f, 5);
            String createAccountText = PointPacker.stringResource(composer, R.string.create_an_account);
            boolean createAccountEnabled = loginLoadState != loading;
            // The create-account item passes onCreateAccount straight through and is disabled
            // while loading, like the other controls.
            ComposeItems.TextItemWithSwitch(createAccountText, this.onCreateAccount, createAccountModifier, null, null, createAccountEnabled, false, composer, 384, 88);
            Spacers.spacer(new LayoutWeight(1.0f, true), composer);
            composer.s();
            composer.s();
            // After the column calls, the Loading state adds a circular indicator tinted with the
            // scheme's primary color; other states only run the K/E pair.
            if (loginLoadState == loading) {
                composer.K(-64269854);
                ProgressIndicators.circular(null, ((ColorScheme2) composer.L(localColors)).primary, 0.0f, 0L, 0, 0.0f, composer, 0, 61);
                composer.E();
            } else {
                composer.K(-64181442);
                composer.E();
            }
        } else {
            // Taken when the check at the top fails: composer.C is called and nothing is laid out.
            composer.C();
        }
        return Unit.INSTANCE;
    }
}
