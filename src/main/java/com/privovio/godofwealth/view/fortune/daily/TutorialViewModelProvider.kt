/*
 * Looks up TutorialViewModel through Koin in the host activity's ViewModelStore, so the fragment
 * gets the same instance as anything else using that store. With qualifier, extras producer and
 * parameters all null, the fragment's default creation extras and Koin scope drive resolution.
 */
package com.privovio.godofwealth.view.fortune.daily

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import com.privovio.godofwealth.view.fortune.tutorial.TutorialViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class TutorialViewModelProvider(
    private val fragment: Fragment,
    private val owner: ActivityProvider
) : () -> TutorialViewModel {
    private val qualifier: Qualifier? = null
    private val extrasProducer: (() -> CreationExtras)? = null
    private val parameters: ParametersDefinition? = null

    @OptIn(KoinInternalApi::class)
    override fun invoke(): TutorialViewModel {
        // The owner uses requireActivity, so this throws when the fragment has no host activity.
        val viewModelStore = owner().viewModelStore
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        return resolveViewModel(
            TutorialViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters
        )
    }
}
