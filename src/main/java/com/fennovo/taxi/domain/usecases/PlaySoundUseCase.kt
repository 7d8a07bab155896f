/*
 * Plays a sound through MediaRepository, picked by an integer id carried in Params, and returns
 * the Completable the repository gives. Both thread arguments go only to the Completable-based
 * base class.
 */
package com.fennovo.taxi.domain.usecases

import com.fennovo.taxi.domain.repository.common.MediaRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseCompl
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread
import io.reactivex.Completable

class PlaySoundUseCase constructor(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val mediaRepository: MediaRepository
) : AbsUseCaseCompl<PlaySoundUseCase.Params>(
    executionThread,
    postExecutionThread
) {

    fun playSound(params: Params): Completable =
        mediaRepository.playSound(params.getSoundId())

    /**
     * No range check happens here, so any Int, including zero or a negative value, reaches
     * MediaRepository as is.
     */
    class Params(private val soundId: Int) {
        fun getSoundId(): Int {
            return soundId
        }
    }
}
