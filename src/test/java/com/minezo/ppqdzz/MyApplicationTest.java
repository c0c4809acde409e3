/*
 * Checks how the application stores the number service's answer and forwards GGOpen to Unity. Each
 * test sets the three yjtool properties, then idles the main looper so that the answer posted
 * during application start is delivered. It then reads jifeitType, free and ggType from the
 * running application. clearNumbers wipes the properties after every test.
 */
package com.minezo.ppqdzz;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {
    /**
     * Returns {jifeitType, free, ggType}, which are fed by um_Number, free and GGOpen in that
     * order. The properties must be set before the idle, because the answer reads them only when
     * its posted task runs.
     */
    private int[] numbersAfterTheServiceAnswers(String um_Number, String free, String GGOpen) {
        System.setProperty("yjtool.um_Number", um_Number);
        System.setProperty("yjtool.free", free);
        System.setProperty("yjtool.GGOpen", GGOpen);
        shadowOf(getMainLooper()).idle();
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        return new int[] {app.jifeitType, app.free, app.ggType};
    }

    @After
    public void clearNumbers() {
        System.clearProperty("yjtool.um_Number");
        System.clearProperty("yjtool.free");
        System.clearProperty("yjtool.GGOpen");
    }

    @Test
    public void numbersReachTheFieldsAndGGOpenReachesUnity() {
        assertArrayEquals(new int[] {2, 1, 1}, numbersAfterTheServiceAnswers("2", "1", "1"));
        Robolectric.setupActivity(UnityPlayerActivity.class);
        shadowOf(getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertEquals(1, UnityPlayerActivityTest.unity("UnitySendMessage adControler setGGTpteValue 1"));
    }

    @Test
    public void aValueThatIsNotANumberStopsAtItsFieldAndTheGameStillStarts() {
        // With free set to x, {2, 0, 0} expects jifeitType to take 2, while free and the later
        // ggType stay at 0 even though GGOpen is 1.
        assertArrayEquals(new int[] {2, 0, 0}, numbersAfterTheServiceAnswers("2", "x", "1"));
        Robolectric.setupActivity(UnityPlayerActivity.class);
    }
}
