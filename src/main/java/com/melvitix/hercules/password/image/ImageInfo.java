/*
 * Holds the keyboard image together with the letter and function buttons placed on it. It also
 * holds a fixed alias-to-number map that HTMLMaker turns into function-button ids. Buttons are
 * added after construction, and getLetterButtons reshuffles its list in place on each call.
 */
package com.melvitix.hercules.password.image;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the image and its button info (letter and function buttons) used to
 * make up the HTML map
 * 
 */
public class ImageInfo {

	/**
	 * Letter value given to function buttons, which carry an alias instead.
	 */
	private static final char NULLCHAR = 0;

	public static final String ALIAS_BACPSPACE = "Backspace";
	public static final String ALIAS_ALPHABET = "Alphabet";
	public static final String ALIAS_NUMBER = "Number";
	public static final String ALIAS_SHIFT = "Shift";
	public static final String ALIAS_FINISH = "Finish";
	public static final String ALIAS_LOGO = "Logo";

	public static class ButtonInfo {
		private final String alias;
		private final char letter;
		private final int x;
		private final int y;
		private final int width;
		private final int height;

		public ButtonInfo(String alias, char letter, int x, int y, int width, int height) {
			this.alias = alias;
			this.letter = letter;
			this.x = x;
			this.y = y;
			this.width = width;
			this.height = height;
		}

		/**
		 * The alias is the letter itself, as a one-character string.
		 */
		public ButtonInfo(char letter, int x, int y, int width, int height) {
			this(String.valueOf(letter), letter, x, y, width, height);
		}

		/**
		 * Function buttons are shifted one pixel right and made one pixel taller than the values
		 * given, and their letter is NULLCHAR.
		 */
		public ButtonInfo(String alias, int x, int y, int width, int height) {
			this(alias, NULLCHAR, x + 1, y, width, height + 1);
		}

		public char getLetter() {
			return letter;
		}

		public int getX() {
			return x;
		}

		public int getY() {
			return y;
		}

		public int getWidth() {
			return width;
		}

		public int getHeight() {
			return height;
		}

		public String getAlias() {
			return alias;
		}
	}

	private Map<String, Integer> aliasMap;
	private final List<ButtonInfo> letterButtons = new ArrayList<ButtonInfo>();
	private final List<ButtonInfo> functionButtons = new ArrayList<ButtonInfo>();
	private final Image image;

	public ImageInfo(Image image) {
		this.image = image;
		// Numbers 1 to 6 become the function ids F1 to F6 in HTMLMaker; aliases outside this map
		// get F-1 there.
		this.aliasMap = new LinkedHashMap<String, Integer>();
		this.aliasMap.put("Shift", 1);
		this.aliasMap.put("Backspace", 2);
		this.aliasMap.put("Alphabet", 3);
		this.aliasMap.put("Number", 4);
		this.aliasMap.put("Finish", 5);
		this.aliasMap.put("Logo", 6);
	}

	public void addLetterButton(ButtonInfo button) {
		letterButtons.add(button);
	}

	public void addFunctionButton(ButtonInfo button) {
		functionButtons.add(button);
	}

	public Image getImage() {
		return image;
	}

	public List<ButtonInfo> getLetterButtons() {
		// The shuffle reorders the stored list itself, so every caller and every later call sees a
		// new order.
		Collections.shuffle(letterButtons);
		return letterButtons;
	}

	public List<ButtonInfo> getFunctionButtons() {
		return functionButtons;
	}

	public int getImageWidth() {
		// A null observer is passed; a BufferedImage reports its size at once, while other Image
		// types may report -1 until loaded.
		return image.getWidth(null);
	}

	public int getImageHeight() {
		return image.getHeight(null);
	}

	public static ImageInfo create(final int width, final int height) {
		// TYPE_4BYTE_ABGR has an alpha channel, and a new image starts fully transparent.
		BufferedImage bufferedImage = new BufferedImage(width, height, BufferedImage.TYPE_4BYTE_ABGR);
		return new ImageInfo(bufferedImage);
	}

	public Map<String, Integer> getAliasMap() {
		return aliasMap;
	}

}
