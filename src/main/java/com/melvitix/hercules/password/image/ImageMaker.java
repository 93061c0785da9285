package com.melvitix.hercules.password.image;

import java.awt.Color;

/**
 * Make the {@link ImageInfo} from given keyword
 * 
 */
public interface ImageMaker {
	/**
	 * Interface fields are implicitly public static final, so every implementation shares these
	 * defaults.
	 */
	public static final int DEFAULT_XEDGE = 9;
	public static final int DEFAULT_YEDGE = 9;
	public static final int DEFAULT_XSPACE = 9;
	public static final int DEFAULT_YSPACE = 9;
	public static final int DEFAULT_KEYHEIGHT = 72;

	/**
	 * 
	 * @param width
	 *            button image width
	 * @param alphabet
	 *            display in the Image
	 */
	public ImageInfo make(int width, boolean topLogo, char[] alphabet);

	/**
	 * @return colour of the key labels
	 */
	public Color getFontColor();

	/**
	 * @param fontColor
	 *            colour of the key labels
	 */
	public void setFontColor(Color fontColor);

	/**
	 * @return background colour of the letter keys
	 */
	public Color getBackgroundColor();

	/**
	 * @param backgroundColor
	 *            background colour of the letter keys
	 */
	public void setBackgroundColor(Color backgroundColor);

	/**
	 * @return font name of the key labels
	 */
	public String getFontName();

	/**
	 * @param fontName
	 *            font name of the key labels
	 */
	public void setFontName(String fontName);
}
