package com.brisania.multisdk;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.function.BooleanSupplier;

/** Runs the main looper until what a test waits for has come, 10 s at most. */
public final class Wait {
	public static void until(BooleanSupplier done) {
		// The deadline is 10 s from the first call; the looper is idled once before the first
		// check so that work already posted can meet the condition without any sleep.
		long end = System.currentTimeMillis() + 10000;
		shadowOf(Looper.getMainLooper()).idle();
		while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				// The interrupt flag is restored and the loop goes on polling until the deadline,
				// so an interrupt never cuts the wait short.
				Thread.currentThread().interrupt();
			}
			shadowOf(Looper.getMainLooper()).idle();
		}
		// The condition is checked once more after the loop, so it passes if the last idle met it.
		assertTrue("timed out", done.getAsBoolean());
	}

	/** Runs the action and waits until the text is printed; returns what was printed. */
	public static String printing(String text, Runnable action) {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Autoflush pushes each println into the buffer before the next check.
		System.setOut(new PrintStream(printed, true));
		try {
			action.run();
			until(() -> printed.toString().contains(text));
		} finally {
			// The real System.out is restored even when the wait times out.
			System.setOut(out);
		}
		return printed.toString();
	}
}
