/*
 * Drives one screen under Robolectric as a user would. start finds the activity among the
 * manifest's launcher entries and builds it, pick taps radio buttons by the code their text begins
 * with, and tapFab clicks the floating button and returns the Snackbar's text view. run chains
 * these from system properties, printing the toolbar title, each radio button's text and then the
 * result. The helpers keep no state, so they must be called in this order on the same activity.
 */
package lanvevio.com.galascowcomascale;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts one screen as Android's launcher would and scores the given picks:
 * mvn -B test -Dtest=ScreenExample -Dscreen=AdultGlascowCS -Dpick=E4,V5,M6
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenExample {

    @Test
    public void run() {
        // A missing property makes start look for "<package>.null", which matches nothing and
        // throws IllegalArgumentException.
        Activity activity = start(System.getProperty("screen"));
        System.out.println(((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        for (RadioButton button : radioButtons(activity.getWindow().getDecorView())) {
            System.out.println(button.getText());
        }
        String pick = System.getProperty("pick", "");
        // An empty property becomes no codes, because "".split(",") yields one empty string, which
        // pick would look up as a lone space prefix.
        pick(activity, pick.isEmpty() ? new String[0] : pick.split(","));
        System.out.println(tapFab(activity).getText());
    }

    /** Opens the screen through its launcher entry in the manifest. */
    static Activity start(String screen) {
        String packageName = RuntimeEnvironment.getApplication().getPackageName();
        // setPackage limits the query to this app's own launcher activities.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(packageName);
        for (ResolveInfo info : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0)) {
            // The screen must be a simple class name in the app's package; "AdultGlascowCS" must
            // match packageName + ".AdultGlascowCS" exactly.
            if (info.activityInfo.name.equals(packageName + "." + screen)) {
                try {
                    Class<? extends Activity> activity = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
                    // The copied intent keeps the launcher action and category but names the
                    // component explicitly; setup runs the activity through its lifecycle until
                    // visible.
                    return Robolectric.buildActivity(activity, new Intent(launcher).setClassName(packageName, info.activityInfo.name)).setup().get();
                } catch (ClassNotFoundException e) {
                    // Thrown when the manifest names a class that is not on the test classpath.
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalArgumentException("No launcher entry for " + screen);
    }

    /** Taps, for each code such as "E4", the radio button whose text begins with it. */
    static void pick(Activity activity, String... codes) {
        List<RadioButton> buttons = radioButtons(activity.getWindow().getDecorView());
        for (String code : codes) {
            RadioButton picked = null;
            for (RadioButton button : buttons) {
                // The added space keeps "E1" from matching text that starts "E10". If several
                // buttons match, the last in tree order wins because the loop keeps overwriting.
                // trim lets a property like "E4, V5" work.
                if (button.getText().toString().startsWith(code.trim() + " ")) {
                    picked = button;
                }
            }
            if (picked == null) {
                throw new IllegalArgumentException("No radio button for " + code);
            }
            picked.performClick();
        }
    }

    /** Taps the floating button and returns the text view of the Snackbar it shows. */
    static TextView tapFab(Activity activity) {
        activity.findViewById(R.id.fab).performClick();
        // Running the queued main-thread work attaches the Snackbar before the lookup. The result
        // is null if none was shown.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getWindow().getDecorView().findViewById(R.id.snackbar_text);
    }

    /**
     * Collects buttons in depth-first, pre-order traversal, so the list follows layout order.
     * Recursion stops at a RadioButton because it is not a ViewGroup.
     */
    private static List<RadioButton> radioButtons(View view) {
        List<RadioButton> buttons = new ArrayList<>();
        if (view instanceof RadioButton) {
            buttons.add((RadioButton) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                buttons.addAll(radioButtons(((ViewGroup) view).getChildAt(i)));
            }
        }
        return buttons;
    }
}
