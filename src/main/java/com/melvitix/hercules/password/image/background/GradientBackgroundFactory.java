/*
 * Paints the whole image with a linear two-colour gradient, after turning on quality rendering
 * hints; mode sets the gradient's direction. fillBackground opens and disposes its own Graphics2D,
 * so it can be called again on the same image.
 */
package com.melvitix.hercules.password.image.background;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Composite;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;

public class GradientBackgroundFactory implements BackgroundFactory {
	public enum Mode {
		Vertical, Horizontal, LeftDiagonal, RightDiagonal;
	}

	private Color fromColor = Color.LIGHT_GRAY;
	private Color toColor = Color.DARK_GRAY;
	private Mode mode = Mode.LeftDiagonal;

	@Override
	public void fillBackground(BufferedImage image) {
		int width = image.getWidth();
		int height = image.getHeight();
		Graphics2D graph = (Graphics2D) image.getGraphics();
		// SRC_OVER at full alpha draws the gradient over whatever the image already holds.
		Composite c = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 1);
		graph.setComposite(c);
		@SuppressWarnings({ "unchecked", "rawtypes" })
		RenderingHints hints = new RenderingHints(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		hints.add(new RenderingHints(RenderingHints.KEY_COLOR_RENDERING, RenderingHints.VALUE_COLOR_RENDER_QUALITY));
		hints.add(new RenderingHints(RenderingHints.KEY_ALPHA_INTERPOLATION,
				RenderingHints.VALUE_ALPHA_INTERPOLATION_QUALITY));
		hints.add(new RenderingHints(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY));
		graph.setRenderingHints(hints);

		GradientPaint paint = null;
		// Each case puts fromColor at the start point and toColor at the end point. LeftDiagonal
		// falls to the default and runs from top-left to bottom-right, while RightDiagonal runs
		// the reverse way, with fromColor at bottom-right.
		switch (mode) {
			case Vertical:
			paint = new GradientPaint(0, 0, fromColor, 0, height, toColor);
			break;
			case Horizontal:
			paint = new GradientPaint(0, 0, fromColor, width, 0, toColor);
			break;
			case RightDiagonal:
			paint = new GradientPaint(width, height, fromColor, 0, 0, toColor);
			break;
			default:
			paint = new GradientPaint(0, 0, fromColor, width, height, toColor);
			break;
		}

		graph.setPaint(paint);

		// The rectangle spans the full image, so every pixel takes a gradient colour.
		Rectangle2D.Double rect = new Rectangle2D.Double(0, 0, width, height);
		graph.fill(rect);
		graph.dispose();
	}

	public void setFromColor(Color fromColor) {
		this.fromColor = fromColor;
	}

	public Color getFromColor() {
		return fromColor;
	}

	public void setToColor(Color toColor) {
		this.toColor = toColor;
	}

	public Color getToColor() {
		return toColor;
	}

	public void setMode(Mode mode) {
		this.mode = mode;
	}

	public Mode getMode() {
		return mode;
	}

}
