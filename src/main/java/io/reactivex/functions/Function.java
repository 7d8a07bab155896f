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
 * A functional interface that maps a value of type T into a value of type R.
 *
 * @param <T> the first value type
 * @param <R> the result value type
 */
public interface Function<T, R> {

    /**
     * Transform a value of type T into a value of type R.
     * @param t the first value
     * @return the result value
     */
    Object apply(Object t) throws ClonedOrderWasCompleted, LiveOrderNotFoundException, OrderRouteNotFoundException, PointsNotChangedException, IOException, ClassNotFoundException, InterruptedException, ParseException, ExecutionException, JSONException;
}
