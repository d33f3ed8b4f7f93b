/*
 * A TypeToken subclass that captures SeekSignResult as a Gson type.
 */
package com.privovio.godofwealth.model.usecase

import com.privovio.godofwealth.model.data.seeksign.SeekSignResult
import com.google.gson.reflect.TypeToken

class SeekSignResultTypeToken : TypeToken<SeekSignResult>()
