/* Stand-in for the fusion SDK that hosts this adapter, which can't be had here. */
package com.zawsdk.http;

import android.os.AsyncTask;

import java.util.concurrent.Callable;

/** Works out the answer off the UI thread and hands it to the listener on the UI thread. */
public class ApiAsyncTask extends AsyncTask<Void, Void, Object> {
    private final Callable<Object> answer;
    private final ApiRequestListener listener;

    public ApiAsyncTask(Callable<Object> answer, ApiRequestListener listener) {
        this.answer = answer;
        this.listener = listener;
    }

    @Override
    protected Object doInBackground(Void... params) {
        try {
            return answer.call();
        } catch (Exception e) {
            return e;
        }
    }

    @Override
    protected void onPostExecute(Object result) {
        if (result instanceof Exception) {
            listener.onError(-1);
        } else {
            listener.onSuccess(result);
        }
    }
}
