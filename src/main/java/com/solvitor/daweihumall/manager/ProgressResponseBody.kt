/*
 * Wraps an OkHttp response body so that reading it reports download progress, while length and
 * type come straight from the wrapped body. The first call to source() builds a buffered, counting
 * source over the wrapped body's source. Each read adds to a running byte total and passes it to
 * the listener, along with the content length and an end-of-stream flag.
 */
package com.solvitor.daweihumall.manager

import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.Source
import okio.buffer
import java.io.IOException

class ProgressResponseBody(private var responseBody: ResponseBody?, private var listener: ProgressListener?): ResponseBody() {
    private var bufferedSource: BufferedSource? = null

    override fun contentLength(): Long {
        return responseBody!!.contentLength()
    }

    override fun contentType(): MediaType? {
        return responseBody!!.contentType()
    }

    override fun source(): BufferedSource {
        if(bufferedSource == null){
            // Cached so repeated source() calls share one counting source; a fresh wrapper would
            // restart the total at zero.
            bufferedSource = source(responseBody!!.source()).buffer()
        }

        return bufferedSource as BufferedSource
    }

    // Wraps the source so every read reports the progress to the listener
    private fun source(source: Source): Source {
        return object : ForwardingSource(source) {
            var totalBytesRead = 0L

            @Throws(IOException::class)
            override fun read(sink: Buffer, byteCount: Long): Long {
                val bytesRead = super.read(sink, byteCount)
                // The -1 returned at end of stream is not added. For example, reads of 8192, 1808
                // and then -1 bytes report totals of 8192, 10000 and 10000.
                totalBytesRead += if(bytesRead != -1L) bytesRead else 0
                // Called on every read, including the final -1 read, which is the only one with
                // the done flag set; contentLength is -1 when OkHttp does not know the length.
                listener?.onProgress(totalBytesRead, responseBody!!.contentLength(), bytesRead == -1L)
                return bytesRead
            }

        }
    }


}
