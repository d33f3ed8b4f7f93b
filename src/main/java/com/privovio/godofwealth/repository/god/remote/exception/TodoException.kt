package com.privovio.godofwealth.repository.god.remote.exception

import okhttp3.ResponseBody

/**
 * @param responseBody response body
 */
class TodoException(
        val responseBody: ResponseBody?
) : Exception()
