/*
 * Asks the user to confirm clearing the cache, using the BaseDialog layout. Confirming dismisses
 * the dialog and starts a background task. The task empties Glide's photo cache directory, the
 * app's external and internal cache directories, and Glide's disk cache. It then reports
 * completion on the main thread to the optional onCleanListener. Cancelling only dismisses.
 */
package com.galbenia.company.dialog;

import android.os.AsyncTask;

import com.bumptech.glide.Glide;
import com.galbenia.company.R;
import com.galbenia.company.application.App;
import com.galbenia.company.application.BaseActivity;

import java.io.File;

/**
 * 清除缓存提示对话框
 */

public class DialogClearData extends BaseDialog {

    BaseActivity ac;
    onCleanListener listener;
    public DialogClearData(BaseActivity context, onCleanListener listener) {
        super(context);
        this.ac = context;
        this.listener = listener;
        setTitle(getContext().getString(R.string.setting_clean_cache));
        setContent(getContext().getString(R.string. setting_clean_cache_msg));
    }

    @Override
    public void onCancelClick() {

        dismiss();
    }

    @Override
    public void onCommitClick() {
        dismiss();

        // File deletion runs in the AsyncTask so the main thread is not blocked after the dialog
        // closes.
        new ClearOldCacheFileTask().execute();
    }

    public interface onCleanListener{
        void onCleanComplete();
    }

    class ClearOldCacheFileTask extends AsyncTask<Object, Object, Void> {

        @Override
        protected Void doInBackground(Object... params) {
            File dir = Glide.getPhotoCacheDir(ac);
            if (dir.exists()) {
                deleteFile(dir);
            }

            // The external cache directory can be null, for example when external storage is
            // unavailable, so it is checked before use.
            File f = App.getInstance().getExternalCacheDir();
            if (f != null) {
                deleteFile(f);
            }
            f = App.getInstance().getCacheDir();
            if (f != null) {
                deleteFile(f);
            }

            // Glide requires clearDiskCache to be called off the main thread, which doInBackground
            // satisfies.
            Glide.get(ac).clearDiskCache();

            return null;
        }

        /**
         * Deletes files recursively but leaves every directory, including the root, in place.
         * listFiles returns null for something that is not a directory or cannot be read, and such
         * entries are skipped.
         */
        private void deleteFile(File file) {
            File[] array = file.listFiles();
            if (array != null) {
                for (File f : array) {
                    if (f.isDirectory()) {
                        deleteFile(f);
                    } else if (f.isFile() && f.exists()) {
                        f.delete();
                    }
                }
            }
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            // onPostExecute runs on the main thread, so the listener can update the UI directly.
            if(listener != null){
                listener.onCleanComplete();
            }
        }
    }
    }
