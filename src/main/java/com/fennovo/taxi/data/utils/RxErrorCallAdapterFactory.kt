/*
 * Wraps Retrofit's RxJava 2 call adapters so that reactive API calls report failures as app
 * exceptions. The factory asks the inner RxJava2CallAdapterFactory for an adapter and wraps it in
 * RxErrorCallAdapter, handing over the auth listener and context currently set on the factory.
 * That adapter rewrites errors: an unknown host becomes InternetConnectionException when the
 * device has no active network, and a BaseResponse whose code is neither 0 nor 999 becomes an
 * ApiException, with 401 also firing the auth listener. setAuthListener must run before Retrofit
 * requests any adapter.
 */
package com.fennovo.taxi.data.utils

import android.content.Context
import android.net.ConnectivityManager
import com.fennovo.taxi.data.network.InternetConnectionException
import com.fennovo.taxi.data.network.response.BaseResponse
import com.fennovo.taxi.domain.model.ApiException
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function
import java.lang.reflect.Type
import java.net.UnknownHostException
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

class RxErrorCallAdapterFactory(private val rxAdapterFactory: RxJava2CallAdapterFactory? = RxJava2CallAdapterFactory.create()) : CallAdapter.Factory() {

    /**
     * lateinit: reading it in get before setAuthListener throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mAuthExeptionListener: () -> Unit
    /**
     * Without a context, isNetworkUnavailable reports false and unknown-host errors pass through
     * unchanged.
     */
    private var context: Context? = null

    companion object {
        fun createDefault(): RxErrorCallAdapterFactory {
            return RxErrorCallAdapterFactory()
        }
    }

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null lets Retrofit try its other factories, which also happens when the inner
        // factory declines a non-Rx return type.
        if (rxAdapterFactory == null) return null
        var result: CallAdapter<Any?, *>? = rxAdapterFactory.get(returnType, annotations, retrofit) as CallAdapter<Any?, *>?
        return if (result == null) null else RxErrorCallAdapter(result, mAuthExeptionListener, context)
    }

     /**
      * The listener and context are captured when get runs, so later setter calls do not reach
      * adapters already created.
      */
     class RxErrorCallAdapter<R>(private val wrapper: CallAdapter<R, *>, private var authExeptionListener: () -> Unit, private val  context: Context?) : CallAdapter<R, Any> {

         override fun responseType(): Type {
            return wrapper.responseType()
        }

         // Turns network failures and response codes other than 0 and 999 into errors
         override fun adapt(call: Call<R>): Any? {
            // The wrapped adapter builds the Rx type; each branch then adds the same error mapping
            // for that type, and unmatched types are returned untouched.
            var result: Any? = wrapper.adapt(call)
            if (result is Flowable<*>) {
                // Only UnknownHostException is replaced; other errors are re-emitted as they are.
                // flatMap then checks every emitted item, e.g. a response with code 5 becomes
                // ApiException(5, message).
                result = result.onErrorResumeNext(Function<Throwable, Flowable<Nothing>> { error ->
                    if (error is UnknownHostException) Flowable.error(toNetworkException(error)) else Flowable.error(error)
                }).flatMap { response ->
                    if (response is BaseResponse && response.code != 0 && response.code != 999) Flowable.error(toApiException(response))
                     else Flowable.just(response)
                }
            } else if (result is Observable<*>) {
                result = result.onErrorResumeNext(Function<Throwable, Observable<Nothing>> { error ->
                    if (error is UnknownHostException) Observable.error(toNetworkException(error)) else Observable.error(error)
                }).flatMap { response ->
                    if (response is BaseResponse && response.code != 0 && response.code != 999 ) Observable.error(toApiException(response))
                    else Observable.just(response)
                }
            } else if (result is Single<*>) {
                result = result.onErrorResumeNext { error ->
                    if (error is UnknownHostException) Single.error(toNetworkException(error)) else Single.error(error)
                }.flatMap { response ->
                    if (response is BaseResponse && response.code != 0 && response.code != 999) Single.error(toApiException(response))
                    else Single.just(response)
                }
            } else if (result is Completable) {
                // A Completable emits no items, so only the network mapping applies.
                result = result.onErrorResumeNext { error ->
                    if (error is UnknownHostException) Completable.error(toNetworkException(error)) else Completable.error(error)
                }
            } else if (result is Maybe<*>) {
                result = result.onErrorResumeNext(Function<Throwable, Maybe<Nothing>> { error ->
                    if (error is UnknownHostException) Maybe.error(toNetworkException(error)) else Maybe.error(error)
                }).flatMap { response ->
                    if (response is BaseResponse && response.code != 0 && response.code != 999) Maybe.error(toApiException(response)) else Maybe.just(response)
                }
            }
            return result
        }

         private fun toNetworkException(error: UnknownHostException): Throwable {
            // The original UnknownHostException is kept when a network is present, since the
            // failure then lies elsewhere.
            return if (isNetworkUnavailable) InternetConnectionException() else error
        }

         private val isNetworkUnavailable: Boolean
             get() {
                if(context != null) {
                    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val activeNetwork = connectivityManager.activeNetworkInfo
                    // A null activeNetworkInfo means there is no default network at all.
                    return activeNetwork == null || !activeNetwork.isConnectedOrConnecting
                }
                 return false
            }

         private fun toApiException(response: BaseResponse): Throwable {
             if(response.code == 401){
                 // Runs synchronously inside the stream, before the ApiException is emitted.
                 authExeptionListener()
             }
            // A null message becomes an empty string so ApiException always gets text.
            return ApiException(response.code, response.message ?: "")
        }
    }

    fun setContext(context: Context){
        this.context = context
    }

     fun setAuthListener(authExeptionListener: () -> Unit){
        this.mAuthExeptionListener = authExeptionListener
    }
}
