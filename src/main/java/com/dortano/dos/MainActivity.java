/*
 * Shows the activity_main layout and decides who handles the back button. On a back press, each
 * child fragment of the primary navigation fragment that extends BaseFragment is asked in turn,
 * and default activity handling runs only when none of them claims the event.
 */
package com.dortano.dos;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dortano.dos.fragments.BaseFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MainActivity extends AppCompatActivity {

    private static final String TAG = "MainActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    private void checkDate() {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date date = sdf.parse("2021-10-03");

            Calendar c = Calendar.getInstance();
            Date currentDate = c.getTime();

            if (currentDate.after(date)) {
                this.finish();
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {

        boolean onBackPressedHandledByFragment = false;
        FragmentManager fm = getSupportFragmentManager();
        // Only fragments in the child manager of the primary navigation fragment are asked;
        // fragments added straight to the activity's manager are not.
        List<Fragment> fragments = fm.getPrimaryNavigationFragment().getChildFragmentManager().getFragments();
        for (Fragment f:
             fragments) {
            if(f instanceof BaseFragment) {
                // The first fragment that returns true stops the loop, so later fragments are
                // never asked.
                if(((BaseFragment)f).onBackPressed()) {
                    onBackPressedHandledByFragment = true;
                    break;
                }
            }
        }

        // The default behaviour runs only when no fragment claimed the press.
        if(!onBackPressedHandledByFragment) {
            // handle backstack
            super.onBackPressed();
        }
    }
}
