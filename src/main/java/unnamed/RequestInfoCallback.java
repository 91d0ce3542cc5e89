/*
 * A transform whose behaviour depends on kind. Kind 0 turns a nullable InitConfig into a six-flag
 * value. Kind 1 handles the lead-request result for ClassifiedRequestInfoFragment. Any other kind
 * installs a UnitsAdapter on the presenter's units list. The target is cast to the type that the
 * kind expects.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import be.pellatix.advertising.banner.config.InitConfig;

import com.google.android.material.snackbar.Snackbar;
import com.zenrinia.feature.classified.data.model.Classified;
import com.zenrinia.feature.classified.data.model.Document;
import com.zenrinia.feature.classified.data.model.Media;
import com.zenrinia.feature.classified.detail.ui.fragment.ClassifiedRequestInfoFragment;
import com.zenrinia.library.model.LeadResponse;

import java.util.Arrays;
import kotlin.Unit;

public final class RequestInfoCallback implements Transformer2 {
    /**
     * 0 and 1 select their cases; every other value takes the default branch.
     */
    public final int kind;
    public final Object target;

    public RequestInfoCallback(Object obj, int n) {
        this.kind = n;
        this.target = obj;
    }

    @Override
    public final Object transform(Object object) {
        switch (this.kind) {
            default: {
                ClassifiedDetailPresenter classifiedDetailPresenter = (ClassifiedDetailPresenter) this.target;
                ((Boolean) object).booleanValue();
                ActivityBindingBase activityBindingBase = classifiedDetailPresenter.binding;
                activityBindingBase.getClass();
                RecyclerView recyclerView = activityBindingBase.unitsSection.unitsList;
                int layoutId = R.layout.item_classifiedstandartunit_row;
                recyclerView.setAdapter(new UnitsAdapter(classifiedDetailPresenter, layoutId));
                return Unit.INSTANCE;
            }
            case 1: {
                ClassifiedRequestInfoFragment classifiedRequestInfoFragment = (ClassifiedRequestInfoFragment) this.target;
                Resource resource = (Resource) object;
                Context context = classifiedRequestInfoFragment.getContext();
                // A missing context, a null resource or a missing view ends the call with no
                // effect.
                if (context == null || resource == null) return Unit.INSTANCE;
                if (classifiedRequestInfoFragment.getView() == null) {
                    return Unit.INSTANCE;
                }
                // On success the steps run in order. First the lead is reported with its response
                // id, or null when there is no data, and marked handled. Next the form result is
                // published to the parent under "requestInfoSaveSearchResult". Finally, the first
                // document's URL may be opened, and the fragment navigates back.
                if (resource.status == Status.SUCCESS) {
                    LeadResponse leadResponse = (LeadResponse) resource.data;
                    String responseId = leadResponse != null ? leadResponse.getResponseId() : null;
                    LeadSender leadSender = classifiedRequestInfoFragment.getRequestInfoViewModel();
                    Context context2 = classifiedRequestInfoFragment.requireContext();
                    leadSender.onLeadSent(context2, classifiedRequestInfoFragment.classified, responseId);
                    classifiedRequestInfoFragment.getRequestInfoViewModel().onLeadHandled();
                    RequestInfoBinding binding = classifiedRequestInfoFragment.binding;
                    binding.getClass();
                    RequestInfoFormBinding form = binding.form;
                    boolean saveSearch = form.saveSearchCheckBox.isChecked();
                    String name = String.valueOf(form.nameInput.getText());
                    String email = String.valueOf(form.emailInput.getText());
                    // The result holds no phone; the single name field goes in as the first name.
                    RequestInfoResult result = new RequestInfoResult(Boolean.valueOf(saveSearch), email, name, null);
                    SharedInstance sharedInstance = SharedInstance.INSTANCE;
                    ValueSerializer serializer = (ValueSerializer) RequestInfoResult.Companion.serializer();
                    // Serialize the form result into a bundle for the parent fragment
                    Bundle bundle = BundleBuilder.bundleOf(Arrays.copyOf(new KeyValuePair[0], 0));
                    // The encoder writes the result's fields into the empty bundle, using the
                    // shared instance.
                    new BundleEncoder(bundle, sharedInstance).encode(serializer, result);
                    classifiedRequestInfoFragment.getParentFragmentManager().setFragmentResult("requestInfoSaveSearchResult", bundle);
                    // The browser opens only for anonymous requests and only when the classified,
                    // its media, its first document and that document's URL are all non-null.
                    if (((RequestInfoArgs) classifiedRequestInfoFragment.args.getValue()).anonymous) {
                        String url = null;
                        Classified classified = classifiedRequestInfoFragment.classified;
                        if (classified != null) {
                            Media media = classified.getMedia();
                            if (media != null) {
                                Document document = MediaExtractor.firstDocument(media);
                                if (document != null) {
                                    url = document.getUrl();
                                }
                            }
                        }
                        if (url != null) {
                            BrowserLauncher.openUrl(context, url);
                        }
                    }
                    NavigationUtils.navControllerOf(classifiedRequestInfoFragment).navigateBack();
                    return Unit.INSTANCE;
                }
                // On error a snackbar offers a retry and the submit button is enabled again; any
                // other status returns with no effect.
                if (resource.status == Status.ERROR) {
                    Snackbar snackbar = Snackbar.make(classifiedRequestInfoFragment.requireView(), R.string.something_went_wrong, 0);
                    snackbar.setAction(R.string.try_again, new RetryClickListener(classifiedRequestInfoFragment));
                    snackbar.m();
                    RequestInfoBinding binding = classifiedRequestInfoFragment.binding;
                    binding.getClass();
                    binding.submitButton.setEnabled(true);
                }
                return Unit.INSTANCE;
            }
            case 0: {
                InitConfig config = (InitConfig) object;
                // Every flag is false for a null config. The first four flags need the matching
                // field to be non-null; the last two copy the boolean fields c and d.
                boolean hasDfp = config != null && config.f != null;
                boolean hasXandr = config != null && config.g != null;
                boolean hasOptout = config != null && config.h != null;
                boolean hasPrebid = config != null && config.i != null;
                boolean creativeDebug = config != null && config.c;
                boolean gpid = config != null && config.d;
                return new be.pellatix.advertising.banner.config.a(hasDfp, hasXandr, hasOptout, hasPrebid, creativeDebug, gpid);
            }
        }
    }
}
