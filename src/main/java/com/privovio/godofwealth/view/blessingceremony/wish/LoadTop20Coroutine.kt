/*
 * Loads return wishes into the given list on the IO dispatcher, then, back on the caller's
 * dispatcher, assigns that list to contentLive even when the load failed. The view model's
 * repository must be a GodRemoteDataSource for the cast to succeed.
 */
package com.privovio.godofwealth.view.blessingceremony.wish

import com.privovio.godofwealth.respository.god.remote.GodRemoteDataSource
import com.privovio.godofwealth.view.worship.wish.VotiveInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadTop20Coroutine(viewModel: WishViewModel, returnWishesList: MutableList<VotiveInfo>) {
    withContext(Dispatchers.IO) {
        loadReturnWishesCoroutine(
            viewModel.repository as GodRemoteDataSource,
            returnWishesList
        )
    }
    viewModel.contentLive.value  = returnWishesList
}
