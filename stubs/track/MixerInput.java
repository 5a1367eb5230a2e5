// Stand-in for the mixer library's input type (not served): the common supertype of UriMixerInput
// and SilenceInput, a track's gain and its decoded PCM.
package track;

import java.io.IOException;

public abstract class MixerInput {
    public float volume = 1f;
    public float[] samples = new float[0]; // mono, -1..1
    public int rate; // 0: takes the mix's rate

    public abstract void open() throws IOException;

    public void release() {
        samples = new float[0];
    }
}
