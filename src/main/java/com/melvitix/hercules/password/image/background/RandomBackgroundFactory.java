/*
 * Fills an image with one colour picked at random from a palette, either flat or as a gradient to
 * a darker shade, depending on the mode set by name. Two of the modes also overlay 100 random
 * lines. The palette defaults to six fixed colours and can be replaced from a string through
 * ColorUtils.
 */
package com.melvitix.hercules.password.image.background;

import com.melvitix.hercules.password.utils.ColorUtils;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.security.SecureRandom;

/**
 * Fills the background with a randomly chosen color, in one of four modes --
 * SingleColor, Gradient, Filter, GradientAndFilter
 * 
 */
public class RandomBackgroundFactory implements BackgroundFactory {
	private enum Mode {
		SingleColor, Gradient, Filter, GradientAndFilter;
	}

	private static final Color[] defaultBackgroundColors = new Color[] { new Color(241, 221, 141),
			new Color(215, 168, 215), new Color(170, 255, 255), new Color(193, 193, 255), new Color(255, 196, 196),
			new Color(162, 255, 162) };

	private Color[] backgroundColors = defaultBackgroundColors;
	private SecureRandom secureRandom = new SecureRandom();
	private Mode mode = Mode.SingleColor;

	private Color getBackgroundColor() {
		// nextInt throws IllegalArgumentException when the palette is empty.
		int index = secureRandom.nextInt(backgroundColors.length);
		return backgroundColors[index];
	}

	public void setBackgroundColors(String colorStr) {
		backgroundColors = ColorUtils.toColorArray(colorStr);
	}

	@Override
	public void fillBackground(BufferedImage image) {
		Color color = getBackgroundColor();
		Graphics2D g = (Graphics2D) image.getGraphics();
		int width = image.getWidth();
		int height = image.getHeight();
		// The colour is picked once per call, so the flat fill and the gradient both use it.
		// Filter and GradientAndFilter draw their lines after the background so the background
		// does not cover them.
		if (mode == Mode.SingleColor) {
			fillBG(g, color, width, height);
		} else if (mode == Mode.Gradient) {
			gradientBG(g, color, width, height);
		} else if (mode == Mode.Filter) {
			fillBG(g, color, width, height);
			filterBG(g, width, height);
		} else {
			gradientBG(g, color, width, height);
			filterBG(g, width, height);
		}
		g.dispose();
	}

	private void filterBG(Graphics2D g, int width, int height) {
		g.setColor(ColorUtils.getRandColor(160, 200));
		// Each line starts at a random point and reaches up to the image size further in each
		// direction, so many ends fall outside the image and are clipped. All 100 lines share one
		// colour from ColorUtils.getRandColor.
		for (int i = 0; i < 100; i++) {
			int x = secureRandom.nextInt(width);
			int y = secureRandom.nextInt(height);
			int xl = secureRandom.nextInt(width);
			int yl = secureRandom.nextInt(height);
			g.drawLine(x, y, x + xl, y + yl);
		}
	}

	private void fillBG(Graphics2D g, Color color, int width, int height) {
		// clearRect fills with the background colour set just before, not with the current paint.
		g.setBackground(color);
		g.clearRect(0, 0, width, height);
	}

	private void gradientBG(Graphics2D g, Color color, int width, int height) {
		@SuppressWarnings({ "unchecked", "rawtypes" })
		RenderingHints hints = new RenderingHints(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		hints.add(new RenderingHints(RenderingHints.KEY_COLOR_RENDERING, RenderingHints.VALUE_COLOR_RENDER_QUALITY));
		hints.add(new RenderingHints(RenderingHints.KEY_ALPHA_INTERPOLATION,
				RenderingHints.VALUE_ALPHA_INTERPOLATION_QUALITY));
		hints.add(new RenderingHints(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY));
		g.setRenderingHints(hints);
		// Runs diagonally from the chosen colour at top-left to its darker() shade at
		// bottom-right.
		GradientPaint paint = new GradientPaint(0, 0, color, width, height, color.darker());
		g.setPaint(paint);
		Rectangle2D.Double rect = new Rectangle2D.Double(0, 0, width, height);
		g.fill(rect);
	}

	public void setMode(String mode) {
		// Mode.valueOf accepts only the exact names SingleColor, Gradient, Filter or
		// GradientAndFilter, and throws IllegalArgumentException for any other name.
		this.mode = Mode.valueOf(mode);
	}
}
