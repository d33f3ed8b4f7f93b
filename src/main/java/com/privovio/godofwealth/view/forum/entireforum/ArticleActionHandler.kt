package com.privovio.godofwealth.view.forum.entireforum

class ArticleActionHandler(
    private val fragment: EntireForumFragment,
    private val articleId: String
) : (String) -> Unit {
    override fun invoke(action: String) {
        // The action string is not read; every call deletes this article.
        fragment.viewModel.deletePost(articleId)
    }
}
