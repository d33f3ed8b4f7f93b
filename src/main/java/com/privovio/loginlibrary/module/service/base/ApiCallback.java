/*
 * Receives a service call's outcome as an exception, an ApiResult or data.
 */
package com.privovio.loginlibrary.module.service.base;

import login.ApiResult;

public interface ApiCallback {
    void onError(Exception exc);

    void onResponse(ApiResult apiResult);

    void onSuccess(Object data);
}
