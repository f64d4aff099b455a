/*
 * Opens a file path with a FileInputStream and exposes its descriptor through
 * FileDescriptorProvider. If the file cannot be opened or its descriptor cannot be read, the error
 * is logged and passed to the listener of the decode request found through the owner. In those
 * cases fileDescriptor stays null.
 */
package app.descriptor;

import android.util.Log;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Objects;

import decoder.DecodeRequest;
import logging.ErrorSink;

public class FileSource implements FileDescriptorProvider {

    /**
     * Null when opening or reading the file failed, so callers must check it before use.
     */
    public FileDescriptor fileDescriptor;

    // Holds the descriptor open while this provider is in use; closed when reading it fails.
    private FileInputStream inputStream;

    public FileSource(String filePath, ErrorSink errorSink, Owner owner) {
        try {
            inputStream = new FileInputStream(new File(filePath));
        } catch (FileNotFoundException e) {
            Objects.requireNonNull(errorSink);
            Log.e("b", "Unable to find file", e);
            // The owner must also be a DecodeRequest.RequestOwner, or this cast throws
            // ClassCastException.
            DecodeRequest.Listener listener = ((DecodeRequest.RequestOwner) owner).getDecodeRequest()
                                                                                  .listener;
            if (listener != null) {
                listener.onFailed(e);
            }
            // Returning here keeps getFD from being called on a null stream.
            return;
        }
        try {
            fileDescriptor = inputStream.getFD();
        } catch (IOException e) {
            try {
                // No descriptor will be handed out, so the stream is released; a failing close is
                // ignored so the original error is still reported.
                inputStream.close();
            } catch (IOException ignored) {
            }
            Objects.requireNonNull(errorSink);
            Log.e("b", "Unable to read input file", e);
            DecodeRequest.Listener listener = ((DecodeRequest.RequestOwner) owner).getDecodeRequest()
                                                                                  .listener;
            if (listener != null) {
                listener.onFailed(e);
            }
        }
    }

    @Override
    public FileDescriptor getFileDescriptor() {
        return fileDescriptor;
    }

}
