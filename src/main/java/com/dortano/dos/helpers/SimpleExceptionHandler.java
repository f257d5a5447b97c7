package com.dortano.dos.helpers;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;

/**
 * Logs the throwable's message, then hands it on to the handler that was the default before, so the
 * process ends as it would without this one.
 */
public class SimpleExceptionHandler implements Thread.UncaughtExceptionHandler{

    private static final String TAG = SimpleExceptionHandler.class.getSimpleName();

    private final WeakReference<FragmentActivity> mActivity;

    private final Thread.UncaughtExceptionHandler mDefaultHandler;

    public SimpleExceptionHandler(FragmentActivity activity){
        mActivity = new WeakReference<>(activity);
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        mDefaultHandler = current instanceof SimpleExceptionHandler
                ? ((SimpleExceptionHandler) current).mDefaultHandler : current;
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        Log.e(TAG, String.valueOf(e.getMessage()));
        if (mDefaultHandler != null)
            mDefaultHandler.uncaughtException(t, e);
    }

}
