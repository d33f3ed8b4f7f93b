/*
 * Fetches data through the wish use case's remote source, cast to GodRemoteDataSource2.
 */
package com.privovio.godofwealth.model.usecase

import com.privovio.godofwealth.respository.god.remote.GodRemoteDataSource2

class RemoteFetchUseCase(
    private val useCase: WishUseCase,
) {
    suspend fun fetch() = (useCase.remoteSource as GodRemoteDataSource2).fetchData()
}
