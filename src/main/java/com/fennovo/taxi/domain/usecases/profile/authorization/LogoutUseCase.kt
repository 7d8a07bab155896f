/*
 * Logs a user out through the user repository as a Completable. Params choose the user and whether
 * the logout covers all devices.
 */
package com.fennovo.taxi.domain.usecases.profile.authorization

import com.fennovo.taxi.domain.repository.profile.UserRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseCompl
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

import io.reactivex.Completable

class LogoutUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val userRepository: UserRepository
) : AbsUseCaseCompl<LogoutUseCase.Params>(executionThread, postExecutionThread) {

    fun buildUseCaseCompletable(params: Params): Completable {
        // Hands both params straight to the repository; completion or error comes from that call.
        return userRepository.logout(params.userId, params.allDevices)
    }

    /**
     * allDevices is passed on as given and not interpreted in this class.
     */
    class Params(val userId: String, val allDevices: Boolean)

}
