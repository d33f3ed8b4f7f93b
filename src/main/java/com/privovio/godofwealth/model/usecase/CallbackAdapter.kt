package com.privovio.godofwealth.model.usecase

import api.ApiClientProvider

/**
 * Shared callback implementation; [type] selects which role the instance plays and [target] holds
 * the object the callbacks act on.
 * Only the role the app builds (type 0, around the remote data source) is kept; the ads,
 * measurement, billing-proxy and image-loader roles that R8 merged in here are reached only from
 * library internals that no served library exposes, and are left out.
 */
class CallbackAdapter {

    @JvmField
    val type: Int

    /**
     * Each method casts target to the type its role expects. Calling a method that belongs to a
     * different role throws ClassCastException.
     */
    @JvmField
    var target: Any? = null

    constructor(target: Any?, type: Int) {
        this.type = type
        this.target = target
    }

    constructor(provider: ApiClientProvider) {
        type = 0
        target = provider
    }

    override fun toString(): String {
        return when (type) {
            10 -> super.toString() + "{fragment=" + target + "}"
            else -> super.toString()
        }
    }
}
