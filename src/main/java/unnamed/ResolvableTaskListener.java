/*
 * Handles completion of a task for a HomeFragment. On success it asks the fragment for the last
 * location. An ApiException with status 6 opens app settings when the exception is resolvable. Any
 * other failure, or a SendIntentException, sets the home view model's section to GPS_ERROR.
 */
package unnamed;

import android.content.IntentSender;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.zenrinia.immoweb.fragment.HomeFragment;
import com.zenrinia.library.model.HomeSection;

public final class ResolvableTaskListener implements OnCompleteListener {
    public final Task task;
    public final HomeFragment fragment;

    public ResolvableTaskListener(Task task, HomeFragment fragment) {
        this.task = task;
        this.fragment = fragment;
    }

    @Override
    public final void onComplete(Task task) {
        // The stored task is inspected, not the argument; the argument only gets a null check
        // through getClass.
        Task task1 = this.task;
        HomeFragment fragment1 = this.fragment;
        task.getClass();
        try {
            task1.getResult(ApiException.class);
            fragment1.requestLastLocation(true);
        } catch (ApiException e) {
            // A status-6 exception that is not a ResolvableApiException causes no further action
            // and sets no error section.
            if (e.getStatusCode() == 6) {
                try {
                    // openAppSettings may throw SendIntentException without declaring it
                    if (false) {
                        throw (IntentSender.SendIntentException) null;
                    }
                    if (e instanceof ResolvableApiException) {
                        fragment1.openAppSettings();
                    }
                } catch (IntentSender.SendIntentException e2) {
                    // Only this path also passes the exception to FirebaseCrashlytics; the non-6
                    // path updates the section without reporting it.
                    HomeSearchViewModel viewModel = fragment1.getHomeViewModel();
                    HomeSection section = new HomeSection(null, null, null, null, 1023);
                    section.aroundMeNoLocationState = new HomeSection.AroundMeNoLocationState(HomeSection.AroundMeNoLocationState.AroundMeState.GPS_ERROR, null, null, 14);
                    viewModel.updateSection(section);
                    FirebaseCrashlytics.a().c(e2);
                }
            } else {
                HomeSearchViewModel viewModel = fragment1.getHomeViewModel();
                HomeSection section = new HomeSection(null, null, null, null, 1023);
                section.aroundMeNoLocationState = new HomeSection.AroundMeNoLocationState(HomeSection.AroundMeNoLocationState.AroundMeState.GPS_ERROR, null, null, 14);
                viewModel.updateSection(section);
            }
        }
    }
}
