/*
 * Checks that ZipUtil turns text, including non-ASCII characters, into a different string and back
 * unchanged, and that null gives null both ways.
 */
package com.brisania.multisdk.zip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZipUtilTest {
	@Test
	public void encodeThenDecodeGivesTheTextBack() {
		String text = "app_id=1001&token=abc&object=元宝";
		String encoded = ZipUtil.encode(text);
		assertNotEquals(text, encoded);
		assertEquals(text, ZipUtil.decode(encoded));
	}

	@Test
	public void nullGivesNull() {
		assertNull(ZipUtil.encode(null));
		assertNull(ZipUtil.decode(null));
	}
}
