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
import java.lang.reflect.Type
import java.net.UnknownHostException
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

class RxErrorCallAdapterFactory(private val rxAdapterFactory: RxJava2CallAdapterFactory? = RxJava2CallAdapterFactory.d()) : CallAdapter.Factory() {

    private lateinit var mAuthExeptionListener: () -> Unit
    private var context: Context? = null

    companion object {
        fun createDefault(): RxErrorCallAdapterFactory {
            return RxErrorCallAdapterFactory()
        }
    }

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (rxAdapterFactory == null) return null
        var result: CallAdapter<Any?, *>? = rxAdapterFactory.get(returnType, annotations, retrofit) as CallAdapter<Any?, *>?
        return if (result == null) null else RxErrorCallAdapter(result, mAuthExeptionListener, context)
    }

     class RxErrorCallAdapter<R>(private val wrapper: CallAdapter<R, *>, private var authExeptionListener: () -> Unit, private val  context: Context?) : CallAdapter<R, Any> {

         override fun responseType(): Type {
            return wrapper.responseType()
        }

         // Turns network failures and response codes other than 0 and 999 into errors
         override fun adapt(call: Call<R>): Any? {
            var result: Any? = wrapper.adapt(call)
            if (result is Flowable<*>) {
                result = result.P { error ->
                    if (error is UnknownHostException) Flowable.r(toNetworkException(error)) else Flowable.r(error)
                }.u { response ->
                    if (response is BaseResponse && response.code != 0 && response.code != 999) Flowable.r(toApiException(response))
                     else Flowable.F(response)
                }
            } else if (result is Observable<*>) {
                result = result.L { error ->
                    if (error is UnknownHostException) Observable.n(toNetworkException(error)) else Observable.n(error)
                }.r { response ->
                    if (response is BaseResponse && response.code != 0 && response.code != 999 ) Observable.n(toApiException(response))
                    else Observable.G(response)
                }
            } else if (result is Single<*>) {
                result = result.t { error ->
                    if (error is UnknownHostException) Single.h(toNetworkException(error)) else Single.h(error)
                }.j { response ->
                    if (response is BaseResponse && response.code != 0 && response.code != 999) Single.h(toApiException(response))
                    else Single.p(response)
                }
            } else if (result is Completable) {
                result = result.v { error ->
                    if (error is UnknownHostException) Completable.n(toNetworkException(error)) else Completable.n(error)
                }
            } else if (result is Maybe<*>) {
                result = result.h { error ->
                    if (error is UnknownHostException) Maybe.d(toNetworkException(error)) else Maybe.d(error)
                }.e { response ->
                    if (response is BaseResponse && response.code != 0 && response.code != 999) Maybe.d(toApiException(response)) else Maybe.g(response)
                }
            }
            return result
        }

         private fun toNetworkException(error: UnknownHostException): Throwable {
            return if (isNetworkUnavailable) InternetConnectionException() else error
        }

         private val isNetworkUnavailable: Boolean
             get() {
                if(context != null) {
                    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val activeNetwork = connectivityManager.activeNetworkInfo
                    return activeNetwork == null || !activeNetwork.isConnectedOrConnecting
                }
                 return false
            }

         private fun toApiException(response: BaseResponse): Throwable {
             if(response.code == 401){
                 authExeptionListener()
             }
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
