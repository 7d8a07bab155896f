/*
 * Declares reading privacy policy and terms texts, each emitted once as a String.
 */
package com.fennovo.taxi.domain.repository.environment

import io.reactivex.Single

interface ReferenceInfoRepository {

    fun getPrivacyPolicy(): Single<String>

    fun getTermsAndConditions(): Single<String>
}
