/*
 * Holds one shared SoundPool and the system Vibrator, both created when getInstance first builds
 * the object, and plays short one-shot vibrations through vibrate. release frees both and sets
 * them to null; vibrate fetches the vibrator again if it is null, but nothing here recreates the
 * sound pool.
 */
package app.util;

import android.content.Context;
import android.media.SoundPool;
import android.os.VibrationEffect;
import android.os.Vibrator;

public class FeedbackPlayer {

    public static FeedbackPlayer instance;
    public final Context context;
    public SoundPool soundPool;

    public Vibrator vibrator;

    public static FeedbackPlayer getInstance(Context context) {
        // Double-checked locking builds the instance once; the context from that first call is
        // kept, and contexts passed on later calls are ignored.
        if (instance == null) {
            synchronized (FeedbackPlayer.class) {
                    if (instance == null) {
                        instance = new FeedbackPlayer(context);
                    }
            }
        }
        return instance;
    }
    public FeedbackPlayer(Context context) {
        this.context = context;
        initSoundPool();
        initVibrator();
    }

    public final void initVibrator() {
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }

    public final void initSoundPool() {
        soundPool = new SoundPool.Builder()
                .setMaxStreams(2)
                .build();
    }

    public void release(){
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
        if(vibrator != null){
            vibrator.cancel();
            vibrator = null;
        }
    }

    public void vibrate( long delayTime){

        if (vibrator == null) {
            initVibrator();
        }
        // One-shot vibration lasting delayTime milliseconds at amplitude 50 on the 1 to 255 scale;
        // VibrationEffect needs API level 26.
        VibrationEffect vibrationEffect = VibrationEffect.createOneShot(delayTime, 50);

        vibrator.vibrate(vibrationEffect);
    }
}
