/*
 * Test helpers that run activities under Robolectric on the test thread. Screens are opened from
 * intents that the code under test produced. Background work is waited for by idling the main
 * looper in a polling loop. The list helpers build fresh row views from the adapter, so they read
 * data rather than whatever happens to be on screen.
 */
package com.braverex.polydata;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.AbsListView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Drives the app as a user would: starts it from its manifest, opens screens, reads lists. */
final class AppDriver {

    static Intent launchIntent() {
        // Resolves the manifest's launcher activity for the package; the result is null when none
        // is declared.
        return RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.braverex.polydata");
    }

    /** Creates and shows the activity that the intent names, as the system would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        // setup() takes the activity through create, start and resume, so its views exist on
        // return.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Runs the main looper until the condition holds, for five seconds at most. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // 500 rounds of 10 ms sleep bound the wait at about five seconds plus idle time. On
        // timeout it returns quietly, and the caller's assertion fails instead.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** Runs the main looper until the activity starts another one, and returns that intent. */
    static Intent awaitStarted(Activity activity) throws InterruptedException {
        Intent[] started = new Intent[1];
        // A one-slot array lets the lambda keep the intent, since captured locals must be
        // effectively final. nextStarted also removes the intent it returns from the queue.
        waitFor(() -> (started[0] = nextStarted(activity)) != null);
        return started[0];
    }

    /** The text of the given view in each of the list's items. */
    static List<String> texts(AbsListView list, int textViewId) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Passing convertView as null forces a new row for every index.
            TextView text = list.getAdapter().getView(i, null, list).findViewById(textViewId);
            texts.add(text.getText().toString());
        }
        return texts;
    }

    static void choose(AbsListView list, int position) {
        // The id passed equals the position, which matches the adapter's getItemId.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }
}
