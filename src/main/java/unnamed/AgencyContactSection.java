/*
 * Builds the body of a padded, horizontally centered column that presents one agency. It shows the
 * agency logo with a localized description, the agency name as a title, a pluralized property
 * count, and a link button that calls onActionClick. A weighted spacer follows, then an email row
 * whose click handler passes the email to onEmailClick. Every value shown comes from the fields
 * captured at construction. The composer's check on the changed bits decides whether this content
 * is emitted or the else branch runs instead.
 */
package unnamed;

import android.content.res.Resources;

import com.zenrinia.immoweb.R;
import java.util.Arrays;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

public final class AgencyContactSection implements Function3 {
    public final String agencyName;
    public final String heading;
    public final int propertyCount;
    /**
     * Called directly by the link button; no argument is passed.
     */
    public final Supplier2 onActionClick;
    public final String email;
    /**
     * Receives the email address through an EmailClickHandler built further down.
     */
    public final Transformer2 onEmailClick;

    public AgencyContactSection(String agencyName, String heading, int propertyCount, Supplier2 onActionClick, String email, Transformer2 onEmailClick) {
        this.agencyName = agencyName;
        this.heading = heading;
        this.propertyCount = propertyCount;
        this.onActionClick = onActionClick;
        this.email = email;
        this.onEmailClick = onEmailClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The three arguments are the column scope, the composer and the changed-bits integer, in
        // that order; the casts fail with ClassCastException if the caller passes other types.
        ColumnScope2 scope = (ColumnScope2) obj;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
        int intValue = (Integer) obj3;
        scope.getClass();
        // The first argument is the lowest changed bit, and the second is whether the bits masked
        // with 17 differ from 16; when q returns false, all content is skipped through C().
        if (composer.q(intValue & 1, (intValue & 17) != 16)) {
            Modifier.Companion modifier = Modifier.Companion;
            Modifier padded = Paddings.all(modifier, 16.0f);
            Alignment2.Horizontal alignment = Alignments.Companion.horizontalCenter;
            // Children are stacked from the top and centered horizontally inside the 16-unit
            // padding.
            ColumnMeasurePolicy measurePolicy = ColumnLayout.measurePolicy(Arrangements.top, alignment, composer, 48);
            int keyHash = Long.hashCode(composer.l());
            LocalMap locals = composer.n();
            Modifier materialized = ModifierMaterializer.materialize(padded, composer);
            UiNode.COMPANION.getClass();
            // If k() returns null, applierMissing is called and a throw follows, so none of the
            // node steps below run in that case.
            if (composer.k() == null) {
                ComposeErrors.applierMissing();
                throw null;
            }
            composer.A();
            // g() decides whether the node is made with x(CacheEntry.NODE_FACTORY) or handled
            // through p().
            if (composer.g()) {
                composer.x(CacheEntry.NODE_FACTORY);
            } else {
                composer.p();
            }
            // The node properties are applied in a fixed order: measure policy, local map and
            // composite key hash, then insertUnit, then the materialized modifier.
            NoopCodec.updateIfChanged(UiNode.Companion.setMeasurePolicy, composer, measurePolicy);
            NoopCodec.updateIfChanged(UiNode.Companion.setLocalMap, composer, locals);
            Integer valueOf = Integer.valueOf(keyHash);
            NoopCodec.updateIfChanged(UiNode.Companion.setCompositeKeyHash, composer, valueOf);
            NoopCodec.insertUnit(composer);
            NoopCodec.updateIfChanged(UiNode.Companion.setModifier, composer, materialized);
            Modifier logoModifier = Paddings.only(Modifiers.size(modifier, 80.0f), 0.0f, 0.0f, 0.0f, 8.0f, 7);
            Painter2 placeholder = PainterResources.load(DrawableIds4.ic_placeholder_agency, 0, composer);
            int logoDescriptionId = StringResources.x_agency_logo_content_description;
            // The agency name fills the placeholder of the logo description string, so a screen
            // reader hears which agency the logo belongs to.
            Object[] objArr = {this.agencyName};
            ProvidableLocal resourcesLocal = ContextKeys.resources;
            // The heading is the first argument to ComposeContentWithLabel, and the placeholder
            // drawable is passed alongside the 80-unit logo modifier.
            ComposeContentKt.ComposeContentWithLabel(this.heading,
                ((Resources) composer.L(resourcesLocal)).getString(logoDescriptionId, Arrays.copyOf(objArr, 1)),
                logoModifier, placeholder, null, composer, 4480, 0, 32752);
            CommonComposables.Title(this.agencyName,
                Paddings.only(modifier, 0.0f, 0.0f, 0.0f, 8.0f, 7),
                composer, 48, 0);
            Modifier countModifier = Paddings.only(modifier, 0.0f, 0.0f, 0.0f, 16.0f, 7);
            int propertiesId = R.plurals.x_properties;
            // propertyCount both selects the plural form and fills the format argument; for
            // example, a count of 3 picks the form the resources define for 3, and 3 is inserted
            // into it.
            Object[] objArr2 = {Integer.valueOf(this.propertyCount)};
            String quantityString = ((Resources) composer.L(resourcesLocal))
                .getQuantityString(propertiesId, this.propertyCount, Arrays.copyOf(objArr2, 1));
            TextStyle2 textStyle = ((ComposeModifier) composer.L(TypographyLocals.current)).body2;
            TextComposables.Text(quantityString, countModifier,
                ThemeColors.textColor((ColorPalette) composer.L(PaletteLocals.current), composer),
                0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle,
                composer, 48, 0, 131064);
            CommonComposables.LinkButton(StringResolver.stringResource(composer, StringResources.agency_in_the_spotlight_access_button),
                this.onActionClick, null, composer, 0, 4);
            // The weighted spacer takes the leftover height of the column, so the email row is
            // placed after that space.
            Spacers.Spacer(new LayoutWeight(1.0f, true), composer);
            int emailIcon = DrawableIds4.ic_email_18dp;
            String mailDescription = StringResolver.stringResource(composer, StringResources.mail_content_description);
            // The handler stored in the composer is rebuilt only when either the callback or the
            // email is flagged as changed, or when the stored slot still holds the a_2.a sentinel;
            // otherwise the stored handler from v() is passed on unchanged.
            boolean clickChanged = composer.J(this.onEmailClick);
            String str = this.email;
            boolean changed = composer.J(str) | clickChanged;
            Object clickAction = composer.v();
            if (changed || clickAction == androidx.compose.runtime.a.a_2.a) {
                // The new handler captures both the callback and the current email, so later
                // clicks report the address that was shown.
                clickAction = new EmailClickHandler(this.onEmailClick, str);
                composer.r(clickAction);
            }
            ComposeItems.TextItem(str,
                (Supplier2) clickAction,
                null, emailIcon, mailDescription, false, composer, 0, 36);
            composer.s();
        } else {
            composer.C();
        }
        return Unit.INSTANCE;
    }
}
