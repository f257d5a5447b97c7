/*
 * Deletes a file by path and logs any exception instead of throwing; a failed deletion is not
 * reported to the caller.
 */
package com.dortano.dos.utils;

import android.util.Log;

import java.io.File;

public class Utils {
    private static final String TAG = Utils.class.getSimpleName();

    public static void deleteFile(String file) {
        try{
            File f = new File(file);
            f.delete();
        }catch (Exception err){
            Log.e(TAG, err.getMessage());
        }
    }
}
