/*
 * Checks under Robolectric that the manifest starts VMApplication and that getInstance returns
 * that same object once onCreate has run.
 */
package engage.globalspaces.visitormangement;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VMApplicationTest {

    @Test
    public void manifestStartsVMApplicationAsTheInstance() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof VMApplication);
        // Same object, not just the same type, because other helpers use this static to reach
        // Android.
        assertSame(app, VMApplication.getInstance());
    }
}
