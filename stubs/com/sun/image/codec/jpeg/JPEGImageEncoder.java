/*
 * Stand-in for the JDK-internal com.sun.image.codec.jpeg package, which no current JDK ships.
 * It hands the encoding to ImageIO's JPEG writer.
 */
package com.sun.image.codec.jpeg;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;

import javax.imageio.ImageIO;

public class JPEGImageEncoder {
	private final OutputStream out;

	JPEGImageEncoder(OutputStream out) {
		this.out = out;
	}

	/**
	 * JPEG has no alpha channel and ImageIO writes none from a 4-channel image, so the image is
	 * drawn onto an RGB one first.
	 */
	public void encode(BufferedImage image) throws IOException {
		BufferedImage rgb = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_INT_RGB);
		Graphics2D g = rgb.createGraphics();
		g.drawImage(image, 0, 0, null);
		g.dispose();
		ImageIO.write(rgb, "jpg", out);
	}
}
