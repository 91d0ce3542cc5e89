package unnamed

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Scheduler
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.internal.operators.observable.ObservableObserveOn
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

/**
 * The RxJava 2 schedulers under the names the developer settings chain reads.
 */
object SchedulerPool {
    val io: Scheduler
        get() = Schedulers.io()

    val computation: Scheduler
        get() = Schedulers.computation()
}

/** observeOn with RxJava's defaults: errors are not delayed, the default buffer size. */
fun <T : Any> ObserveOnSource(source: ObservableSource<T>, scheduler: Scheduler): Observable<T> =
    ObservableObserveOn(source, scheduler, false, Flowable.bufferSize())

/** A subject for one-off messages: subscribers get only what is sent after they subscribe. */
fun <T : Any> MessageSubject(): PublishSubject<T> = PublishSubject.create()

/** An observer that passes each item to [onNext]; an error goes to RxJava's error handler. */
fun ConsumerObserver(onNext: Consumer<Any>): LambdaObserver<Any> =
    LambdaObserver(onNext, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())

/** A Kotlin function as an Rx consumer. */
class ConsumerAdapter(private val function: (Any) -> Unit) : Consumer<Any> {
    override fun accept(value: Any) = function(value)
}

/**
 * What the developer settings view model does with an item that reaches it; 0: the rows of the
 * list.
 */
class ViewModelCallback(
    private val viewModel: DeveloperSettingsViewModel,
    private val index: Int,
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when (index) {
            0 -> viewModel.featureItems.value = value as List<FeatureItem?>
            else -> Assertions.unreachable()
        }
    }
}
