/*
 * Uploads the image at a local file path as a single multipart part to the modifyHeadImage
 * endpoint and returns the parsed response as a Result. Missing bodies, 400 responses and other
 * error statuses become failures.
 */
package com.privovio.godofwealth.respository.god.remote

import com.privovio.godofwealth.repository.god.remote.api.setting.ModifyHeadImageResponse
import com.privovio.godofwealth.repository.god.remote.exception.EmptyBodyException
import com.privovio.godofwealth.repository.god.remote.exception.TodoException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.HttpException
import java.io.File

internal class ModifyHeadImageLambda(
    private val repository: GodRemoteDataSource,
    private val imagePath: String
) {
    suspend operator fun invoke(): Result<ModifyHeadImageResponse> {
        return runCatching {
            val file = File(imagePath)
            val fileBody = file.asRequestBody("image/*".toMediaTypeOrNull())
            val part: MultipartBody.Part =
                MultipartBody.Part.createFormData(file.name, file.name, fileBody)
            val response = repository.api.modifyHeadImage(multipart = part)
            if (response.isSuccessful) {
                response.body() ?: throw EmptyBodyException()
            } else if (response.raw().code == 400) {
                throw TodoException(response.errorBody())
            } else {
                throw HttpException(response)
            }
        }
    }
}
