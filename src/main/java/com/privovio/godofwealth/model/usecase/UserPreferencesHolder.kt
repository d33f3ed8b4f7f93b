package com.privovio.godofwealth.model.usecase

/** The names the Koin modules register and read the local preferences holder under. */
typealias UserPreferencesHolder = PreferencesHolderB
typealias SecondaryPreferencesHolder = PreferencesHolderB
