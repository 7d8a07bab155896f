/*
 * Stand-in for UploadService 4.x (net.gotev:uploadservice, not served by the registry): what sends an upload's HTTP
 * request (okhttp.OkHttpStack here).
 */
package net.gotev.uploadservice.network

import java.io.File

interface HttpStack {

    /**
     * Sends the files, each under its form field name, as one multipart/form-data request and returns the answer;
     * onProgress gets the bytes sent so far and the total as the body goes out.
     */
    fun sendMultipart(method: String, url: String, files: List<Pair<String, File>>,
                      onProgress: (sent: Long, total: Long) -> Unit): ServerResponse
}
