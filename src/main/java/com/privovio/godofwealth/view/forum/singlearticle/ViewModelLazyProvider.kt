package com.privovio.godofwealth.view.forum.singlearticle

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelLazyProvider(
    private val activity: ComponentActivity
) : () -> Any {
    /**
     * These three fields are always null, so extras always come from the activity.
     */
    private val qualifier: qn.a_2? = null
    private val parameters: (() -> Any?)? = null
    private val extrasProducer: (() -> CreationExtras?)? = null

    /**
     * Resolves a SingleArticleViewModel from this activity's store; callers must cast the result.
     */
    override fun invoke(): Any {
        val viewModelStore: ViewModelStore = activity.viewModelStore
        // Falls back to the activity's default extras when no producer is given
        val extras: CreationExtras =
            extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        return androidx.datastore.preferences.protobuf.a_2.e(
            SingleArticleViewModel::class.java,
            viewModelStore,
            "viewModelStore",
            viewModelStore,
            extras,
            qualifier,
            kotlin.jvm.internal.k_2.u(activity),
            parameters
        )
    }
}
