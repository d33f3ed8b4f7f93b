/*
 * Subclassing TypeToken keeps the List<SignContent> type argument available to Gson at runtime.
 */
package com.privovio.godofwealth.model.usecase

import com.privovio.godofwealth.model.data.seeksign.SignContent
import com.google.gson.reflect.TypeToken

private class SignContentListType : TypeToken<List<SignContent>>()
