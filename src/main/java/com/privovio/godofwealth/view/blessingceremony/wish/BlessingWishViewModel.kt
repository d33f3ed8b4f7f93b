package com.privovio.godofwealth.view.blessingceremony.wish

/** The ceremony's wish view model under the name Koin registers it by. */
typealias BlessingWishViewModel = WishViewModel
