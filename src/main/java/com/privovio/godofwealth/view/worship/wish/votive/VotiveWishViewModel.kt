package com.privovio.godofwealth.view.worship.wish.votive

/** The votive dialog's view model under the names Koin registers and builds it by. */
typealias VotiveWishViewModel = WishViewModel
typealias VotiveViewModel = WishViewModel
