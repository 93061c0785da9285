package com.melvitix.hercules.password.image.exporter;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;

import javax.imageio.ImageIO;

/**
 * GIF encoder that hands the encoding to ImageIO's GIF writer.
 */
public class GifEncoder {
	private final Image image;

	public GifEncoder(Image image) {
		this.image = image;
	}

	/**
	 * Writes the image as GIF to out, which stays open.
	 */
	public void Write(OutputStream out) throws IOException {
		if (!ImageIO.write((BufferedImage) image, "gif", out)) {
			throw new IOException("no GIF writer for this image");
		}
	}
}
