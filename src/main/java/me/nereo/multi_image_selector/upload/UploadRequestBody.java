/*
 * Wraps a file as an OkHttp request body and reports upload progress to a listener. OkHttp calls
 * writeTo when the request is sent, and the listener runs on whatever thread is writing the body.
 */
package me.nereo.multi_image_selector.upload;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * A file request body that reports the bytes written so far to its listener.
 */
public class UploadRequestBody extends RequestBody {

    public interface Listener {
        /**
         * The first argument is the file's size and the second is the bytes written so far; done
         * is true only once the two are equal.
         */
        void onProgress(long contentLength, long currentBytes, boolean done);
    }

    private final MediaType contentType;
    private final File file;
    private final Listener listener;

    public UploadRequestBody(MediaType contentType, File file, Listener listener) {
        this.contentType = contentType;
        this.file = file;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return contentType;
    }

    @Override
    public long contentLength() {
        // The length is read from the file system on each call, so it matches what writeTo reads
        // only if the file is not changed during the upload.
        return file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long length = contentLength();
        long written = 0;
        try (Source source = Okio.source(file)) {
            long read;
            // Each pass moves up to 8192 bytes into the sink's buffer and flushes, so each
            // callback follows bytes actually handed on. A 20000-byte file reports at 8192, 16384
            // and 20000 (done). An empty file reports nothing.
            while ((read = source.read(sink.buffer(), 8192)) != -1) {
                written += read;
                sink.flush();
                listener.onProgress(length, written, written == length);
            }
        }
    }
}
