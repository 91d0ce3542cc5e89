/*
 * Compose content for an agency details section. It emits a column with items spaced 8 apart, then
 * one DetailRows row per rowDetailItems entry, a divider, and one detail card per cardDetailItems
 * entry. Label, value and action texts are resolved through LocalizedTextFormatter. Each row's
 * click object is kept in the composer through v and r, so a new one is built only when
 * clickHandler or the row's action differs. When q returns false, only C is called and nothing is
 * emitted.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ComposeDetailsLambda implements Function3 {
   public final PropertyDetailsContent.PropertyDetailsState.AgencyInfo content;
   public final Function1 clickHandler;

   public ComposeDetailsLambda(PropertyDetailsContent.PropertyDetailsState.AgencyInfo var1, Function1 var2) {
      this.content = var1;
      this.clickHandler = var2;
   }

   @Override
   public final Object invoke(Object var1, Object var2, Object var3) {
      androidx.compose.runtime.a composer = (androidx.compose.runtime.a)var2;
      int changed = (Integer)var3;
      // Worked values: changed = 16 gives q(0, false), and changed = 17 gives q(1, true), because
      // 17 & 0x11 is 17, not 16.
      if (composer.q(changed & 1, (changed & 0x11) != 16)) {
         ColumnMeasurePolicy var4 = ColumnMeasurePolicies.columnMeasurePolicy(new Arrangements.SpacedAligned(8.0F, true, new SpacedAlignment()), Alignments.Companion.start, composer, 6);
         int var5 = Long.hashCode(composer.l());
         CompositionLocalScope var7 = composer.n();
         Modifier.Companion var8 = Modifier.Companion;
         Modifier var9 = ModifierMaterializer.materialize(var8, composer);
         // When k() is null, ComposeChecks.invalidApplier is called before any node is set up.
         if (composer.k() == null) {
            ComposeChecks.invalidApplier();
            throw null;
         }
         composer.A();
         // g() picks between creating the node through LayoutNodes.FACTORY and calling p(). Either
         // way, the Updater calls below then set the measure policy, local map, key hash and
         // modifier.
         if (composer.g()) {
            composer.x(LayoutNodes.FACTORY);
         } else {
            composer.p();
         }

         Updater.set(UiNodeDescriptor.Setters.setMeasurePolicy, composer, var4);
         Updater.set(UiNodeDescriptor.Setters.setLocalMap, composer, var7);
         Integer boxedKeyHash = var5;
         Updater.set(UiNodeDescriptor.Setters.setCompositeKeyHash, composer, boxedKeyHash);
         Updater.update(composer);
         Updater.set(UiNodeDescriptor.Setters.setModifier, composer, var9);
         // Each K here is matched by an E. This one is closed after the loop, and each nullable
         // branch below opens and closes its own group with a distinct key per branch.
         composer.K(-393881722);
         PropertyDetailsContent.PropertyDetailsState.AgencyInfo content = this.content;

         for (PropertyDetailsContent.PropertyDetailsState.DetailItem it$iv : (Iterable<PropertyDetailsContent.PropertyDetailsState.DetailItem>)content.rowDetailItems) {
            Modifier modifier$iv = Modifiers.fillWidth(var8, 1.0F);
            String label$iv = LocalizedTextFormatter.rememberFormattedText(it$iv.label, composer, 0);
            String value$iv = LocalizedTextFormatter.rememberFormattedText(it$iv.value, composer, 0);
            LocalizedText var15 = it$iv.actionLabel;
            String var12;
            if (var15 == null) {
               composer.K(-112423276);
               composer.E();
               var12 = null;
            } else {
               composer.K(-1804741875);
               var12 = LocalizedTextFormatter.rememberFormattedText(var15, composer, 0);
               composer.E();
            }

            PropertyDetailsContent.PropertyDetailsState.DetailAction action$iv = it$iv.action;
            Supplier2 onClick$iv;
            // Rows without an action get a null onClick. Otherwise a new DetailActionClick is
            // built and stored with r only when J or w returns true or v returns a_2.a, and the
            // object from v is reused in all other cases.
            if (action$iv == null) {
               composer.K(-112368003);
               composer.E();
               onClick$iv = null;
            } else {
               composer.K(-112368002);
               Function1 clickHandler = this.clickHandler;
               boolean invalid$iv$iv = composer.J(clickHandler) | composer.w(action$iv);
               Object value$iv$iv = composer.v();
               if (invalid$iv$iv || value$iv$iv == androidx.compose.runtime.a.a_2.a) {
                  value$iv$iv = new DetailActionClick(clickHandler, action$iv);
                  composer.r(value$iv$iv);
               }

               onClick$iv = (Supplier2)value$iv$iv;
               composer.E();
            }

            DetailRows.render(label$iv, value$iv, var12, onClick$iv, modifier$iv, composer, 24576);
         }

         composer.E();
         // The divider separates the row list from the card list, filling the width and padded
         // symmetrically with 0 and 16.
         Dividers.horizontalDivider(Paddings.paddingSymmetric(Modifiers.fillWidth(var8, 1.0F), 0.0F, 16.0F, 1), 0.0F, 0L, composer, 6);
         composer.K(-393863066);

         for (PropertyDetailsContent.PropertyDetailsState.DetailItem it$iv : (Iterable<PropertyDetailsContent.PropertyDetailsState.DetailItem>)content.cardDetailItems) {
            Modifier modifier$iv = Modifiers.fillWidth(var8, 1.0F);
            // Cards use drawableResId, label and value only. actionLabel and action do not apply
            // here.
            DetailCards.detailCard(it$iv.drawableResId, LocalizedTextFormatter.rememberFormattedText(it$iv.label, composer, 0), LocalizedTextFormatter.rememberFormattedText(it$iv.value, composer, 0), modifier$iv, composer, 3072);
         }

         composer.E();
         composer.s();
      } else {
         composer.C();
      }

      return Unit.INSTANCE;
   }
}
