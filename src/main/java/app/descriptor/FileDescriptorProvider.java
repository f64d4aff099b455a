/*
 * Abstraction for anything that can hand out an open FileDescriptor.
 */
package app.descriptor;

import java.io.FileDescriptor;

public interface FileDescriptorProvider {

    interface Owner {
    }

    FileDescriptor getFileDescriptor();

}
