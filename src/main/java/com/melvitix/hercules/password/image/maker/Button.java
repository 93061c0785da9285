package com.melvitix.hercules.password.image.maker;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Image;

/**
 * One key of the keyboard: a filled rectangle with an optional centred image and label.
 */
public class Button {
	private final int x;
	private final int y;
	private final int width;
	private final int height;
	private String text;
	private Color color;
	private Color backgroundColor;
	private Image image;
	private Font font;

	public Button(int x, int y, int width, int height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	/**
	 * Fills the key with the background colour, then draws the image and the label centred on it.
	 */
	public void draw(Graphics2D g) {
		g.setColor(backgroundColor);
		g.fillRect(x, y, width, height);
		if (image != null) {
			g.drawImage(image, x + (width - image.getWidth(null)) / 2, y + (height - image.getHeight(null)) / 2,
					null);
		}
		if (text != null) {
			g.setFont(font);
			g.setColor(color);
			FontMetrics metrics = g.getFontMetrics();
			g.drawString(text, x + (width - metrics.stringWidth(text)) / 2,
					y + (height - metrics.getHeight()) / 2 + metrics.getAscent());
		}
	}

	/**
	 * Draws only the image, scaled into the key's rectangle.
	 */
	public void drawImg(Graphics2D g) {
		g.drawImage(image, x, y, width, height, null);
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setColor(Color color) {
		this.color = color;
	}

	public void setBackgroundColor(Color backgroundColor) {
		this.backgroundColor = backgroundColor;
	}

	public void setImage(Image image) {
		this.image = image;
	}

	public void setFont(Font font) {
		this.font = font;
	}
}
