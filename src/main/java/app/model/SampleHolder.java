package app.model;

/**
 * Holds one SampleData reference, set once in the constructor.
 */
public final class SampleHolder {
    public SampleHolder(SampleData holder) {
        this.holder = holder;
    }

    public final SampleData holder;
}
