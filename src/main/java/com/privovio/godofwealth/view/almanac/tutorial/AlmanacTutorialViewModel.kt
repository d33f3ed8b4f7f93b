package com.privovio.godofwealth.view.almanac.tutorial

/** The almanac tutorial's view model under the name its Koin definition builds it by. */
typealias AlmanacTutorialViewModel = TutorialViewModel
