/*
 * Declares an email check that takes no arguments and emits one Boolean.
 */
package com.fennovo.taxi.domain.repository.profile

import io.reactivex.Single

interface EmailsRepository {

    fun checkEmail(): Single<Boolean>
}
