package app.qrcode;

/**
 * Pairs a block's codeword bytes with how many of them are data codewords.
 */
public final class CodewordBlock {

    public final int numDataCodewords;

    public final byte[] codewords;

    public CodewordBlock(int numDataCodewords, byte[] codewords) {
        this.numDataCodewords = numDataCodewords;
        this.codewords = codewords;
    }
}
