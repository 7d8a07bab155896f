/*
 * Keeps the customer's promo codes in step between a remote and a local store, both behind the
 * same PromoCodesDataStore interface. Promos read from the server are written to the local store.
 * updateActivePromo starts from the locally saved promo and refreshes it through fetchActivePromo.
 * Applying a code compares the server answer with the saved promo and may call switchPromo, which
 * also saves the result locally.
 */
package com.fennovo.taxi.data.repository.profile

import com.fennovo.taxi.data.datastore.promocodes.PromoCodesDataStore
import com.fennovo.taxi.data.network.PromoUpdateException
import com.fennovo.taxi.domain.model.enums.promo.PromoAppointment
import com.fennovo.taxi.domain.model.enums.promo.PromoStatus
import com.fennovo.taxi.domain.model.profile.Promo
import com.fennovo.taxi.domain.repository.profile.PromoCodesRepository
import io.reactivex.Completable
import io.reactivex.Single

class PromoCodesRepositoryImpl(
    private val remotePromoCodesDataStore: PromoCodesDataStore,
    private val localPromoCodesDataStore: PromoCodesDataStore
) : PromoCodesRepository {

    /**
     * If the saved promo cannot be read, syncPromoWithLocal compares the remote promo with itself,
     * so no switch happens. Only the switch branch writes to the local store.
     */
    override fun applyPromoCode(code: String) =
        remotePromoCodesDataStore.activatePromo(code).flatMap {
            syncPromoWithLocal(it)
        }

    /**
     * On any remote error the stored promo is cleared and an empty Promo() is emitted, which the
     * flatMap then saves too. Callers get that Promo instead of the remote error.
     */
    override fun fetchActivePromo() =
            remotePromoCodesDataStore.getActivePromo().onErrorResumeNext(
                localPromoCodesDataStore.savePromo(null).andThen(Single.just(Promo()))
            ).flatMap {
                savePromo(it)
            }

    /**
     * onErrorResumeNext replaces each error, including a failed local read, with a new
     * PromoUpdateException, so the original cause is not passed on.
     */
    override fun updateActivePromo(): Completable =
            localPromoCodesDataStore.getActivePromo().flatMapCompletable { savedPromo ->
                refreshActivePromo(savedPromo)
            }.onErrorResumeNext {
                promoUpdateError(it)
            }

    override fun getPromos(): Single<List<Promo>> =
        remotePromoCodesDataStore.getPromos().flatMap { promos ->
            saveFirstEnabledPromo(promos)
        }

    override fun switchPromo(promoId: String): Single<Promo> =
        remotePromoCodesDataStore.switchPromo(promoId).flatMap { promo ->
            savePromo(promo)
        }

    private fun syncPromoWithLocal(remotePromo: Promo): Single<Promo> =
        localPromoCodesDataStore.getActivePromo().onErrorResumeNext {
            Single.just(remotePromo)
        }.flatMap { savedPromo ->
            resolvePromoUpdate(remotePromo, savedPromo)
        }

    // A locally enabled promo that the server has disabled is switched off, except bonus promos
    private fun resolvePromoUpdate(remotePromo: Promo, savedPromo: Promo): Single<Promo> =
        if (savedPromo.status == PromoStatus.ENABLED &&
            remotePromo.status == PromoStatus.DISABLED &&
            remotePromo.promoData.appointment != PromoAppointment.BONUS) {
            // The remote id must be non-null here.
            switchPromo(remotePromo.id!!)
        } else {
            Single.just(remotePromo)
        }

    private fun saveLocalPromo(promo: Promo?) {
        localPromoCodesDataStore.savePromo(promo).andThen(Single.just(promo))
    }

    private fun savePromo(promo: Promo): Single<Promo> =
        localPromoCodesDataStore.savePromo(promo).andThen(Single.just(promo))

    /**
     * Only the first ENABLED promo in list order is saved. With none enabled, the local store is
     * left unchanged and the list is returned as is.
     */
    private fun saveFirstEnabledPromo(promos: List<Promo>): Single<List<Promo>> {
        val activePromo = promos.firstOrNull { it.status == PromoStatus.ENABLED }
        return if (activePromo != null) {
            localPromoCodesDataStore.savePromo(activePromo).andThen(Single.just(promos))
        } else {
            Single.just(promos)
        }
    }

    private fun refreshActivePromo(savedPromo: Promo): Completable =
        if (savedPromo.status == PromoStatus.ENABLED) {
            // fetchActivePromo has already saved the remote promo before applyRemotePromo decides the
            // final local state.
            fetchActivePromo().flatMapCompletable { remotePromo ->
                applyRemotePromo(savedPromo, remotePromo)
            }
        } else {
            // A saved promo that is not ENABLED fails at once, without contacting the server.
            Completable.error(PromoUpdateException("No active promo codes"))
        }

    private fun applyRemotePromo(savedPromo: Promo, remotePromo: Promo): Completable {
        // A blank remote id clears the local promo. A promo equal to the saved one ends in an
        // error, which updateActivePromo reports as "No active promo codes".
        val updateStore = when {
            remotePromo.id.isNullOrBlank() -> localPromoCodesDataStore.savePromo(null)
            savedPromo == remotePromo -> {
                return Completable.error(PromoUpdateException())
            }
            else -> localPromoCodesDataStore.savePromo(remotePromo)
        }
        return updateStore.andThen(Completable.complete())
    }

    private fun promoUpdateError(error: Throwable): Completable =
        Completable.error(PromoUpdateException("No active promo codes"))
}
