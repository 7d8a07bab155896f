/*
 * Stand-in for androidx.room.RxRoom of room-rxjava2 2.2 (the registry serves room-rxjava2 only at 2.0 and 2.8): the RxJava 2
 * sources that the generated DAOs return, run on Room 2.2's own query executors and InvalidationTracker.
 */
package androidx.room;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Callable;

public final class RxRoom {

    private RxRoom() {
    }

    /** Runs the query on each subscription; an error it throws (EmptyResultSetException) goes to the subscriber. */
    public static <T> Single<T> createSingle(final Callable<T> callable) {
        return Single.fromCallable(callable);
    }

    /**
     * Runs the query once on subscription and again each time the InvalidationTracker reports a change to one of
     * tableNames, on the database's query executor (its transaction executor when inTransaction). A null result emits
     * nothing for that run.
     */
    public static <T> Observable<T> createObservable(final RoomDatabase database, final boolean inTransaction,
            final String[] tableNames, final Callable<T> callable) {
        final Scheduler scheduler = Schedulers.from(
                inTransaction ? database.getTransactionExecutor() : database.getQueryExecutor());
        final Maybe<T> query = Maybe.fromCallable(callable);
        return Observable.<Set<String>>create(emitter -> {
            final ObservableEmitter<Set<String>> serialized = emitter.serialize();
            final InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tableNames) {
                @Override
                public void onInvalidated(Set<String> tables) {
                    serialized.onNext(tables);
                }
            };
            database.getInvalidationTracker().addObserver(observer);
            serialized.setCancellable(() -> database.getInvalidationTracker().removeObserver(observer));
            serialized.onNext(Collections.<String>emptySet());
        }).subscribeOn(scheduler).unsubscribeOn(scheduler).observeOn(scheduler).concatMapMaybe(tables -> query);
    }
}
