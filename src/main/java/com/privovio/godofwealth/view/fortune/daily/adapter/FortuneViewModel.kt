package com.privovio.godofwealth.view.fortune.daily.adapter

/** The fortune page's view model under the name the page and its helpers use. */
typealias FortuneViewModel = FortuneUnlockViewModel
