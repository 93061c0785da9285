/*
 * Lays out and paints a letter keyboard on the image that the base make method creates. It draws
 * three centred rows of 10, 9 and 7 letter keys, with Shift and Backspace on either side of the
 * 7-key row and a bottom row of 123, logo and Finish buttons. Each key is painted with
 * ImageUtils.drawButton, and its hit rectangle is stored in the ImageInfo: letters by character,
 * the rest by name. The alphabet array is read in order, one character per key, so it needs at
 * least 26 entries.
 */
package com.melvitix.hercules.password.image.maker;

import com.melvitix.hercules.password.image.ImageInfo;
import com.melvitix.hercules.password.utils.ImageUtils;
import com.melvitix.hercules.password.utils.Utils;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Image;

/**
 * 字母密码键盘图片生成器类，实现接口 ImageMaker
 * 
 * 
 */
public class AlphabetPasswordImageMaker extends AbstractPasswordImageMaker {
	/**
	 * 每行列数
	 */
	private static int[] lines = { 10, 9, 7 };

	/**
	 * 是否大写
	 */
	private boolean uppercase;

	/**
	 * 数字字体名
	 */
	private String numberFontName = "SansSerif";

	/**
	 * 完成字体名
	 */
	private String finishFontName = "黑体";

	/**
	 * 完成文字
	 */
	private String finishText = "完成";

	/**
	 * 数字文字
	 */
	private String numberText = "123";

	/**
	 * 退格图标
	 */
	private Image backspaceImage;

	/**
	 * 大写图标
	 */
	private Image shiftImage;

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
		// Requires room for four key rows and three gaps; for example, keyHeight 60 and ySpace 10
		// need a height of at least 270.
		if (height < keyHeight * (lines.length + 1) + ySpace * (lines.length)) {
			throw new IllegalArgumentException(
					"height must be larger than "
							+ (keyHeight * (lines.length + 1) + ySpace
									* (lines.length)));
		}
		// 按钮宽度
		final int keyWidth = (width - (Utils.max(lines) - 1) * xSpace - 2
				* xEdge)
				/ Utils.max(lines);
		// 左边距
		xEdge = (width - keyWidth * Utils.max(lines) - (Utils.max(lines) - 1)
				* xSpace) / 2;
		// By this point keyWidth fills the 10-key row with nine gaps, and the rounding remainder
		// is split into xEdge. For example, width 576, xSpace 6 and xEdge 8 give keyWidth (576 -
		// 54 - 16) / 10 = 50 and a new xEdge of (576 - 500 - 54) / 2 = 11.
		int up;
		// Centres four rows and three gaps vertically. With the heights make uses, a 270-high
		// block gives up (393 + 60 - 270) / 2 = 91 with topLogo and (333 - 270) / 2 = 31 without
		// it. The keys therefore sit 60 lower with topLogo, which leaves the extra top rows free.
		if (topLogo) {
			// 上边距
			up = (height + 60 - keyHeight * (lines.length + 1) - ySpace
					* (lines.length)) / 2;
		} else {
			// 上边距
			up = (height - keyHeight * (lines.length + 1) - ySpace
					* (lines.length)) / 2;
		}
		// 数字按钮、完成按钮字体
		final int keyFontSize = Utils.min(keyWidth, keyHeight) - 14;
		// Letter glyphs are 10 below the smaller key side when uppercase and 6 below it otherwise;
		// text on function keys is 14 below it. With keyWidth 50 and keyHeight 60 these come to
		// 40, 44 and 36.
		int keyboardFontSize;
		if (uppercase) {
			keyboardFontSize = Utils.min(keyWidth, keyHeight) - 10;
		} else {
			keyboardFontSize = Utils.min(keyWidth, keyHeight) - 6;
		}
		// 画 ABC 键盘
		int ic = 0;
		for (int line = 0; line < lines.length; line++) {
			// 左边距
			int left = (width - keyWidth * lines[line] - xSpace
					* (lines[line] - 1)) / 2;
			// 上边距
			int top = up + (keyHeight + ySpace) * line;
			for (int key = 0; key < lines[line]; key++) {
				// 左边距
				int keyLeft = left + keyWidth * key + xSpace * key;
				ImageUtils.drawButton(g2d, new Font(fontName, Font.PLAIN,
						keyboardFontSize), fontColor, backgroundColor,
						uppercase ? (String.valueOf(alphabet[ic])
								.toUpperCase()) : (String.valueOf(alphabet[ic])),
						null, keyLeft, top, keyWidth, keyHeight);
				// In uppercase the stored character is alphabet[ic] - 32, so 'a' (97) is stored as
				// 'A' (65). The stored rectangle is 1 wider and 4 taller than the drawn key.
				imageInfo
						.addLetterButton(new ImageInfo.ButtonInfo(uppercase ? (char) (alphabet[ic] - 32)
								: alphabet[ic], keyLeft, top, keyWidth + 1,
								keyHeight + 4));
				ic++;
			}
		}

