package com.privovio.godofwealth.view.worship.wish

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityViewModelProvider(
    private val activity: ComponentActivity,
) : () -> Any {
    private val qualifier: qn.a_2? = null
    private val parameters: (() -> Any)? = null
    private val extrasProducer: (() -> Any)? = null

    /** Should never return `null`.*/
    override fun invoke(): Any {
        val owner = activity
        val viewModelStore = owner.viewModelStore
        // Extras fall back to the activity's default creation extras because no producer is set;
        // qualifier and parameters stay null.
        return androidx.datastore.preferences.protobuf.a_2.e(
            WishViewModel::class.java,
            viewModelStore,
            "viewModelStore",
            viewModelStore,
            extrasProducer?.invoke() as CreationExtras?
                ?: owner.defaultViewModelCreationExtras,
            qualifier,
            kotlin.jvm.internal.k_2.u(owner),
            parameters
        )
    }
}
