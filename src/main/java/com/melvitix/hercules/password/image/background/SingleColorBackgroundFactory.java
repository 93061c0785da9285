/*
 * Clears the whole image to one colour, white unless another is given.
 */
package com.melvitix.hercules.password.image.background;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

public class SingleColorBackgroundFactory implements BackgroundFactory {
	private Color color;

	public SingleColorBackgroundFactory() {
		color = Color.WHITE;
	}

	public SingleColorBackgroundFactory(Color color) {
		this.color = color;
	}

	public void setColor(Color color) {
		this.color = color;
	}

	@Override
	public void fillBackground(BufferedImage image) {
		Graphics2D g = (Graphics2D) image.getGraphics();
		g.setBackground(color);
		// clearRect fills with the background colour set above, not with the current paint.
		g.clearRect(0, 0, image.getWidth(), image.getHeight());
		g.dispose();
	}

}
