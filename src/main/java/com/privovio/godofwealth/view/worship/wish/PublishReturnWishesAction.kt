/*
 * Fetches return wishes on the IO dispatcher, appends each one with non-empty content to the given
 * list as a VotiveInfo with a display name, and then publishes that list through viewModel.result
 * even when the fetch failed.
 */
package com.privovio.godofwealth.view.worship.wish

import com.privovio.godofwealth.repository.god.remote.api.returnwish.GetReturnWishResponseBody
import com.privovio.godofwealth.respository.god.remote.GodRemoteDataSource2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PublishReturnWishesAction(
    private val viewModel: WishViewModel,
    private val returnWishes: MutableList<VotiveInfo>
) {

    suspend operator fun invoke() {

        withContext(Dispatchers.IO) {

            val fetchSingle = (viewModel.wishApi as GodRemoteDataSource2).fetchReturnWishes()
            val result = fetchSingle.isSuccess
            if (result) {
                // An exception partway through stops the later entries but keeps those already
                // appended, and it is not rethrown.
                runCatching {
                    fetchSingle.getOrThrow().forEach { it: GetReturnWishResponseBody ->
                        val userName = if (it.nickName.isNullOrEmpty()) {
                            // Without a nickname, show the last three characters of the user id
                            var user = it.user ?: "168"
                            // Ids of four or more characters keep only the last three, e.g.
                            // "12345" becomes "345"; shorter ids are used whole.
                            if (user.length >= 4) {
                                user = user.subSequence(user.length - 3, user.length).toString()
                            }
                            "信徒" + user
                        } else {
                            it.nickName
                        }
                        val content = it.content
                        if (!content.isNullOrEmpty()) {
                            returnWishes.add(VotiveInfo(userName, content))
                        }
                    }
                }
            }
        }
        // The list is never cleared here, so reusing it across calls keeps earlier entries.
        viewModel.result.value = returnWishes
    }
}
