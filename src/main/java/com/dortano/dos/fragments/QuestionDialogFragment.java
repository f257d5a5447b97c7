/*
 * Shows an alert dialog with a message and up to two buttons, both tied to the one listener given
 * to the constructor. The constructor with arguments fills the fields, onCreateDialog builds the
 * dialog from them, and onSaveInstanceState writes the three strings to the bundle that
 * onCreateDialog reads back when the fragment is re-created.
 */
package com.dortano.dos.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

public class QuestionDialogFragment extends DialogFragment {

    /**
     * Bundle keys written in onSaveInstanceState and read back in onCreateDialog.
     */
    private static final String MESSAGE = "MESSAGE";
    private static final String BUTTON_FIRE_LABEL = "BUTTON_FIRE_LABEL";
    private static final String BUTTON_CANCEL_LABEL = "BUTTON_CANCEL_LABEL";

    private String mMessage = null;
    private String mButtonFireLabel = null;
    private String mButtonCancelLabel = null;
    /**
     * Shared by both buttons; the listener tells them apart by its which argument,
     * DialogInterface.BUTTON_POSITIVE or BUTTON_NEGATIVE.
     */
    private DialogInterface.OnClickListener onClickListener;

    /**
     * Used when the fragment is re-created: the texts come back from the saved state, the listener
     * does not, so the buttons then only close the dialog.
     */
    public QuestionDialogFragment(){
    }

    public QuestionDialogFragment(String message, String buttonFireLabel, String buttonCancelLabel, DialogInterface.OnClickListener onClickListener){
        this.onClickListener = onClickListener;
        this.mMessage = message;
        this.mButtonFireLabel = buttonFireLabel;
        this.mButtonCancelLabel = buttonCancelLabel;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A non-null bundle means re-creation, so the saved strings replace the fields; a key that
        // is missing gives null.
        if (savedInstanceState != null) {
            mMessage = savedInstanceState.getString(MESSAGE);
            mButtonFireLabel = savedInstanceState.getString(BUTTON_FIRE_LABEL);
            mButtonCancelLabel = savedInstanceState.getString(BUTTON_CANCEL_LABEL);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setMessage(mMessage);
            // A null or empty label leaves that button out, so passing null as the cancel label
            // gives a dialog with only the fire button.
            if (!TextUtils.isEmpty(mButtonFireLabel))
                builder.setPositiveButton(mButtonFireLabel, onClickListener);
            if (!TextUtils.isEmpty(mButtonCancelLabel))
                builder.setNegativeButton(mButtonCancelLabel, onClickListener);

        return builder.create();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Calling super first keeps the fragment's own saved state along with the three strings.
        super.onSaveInstanceState(outState);
        outState.putString(MESSAGE, mMessage);
        outState.putString(BUTTON_FIRE_LABEL, mButtonFireLabel);
        outState.putString(BUTTON_CANCEL_LABEL, mButtonCancelLabel);
    }
}
