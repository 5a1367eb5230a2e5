// Stand-in for a Data Matrix encoder's symbol size: how many data codewords it holds.
package encoder;

public final class SymbolInfo {
    public final int dataCapacity;

    public SymbolInfo(int dataCapacity) {
        this.dataCapacity = dataCapacity;
    }
}
