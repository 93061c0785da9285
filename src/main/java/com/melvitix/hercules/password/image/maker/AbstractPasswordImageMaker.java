package com.melvitix.hercules.password.image.maker;

import com.melvitix.hercules.password.image.ImageInfo;
import com.melvitix.hercules.password.image.ImageMaker;
import com.melvitix.hercules.password.image.background.BackgroundFactory;
import com.melvitix.hercules.password.image.background.GradientBackgroundFactory;
import com.melvitix.hercules.password.utils.ImageUtils;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

/**
 * 密码键盘图片生成器抽象类
 * 
 * 
 */
public abstract class AbstractPasswordImageMaker implements ImageMaker {
	/**
	 * 边距
	 */
	private int xEdge = DEFAULT_XEDGE, yEdge = DEFAULT_YEDGE;

	/**
	 * 空隙
	 */
	private int xSpace = DEFAULT_XSPACE, ySpace = DEFAULT_YSPACE;

	/**
	 * 按钮高度
	 */
	private int keyHeight = DEFAULT_KEYHEIGHT;

	/**
	 * 字体颜色
	 */
	protected Color fontColor = Color.BLACK;

	/**
	 * 背景颜色
	 */
	protected Color backgroundColor = Color.WHITE;

	/**
	 * 特殊按钮背景颜色
	 */
	protected Color functionBackgroundColor = new Color(191, 194, 199);

	/**
	 * 字体名
	 */
	protected String fontName = "SansSerif";

	/**
	 * 默认退格图标
	 */
	private static Image defaultBackspaceImage;

	/**
	 * 默认大写图标
	 */
	private static Image defaultShiftUpImage;

	/**
	 * 默认小写图标
	 */
	private static Image defaultShiftDownImage;

	/**
	 * 默认 Logo 图标
	 */
	private static Image defaultLogoImage;

	static {
		/**
		 * 初始化默认图标
		 */
		defaultBackspaceImage = ImageUtils.getImage("Backspace.png");
		defaultShiftUpImage = ImageUtils.getImage("ShiftUp.png");
		defaultShiftDownImage = ImageUtils.getImage("ShiftDown.png");
		defaultLogoImage = ImageUtils.getImage("LogoImage.png");
	}

	/**
	 * 背景图片
	 */
	protected BackgroundFactory backgroundFactory = new GradientBackgroundFactory();
	{
		((GradientBackgroundFactory) backgroundFactory)
				.setFromColor(new Color(217, 218, 223));
		((GradientBackgroundFactory) backgroundFactory)
				.setToColor(new Color(217, 218, 223));
		((GradientBackgroundFactory) backgroundFactory)
				.setMode(GradientBackgroundFactory.Mode.Vertical);
	}

	/**
	 * 获取字体颜色
	 * 
	 * @return 字体颜色
	 */
	@Override
	public Color getFontColor() {
		return fontColor;
	}

	/**
	 * 设置字体颜色
	 * 
	 * @param fontColor
	 *            字体颜色
	 */
	@Override
	public void setFontColor(Color fontColor) {
		this.fontColor = fontColor;
	}

	/**
	 * 获取背景颜色
	 * 
	 * @return 背景颜色
	 */
	@Override
	public Color getBackgroundColor() {
		return backgroundColor;
	}

	/**
	 * 设置背景颜色
	 * 
	 * @param backgroundColor
	 *            背景颜色
	 */
	@Override
	public void setBackgroundColor(Color backgroundColor) {
		this.backgroundColor = backgroundColor;
	}

	/**
	 * 获得特殊按钮背景颜色
	 * 
	 * @return 特殊按钮背景颜色
	 */
	public Color getFunctionBackgroundColor() {
		return functionBackgroundColor;
	}

	/**
	 * 设置特殊按钮背景颜色
	 * 
	 * @param functionBackgroundColor
	 *            特殊按钮背景颜色
	 */
	public void setFunctionBackgroundColor(final Color functionBackgroundColor) {
		this.functionBackgroundColor = functionBackgroundColor;
	}

	/**
	 * 获取字体名
	 * 
	 * @return 字体名
	 */
	@Override
	public String getFontName() {
		return fontName;
	}

	/**
	 * 设置字体名
	 * 
	 * @param fontName
	 *            字体名
	 */
	@Override
	public void setFontName(String fontName) {
		this.fontName = fontName;
	}

	/**
	 * 获取背景图片生成工厂
	 * 
	 * @return BackgroundFactory
	 */
	public BackgroundFactory getBackgroundFactory() {
		return backgroundFactory;
	}

	/**
	 * 设置背景图片生成工厂
	 * 
	 * @param backgroundFactory
	 *            BackgroundFactory
	 */
	public void setBackgroundFactory(BackgroundFactory backgroundFactory) {
		this.backgroundFactory = backgroundFactory;
	}

