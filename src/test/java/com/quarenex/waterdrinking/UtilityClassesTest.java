/*
 * Checks three things against fixed values. MeasurementClient.obtain gives a client only when the
 * AdServices version is 5 or more. The Helpers arithmetic, string and throwing helpers give set
 * results. Closing a ContextScope cancels the Job it wraps.
 */
package com.quarenex.waterdrinking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.privacysandbox.ads.adservices.internal.AdServicesInfo;

import app.coroutine.ContextScope;
import app.util.Helpers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import measurement.MeasurementClient;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UtilityClassesTest {
    @Test
    public void obtainGivesAClientOnlyWithAdServicesFiveOrMore() {
        MeasurementClient client = MeasurementClient.obtain(AppTestSupport.app());
        if (AdServicesInfo.INSTANCE.version() >= 5) {
            assertTrue(client != null);
        } else {
            assertNull(client);
        }
    }

    @Test
    public void helpersComputeWhatTheyDescribe() {
        assertEquals(10f, Helpers.scaleOffset(5, 2, 3, 1), 0f);
        assertEquals(11, Helpers.scaleDivideAdd(7, 3, 2, 1));
        assertEquals(2 + 1000 + 2 + 3, Helpers.sumHashes(300, 1000, 2, 3));
        assertEquals("ab!", Helpers.concatWithChar('!', "a", "b"));
        assertEquals("x7-9", Helpers.concatMixed(7, 9, "x", "-"));
        assertEquals("java.lang.Integer!", Helpers.concatClassName(1, "!"));
        Helpers.throwIfZero(1);
        NullPointerException zero = assertThrows(NullPointerException.class, () -> Helpers.throwIfZero(0));
        // The thrown exception's top frame must lie outside Helpers.
        assertFalse(zero.getStackTrace()[0].getClassName().equals(Helpers.class.getName()));
        NullPointerException missing = assertThrows(NullPointerException.class, () -> Helpers.checkParameterNotNull(0, "amount"));
        // The message names the caller, this test's lambda, as the method, and ends with the
        // parameter name given.
        assertTrue(missing.getMessage(), missing.getMessage().startsWith("Parameter specified as non-null is null: method "
                + UtilityClassesTest.class.getName() + ".lambda$helpersComputeWhatTheyDescribe$"));
        assertTrue(missing.getMessage(), missing.getMessage().endsWith(", parameter amount"));
        assertThrows(ClassCastException.class, () -> Helpers.throwCastFailure("x"));
        // null passes without throwing, unlike "x".
        Helpers.throwCastFailure(null);
    }

    @Test
    public void closingTheScopeCancelsItsJob() {
        // Builds a Job with no parent, active from the start.
        Job job = JobKt.Job(null);
        ContextScope scope = new ContextScope(job);
        assertTrue(job.isActive());
        scope.close();
        assertTrue(job.isCancelled());
    }
}
