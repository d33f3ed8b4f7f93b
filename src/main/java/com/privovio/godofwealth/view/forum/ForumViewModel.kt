package com.privovio.godofwealth.view.forum

/** The forum's view model: Koin registers it under this name, the fragments use PostViewModel. */
typealias ForumViewModel = PostViewModel
