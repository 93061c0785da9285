package com.melvitix.hercules.password.image.background;

import java.awt.image.BufferedImage;

/**
 * Fill the background of the image
 * 
 */
public interface BackgroundFactory {

	/**
	 * Implementations draw onto the given image in place.
	 */
	void fillBackground(BufferedImage image);

}
