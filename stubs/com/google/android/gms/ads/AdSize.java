// Stand-in for Google Mobile Ads AdSize: a banner size; callers read only its height in dp.
package com.google.android.gms.ads;

public final class AdSize {
    private final int height;

    /**
     * Height only; the SDK's AdSize constructor also takes a width.
     */
    public AdSize(int height) {
        this.height = height;
    }

    public int getHeight() { return height; }
}
