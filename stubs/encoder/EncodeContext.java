// Stand-in for a Data Matrix encoder's context (message, position, codewords written, symbol size),
// as utils.AppUtils's C40 encoder calls it.
package encoder;

public final class EncodeContext {
    private static final int[] CAPACITIES = {3, 5, 8, 12, 18, 22, 30, 36, 44, 62, 86, 114, 144, 174, 204, 280, 368, 456, 576, 696, 816, 1050, 1304, 1558};

    public final String message;
    public final StringBuilder codewords = new StringBuilder();
    public int pos;
    public int newEncoding = -1;
    public SymbolInfo symbolInfo;

    public EncodeContext(String message) {
        this.message = message;
    }

    public boolean hasMoreCharacters() {
        return pos < message.length();
    }

    public char currentChar() {
        return message.charAt(pos);
    }

    public int codewordCount() {
        return codewords.length();
    }

    public void writeCodeword(char codeword) {
        codewords.append(codeword);
    }

    /** Picks the smallest square symbol that holds len data codewords, unless the current one does. */
    public void updateSymbolInfo(int len) {
        if (symbolInfo != null && len <= symbolInfo.dataCapacity) {
            return;
        }
        for (int capacity : CAPACITIES) {
            if (capacity >= len) {
                symbolInfo = new SymbolInfo(capacity);
                return;
            }
        }
        throw new IllegalArgumentException("Can't find a symbol arrangement that matches the message. Data codewords: " + len);
    }
}
