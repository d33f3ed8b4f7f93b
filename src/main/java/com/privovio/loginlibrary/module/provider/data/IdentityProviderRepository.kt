package com.privovio.loginlibrary.module.provider.data

import com.privovio.backend2.identityprovider.service.TokenRevocationService
import dispatcher.DispatcherProvider

/**
 * The identity-provider service of the login library, with the dispatchers its calls run on.
 */
class IdentityProviderRepository(
    private val dispatcherProvider: DispatcherProvider,
    private val identityService: TokenRevocationService
)
