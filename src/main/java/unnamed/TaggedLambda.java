/*
 * Dispatches on kind to one of four callbacks and casts target to the type each case needs. Kind 0
 * passes the Query to ClassifiedNavigator.openAddSearch. Kind 1 calls requestLocation() on a
 * LocationRequestActivity's request, if there is one, and finishes the activity. Kind 2 builds and
 * submits a saved search for a LeadSender. Any other kind reloads profile state in a
 * ViewProfileFragment when given false.
 */
package unnamed;

import android.content.Context;

import com.zenrinia.feature.search.criteria.data.model.Query;
import com.zenrinia.feature.search.criteria.data.model.QueryFactory;
import com.zenrinia.immoweb.fragment.ViewProfileFragment;
import com.zenrinia.library.common.SharedPreferencesHelper;
import com.zenrinia.library.model.NewUser;
import kotlin.Unit;

public final class TaggedLambda implements wo6 {
   public final int kind;
   public final Object target;

   public TaggedLambda(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object k(Object value) {
      int kind = this.kind;
      Object target = this.target;
      switch (kind) {
         case 0:
            Context context = (Context)target;
            Query query = (Query)value;
            ClassifiedNavigator.openAddSearch(context, query);
            return Unit.a;
         case 1:
            LocationRequestActivity activity = (LocationRequestActivity)target;
            ((ResultEvent)value).getClass();
            // activity.K may be null, in which case the activity finishes without a request.
            OneShotLocationRequest request = activity.K;
            if (request != null) {
               request.requestLocation();
            }

            activity.finish();
            return Unit.a;
         case 2:
            LeadSender sender = (LeadSender)target;
            String userId = ((LeadSender.Params)value).a;
            String label = ((LeadSender.Params)value).b;
            String detail = ((LeadSender.Params)value).c;
            Query savedQuery = SharedPreferencesHelper.getQuery();
            // The query is built from sender.g.a, the saved query and sender.f. A null result
            // returns LeadSender.l() and makes no call.
            Query builtQuery = QueryFactory.a(sender.g.a, savedQuery, sender.f);
            if (builtQuery == null) {
               return LeadSender.l();
            } else {
               // sender.r keeps the built query only when it differs from the saved one; otherwise
               // it is set to null.
               sender.r = builtQuery.equals(savedQuery) ? null : builtQuery;
               NewUser user = SharedPreferencesHelper.getNewUser();
               String accountId = user != null ? user.b() : null;
               // When FavoriteIds.d() is false, the stored user's id is ignored even if present.
               if (!FavoriteIds.d()) {
                  accountId = null;
               }

               // the account's id wins over the id passed in
               if (accountId == null) {
                  // With neither id, for example no stored user and a null userId, LeadSender.l()
                  // is returned.
                  if (userId == null) {
                     return LeadSender.l();
                  }

                  accountId = userId;
               }

               SavedSearchesRepository repository = sender.d;
               repository.getClass();
               // Returns the call's liveData, not a finished result.
               return new SavedSearchCall(repository, builtQuery, accountId, label, detail).liveData;
            }
         default:
            ViewProfileFragment fragment = (ViewProfileFragment)target;
            // Only false triggers the reload; true leaves the state as it is.
            if (!((Boolean)value).booleanValue()) {
               ProfileViewState state = (ProfileViewState)fragment.profileViewModel.getValue();
               v5a mediator = state.g;
               // The previous state.f is handed to mediator.m before a fresh ProfileRequest's
               // liveData takes its place. That new source is registered through mediator.l with a
               // SourceObserver wrapping a StateCallback of kind 2.
               mediator.m(state.f);
               HandlerProvider provider = state.b;
               provider.getClass();
               ProfileRequest profileRequest = new ProfileRequest(provider);
               v5a source = profileRequest.liveData;
               source.getClass();
               state.f = source;
               StateCallback callback = new StateCallback(state, 2);
               mediator.l(source, new ProfileViewState.SourceObserver(callback));
            }

            return Unit.a;
      }
   }
}