		// 大小写转换按钮
		int lastLineLeft = (width - keyWidth * lines[lines.length - 1] - (lines[lines.length - 1] - 1)
				* xSpace) / 2;
		// Shift and Backspace sit on the last letter row and fill the space left of its 7 keys and
		// right of them. Each is one gap short of the row: 95 - 11 - 6 = 78 wide in the example,
		// where that row starts at 95.
		int top = up + (lines.length - 1) * (keyHeight + ySpace);
		int left = xEdge;
		int length = lastLineLeft - left - xSpace;
		// Uppercase gives Shift the plain key background and the default up icon; lowercase gives
		// the function background and the default down icon. A non-null shiftImage replaces both
		// icons.
		ImageUtils.drawButton(g2d, null, Color.BLACK, uppercase ? this.backgroundColor
				: this.functionBackgroundColor, null, shiftImage == null ? (uppercase ? this.getDefaultShiftUpImage()
				: this.getDefaultShiftDownImage()) : shiftImage, left, top,
				length, keyHeight);
		imageInfo.addFunctionButton(new ImageInfo.ButtonInfo("Shift", left, top, length,
				keyHeight));
		// 退格键
		left = lastLineLeft + lines[lines.length - 1] * (keyWidth + xSpace);
		// Starts one gap after the last letter key, at 95 + 7 × 56 = 487 in the example, so with
		// width 78 it ends at 565, the right margin. Its hit area is stored one pixel further
		// right.
		ImageUtils.drawButton(g2d, null, fontColor, functionBackgroundColor, null,
				backspaceImage == null ? this.getDefaultBackspaceImage()
						: backspaceImage, left, top, length, keyHeight);
		imageInfo.addFunctionButton(new ImageInfo.ButtonInfo("Backspace", left + 1, top,
				length, keyHeight));
		// 123 按钮
		int numberWidth = length * 7 / 4;
		// The 123 button is 7/4 of the side-button width (78 × 7 / 4 = 136 with integer division)
		// and sits one row below the letter rows.
		left = xEdge;
		top = up + (lines.length) * (keyHeight + ySpace);
		ImageUtils.drawButton(g2d,
				new Font(numberFontName, Font.PLAIN, keyFontSize),
				fontColor, functionBackgroundColor, numberText, null, left, top,
				numberWidth, keyHeight);
		imageInfo.addFunctionButton(new ImageInfo.ButtonInfo("Number", left, top, numberWidth,
				keyHeight));
		// 完成按钮
		left = width - xEdge - numberWidth;
		// Finish mirrors 123 against the right margin, at 576 - 11 - 136 = 429 in the example.
		ImageUtils.drawButton(g2d,
				new Font(finishFontName, Font.PLAIN, keyFontSize),
				fontColor, functionBackgroundColor, finishText, null, left,
				top, numberWidth, keyHeight);
		imageInfo.addFunctionButton(new ImageInfo.ButtonInfo("Finish", left, top, numberWidth,
				keyHeight));

		// logo
		left = xEdge + numberWidth + xSpace;
		// The logo fills the space between 123 and Finish with one gap on each side: 576 - 272 -
		// 12 - 22 = 270 wide from x 153, ending at 423. Its hit rectangle is stored one pixel
		// higher than drawn.
		int logoWidth = width - 2 * numberWidth - 2 * xSpace - 2 * xEdge;
		ImageUtils.drawButton(g2d, null, fontColor, backgroundColor, null,
				logoImage == null ? this.getDefaultLogoImage() : logoImage,
				left, top, logoWidth, keyHeight);
		imageInfo.addFunctionButton(new ImageInfo.ButtonInfo("Logo", left, top - 1,
				logoWidth, keyHeight));
	}

	/**
	 * 是否大写
	 * 
	 * @return 是否大写
	 */
	public boolean isUppercase() {
		return uppercase;
	}

	/**
	 * 设置是否大写
	 * 
	 * @param uppercase
	 *            是否大写
	 */
	public void setUppercase(boolean uppercase) {
		this.uppercase = uppercase;
	}

	/**
	 * 获得 Logo 图标
	 * 
	 * @return Logo 图标
	 */
	public Image getLogoImage() {
		return logoImage;
	}

	/**
	 * 设置 Logo 图标
	 * 
	 * @param logoImage
	 *            Logo 图标
	 */
	public void setLogoImage(Image logoImage) {
		// A null logo makes draw use the default logo from the base class.
		this.logoImage = logoImage;
	}

	/**
	 * 获取数字字体名
	 * 
	 * @return 数字字体名
	 */
	public String getNumberFontName() {
		return numberFontName;
	}

	/**
	 * 设置数字字体名
	 * 
	 * @param numberFontName
	 *            数字字体名
	 */
	public void setNumberFontName(String numberFontName) {
		this.numberFontName = numberFontName;
	}

	/**
	 * 获取完成字体名
	 * 
	 * @return 完成字体名
	 */
	public String getFinishFontName() {
		return finishFontName;
	}

	/**
	 * 设置完成字体名
	 * 
	 * @param finishFontName
	 *            完成字体名
	 */
	public void setFinishFontName(String finishFontName) {
		this.finishFontName = finishFontName;
	}

	/**
	 * 获取完成文字
	 * 
	 * @return 完成文字
	 */
	public String getFinishText() {
		return finishText;
	}

	/**
	 * 设置完成文字
	 * 
	 * @param finishText
	 *            完成文字
	 */
	public void setFinishText(String finishText) {
		this.finishText = finishText;
	}

	/**
	 * 获取数字文字
	 * 
	 * @return 数字文字
	 */
	public String getNumberText() {
		return numberText;
	}

	/**
	 * 设置数字文字
	 * 
	 * @param numberText
	 *            数字文字
	 */
	public void setNumberText(String numberText) {
		this.numberText = numberText;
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
		this.backspaceImage = backspaceImage;
	}

	/**
	 * 获取大写图标
	 * 
	 * @return 大写图标
	 */
	public Image getShiftImage() {
		return shiftImage;
	}

	/**
	 * 设置大写图标
	 * 
	 * @param shiftImage
	 *            大写图标
	 */
	public void setShiftImage(Image shiftImage) {
		// A single custom image serves both cases; null brings back the default up/down pair.
		this.shiftImage = shiftImage;
	}
}
