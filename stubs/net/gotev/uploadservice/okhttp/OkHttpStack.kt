/*
 * Stand-in for UploadService 4.x's OkHttp stack (net.gotev:uploadservice-okhttp, not served by the registry): sends the
 * uploads through the given OkHttpClient.
 */
package net.gotev.uploadservice.okhttp

import java.io.File
import java.net.URLConnection
import net.gotev.uploadservice.network.HttpStack
import net.gotev.uploadservice.network.ServerResponse
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.buffer

class OkHttpStack(private val client: OkHttpClient) : HttpStack {

    /**
     * Unlike UploadService's OkHttpStack, whose HttpStack only opens a request (newRequest) for
     * the library's multipart task to fill, this stub builds, sends and counts the whole
     * multipart/form-data request itself in one blocking call.
     */
    override fun sendMultipart(method: String, url: String, files: List<Pair<String, File>>,
                               onProgress: (sent: Long, total: Long) -> Unit): ServerResponse {
        val multipart = MultipartBody.Builder().setType(MultipartBody.FORM)
        for ((name, file) in files) {
            val type = (URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream").toMediaTypeOrNull()
            multipart.addFormDataPart(name, file.name, file.asRequestBody(type))
        }
        val request = Request.Builder().url(url).method(method, CountingBody(multipart.build(), onProgress)).build()
        client.newCall(request).execute().use { response ->
            return ServerResponse(response.code, response.body?.bytes() ?: ByteArray(0))
        }
    }

    private class CountingBody(private val body: RequestBody, private val onProgress: (Long, Long) -> Unit) : RequestBody() {

        override fun contentType() = body.contentType()

        override fun contentLength() = body.contentLength()

        override fun writeTo(sink: BufferedSink) {
            val total = contentLength()
            var sent = 0L
            val counting = object : ForwardingSink(sink) {
                override fun write(source: Buffer, byteCount: Long) {
                    super.write(source, byteCount)
                    sent += byteCount
                    onProgress(sent, total)
                }
            }.buffer()
            body.writeTo(counting)
            counting.flush()
        }
    }
}
