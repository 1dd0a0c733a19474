/*
 * Launches a stub process, starts CustomerValidate on the application, and expects the single
 * result it reports to be false.
 */
package com.renvanor.services;

import static org.junit.Assert.assertFalse;

import android.os.SystemClock;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CustomerValidateTest {
    @Test
    public void expiredAccountIsInvalid() throws Exception {
        new ProcessBuilder("stubs/panel").start();
        // With a capacity of one, add throws if a second result arrives.
        ArrayBlockingQueue<Boolean> queue = new ArrayBlockingQueue<>(1);
        new CustomerValidate(RuntimeEnvironment.getApplication()).start(queue::add);
        SystemClock.sleep(500);
        // Waits up to ten seconds for the reported result.
        assertFalse(queue.poll(10, TimeUnit.SECONDS));
    }
}
