package com.dortano.dos.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.DialogFragment;

/**
 * Shows a message with up to two buttons; both buttons report to the same listener, which can tell
 * them apart by the button id it receives.
 */
public class QuestionDialogFragment extends DialogFragment {

    private String mMessage = null;
    private String mButtonFireLabel = null;
    private String mButtonCancelLabel = null;
    private DialogInterface.OnClickListener onClickListener;

    public QuestionDialogFragment(String message, String buttonFireLabel, String buttonCancelLabel, DialogInterface.OnClickListener onClickListener){
        this.onClickListener = onClickListener;
        this.mMessage = message;
        this.mButtonFireLabel = buttonFireLabel;
        this.mButtonCancelLabel = buttonCancelLabel;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setMessage(mMessage);
            // A null or empty label leaves that button out, so passing neither gives a dialog with
            // no buttons.
            if (!TextUtils.isEmpty(mButtonFireLabel))
                builder.setPositiveButton(mButtonFireLabel, onClickListener);
            if (!TextUtils.isEmpty(mButtonCancelLabel))
                builder.setNegativeButton(mButtonCancelLabel, onClickListener);

        return builder.create();
    }
}
