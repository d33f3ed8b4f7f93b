/*
 * Carries the full List<ShareText> type so that Gson can deserialize the elements as ShareText.
 */
package com.privovio.godofwealth.model.usecase

import com.privovio.godofwealth.model.data.seeksign.ShareText
import com.google.gson.reflect.TypeToken

class ShareTextListType : TypeToken<List<ShareText>>()
