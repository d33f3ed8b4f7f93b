/*
 * Fetches return wishes and appends each one with non-empty content to the caller's list, as a
 * VotiveInfo of display name and text. The list is never cleared, and any exception thrown while
 * mapping becomes a failed Result.
 */
package com.privovio.godofwealth.view.blessingceremony.wish

import com.privovio.godofwealth.respository.god.remote.GodRemoteDataSource
import com.privovio.godofwealth.view.worship.wish.VotiveInfo

suspend fun loadReturnWishesCoroutine(repository: GodRemoteDataSource, returnWishesList: MutableList<VotiveInfo>): Result<Unit> {
    return repository.fetchReturnWishes().mapCatching {
        val fetchedValues = it
        fetchedValues.forEach {
            // Without a nickname the last three characters of the user are shown
            val nickName = it.nickName?.takeIf {
                it.isNotEmpty()
            } ?: run {
                "信徒${(it.user ?: "168").run {
                    takeIf {
                        length < 4
                    } ?: substring(startIndex = length - 3, endIndex = length)
                }}"
            }
            val value = it.content
            if (value.isNullOrEmpty()) {
                // This skips only the current entry, not the rest of the list.
                return@forEach
            }
            returnWishesList.add(VotiveInfo(nickName, value))
        }
    }
}
