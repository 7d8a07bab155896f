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
 * A functional interface (callback) that operates on a pair of values.
 *
 * @param <T1> the first value type
 * @param <T2> the second value type
 */
public interface BiConsumer<T1, T2> {

    /**
     * Call the function with the given values.
     * @param t1 the first value
     * @param t2 the second value
     */
    void accept(Object t1, Object t2) throws ClonedOrderWasCompleted, LiveOrderNotFoundException, OrderRouteNotFoundException, PointsNotChangedException, IOException, ClassNotFoundException, InterruptedException, ParseException, ExecutionException, JSONException;
}
