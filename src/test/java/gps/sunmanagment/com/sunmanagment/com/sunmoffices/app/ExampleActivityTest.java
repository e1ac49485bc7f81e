/*
 * Builds ExampleActivity under Robolectric on the host and checks what its onCreate left behind.
 * The activity must reach RESUMED and have a support action bar. The login and session values it
 * saved must read back through FileUtil from its files directory.
 */
package gps.sunmanagment.com.sunmanagment.com.sunmoffices.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.arch.lifecycle.Lifecycle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import gps.sunmanagment.com.sunmanagment.com.sunmoffices.app.util.FileUtil;

@RunWith(RobolectricTestRunner.class)
public class ExampleActivityTest {

    @Test
    public void activityRunsOnTheHostWithItsActionBarAndSavesItsFiles() {
        // setup() drives create, start and resume in order, so the files written in onCreate exist
        // before any assert runs.
        ExampleActivity activity = Robolectric.buildActivity(ExampleActivity.class).setup().get();

        assertTrue(activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED));
        assertNotNull(activity.getSupportActionBar());
        assertEquals("alice", FileUtil.readUsernameFromFile(activity.getFilesDir()));
        assertEquals("6f1c2a9e-guid",
                FileUtil.readAttributeValueFromFile(activity.getFilesDir(), FileUtil.ATTRIBUTE_FILE_NAME_SESSION));
    }
}
