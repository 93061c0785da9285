/*
 * Lays out and paints a digit keypad on the image that the base make method creates. It draws
 * three rows of 3 keys and a last row with one centred key, fed in order from the first 10
 * alphabet characters, so the array needs at least 10 entries. Each key is drawn with
 * ImageUtils.drawButton, and its hit rectangle is stored in ImageInfo as a letter button. Which
 * buttons flank the last key depends on topLogo.
 */
package com.melvitix.hercules.password.image.maker;

import com.melvitix.hercules.password.image.ImageInfo;
import com.melvitix.hercules.password.utils.ImageUtils;
import com.melvitix.hercules.password.utils.Utils;

import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Image;

/**
 * 数字密码键盘图片生成器类，实现接口 ImageMaker
 * 
 * 
 */
public class NumberPasswordImageMaker extends AbstractPasswordImageMaker {
	/**
	 * 每行列数
	 */
	private static final int[] lines = { 3, 3, 3, 1 };

	/**
	 * 字母文字
	 */
	private String alphabetText = "ABC";

	/**
	 * 完成字体名
	 */
	private String finishFontName = "黑体";

	/**
	 * 完成文字
	 */
	private String finishText = "完成";

	/**
	 * 退格图标
	 */
	private Image backspaceImage;

	/**
	 * Logo 图标
	 */
	private Image logoImage;

