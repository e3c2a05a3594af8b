/*
 * A confirmation dialog with a title and hint message set from string resources in the
 * constructor. Its positive button only dismisses. Its negative button dismisses and then starts a
 * background AsyncTask. That task deletes files from Glide's photo cache directory and from the
 * app's external and internal cache directories, then clears Glide's disk cache. When the task
 * finishes, the optional ClearCacheListener is called on the main thread. Clicks reach these
 * overrides through ConfirmDialog's shared click listener, which afterwards also calls any
 * ConfirmListener set on the base class.
 */
package com.galbenia.company.dialog;

import android.os.AsyncTask;

import com.bumptech.glide.Glide;
import com.galbenia.company.R;
import com.galbenia.company.application.App;
import com.galbenia.company.application.BaseActivity;

import java.io.File;

public class ClearCacheDialog extends ConfirmDialog {

    public BaseActivity activity;
    public ClearCacheListener listener2;

    public ClearCacheDialog(BaseActivity activity, ClearCacheListener listener) {
        super(activity);
        this.activity = activity;
        this.listener2 = listener;

        setTitleText(this.getContext().getString(R.string.message_clear));
        setMessage(this.getContext().getString(R.string.message_clear_cache_hint));
    }

    @Override
    public void onPositiveClick() {
        dismiss();
    }

    @Override
    public void onNegativeClick() {
        dismiss();
        // Clears the image and app caches in the background
        new CacheClearTask().execute();
    }

    public class CacheClearTask extends AsyncTask<Object, Object, Void> {

        /**
         * Walks the tree depth-first and deletes only regular files, so the subdirectories
         * themselves remain. A null from listFiles ends that branch quietly, and a failed delete
         * is ignored.
         */
        public final void clearDirectory(File directory) {
            File[] files = directory.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (file.isDirectory()) {
                        clearDirectory(file);
                    } else if (file.isFile() && file.exists()) {
                        file.delete();
                    }
                }
            }
        }

        @Override
        public Void doInBackground(Object... objects) {
            // Runs off the main thread, where Glide requires clearDiskCache to be called.
            File glideCacheDirectory = Glide.getPhotoCacheDir(activity);
            if (glideCacheDirectory.exists()) {
                clearDirectory(glideCacheDirectory);
            }
            File externalCache = App.getInstance().getExternalCacheDir();
            if (externalCache != null) {
                clearDirectory(externalCache);
            }
            File internalCache = App.getInstance().getCacheDir();
            if (internalCache != null) {
                clearDirectory(internalCache);
            }
            Glide.get(activity).clearDiskCache();
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            if (listener2 != null) {
                listener2.onCleared();
            }
        }
    }

    public interface ClearCacheListener {
        void onCleared();
    }

}
