/*
 * Converts a string into a one-entry ZIP archive and back, and encode and decode wrap each
 * direction in TextCodec so callers deal only in strings. zip and unzip return null on null input
 * or on an IOException, which they swallow. Both turn text into bytes and back with the platform
 * default charset, so a string decodes to the same text only where that charset matches.
 */
package com.brisania.multisdk.zip;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class ZipUtil {
	static final byte[] zip(String str) {
		byte[] compressed = null;
		if (str != null) {
			ZipOutputStream zout = null;
			ByteArrayOutputStream out = null;

			try {
				out = new ByteArrayOutputStream();
				zout = new ZipOutputStream(out);
				// The entry is named "0", but unzip reads whichever entry comes first, so only its
				// presence matters.
				zout.putNextEntry(new ZipEntry("0"));
				zout.write(str.getBytes());
				zout.closeEntry();

				compressed = out.toByteArray();
			} catch (IOException e) {
			} finally {
				if (zout != null) {
					try {
						zout.close();
					} catch (IOException e) {
					}
				}
				if (out != null) {
					try {
						out.close();
					} catch (IOException e) {
					}
				}
			}
		}

		return compressed;
	}

	public static final String encode(String str) {
		return TextCodec.encode(zip(str));
	}

	static final String unzip(byte[] compressed) {
		String decompressed = null;
		if (compressed != null) {
			ByteArrayOutputStream out = null;
			ByteArrayInputStream in = null;
			ZipInputStream zin = null;

			try {
				out = new ByteArrayOutputStream();
				in = new ByteArrayInputStream(compressed);
				zin = new ZipInputStream(in);
				// If no entry is found, read returns -1 at once and the result is an empty string.
				zin.getNextEntry();

				byte[] buffer = new byte[1024];
				int count = -1;

				while ((count = zin.read(buffer)) != -1) {
					out.write(buffer, 0, count);
				}
				decompressed = out.toString();

			} catch (IOException e) {
			} finally {
				if (zin != null) {
					try {
						zin.close();
					} catch (IOException e) {
					}
				}

				if (in != null) {
					try {
						in.close();
					} catch (IOException e) {
					}
				}

				if (out != null) {
					try {
						out.close();
					} catch (IOException e) {
					}
				}
			}
		}
		return decompressed;
	}

	public static final String decode(String str) {
		return unzip(TextCodec.decode(str));
	}
}
