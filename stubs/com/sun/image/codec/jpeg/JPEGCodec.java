/*
 * Stand-in for the JDK-internal com.sun.image.codec.jpeg package, which no current JDK ships.
 * Only the member that JpegImageExporter calls is here.
 */
package com.sun.image.codec.jpeg;

import java.io.OutputStream;

public class JPEGCodec {
	private JPEGCodec() {
	}

	public static JPEGImageEncoder createJPEGEncoder(OutputStream out) {
		return new JPEGImageEncoder(out);
	}
}
