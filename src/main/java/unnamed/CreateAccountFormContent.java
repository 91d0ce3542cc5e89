/*
 * Builds the create-account screen body as a Compose lambda that takes padding, a composer and
 * change flags. Inside one scrollable column it emits a header image, an optional error banner,
 * five labelled input fields, a disclaimer with two link spans and a submit button. Each field and
 * the button are disabled while the form status is Loading. Each field shows error text only when
 * the state holds a resource id for that field. The confirmation field's done action and the
 * button both submit through the same onSubmit with all five field states.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.a$a_2$a;
import com.zenrinia.immoweb.R;
import kotlin.Unit;

public final class CreateAccountFormContent implements Lambda3 {
    /**
     * When true, an error banner and a 24-unit spacer are emitted above the fields.
     */
    public final boolean showError;
    public final ErrorActionHandler errorActionHandler;
    public final Context context;
    public final ComposableFunction4 onErrorAction;
    public final SignUpFormState state;
    /**
     * Shared by the confirmation field's done action and the submit button.
     */
    public final FormSubmitAction onSubmit;
    public final ErrorReportContext errorReportContext;

    public CreateAccountFormContent(boolean showError, ErrorActionHandler errorActionHandler, Context context,
            ComposableFunction4 onErrorAction, SignUpFormState state, FormSubmitAction onSubmit,
            ErrorReportContext errorReportContext) {
        this.showError = showError;
        this.errorActionHandler = errorActionHandler;
        this.context = context;
        this.onErrorAction = onErrorAction;
        this.state = state;
        this.onSubmit = onSubmit;
        this.errorReportContext = errorReportContext;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContentPadding padding = (ContentPadding) obj;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
        int changed = (Integer) obj3;
        padding.getClass();
        // When bits 1–2 (mask 6) are zero, they are filled from J(padding): 4 if it returns true,
        // 2 if false. For example, changed 0 with a true result becomes 4.
        if ((changed & 6) == 0) {
            changed |= composer.J(padding) ? 4 : 2;
        }
        // The second argument is false only when changed & 0x13 equals 18. For example, changed 18
        // gives 18 and so false, while changed 20 gives 16 and so true. When q returns false, the
        // whole body is replaced by C().
        if (composer.q(changed & 1, (changed & 0x13) != 18)) {
            // One state per field, taken in the order first name, last name, email, password,
            // confirmation. These same five objects are later handed to both submit actions.
            InputFieldState firstNameState = InputFieldStates.remember(composer);
            InputFieldState lastNameState = InputFieldStates.remember(composer);
            InputFieldState emailState = InputFieldStates.remember(composer);
            InputFieldState passwordState = InputFieldStates.remember(composer);
            InputFieldState confirmationState = InputFieldStates.remember(composer);
            UiModifier.Companion base = UiModifier.Companion.INSTANCE;
            // Applied inside out: the outer padding, then the theme's horizontal margin with 0
            // vertical, then scrolling with a remembered scroll state, then DEFAULT inset padding.
            UiModifier rootModifier = InsetPadding.apply(
                    ScrollModifiers.scrollable(
                            Paddings.symmetricDefault(Paddings.withPadding(base, padding), ThemeValues.horizontalMargin(composer), 0.0F, 2),
                            ScrollModifiers.rememberState(composer)),
                    InsetPadding.DEFAULT);
            // A top-arranged, start-aligned column. Its policy, together with the locals, key hash
            // and modifier gathered next, is set on the node below.
            LayoutPolicy columnPolicy = ColumnLayouts.measurePolicy(Arrangements.TOP, Alignments.INSTANCE.start, composer, 0);
            // Long.hashCode folds the composer's l() value to an int, which is stored through
            // setKeyHash.
            int keyHash = Long.hashCode(composer.l());
            LocalsMap locals = composer.n();
            UiModifier materialized = ModifierMaterializer.materialize(rootModifier, composer);
            UiNode.COMPANION.getClass();
            // invalidApplier() is followed by throw null, so this branch never goes on to the node
            // code.
            if (composer.k() == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.A();
            // g() picks between creating the node from CREATE_NODE through x() and calling p().
            // The setters after this run in both cases.
            if (composer.g()) {
                composer.x(NodeFactories.CREATE_NODE);
            } else {
                composer.p();
            }
            // The setters run in this order, with reconcileKey between the key hash and the
            // modifier.
            NodeUpdater.set(UiNode.Setters.setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(UiNode.Setters.setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(UiNode.Setters.setKeyHash, composer, keyHashValue);
            NodeUpdater.reconcileKey(composer);
            NodeUpdater.set(UiNode.Setters.setModifier, composer, materialized);
            // Header image modifier: 32 top padding, then 8 on all sides, size 100, centred
            // horizontally. The image also receives the create-an-account string.
            UiModifier imageModifier = Sizes.size(Paddings.all(Paddings.paddingDefault(base, 0.0F, 32.0F, 0.0F, 0.0F, 13), 8.0F), 100.0F)
                    .then(new AlignmentModifier(Alignments.INSTANCE.centerHorizontally));
            Images.image(Painters.resource(DrawableResources.ic_create_account, 0, composer),
                    StringLoader.load(composer, R.string.create_an_account), imageModifier, null, null, 0.0F, composer, 8,
                    120);
            boolean showError = this.showError;
            // The sentinel that each v() result is compared against. A cached object below is
            // built and passed to r() only when v() returns this value, or when its inputs are
            // flagged.
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            if (showError) {
                // Each showError branch opens and closes its own K/E pair with a distinct key. The
                // else branch emits an empty pair.
                composer.K(-1189480198);
                String errorMessage = StringLoader.load(composer, R.string.something_went_wrong);
                UiModifier bannerModifier = Paddings.paddingDefault(Sizes.fillWidth(base, 1.0F), 0.0F, 16.0F, 0.0F, 0.0F, 13);
                ErrorActionHandler handler = errorActionHandler;
                boolean handlerChanged = composer.w(handler);
                Context context = this.context;
                boolean contextChanged = handlerChanged | composer.w(context);
                ComposableFunction4 onErrorAction = this.onErrorAction;
                // The banner action is rebuilt when w or J flags the handler, context,
                // onErrorAction or message, or when nothing is cached yet. errorReportContext is
                // not among the checked inputs.
                boolean invalid = contextChanged | composer.J(onErrorAction) | composer.J(errorMessage);
                Object bannerAction = composer.v();
                if (invalid || bannerAction == empty) {
                    bannerAction = new ErrorBannerAction(handler, context, onErrorAction, this.errorReportContext, errorMessage);
                    composer.r(bannerAction);
                }
                // The cached action drives a full-width PrimaryButton with 16 top padding. A
                // spacer with 24 top padding follows it.
                ComposeItems.PrimaryButton(48, (Supplier2) bannerAction, bannerModifier, composer, false);
                FormWidgets.spacer(Paddings.paddingDefault(base, 0.0F, 24.0F, 0.0F, 0.0F, 13), composer, 6);
                composer.E();
            } else {
                composer.K(-1188395229);
                composer.E();
            }
            UiModifier firstNameLabelModifier = Paddings.paddingDefault(base, 0.0F, 16.0F, 0.0F, 0.0F, 13);
            FormWidgets.label(StringLoader.load(composer, StringResources4.first_name), firstNameLabelModifier, composer, 48, 0);
            UiModifier firstNameFieldModifier = Paddings.paddingDefault(Sizes.fillWidth(base, 1.0F), 0.0F, 8.0F, 0.0F, 0.0F, 13);
            Object firstNameSemantics = composer.v();
            // The field semantics objects take no inputs, so each is created once, when v()
            // returns empty, and reused after that.
            if (firstNameSemantics == empty) {
                firstNameSemantics = new NameFieldSemantics();
                composer.r(firstNameSemantics);
            }
            UiModifier firstNameModifier = SemanticsModifiers.semantics(firstNameFieldModifier, false, (Transformer2) firstNameSemantics);
            SignUpFormState state = this.state;
            FormStatus status = state.status;
            FormStatus loading = FormStatus.Loading;
            // A field is enabled whenever status is anything but Loading. The same test is
            // repeated for every field and for the button.
            boolean firstNameEnabled = status != loading;
            Number firstNameError = state.firstNameError;
            String firstNameErrorText;
            // A null error id gives null text. Otherwise the id is loaded as a string. Each branch
            // has its own K/E key, one apart, for example -1187837912 against -1187837911. The
            // other three fields repeat this pattern.
            if (firstNameError == null) {
                composer.K(-1187837912);
                composer.E();
                firstNameErrorText = null;
            } else {
                composer.K(-1187837911);
                firstNameErrorText = StringLoader.load(composer, firstNameError.intValue());
                composer.E();
            }
            InputKind nameKind = InputKind.Name;
            // Both name fields use InputKind.Name, while email uses InputKind.Email.
            InputFieldKt.ComposeInputField(firstNameState, firstNameEnabled, firstNameErrorText, nameKind, firstNameModifier, composer, 3072);
            UiModifier lastNameLabelModifier = Paddings.paddingDefault(base, 0.0F, 16.0F, 0.0F, 0.0F, 13);
            FormWidgets.label(StringLoader.load(composer, StringResources4.last_name), lastNameLabelModifier, composer, 48, 0);
            boolean lastNameEnabled = status != loading;
            Number lastNameError = state.lastNameError;
            String lastNameErrorText;
            if (lastNameError == null) {
                composer.K(-1187424248);
                composer.E();
                lastNameErrorText = null;
            } else {
                composer.K(-1187424247);
                lastNameErrorText = StringLoader.load(composer, lastNameError.intValue());
                composer.E();
            }
            UiModifier lastNameFieldModifier = Paddings.paddingDefault(Sizes.fillWidth(base, 1.0F), 0.0F, 8.0F, 0.0F, 0.0F, 13);
            Object lastNameSemantics = composer.v();
            if (lastNameSemantics == empty) {
                lastNameSemantics = new IndexedSemantics(1);
                composer.r(lastNameSemantics);
            }
            InputFieldKt.ComposeInputField(lastNameState, lastNameEnabled, lastNameErrorText, nameKind,
                    SemanticsModifiers.semantics(lastNameFieldModifier, false, (Transformer2) lastNameSemantics), composer, 3072);
            UiModifier emailLabelModifier = Paddings.paddingDefault(base, 0.0F, 16.0F, 0.0F, 0.0F, 13);
            FormWidgets.label(StringLoader.load(composer, R.string.email), emailLabelModifier, composer, 48, 0);
            boolean emailEnabled = status != loading;
            Number emailError = state.emailError;
            String emailErrorText;
            if (emailError == null) {
                composer.K(-1186834008);
                composer.E();
                emailErrorText = null;
            } else {
                composer.K(-1186834007);
                emailErrorText = StringLoader.load(composer, emailError.intValue());
                composer.E();
            }
            UiModifier emailFieldModifier = Paddings.paddingDefault(Sizes.fillWidth(base, 1.0F), 0.0F, 8.0F, 0.0F, 0.0F, 13);
            Object emailSemantics = composer.v();
            if (emailSemantics == empty) {
                emailSemantics = new IndexedFieldSemantics(1);
                composer.r(emailSemantics);
            }
            UiModifier emailModifier = SemanticsModifiers.semantics(emailFieldModifier, false, (Transformer2) emailSemantics);
            InputFieldKt.ComposeInputField(emailState, emailEnabled, emailErrorText, InputKind.Email, emailModifier, composer, 3072);
            UiModifier passwordLabelModifier = Paddings.paddingDefault(base, 0.0F, 16.0F, 0.0F, 0.0F, 13);
            FormWidgets.label(StringLoader.load(composer, R.string.password), passwordLabelModifier, composer, 48, 0);
            UiModifier passwordFieldModifier = Paddings.paddingDefault(Sizes.fillWidth(base, 1.0F), 0.0F, 8.0F, 0.0F, 0.0F, 13);
            Object passwordSemantics = composer.v();
            if (passwordSemantics == empty) {
                passwordSemantics = new MultiAction(1);
                composer.r(passwordSemantics);
            }
            UiModifier passwordModifier = SemanticsModifiers.semantics(passwordFieldModifier, false, (Transformer2) passwordSemantics);
            Number passwordError = state.passwordError;
            String passwordErrorText;
            if (passwordError == null) {
                composer.K(-1186014616);
                composer.E();
                passwordErrorText = null;
            } else {
                composer.K(-1186014615);
                passwordErrorText = StringLoader.load(composer, passwordError.intValue());
                composer.E();
            }
            // Password and confirmation use ComposeSearchField with 6 and 7 as the third argument.
            // The password passes null where the confirmation passes its done action.
            InputFieldKt.ComposeSearchField(passwordState, status != loading, 6, null, passwordErrorText, passwordModifier, composer, 3456);
            UiModifier confirmationLabelModifier = Paddings.paddingDefault(base, 0.0F, 16.0F, 0.0F, 0.0F, 13);
            FormWidgets.label(StringLoader.load(composer, StringResources4.password_confirmation), confirmationLabelModifier, composer, 48, 0);
            UiModifier confirmationFieldModifier = Paddings.paddingDefault(Sizes.fillWidth(base, 1.0F), 0.0F, 8.0F, 0.0F, 0.0F, 13);
            Object confirmationSemantics = composer.v();
            if (confirmationSemantics == empty) {
                confirmationSemantics = new ConfirmationSemantics(0);
                composer.r(confirmationSemantics);
            }
            UiModifier confirmationModifier = SemanticsModifiers.semantics(confirmationFieldModifier, false, (Transformer2) confirmationSemantics);
            Number confirmationError = state.passwordConfirmationError;
            String confirmationErrorText;
            if (confirmationError == null) {
                composer.K(-1185310296);
                composer.E();
                confirmationErrorText = null;
            } else {
                composer.K(-1185310295);
                confirmationErrorText = StringLoader.load(composer, confirmationError.intValue());
                composer.E();
            }
            FormSubmitAction onSubmit = this.onSubmit;
            // SubmitOnDone receives onSubmit and all five field states, the same inputs the
            // button's SignUpSubmit receives.
            InputFieldKt.ComposeSearchField(confirmationState, status != loading, 7,
                    new SignUpKeyboard.SubmitOnDone(onSubmit, firstNameState, lastNameState, emailState, passwordState, confirmationState),
                    confirmationErrorText, confirmationModifier, composer, 384);
            UiModifier disclaimerModifier = Paddings.paddingDefault(base, 0.0F, 32.0F, 0.0F, 0.0F, 13);
            composer.K(1070170329);
            // The disclaimer text embeds the terms and privacy labels, each turned into a link.
            StyledText.Builder builder = new StyledText.Builder();
            String disclaimer = StringLoader.load(composer, StringResources4.by_registering_you_accept_disclaimer);
            String termsLabel = StringLoader.load(composer, R.string.immoweb_terms_of_use);
            String privacyLabel = StringLoader.load(composer, StringResources4.privacy_policy);
            // Both labels are searched for from index 0 of the loaded disclaimer. The substrings
            // below need the terms label to appear before the privacy label and both to be found,
            // or substring throws. Example: in "By registering you accept the Terms and Privacy",
            // Terms sits at 30 and Privacy at 40. The output is then plain [0,30), the Terms link,
            // plain " and " from [35,40), the Privacy link, and an empty rest from 47.
            int termsStart = TextSearch.indexOf(disclaimer, termsLabel, 0, false, 6);
            int privacyStart = TextSearch.indexOf(disclaimer, privacyLabel, 0, false, 6);
            builder.append(disclaimer.substring(0, termsStart));
            long linkColor;
            TextDecorationSpec linkDecoration;
            // pushLink returns an index that pop receives in finally, so the span closes even if
            // append throws. The link colour and decoration are assigned here and reused for the
            // privacy span.
            int termsLink = builder.pushLink(new LinkAnnotations.Url(StringLoader.load(composer, R.string.terms_of_use_url),
                    new LinkStyles(new SpanStyleSpec(linkColor = Palette.LINK_COLOR, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                    linkDecoration = TextDecorationSpec.LINK_DECORATION, null, 61438), 14)));
            try {
                builder.append(termsLabel);
                Unit appended = Unit.INSTANCE;
            } finally {
                builder.pop(termsLink);
            }
            // The text between the end of the terms label and the start of the privacy label stays
            // unlinked.
            builder.append(disclaimer.substring(termsLabel.length() + termsStart, privacyStart));
            int privacyLink = builder.pushLink(new LinkAnnotations.Url(StringLoader.load(composer, R.string.privacy_url),
                    new LinkStyles(new SpanStyleSpec(linkColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, linkDecoration, null, 61438),
                    14)));
            try {
                builder.append(privacyLabel);
            } finally {
                builder.pop(privacyLink);
            }
            // Everything after the privacy label, which may be empty.
            builder.append(disclaimer.substring(privacyLabel.length() + privacyStart));
            StyledText disclaimerText = builder.build();
            composer.E();
            TextStyleSpec captionStyle = ((TypeScale) composer.L(ThemeLocals.TYPOGRAPHY)).caption;
            // Caption style from the theme typography and content colour from the theme colours.
            TextWidgets.text(disclaimerText, disclaimerModifier, ThemeValues.contentColor((ThemeColors) composer.L(ColorLocals.COLORS), composer), 0L, 0L,
                    0L, 0, false, 0, 0, null, null, captionStyle, composer, 48, 0, 262136);
            // Full width, with 20 top and 20 bottom padding.
            UiModifier buttonModifier = Paddings.paddingDefault(Sizes.fillWidth(base, 1.0F), 0.0F, 20.0F, 0.0F, 20.0F, 5);
            String buttonText = StringLoader.load(composer, R.string.create_an_account);
            boolean buttonEnabled = status != loading;
            // The submit action is rebuilt when onSubmit or any of the five field states is
            // flagged, or when nothing is cached yet.
            boolean submitInvalid = composer.J(onSubmit) | composer.J(firstNameState) | composer.J(lastNameState) | composer.J(emailState)
                    | composer.J(passwordState) | composer.J(confirmationState);
            Object submit = composer.v();
            if (submitInvalid || submit == empty) {
                SignUpSubmit signUpSubmit = new SignUpSubmit(onSubmit, firstNameState, lastNameState, emailState, passwordState, confirmationState);
                composer.r(signUpSubmit);
                submit = signUpSubmit;
            }
            ComposeItems.TextItem(buttonText, (Supplier2) submit, buttonModifier, null, null, buttonEnabled, composer, 384, 24);
            composer.s();
        } else {
            // The skip path: no part of the form is emitted.
            composer.C();
        }
        return Unit.INSTANCE;
    }
}
