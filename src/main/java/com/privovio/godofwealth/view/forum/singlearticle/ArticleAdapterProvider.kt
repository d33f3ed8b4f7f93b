/*
 * Supplies a new ArticleAdapter bound to the given activity each time it is invoked.
 */
package com.privovio.godofwealth.view.forum.singlearticle

class ArticleAdapterProvider(
    private val activity: SingleArticleActivity
) : () -> ArticleAdapter {

    override fun invoke(): ArticleAdapter {
        return ArticleAdapter(activity)
    }
}
