package hu.soltalor.szuts.nightclock2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app as Android does, under Robolectric: the launcher activity that the manifest names
 * runs for a few seconds, then what it shows is printed. Run by the README's start command, kept out
 * of the test run by its name.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    /** The launcher activity that the manifest names, started as the launcher starts it. */
    public static Activity launch() throws ClassNotFoundException {
        // Makes the same ACTION_MAIN and CATEGORY_LAUNCHER query the launcher makes, limited to
        // this package.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // get(0) throws if the manifest names no launcher activity. If several match, the first
        // result is used.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0).get(0);
        // Names the component exactly, as the launcher's own intent does.
        main.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name);
        // asSubclass throws ClassCastException if the named class is not an Activity.
        Class<? extends Activity> screen = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        // setup() runs create, start, postCreate, resume and visible, so the screen is as after a
        // real start.
        return Robolectric.buildActivity(screen, main).setup().get();
    }

    @Test
    public void run() throws Exception {
        Activity activity = launch();
        // Three real one-second waits let background threads post, and idle() runs what they
        // posted on the main looper.
        for (int second = 0; second < 3; second++) {
            Thread.sleep(1000);
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println("== " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView());
        // getLatestDialog may return a dialog that is already closed, hence the isShowing check.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog");
            print(dialog.getWindow().getDecorView());
        }
    }

    private static void print(View view) {
        // Views that are INVISIBLE or GONE are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE)
            return;
        // Views without an id (NO_ID is -1) print with an empty name.
        String name = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
        if (view instanceof TextView)
            System.out.println(name + ": \"" + ((TextView) view).getText() + "\"");
        else if (view instanceof ImageView)
            System.out.println(name + ": icon shown");
        // Children print after their parent, depth first.
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                print(((ViewGroup) view).getChildAt(i));
    }
}
