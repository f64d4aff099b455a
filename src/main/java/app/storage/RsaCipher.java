/*
 * Encrypts a byte array by raw modular exponentiation over fixed-size blocks and writes the
 * results as a stream of length-prefixed blocks.
 */
package app.storage;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.math.BigInteger;

public class RsaCipher {
    public int keySize;

    public RsaCipher(final int keySize){
        this.keySize = keySize;
    }

    /**
     * Splits the data into blocks. Each block is framed as a marker byte 1, its big-endian
     * length and the block bytes right-aligned, raised to the exponent modulo the modulus,
     * and written out prefixed with the result's length.
     */
    public byte[] encrypt(byte[] data, BigInteger exponent, BigInteger modulus) throws Throwable {
        int keyLen = keySize / 8;
        // Caps each block at keyLen - 11 bytes; for keySize 2048 that is 256 - 11 = 245, so 300
        // input bytes become blocks of 245 and 55 bytes.
        int bufLen = keyLen - 11;
        int dataLen = data.length;
        int offset = 0;
        byte[] buf;
        int inputLen;

        final ByteArrayOutputStream bout = new ByteArrayOutputStream();
        final DataOutputStream dos = new DataOutputStream(bout);
        // Empty input skips the loop and yields an empty array.
        while (dataLen > offset) {
            if (dataLen - offset > bufLen) {
                inputLen = bufLen;
            } else {
                inputLen = dataLen - offset;
            }
            // When the whole input fits in one block, the array is used without copying.
            if (dataLen == inputLen && offset == 0) {
                buf = data;
            } else {
                buf = new byte[inputLen];
                System.arraycopy(data, offset, buf, 0, inputLen);
            }
            if (buf.length > keyLen - 1) {
                throw new Throwable("Message too large");
            }
            byte[] buf2 = new byte[keyLen];
            // The leading byte 1 keeps the BigInteger positive and stops leading zero bytes of the
            // block from being lost; the length field tells a reader where the right-aligned bytes
            // begin.
            buf2[0] = 1;
            buf2[1] = (byte) (buf.length >> 24);
            buf2[2] = (byte) (buf.length >> 16);
            buf2[3] = (byte) (buf.length >> 8);
            buf2[4] = (byte) buf.length;
            System.arraycopy(buf, 0, buf2, keyLen - buf.length, buf.length);

            final BigInteger data1 = new BigInteger(buf2);
            if (data1.compareTo(modulus) > 0) {
                throw new Throwable("the message must be smaller than the modulue");
            }
            byte[] dataGranule = data1.modPow(exponent, modulus).toByteArray();
            // toByteArray can add a sign byte or drop leading zeros, so block sizes vary and each
            // block is prefixed with its 4-byte big-endian length.
            dos.writeInt(dataGranule.length);
            dos.write(dataGranule);
            offset += inputLen;
        }
        dos.close();
        return bout.toByteArray();
    }
}
