// Stand-in for the mixer library's track.UriMixerInput (not served): a PCM WAV opened from a file,
// content or android.resource Uri through the ContentResolver.
package track;

import android.content.Context;
import android.net.Uri;
import com.reactlibrary.Wav;
import java.io.IOException;

public class UriMixerInput extends MixerInput {
    private final Context context;
    private final Uri uri;

    public UriMixerInput(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    @Override
    public void open() throws IOException {
        Wav wav = Wav.read(context.getContentResolver().openInputStream(uri));
        samples = wav.samples;
        rate = wav.rate;
    }
}
