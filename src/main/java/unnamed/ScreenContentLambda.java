/*
 * A Compose content lambda whose kind picks one of two screens. Kind 0 renders an owner-hub screen
 * from a fixed list of sections, and any other kind renders a white-label section from a fragment.
 * invoke receives the Composer and the changed flags, and it runs the body only when shouldExecute
 * allows; otherwise it skips to the group end. Both branches use the composer's remembered-value
 * slot with the empty sentinel, so their objects are built on the first composition and reused
 * after. Both return Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.zenrinia.immoweb.R;
import com.zenrinia.immoweb.whitelabel.WhiteLabelFragment;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.navigation3.runtime.NavBackStack;

public final class ScreenContentLambda implements Function2<Object, Object, Object> {
    /**
     * 0 selects the owner-hub branch; any other value selects the white-label branch.
     */
    public final int kind;
    /**
     * A Function0 for kind 0 and a WhiteLabelFragment otherwise, cast inside the branch.
     */
    public final Object primary;
    /**
     * A Function1 for kind 0 and a NavBackStack otherwise.
     */
    public final Object secondary;

    public ScreenContentLambda(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object snapshot, Object flag) {
        int kind = this.kind;
        // The sentinel that rememberedValue() returns when a slot holds nothing yet.
        Object empty = Composer.Companion.getEmpty();
        Object secondary = this.secondary;
        Object primary = this.primary;
        switch (kind) {
            case 0:
                Function0 supplier = (Function0) primary;
                Function1 function = (Function1) secondary;
                Composer composer = (Composer) snapshot;
                int changed = (Integer) flag;
                // Bit 0 of changed is passed along, and a value of 2 in the low two bits lets the
                // composer skip; when it skips, composer.skipToGroupEnd() runs instead of the content.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Registers the supplier with ObserveOnResume before the content is composed.
                    OnResumeEffectKt.ObserveOnResume(supplier, composer, 0);
                    Object remembered = composer.rememberedValue();
                    // The first composition finds the sentinel, builds the list and stores it.
                    // Later recompositions get the same list back without rebuilding it.
                    if (remembered == empty) {
                        // Builds two sections. The first is an estimate section with a primary
                        // estimate card and one appraisal card. The second is a manage section
                        // with a publish card and two secondary cards, for managing ads and
                        // finding an expert. Each card carries string resources and a
                        // TrackedAction that pairs an AdAction with a three-string TrackingEvent.
                        remembered = CollectionUtils.listOf(new OwnerHubSection[]{new OwnerHubSection(new UiText.FloorAreaFact(R.string.ownerhub_sectionPrimaryNoPlan_title), new PrimaryCardState(new UiText.FloorAreaFact(R.string.ownerhub_cardEstimate_title), new UiText.FloorAreaFact(R.string.ownerhub_cardEstimateNoPlans_subtitle), new UiText.FloorAreaFact(R.string.ownerhub_estimate_action), new UiText.FloorAreaFact(R.string.ownerhub_onboardingEstimate_action), ImageResources.IllustrationSetLegacy.EmptyEstimation, new TrackedAction(AdAction.Estimate.INSTANCE, new TrackingEvent("owner_hub_app_estimate_estimate_landing", "primary_estimate", "estimate_my_property"))), CollectionUtils.singletonList(new SecondaryCardState(new UiText.FloorAreaFact(R.string.ownerhub_cardAppraisalNoPlans_title), new UiText.FloorAreaFact(R.string.ownerhub_cardAppraisalNoPlanRenting_subtitle), new UiText.FloorAreaFact(R.string.ownerhub_onboardingExpert_action), new TrackedAction(AdAction.FindAgency.INSTANCE, new TrackingEvent("owner_hub_app_find_an_agency_for_apraisal_agency_list", "secondary_ask_appraisal", "find_an_agency_for_apraisal"))))), new OwnerHubSection(new UiText.FloorAreaFact(R.string.ownerhub_sectionManage_title), new PrimaryCardState(new UiText.FloorAreaFact(R.string.ownerhub_cardPublish_title), new UiText.FloorAreaFact(R.string.ownerhub_cardPublishHesitatingNoPlan_subtitle), new UiText.FloorAreaFact(R.string.ownerhub_publish_action), new UiText.FloorAreaFact(R.string.ownerhub_onboardingPublish_action), ImageResources.IllustrationSetLegacy.EmptyNoListingYet, new TrackedAction(AdAction.CreateAd.INSTANCE, new TrackingEvent("owner_hub_app_create_publish_an_ad_step1", "primary" + "_publish_ad", "create_an_ad"))), CollectionUtils.listOf(new SecondaryCardState[]{new SecondaryCardState(new UiText.FloorAreaFact(R.string.ownerhub_cardManage_title), new UiText.FloorAreaFact(R.string.ownerhub_cardManage_subtitle), new UiText.FloorAreaFact(R.string.ownerhub_onboardingManage_action), new TrackedAction(AdAction.ManageClassifieds.INSTANCE, new TrackingEvent("owner_hub_app_manage_my_classifieds_my_classifieds", "secondary_manage", "manage_my_classifieds"))), new SecondaryCardState(new UiText.FloorAreaFact(R.string.ownerhub_cardExpert_title), new UiText.FloorAreaFact(R.string.ownerhub_cardExpertStandard_subtitle), new UiText.FloorAreaFact(R.string.ownerhub_onboardingExpert_action), new TrackedAction(AdAction.FindAgency.INSTANCE, new TrackingEvent("owner_hub_app_entrust_my_sale_to_an_expert_agency_list", "secondary_entrust_sale", "entrust_my_sale_to_an_expert")))}))});
                        composer.updateRememberedValue(remembered);
                    }
                    // Passes the list and the Function1 on, with 0 as the changed flags.
                    OwnerHubScreenKt.OwnerHubContent((List) remembered, function, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Handles every kind other than 0.
            default:
                WhiteLabelFragment whiteLabelFragment = (WhiteLabelFragment) primary;
                NavBackStack observableList = (NavBackStack) secondary;
                Composer fragmentComposer = (Composer) snapshot;
                int fragmentChanged = (Integer) flag;
                // Uses the same skip rule as the first branch.
                if (fragmentComposer.shouldExecute((fragmentChanged & 3) != 2, fragmentChanged & 1)) {
                    // Both strings are read from the fragment on every run of the body; they are
                    // not remembered.
                    String brandName = whiteLabelFragment.getString(R.string.brand_name);
                    String legalEntityName = whiteLabelFragment.getString(R.string.legal_entity_name);
                    Object value = fragmentComposer.rememberedValue();
                    // ItemClickLambda(2) is created once and kept in the slot.
                    if (value == empty) {
                        value = new ItemClickLambda(2);
                        fragmentComposer.updateRememberedValue(value);
                    }
                    // ShowSection gets the two names, an ItemsLambda over a single WhiteLabelItem
                    // with the remembered click lambda, and a remembered composable lambda
                    // wrapping WhiteLabelContentLambda with the fragment and back stack. The
                    // numeric arguments are passed as they stand.
                    ComposeUtils.ShowSection(brandName, legalEntityName, new ItemsLambda(2, (Function1) value, CollectionUtils.singletonList(new WhiteLabelItem())), (Function2) ComposableLambdaKt.rememberComposableLambda(523819221, true, new WhiteLabelContentLambda(whiteLabelFragment, observableList), fragmentComposer, 54), fragmentComposer, 3072);
                } else {
                    fragmentComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
