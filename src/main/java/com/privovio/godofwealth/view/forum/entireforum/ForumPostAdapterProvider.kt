/*
 * Creates the post list adapter and passes it the fragment.
 */
package com.privovio.godofwealth.view.forum.entireforum

import com.privovio.godofwealth.view.forum.PostAdapter

class ForumPostAdapterProvider(private val fragment: EntireForumFragment) : () -> PostAdapter {
    override fun invoke(): PostAdapter {
        return PostAdapter(fragment)
    }
}
