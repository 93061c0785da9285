package com.melvitix.hercules.password.utils;

import java.awt.Color;
import java.security.SecureRandom;

public final class ColorUtils {
	private static final SecureRandom random = new SecureRandom();

	private ColorUtils() {
	}

	/**
	 * Reads a comma-separated colour list such as "#F1DD8D,#D7A8D7", each entry in the form
	 * {@link Color#decode(String)} takes.
	 */
	public static Color[] toColorArray(String colorStr) {
		String[] names = colorStr.split(",");
		Color[] colors = new Color[names.length];
		for (int i = 0; i < names.length; i++) {
			colors[i] = Color.decode(names[i].trim());
		}
		return colors;
	}

	/**
	 * A colour whose red, green and blue are each random between from and to.
	 */
	public static Color getRandColor(int from, int to) {
		return new Color(randInt(from, to), randInt(from, to), randInt(from, to));
	}

	private static int randInt(int from, int to) {
		return from + random.nextInt(to - from + 1);
	}
}