	/**
	 * 生成密码键盘图片，调用子类实现的 draw 方法，建好图片
	 * 
	 * @param width
	 *            图片宽度
	 * @param topLogo
	 *            是否在最上面写入 Logo
	 * @param alphabet
	 *            按键字符
	 * @return 图片信息
	 */
	@Override
	public ImageInfo make(final int width, final boolean topLogo,
			final char[] alphabet) {
		ImageInfo imageInfo;
		if (topLogo) {
			// The image is always 576 wide. The logo variant is 60 pixels taller (393 against
			// 333), and the subclasses add the same 60 when they centre the keys, so the keyboard
			// moves 60 pixels down.
			imageInfo = ImageInfo.create(576, 393);
		} else {
			imageInfo = ImageInfo.create(576, 333);
		}

		// The cast assumes ImageInfo.create backs the info with a BufferedImage. Any other type
		// throws ClassCastException.
		final BufferedImage im = (BufferedImage) imageInfo.getImage();
		// The default factory fades from one grey to the same grey, so the background is flat
		// unless setBackgroundFactory replaces it. The background is painted before any key.
		backgroundFactory.fillBackground(im);
		// Antialiasing is set before draw so that button edges and text are smoothed.
		Graphics2D g2 = (Graphics2D) im.getGraphics();
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_ON);

		// 边线粗细
		g2.setStroke(new BasicStroke());
		// Subclasses both paint the keys and record their rectangles into imageInfo. The context
		// is disposed right after, so draw must not keep g2d.
		this.draw(imageInfo, g2, alphabet, topLogo);
		g2.dispose();
		return imageInfo;
	}

    /**
     * 绘制密码键盘，并把按键位置记入图片生成信息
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
    protected abstract void draw(ImageInfo imageInfo, Graphics2D g2d, final char[] alphabet, final boolean topLogo);

	/**
	 * 获取边距
	 * 
	 * @return 边距
	 */
	public int getXEdge() {
		return xEdge;
	}

	/**
	 * 设置边距
	 * 
	 * @param xEdge
	 *            边距
	 */
	public void setXEdge(int xEdge) {
		// This is only a starting value. draw recomputes the left edge so that the width left over
		// from integer division is split evenly on both sides.
		this.xEdge = xEdge;
	}

	/**
	 * 获取边距
	 * 
	 * @return 边距
	 */
	public int getYEdge() {
		return yEdge;
	}

	/**
	 * 设置边距
	 * 
	 * @param yEdge
	 *            边距
	 */
	public void setYEdge(int yEdge) {
		this.yEdge = yEdge;
	}

	/**
	 * 获取空隙
	 * 
	 * @return 空隙
	 */
	public int getXSpace() {
		return xSpace;
	}

	/**
	 * 设置空隙
	 * 
	 * @param xSpace
	 *            空隙
	 */
	public void setXSpace(int xSpace) {
		this.xSpace = xSpace;
	}

	/**
	 * 获取空隙
	 * 
	 * @return 空隙
	 */
	public int getYSpace() {
		return ySpace;
	}

	/**
	 * 设置空隙
	 * 
	 * @param ySpace
	 *            空隙
	 */
	public void setYSpace(int ySpace) {
		this.ySpace = ySpace;
	}

	/**
	 * 获取按钮高度
	 * 
	 * @return 按钮高度
	 */
	public int getKeyHeight() {
		return keyHeight;
	}

	/**
	 * 设置按钮高度
	 * 
	 * @param keyHeight
	 *            按钮高度
	 */
	public void setKeyHeight(int keyHeight) {
		// The key height also enters the height checks in draw. With the defaults the alphabet
		// layout needs 4 × 72 + 3 × 9 = 315 pixels.
		this.keyHeight = keyHeight;
	}

	/**
	 * 获取默认退格图标
	 * 
	 * @return 默认退格图标
	 */
	public Image getDefaultBackspaceImage() {
		// The four default icons are static. They are loaded once when the class is loaded and
		// shared by every instance.
		return defaultBackspaceImage;
	}

	/**
	 * 获取默认大写图标
	 * 
	 * @return 默认大写图标
	 */
	public Image getDefaultShiftUpImage() {
		return defaultShiftUpImage;
	}

	/**
	 * 获取默认小写图标
	 * 
	 * @return 默认小写图标
	 */
	public Image getDefaultShiftDownImage() {
		return defaultShiftDownImage;
	}

	/**
	 * 获取默认 Logo 图标
	 * 
	 * @return 默认 Logo 图标
	 */
	public Image getDefaultLogoImage() {
		return defaultLogoImage;
	}
}
