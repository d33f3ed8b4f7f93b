package com.privovio.godofwealth.view.worship.wish.edit

/** The friend's-wish edit view model under the name Koin builds it by and the dialog asks for. */
typealias OthersWishEditViewModel = WishEditViewModel
