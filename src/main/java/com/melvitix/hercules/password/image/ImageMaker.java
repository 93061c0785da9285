package com.melvitix.hercules.password.image;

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
	 * @param keyword
	 *            display in the Image
	 */
	public ImageInfo make(int width, boolean achivement, char[] keyword);
}
