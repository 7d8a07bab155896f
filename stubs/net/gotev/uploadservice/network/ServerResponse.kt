/*
 * Stand-in for UploadService 4.x (net.gotev:uploadservice, not served by the registry): the server's answer to an
 * upload.
 */
package net.gotev.uploadservice.network

class ServerResponse(val code: Int, val body: ByteArray)
