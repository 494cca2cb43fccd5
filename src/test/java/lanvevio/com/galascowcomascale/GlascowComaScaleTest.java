/*
 * Runs the same scoring checks on each of three launcher screens. Every test builds a fresh
 * activity through ScreenExample.start, taps radio buttons with pick, then reads the Snackbar text
 * that tapFab returns, so no state carries between cases. The parameter is the activity's simple
 * class name, which start appends to the app's package name.
 */
package lanvevio.com.galascowcomascale;

import static lanvevio.com.galascowcomascale.ScreenExample.pick;
import static lanvevio.com.galascowcomascale.ScreenExample.start;
import static lanvevio.com.galascowcomascale.ScreenExample.tapFab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/** Each screen, opened from its launcher entry, scored through its radio buttons and floating button. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class GlascowComaScaleTest {

    /**
     * The "{0}" pattern labels each parameterized run with its screen name.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> screens() {
        return Arrays.asList(new Object[][] {
                {"AdultGlascowCS"},
                {"pediatricGlascowCSlessthan2"},
                {"pediatricGlascowCSmorethan2"},
        });
    }

    private final String screen;

    public GlascowComaScaleTest(String screen) {
        this.screen = screen;
    }

    /**
     * Taps one button per code and then the floating button, returning exactly what the Snackbar
     * shows.
     */
    private String score(String... codes) {
        Activity activity = start(screen);
        pick(activity, codes);
        return tapFab(activity).getText().toString();
    }

    @Test
    public void fullPickShowsScoreWithMildBand() {
        assertEquals("Score = E4V5M6 (15)\n(Mild Brain Injury)", score("E4", "V5", "M6"));
    }

    @Test
    public void nineIsModerateAndNoMotorResponseCountsOne() {
        // The parts sum to 9 (4 + 4 + 1), and the expectation fixes 9 as moderate.
        assertEquals("Score = E4V4M1 (9)\n(Moderate Brain Injury)", score("E4", "V4", "M1"));
    }

    @Test
    public void eightIsSevereAndNoEyeOrVerbalResponseCountsOne() {
        // The parts sum to 8 (1 + 1 + 6), the value this test expects to be reported as severe.
        assertEquals("Score = E1V1M6 (8)\n(Severe Brain Injury)", score("E1", "V1", "M6"));
    }

    @Test
    public void unansweredGroupAsksForAllPoints() {
        // With no M pick, the expected text is the prompt rather than a score, including its
        // trailing space.
        assertEquals("Select All Points ", score("E4", "V5"));
    }

    @Test
    public void hideClosesTheSnackbar() {
        Activity activity = start(screen);
        // tapFab returns null when no Snackbar text view is found, so this confirms a Snackbar
        // appeared before its action is clicked.
        assertNotNull(tapFab(activity));
        activity.getWindow().getDecorView().findViewById(R.id.snackbar_action).performClick();
        // Advancing the main looper by a second lets the dismissal started by the action finish,
        // so the text view has left the hierarchy before the null check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(activity.getWindow().getDecorView().findViewById(R.id.snackbar_text));
    }
}