	/**
	 * 生成密码键盘图片，建好图片
	 * 
	 * @param imageInfo
	 *            图片生成信息
	 * @param g2d
	 *            Graphics2D
	 * @param alphabet
	 *            按键字符
	 * @param topLogo
	 *            是否在最上面写入 Logo
	 */
	@Override
	protected void draw(final ImageInfo imageInfo, final Graphics2D g2d,
			final char[] alphabet, final boolean topLogo) {
		int height = imageInfo.getImageHeight();
		int width = imageInfo.getImageWidth();
		// 按钮高度
		final int keyHeight = this.getKeyHeight();
		// 空隙
		final int xSpace = getXSpace();
		// 空隙
		final int ySpace = getYSpace();
		// 边距
		int xEdge = getXEdge();
		// The final - 1 applies to the whole total, so keyHeight 60 and ySpace 10 need a height of
		// at least 279.
		if (height < keyHeight * lines.length + ySpace * (lines.length) - 1) {
			throw new IllegalArgumentException(
					"height must be larger than "
							+ (keyHeight * lines.length + ySpace
									* (lines.length) - 1));
		}
		// 按钮宽度
		final int keyWidth = (width - 2 * xEdge - (Utils.max(lines) - 1)
				* xSpace)
				/ Utils.max(lines);
		// 左边距
		xEdge = (width - (Utils.max(lines) - 1) * xSpace - Utils.max(lines)
				* keyWidth) / 2;
		// keyWidth fills three columns with two gaps, and the remainder goes into xEdge: width
		// 576, xEdge 8 and xSpace 6 give (576 - 16 - 12) / 3 = 182 and a new xEdge of 9. up
		// centres four rows and three gaps vertically, and topLogo moves the block the same 60
		// pixels lower as in the letter keyboard.
		int up;
		if (topLogo) {
			// 上边距
			up = (height + 60 - keyHeight * lines.length - ySpace
					* (lines.length - 1)) / 2;
		} else {
			// 上边距
			up = (height - keyHeight * lines.length - ySpace
					* (lines.length - 1)) / 2;
		}
		// 完成按钮、切换按钮字体
		final int keyFontSize = Utils.min(keyWidth, keyHeight) - 14;
		// Digits are 26 below the smaller key side, and function text uses two thirds of
		// keyFontSize. With keyHeight 60 these come to 34 and (60 - 14) × 2 / 3 = 30.
		int keyboardFontSize = Utils.min(keyWidth, keyHeight) - 26;
		// 画 0-9 键盘
		int ic = 0;
		for (int line = 0; line < lines.length; line++) {
			int top = up + (keyHeight + ySpace) * line;
			for (int key = 0; key < lines[line]; key++) {
				// 左边距
				int left = (width - keyWidth * lines[line] - xSpace
						* (lines[line] - 1)) / 2;
				// The single key of the last row is centred on its own, at (576 - 182) / 2 = 197.
				// This matches the middle column of the 3-key rows, 9 + 188.
				left += keyWidth * key + xSpace * key;
				ImageUtils.drawButton(g2d, new Font(fontName, Font.PLAIN,
						keyboardFontSize), fontColor, backgroundColor,
						(String.valueOf(alphabet[ic])), null, left, top,
						keyWidth, keyHeight);
				// The stored rectangle is 2 wider and 4 taller than the drawn key.
				imageInfo.addLetterButton(new ImageInfo.ButtonInfo(alphabet[ic], left,
						top, keyWidth + 2, keyHeight + 4));
				ic++;
			}
		}
		int left;
		int top;
		// With topLogo, the last row gets Backspace on the left and Finish on the right, plus a
		// logo image. Without it, that row gets an Alphabet switch on the left and Backspace on
		// the right, with no Finish button.
		if (topLogo) {
			// 退格按钮
			left = xEdge;
			top = up + (lines.length - 1) * (keyHeight + ySpace);
			ImageUtils
					.drawButton(
							g2d,
							null,
							fontColor,
							functionBackgroundColor,
							null,
							backspaceImage == null ? this
									.getDefaultBackspaceImage() : backspaceImage,
							left, top, keyWidth, keyHeight);
			imageInfo.addFunctionButton(new ImageInfo.ButtonInfo("Backspace", left, top,
					keyWidth, keyHeight));
			// 完成按钮
			left = xEdge + 2 * (keyWidth + xSpace);
			// Finish takes the right column position, 9 + 2 × 188 = 385 in the example.
			ImageUtils.drawButton(g2d,
					new Font(finishFontName, Font.PLAIN, keyFontSize * 2 / 3),
					fontColor, functionBackgroundColor, finishText, null, left,
					top, keyWidth, keyHeight);
			imageInfo.addFunctionButton(new ImageInfo.ButtonInfo("Finish", left, top,
					keyWidth, keyHeight));

			// Logo
			top = (height - 75 - keyHeight * lines.length - ySpace
					* (lines.length - 1)) / 2;
			// The logo is 360 × 72, centred in the image width, with top (393 − 75 − 288 − 27) / 2 =
			// 1. It is drawn with drawImg and is not recorded as a button.
			left = (width - keyWidth * 2) / 2;
			ImageUtils.drawImg(g2d, null, fontColor, backgroundColor, null,
					logoImage == null ? this.getDefaultLogoImage() : logoImage,
					left, top, keyWidth * 2, keyHeight);
		} else {
			// 切换按钮
			left = xEdge;
			top = up + (lines.length - 1) * (keyHeight + ySpace);
			// The switch label uses the general fontName, not finishFontName.
			ImageUtils.drawButton(g2d,
					new Font(fontName, Font.PLAIN, keyFontSize * 2 / 3),
					fontColor, functionBackgroundColor, alphabetText, null,
					left, top, keyWidth, keyHeight);
			imageInfo.addFunctionButton(new ImageInfo.ButtonInfo("Alphabet", left, top,
					keyWidth, keyHeight));
			// 退格按钮
			left = xEdge + 2 * (keyWidth + xSpace);
			ImageUtils
					.drawButton(
							g2d,
							null,
							fontColor,
							functionBackgroundColor,
							null,
							backspaceImage == null ? this
									.getDefaultBackspaceImage() : backspaceImage,
							left, top, keyWidth, keyHeight);
			imageInfo.addFunctionButton(new ImageInfo.ButtonInfo("Backspace", left, top,
					keyWidth, keyHeight));
		}
	}

	/**
	 * 获取字母文字
	 * 
	 * @return 字母文字
	 */
	public String getAlphabetText() {
		return alphabetText;
	}

	/**
	 * 设置字母文字
	 * 
	 * @param alphabetText
	 *            字母文字
	 */
	public void setAlphabetText(String alphabetText) {
		// This text is drawn only when topLogo is false.
		this.alphabetText = alphabetText;
	}

	/**
	 * 获取退格图标
	 * 
	 * @return 退格图标
	 */
	public Image getBackspaceImage() {
		return backspaceImage;
	}

	/**
	 * 设置退格图标
	 * 
	 * @param backspaceImage
	 *            退格图标
	 */
	public void setBackspaceImage(Image backspaceImage) {
		// Null falls back to the base class default backspace icon.
		this.backspaceImage = backspaceImage;
	}

}
