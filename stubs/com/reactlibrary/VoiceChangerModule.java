// Stand-in for the voice engine com.reactlibrary.VoiceChangerModule (not served): holds the effect
// presets of assets/effects.json, plays the input through DBMedia and renders an effect to a WAV file.
package com.reactlibrary;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import app.base.SaveCallback;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

public class VoiceChangerModule {
    private final Context context;
    private final List<JSONObject> effects = new ArrayList<>();
    private File outputDir;
    private String path;
    private DBMedia dbMedia;

    public VoiceChangerModule(Context context) {
        this.context = context;
    }

    /** The save folder, Music/MyVoiceEffect, or the app's files folder when that cannot be made. */
    public void createOutputDir() {
        try {
            outputDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "MyVoiceEffect");
            outputDir.mkdirs();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (outputDir == null || !outputDir.isDirectory()) outputDir = context.getFilesDir();
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void createDBMedia() {
        dbMedia = new DBMedia(path);
    }

    public DBMedia getDBMedia() {
        return dbMedia;
    }

    /** One preset; its position in insertion order is its effect id. */
    public void insertEffect(String json) throws JSONException {
        effects.add(new JSONObject(json));
    }

    public void playEffect(int index) {
        dbMedia.setEffect(effects.get(index));
    }

    /** Renders on a worker thread to outputDir/name.wav; the callback runs on the main thread. */
    public void saveEffect(int index, String name, int pitch, float rate, float amplify, SaveCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                Wav in = dbMedia.getSource();
                File out = new File(outputDir, name + ".wav");
                Wav.write(out, DBMedia.render(in.samples, in.rate, effects.get(index), pitch, rate, amplify), in.rate);
                String p = out.getPath();
                main.post(() -> callback.onSuccess(p.substring(0, p.length() - 4)));
            } catch (Exception e) {
                e.printStackTrace();
                main.post(callback::onError);
            }
        }, "saveEffect").start();
    }
}
