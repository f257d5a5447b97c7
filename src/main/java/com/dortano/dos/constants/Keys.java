/*
 * Shared constants: dialog button ids taken from DialogInterface, a preference key for the finish
 * counter, a file provider authority and an image file suffix.
 */
package com.dortano.dos.constants;

import android.content.DialogInterface;

public class Keys {

    public static final int DIALOG_BUTTON_NO = DialogInterface.BUTTON_NEGATIVE;
    public static final int DIALOG_BUTTON_YES = DialogInterface.BUTTON_POSITIVE;

    public static final String NOTIFICATION_NUMBER = "NOTIFICATION_NUMBER";
    public static final String DOS_FILE_PROVIDER = "com.dos.android.fileprovider";
    public static final String DOS_FILE_SUFFIX = ".jpg";

}
