/*
 * A one-argument lambda that picks one of four unrelated behaviours by index. In each case target
 * is cast to the type that case expects, so a mismatched pair throws ClassCastException. Cases 0,
 * 1 and the default case return Unit, while case 2 returns a holder of paged search results.
 */
package unnamed;

import android.content.Context;

import com.zenrinia.feature.search.criteria.data.model.Query;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class SearchSerializerLambda implements wo6 {

    public final int index;
    public final Object target;

    public SearchSerializerLambda(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object k(Object argument) {
        switch (this.index) {
            // Forwards the a field of the g6b argument, together with u9e.a.a, to the playback
            // listener.
            case 0:
                ((PlaybackListener) this.target).onRequest(((g6b) argument).a, u9e.a.a);
                return htg.a;
            case 1:
                ClassifiedDetailPresenter classifiedDetailPresenter = (ClassifiedDetailPresenter) this.target;
                ClassifiedViewState.a state = (ClassifiedViewState.a) argument;
                state.getClass();
                Context context = classifiedDetailPresenter.fragment.getContext();
                // A fragment without a context gets no prompt, yet Unit is still returned; the gcc
                // wraps a three-string onRetrySaveSearch method reference on the lead view model.
                if (context != null) {
                    AlertDialogPresenter.showSimilarAlertPrompt(context, state, FavoriteIds.d(), new gcc(3, classifiedDetailPresenter.leadViewModel, ClassifiedViewState.class, "onRetrySaveSearch", "onRetrySaveSearch(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0), new nr2(context, 1), classifiedDetailPresenter.shareHelper);
                }
                return htg.a;
            case 2:
                SearchState searchState = (SearchState) this.target;
                Query query = (Query) argument;
                ClassifiedRepository classifiedRepository = searchState.b;
                // These getClass calls throw NullPointerException early if the query or the
                // repository is null.
                query.getClass();
                classifiedRepository.getClass();
                SearchDataSourceFactory searchDataSourceFactory = new SearchDataSourceFactory(classifiedRepository.a, classifiedRepository.c, query, classifiedRepository.d, classifiedRepository.e);
                // The builder gets the values 30, 30, 7 and false before a() builds the
                // configuration passed to dn9.a.
                dlb.b.a configBuilder = new dlb.b.a();
                configBuilder.b(30);
                configBuilder.c = 30;
                configBuilder.b = 7;
                configBuilder.d = false;
                cn9 pagedListData = dn9.a(searchDataSourceFactory, configBuilder.a());
                v5a mappedSource = pag.b(searchDataSourceFactory.sourceHolder, new z40(2));
                // The paged list is returned together with several views of the factory's
                // sourceHolder, each produced by pag.b with its own mapper, plus two callbacks
                // bound to the same factory.
                return new FieldHolder<>(pagedListData, pag.b(searchDataSourceFactory.sourceHolder, new ValueExtractor2()), pag.b(searchDataSourceFactory.sourceHolder, new elb(1)), pag.b(searchDataSourceFactory.sourceHolder, new SourceStateMapper()), pag.b(searchDataSourceFactory.sourceHolder, new MemberAccessor()), pag.b(searchDataSourceFactory.sourceHolder, new wy1(2)), pag.b(searchDataSourceFactory.sourceHolder, new qqa(1)), pag.b(searchDataSourceFactory.sourceHolder, new yy1(1)), mappedSource, new n60(searchDataSourceFactory, 2), new w21(searchDataSourceFactory, 2));
            default:
                y4e serializer = (y4e) this.target;
                yl2 builder = (yl2) argument;
                builder.getClass();
                // The descriptor gets a "type" element and a "value" element; if serializer.a.J()
                // returns "Shape", for example, the value is named
                // kotlinx.serialization.Sealed<Shape>.
                yl2.a(builder, "type", i9f.b);
                yl2.a(builder, "value", xee.e("kotlinx.serialization.Sealed<" + serializer.a.J() + '>', dfe.a.a, new SerialDescriptor[0], new hbc(serializer, 1)));
                List annotations = serializer.b;
                annotations.getClass();
                // The serializer's annotation list is attached as is, and a null list throws at
                // the getClass check above.
                builder.b = annotations;
                return htg.a;
        }
    }
}
