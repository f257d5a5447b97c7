package com.dortano.dos.fragments;

import androidx.fragment.app.Fragment;

/**
 * A base fragment class that handles back press button.
 */
public class BaseFragment extends Fragment {
    /**
     * Handles back press on this fragment.
     * @return True if back press was handled, otherwise false.
     */
    public boolean onBackPressed() {
        // Returning false by default leaves the press to the activity's back stack handling.
        return false;
    }
}
