package com.privovio.godofwealth.respository.god.remote

import godapi.GodApiHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GodRemoteDataSource(
    private val api: GodApiHolder,
) {

    private val dispatcher = Dispatchers.IO

    /**
     * Runs on the IO dispatcher, and any exception from the upload becomes a failed Result.
     */
    suspend fun modifyHeadImage(imagePath: String) = withContext(dispatcher) {
        runCatching { api.modifyHeadImage(imagePath) }
    }


}
