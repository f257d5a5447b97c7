/*
 * Robolectric tests drive MainActivity through its navigation graph, its back-press handling, the
 * default uncaught-exception handler it installs and the QuestionDialogFragment it hosts. Small
 * static helpers build an activity, read its current navigation destination or message text, and
 * show a dialog synchronously. Where a step posts work to the main thread, the test idles the main
 * looper before asserting. The exception test replaces the process-wide default handler and
 * restores it in a finally block so later tests are not affected.
 */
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Assumes the primary navigation fragment is a NavHostFragment that already has a current
     * destination.
     */
    private static int currentDestination(MainActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        return host.getNavController().getCurrentDestination().getId();
    }

    private static String message(MainActivity activity) {
        return ((TextView) activity.findViewById(R.id.add_notification_message)).getText().toString();
    }

    /**
     * Idling the main looper runs queued work, so the back navigation has taken effect before
     * callers check the destination.
     */
    private static MainActivity backOnFinishScreen() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Prints what the first screen says: the README's start command runs this test. */
    @Test
    public void startShowsFinishScreenWithNumberKeptAcrossLaunches() {
        // The second launch shows 000002, so the number survives between two activity instances
        // and is held outside the activity; the expected values assume the count starts fresh for
        // this test.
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
        // Kept so the finally block can put the process-wide handler back for the other tests in
        // the same JVM.
        Thread.UncaughtExceptionHandler earlier = Thread.getDefaultUncaughtExceptionHandler();
        List<Throwable> handedOn = new ArrayList<>();
        // The recording handler is set before the activity starts, so the assertions can show that
        // SimpleExceptionHandler passes the throwable on to the handler that was the default
        // before it.
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> handedOn.add(throwable));
        try {
            // Recreating must not chain a second SimpleExceptionHandler: if it did, one throwable
            // would give two log entries instead of the single one expected below.
            Robolectric.buildActivity(MainActivity.class).setup().recreate();
            Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
            assertTrue(handler instanceof SimpleExceptionHandler);
            IllegalStateException broken = new IllegalStateException("broken");
            handler.uncaughtException(Thread.currentThread(), broken);
            List<ShadowLog.LogItem> items = ShadowLog.getLogsForTag("SimpleExceptionHandler");
            assertEquals(1, items.size());
            assertEquals(Log.ERROR, items.get(0).type);
            assertEquals("broken", items.get(0).msg);
            // The process ends as it would without the handler, after one hand-on.
            assertEquals(List.of(broken), handedOn);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(earlier);
        }
    }

    /**
     * Running pending transactions now makes the dialog exist before getDialog is called; the
     * "question" tag is what the recreation test looks the fragment up by.
     */
    private static AlertDialog show(MainActivity activity, QuestionDialogFragment fragment) {
        fragment.show(activity.getSupportFragmentManager(), "question");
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
        // The button click callbacks are queued, so the looper must idle before the recorded
        // clicks are compared.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(Keys.DIALOG_BUTTON_YES, Keys.DIALOG_BUTTON_NO), clicks);

        // An empty label hides its button instead of showing a blank one.
        dialog = show(activity, new QuestionDialogFragment("Delete it?", "", "No", listener));
        assertEquals(View.GONE, dialog.getButton(AlertDialog.BUTTON_POSITIVE).getVisibility());
        assertEquals(View.VISIBLE, dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
    }

    @Test
    public void questionDialogComesBackWithItsTextsWhenTheActivityIsRecreated() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        show(controller.get(), new QuestionDialogFragment("Delete it?", "Yes", "", (dialog, which) -> { }));

        // Recreation destroys and rebuilds the activity; the fragment manager restores the dialog
        // under the same tag, with its message and labels kept, including the hidden empty
        // negative button.
        MainActivity activity = controller.recreate().get();
        QuestionDialogFragment fragment = (QuestionDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("question");
        AlertDialog dialog = (AlertDialog) fragment.getDialog();
        assertEquals("Delete it?", shadowOf(dialog).getMessage().toString());
        assertEquals("Yes", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertEquals(View.GONE, dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
    }
}
