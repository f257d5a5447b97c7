package com.dortano.dos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;

import com.dortano.dos.constants.Keys;
import com.dortano.dos.fragments.QuestionDialogFragment;
import com.dortano.dos.helpers.SimpleExceptionHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static int currentDestination(MainActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        return host.getNavController().getCurrentDestination().getId();
    }

    private static String message(MainActivity activity) {
        return ((TextView) activity.findViewById(R.id.add_notification_message)).getText().toString();
    }

    private static MainActivity backOnFinishScreen() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Prints what the first screen says: the README's start command runs this test. */
    @Test
    public void startShowsFinishScreenWithNumberKeptAcrossLaunches() {
        MainActivity first = Robolectric.setupActivity(MainActivity.class);
        String message = message(first);
        System.out.println(message);
        assertEquals(R.id.finishFragment, currentDestination(first));
        assertTrue(message, message.contains("000001"));

        assertTrue(message(Robolectric.setupActivity(MainActivity.class)).contains("000002"));
    }

    @Test
    public void backOnFinishScreenGoesToPhotoScreen() {
        MainActivity activity = backOnFinishScreen();
        assertEquals(R.id.photoFragment, currentDestination(activity));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backOnPhotoScreenClosesTheApp() {
        MainActivity activity = backOnFinishScreen();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void finishScreenSetsHandlerThatLogsTheMessage() {
        Thread.UncaughtExceptionHandler earlier = Thread.getDefaultUncaughtExceptionHandler();
        try {
            Robolectric.setupActivity(MainActivity.class);
            Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
            assertTrue(handler instanceof SimpleExceptionHandler);
            handler.uncaughtException(Thread.currentThread(), new IllegalStateException("broken"));
            ShadowLog.LogItem item = ShadowLog.getLogsForTag("SimpleExceptionHandler").get(0);
            assertEquals(Log.ERROR, item.type);
            assertEquals("broken", item.msg);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(earlier);
        }
    }

    private static AlertDialog show(MainActivity activity, QuestionDialogFragment fragment) {
        fragment.show(activity.getSupportFragmentManager(), null);
        activity.getSupportFragmentManager().executePendingTransactions();
        return (AlertDialog) fragment.getDialog();
    }

    @Test
    public void questionDialogReportsEachButtonAndLeavesOutAnEmptyLabel() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        List<Integer> clicks = new ArrayList<>();
        DialogInterface.OnClickListener listener = (dialog, which) -> clicks.add(which);

        AlertDialog dialog = show(activity, new QuestionDialogFragment("Delete it?", "Yes", "No", listener));
        assertEquals("Delete it?", shadowOf(dialog).getMessage().toString());
        assertEquals("Yes", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertEquals("No", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(Keys.DIALOG_BUTTON_YES, Keys.DIALOG_BUTTON_NO), clicks);

        dialog = show(activity, new QuestionDialogFragment("Delete it?", "", "No", listener));
        assertEquals(View.GONE, dialog.getButton(AlertDialog.BUTTON_POSITIVE).getVisibility());
        assertEquals(View.VISIBLE, dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
    }
}
