/*
 * Mirrors a loading flag into the post adapter's isLoading property.
 */
package com.privovio.godofwealth.view.forum.entireforum

class LikedStateHandler(private val fragment: EntireForumFragment) : (Boolean) -> Unit {
    override fun invoke(loading: Boolean) {
        fragment.postAdapter.isLoading = loading
    }
}
