/*
 * Retrofit turns this into one suspending POST, so it must be called from a coroutine.
 */
package com.zaltabex.libbasecoreui.upload

import com.google.gson.JsonObject
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The attribution endpoint, relative to BaseUpload's base URL.
 */
interface UploadService {
    /**
     * The response body is parsed into a Gson JsonObject.
     */
    @POST("attribution/upload")
    suspend fun uploadVivoDataToService(@Body body: RequestBody): JsonObject
}
