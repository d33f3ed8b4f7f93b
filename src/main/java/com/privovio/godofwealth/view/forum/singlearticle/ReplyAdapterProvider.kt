/*
 * Supplies a new ReplyAdapter bound to the given activity on every call.
 */
package com.privovio.godofwealth.view.forum.singlearticle

class ReplyAdapterProvider(
    private val activity: SingleArticleActivity
) : () -> ReplyAdapter {

    override fun invoke(): ReplyAdapter {
        return ReplyAdapter(activity)
    }
}
