package com.dortano.dos.helpers;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;

/**
 * Only logs the throwable's message and does nothing else with the activity or thread.
 */
public class SimpleExceptionHandler implements Thread.UncaughtExceptionHandler{

    private static final String TAG = SimpleExceptionHandler.class.getSimpleName();

    private final FragmentActivity mActivity;

    public SimpleExceptionHandler(FragmentActivity activity){
        mActivity = activity;
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        Log.e(TAG, e.getMessage());
    }

}
