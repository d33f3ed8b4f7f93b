/*
 * Passes the call straight to the remote source's loadSnapshot and returns its result.
 */
package com.privovio.godofwealth.model.usecase

internal class LoadSettingsSnapshot(private val useCase: WidgetTutorialUseCase) {
    suspend operator fun invoke() = useCase.remoteSource.loadSnapshot()
}
