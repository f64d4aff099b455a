/*
 * Checks a sampled grid against the known symbol versions, removes the one-module frame around
 * each data region, and reads 8-bit codewords from what remains. The constructor takes the first
 * version whose row and column counts match the grid exactly and throws MalformedSymbolException
 * if none matches. readByte gathers eight modules through readModule. readModule moves negative
 * coordinates to the far edge and marks each position it visits in readMasker.
 */
package app.qrcode;

import barcode.MalformedSymbolException;
import bitgrid.BitGrid;

public final class BitMatrixParser {
    public final BitGrid bitMatrix;
    public final SymbolVersion parsedVersion;
    /**
     * Same size as bitMatrix; a set bit marks a module that readModule has already read.
     */
    public final BitGrid readMasker;

    public BitMatrixParser(BitGrid bitMatrix) throws MalformedSymbolException {
        int dimension = bitMatrix.height;
        // These cheap size checks reject grids that no version can match before the version table
        // is scanned.
        if (dimension < 8 || dimension > 144 || (dimension & 1) != 0) {
            throw MalformedSymbolException.getInstance();
        }
        int columns = bitMatrix.width;
        SymbolVersion[] versions = SymbolVersion.VERSIONS;
        if ((dimension & 1) != 0 || (columns & 1) != 0) {
            throw MalformedSymbolException.getInstance();
        }
        for (SymbolVersion version : SymbolVersion.VERSIONS) {
            int symbolRows = version.symbolRows;
            if (symbolRows == dimension) {
                int symbolColumns = version.symbolColumns;
                if (symbolColumns == columns) {
                    this.parsedVersion = version;
                    if (bitMatrix.height != symbolRows) {
                        throw new IllegalArgumentException("Dimension of bitMatrix must match the version size");
                    }
                    int regionRows = this.parsedVersion.regionRows;
                    int regionColumns = this.parsedVersion.regionColumns;
                    // The counts are taken from the framed size; for example, 14 rows with 12-row
                    // regions gives one region down.
                    int regionsDown = symbolRows / regionRows;
                    int regionsAcross = symbolColumns / regionColumns;
                    // Copy the data regions without their surrounding border modules
                    BitGrid outMatrix = new BitGrid(regionsAcross * regionColumns, regionsDown * regionRows);
                    for (int regionRow = 0; regionRow < regionsDown; regionRow++) {
                        int rowOffset = regionRow * regionRows;
                        for (int regionColumn = 0; regionColumn < regionsAcross; regionColumn++) {
                            int columnOffset = regionColumn * regionColumns;
                            for (int y = 0; y < regionRows; y++) {
                                // Each input region is framed by one module on every side, so it
                                // spans regionRows + 2 rows; for example, with regionRows 12,
                                // region row 1 and y 0 read input row 15.
                                int inRowOffset = (regionRows + 2) * regionRow + 1 + y;
                                int outRowOffset = rowOffset + y;
                                for (int x = 0; x < regionColumns; x++) {
                                    if (bitMatrix.get((regionColumns + 2) * regionColumn + 1 + x, inRowOffset)) {
                                        outMatrix.set(columnOffset + x, outRowOffset);
                                    }
                                }
                            }
                        }
                    }
                    this.bitMatrix = outMatrix;
                    // Starts empty, and readModule sets each position it touches.
                    this.readMasker = new BitGrid(this.bitMatrix.width, this.bitMatrix.height);
                    return;
                }
            }
        }
        throw MalformedSymbolException.getInstance();
    }

    public final boolean readModule(int row, int column, int numRows, int numColumns) {
        // Negative coordinates wrap around to the opposite edge of the symbol
        if (row < 0) {
            row += numRows;
            // Wrapping a row also shifts the column by 4 - ((numRows + 4) & 7); for example,
            // numRows 10 gives 14 & 7 = 6, so the shift is -2.
            column += 4 - ((numRows + 4) & 7);
        }
        if (column < 0) {
            column += numColumns;
            // The column wrap shifts the row the same way; for example, numColumns 12 gives 16 & 7
            // = 0, so the row moves down 4.
            row += 4 - ((numColumns + 4) & 7);
        }
        this.readMasker.set(column, row);
        return this.bitMatrix.get(column, row);
    }

    /**
     * Reads eight modules whose lower-right one is (row, column), most significant bit first: two
     * from row - 2, three from row - 1 and three from row. If all eight are set, the result is
     * 255.
     */
    public final int readByte(int row, int column, int numRows, int numColumns) {
        boolean readModule = readModule(row - 2, column - 2, numRows, numColumns);
        int oneBit = readModule ? 1 : 0;
        boolean readModule2 = readModule(row - 2, column - 1, numRows, numColumns);
        int twoBits = (oneBit << 1) | (readModule2 ? 1 : 0);
        boolean readModule3 = readModule(row - 1, column - 2, numRows, numColumns);
        int threeBits = (twoBits << 1) | (readModule3 ? 1 : 0);
        boolean readModule4 = readModule(row - 1, column - 1, numRows, numColumns);
        int fourBits = (threeBits << 1) | (readModule4 ? 1 : 0);
        boolean readModule5 = readModule(row - 1, column, numRows, numColumns);
        int fiveBits = (fourBits << 1) | (readModule5 ? 1 : 0);
        boolean readModule6 = readModule(row, column - 2, numRows, numColumns);
        int sixBits = (fiveBits << 1) | (readModule6 ? 1 : 0);
        boolean readModule7 = readModule(row, column - 1, numRows, numColumns);
        // The seventh bit is shifted once more here to make room for the final module.
        int shifted = ((sixBits << 1) | (readModule7 ? 1 : 0)) << 1;
        boolean readModule8 = readModule(row, column, numRows, numColumns);
        return shifted | (readModule8 ? 1 : 0);
    }
}
