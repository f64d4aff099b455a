/*
 * Opens a content URI read-only through the ContentResolver and exposes the raw descriptor it
 * yields. The ParcelFileDescriptor is kept in a field next to the descriptor taken from it. If the
 * URI cannot be opened, the error is logged and passed to the listener of the owner's decode
 * request, and both fields stay null.
 */
package app.descriptor;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.util.Objects;

import decoder.DecodeRequest;
import logging.ErrorSink;

public class UriSource implements FileDescriptorProvider {

    public FileDescriptor fileDescriptor;

    private ParcelFileDescriptor parcelFileDescriptor;

    public UriSource(final Uri uri, Context context, ErrorSink errorSink, FileDescriptorProvider.Owner owner) {
        ParcelFileDescriptor descriptor;
        try {
            descriptor = context.getContentResolver()
                                .openFileDescriptor(uri, "r");
        } catch (FileNotFoundException e) {
            Objects.requireNonNull(errorSink);
            Log.e("c", "Unable to find file", e);
            // The owner must also be a DecodeRequest.RequestOwner, or this cast throws
            // ClassCastException.
            DecodeRequest.Listener listener = ((DecodeRequest.RequestOwner) owner).getDecodeRequest()
                                                                                  .listener;
            if (listener != null) {
                listener.onFailed(e);
            }
            return;
        }
        parcelFileDescriptor = descriptor;
        // This raw descriptor belongs to the ParcelFileDescriptor; closing that object makes it
        // invalid.
        fileDescriptor = descriptor.getFileDescriptor();
    }

    @Override
    public FileDescriptor getFileDescriptor() {
        return fileDescriptor;
    }

}
