package io.reactivex.functions;

import com.fennovo.taxi.data.network.ClonedOrderWasCompleted;
import com.fennovo.taxi.data.network.LiveOrderNotFoundException;
import com.fennovo.taxi.data.network.OrderRouteNotFoundException;
import com.fennovo.taxi.data.network.PointsNotChangedException;

import java.io.IOException;
import java.text.ParseException;
import java.util.concurrent.ExecutionException;

import org.json.JSONException;

/**
 * A functional interface that maps two values into a resulting value.
 *
 * @param <T1> the first value type
 * @param <T2> the second value type
 * @param <R> the result value type
 */
public interface BiFunction<T1, T2, R> {

    /**
     * Merges the two values into a single value.
     * @param t1 the first value
     * @param t2 the second value
     * @return the merged value
     */
    Object apply(Object t1, Object t2) throws ClonedOrderWasCompleted, LiveOrderNotFoundException, OrderRouteNotFoundException, PointsNotChangedException, IOException, ClassNotFoundException, InterruptedException, ParseException, ExecutionException, JSONException;
}
