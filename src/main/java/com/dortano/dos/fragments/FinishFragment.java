/*
 * Displays the finish screen with a running count that goes up each time its view is created and
 * is saved in the activity's private preferences. onCreateView must run first: it caches the
 * activity, the root view and the message TextView that onViewCreated, setMessage and
 * onBackPressed use later. The count is shown zero-padded inside a string-resource template. A
 * back press always leads to the photo fragment.
 */
package com.dortano.dos.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.Navigation;

import com.dortano.dos.R;
import com.dortano.dos.constants.Keys;
import com.dortano.dos.helpers.SimpleExceptionHandler;

public class FinishFragment extends BaseFragment {

    private static final String TAG = "FinishFragment";

    private FragmentActivity mActivity;

    private View mView;

    private TextView mAddNotificationMessage;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        View root = inflater.inflate(R.layout.fragment_finish, container, false);

        mView = root;

        mActivity = getActivity();

        mAddNotificationMessage = root.findViewById(R.id.add_notification_message);

        // This replaces the default uncaught-exception handler for every thread in the process,
        // and it does so again on each view creation.
        Thread.setDefaultUncaughtExceptionHandler(new SimpleExceptionHandler(mActivity));

        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The activity's preferences file is used, so any code reading this key through the same
        // activity sees the same counter.
        SharedPreferences prefs = mActivity.getPreferences(Context.MODE_PRIVATE);
        int notificationNumber;

        boolean notificationNumberSet = prefs.contains(Keys.NOTIFICATION_NUMBER);
        // On the first run 1 is stored; after that the stored value plus one is stored, for
        // example 41 becomes 42.
        if(notificationNumberSet) {
            notificationNumber =
                    prefs.getInt(Keys.NOTIFICATION_NUMBER, 0) + 1;
        }
        else {
            notificationNumber = 1;
        }

        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(Keys.NOTIFICATION_NUMBER, notificationNumber);
        // apply updates the in-memory value at once and writes it to disk in the background.
        editor.apply();

        setMessage(notificationNumber);
    }

    private void setMessage(int notificationNumber) {
        // %6s right-aligns the number in six spaces, and the spaces become zeros: 42 gives "
        // 42" and then "000042". Numbers longer than six digits are not cut.
        String text = String.format("%6s", notificationNumber).replace(
                ' ',
                '0'
        );

        mAddNotificationMessage.setText(String.format(
                getResources().getString(R.string.finish_fragment_add_notification_message),
                text
        ));
    }

    @Override
    public boolean onBackPressed() {
        // Returning true means MainActivity skips its default back handling, so this screen goes
        // forward to the photo fragment instead of popping the back stack.
        Navigation.findNavController(mView).navigate(R.id.action_finishFragment_to_photoFragment);
        return true;
    }
}
