package com.privovio.godofwealth.model.repository

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * How long, in milliseconds, a member waits between wishes.
 */
data class WishLimitation(val wishTimeLimit: Int)

/**
 * Reads once, from the realtime database beside the wish counter, the wish time limit kept for
 * [token]; a missing value or a cancelled read is a failed Result.
 */
suspend fun WishCountReference.fetchWishLimitation(token: String): Result<WishLimitation> = runCatching {
    suspendCancellableCoroutine { continuation ->
        FirebaseDatabase.getInstance().getReference("wishlimitation").child(token)
            .addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    val limit = snapshot.value as? Number
                    if (limit == null) {
                        continuation.resumeWithException(NoSuchElementException("no wish limitation for $token"))
                    } else {
                        continuation.resume(WishLimitation(limit.toInt()))
                    }
                }

                override fun onCancelled(error: DatabaseError) {
                    continuation.resumeWithException(IllegalStateException(error.message))
                }
            })
    }
}
