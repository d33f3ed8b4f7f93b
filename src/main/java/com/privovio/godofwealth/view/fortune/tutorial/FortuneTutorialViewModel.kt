package com.privovio.godofwealth.view.fortune.tutorial

/** The widget tutorial's view model under the name Koin registers it by. */
typealias FortuneTutorialViewModel = TutorialViewModel
