// Stand-in for the mixer library's track.SilenceInput (not served): a track that adds nothing.
package track;

public class SilenceInput extends MixerInput {
    @Override
    public void open() {
    }
}
