package com.lanbetra.commlibrary.base;

/**
 * Work run by a BackgroundRunner: doInBackground (or call) off the main thread,
 * then onPostExecute (or onResult) on it.
 */
public abstract class BackgroundTask<T> {

    public T doInBackground(int id, Object... params) {
        return call(id, params);
    }

    public T call(int id, Object... params) {
        return null;
    }

    public void onPostExecute(int id, T result) {
        onResult(id, result);
    }

    public void onResult(int id, T result) {
    }
}
