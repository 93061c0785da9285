package com.melvitix.hercules.password.image.exporter;

import java.awt.Image;
import java.io.OutputStream;

/**
 * 密码键盘图片导出器
 * 
 * 
 */
public interface ImageExporter {
	/**
	 * JPEG 格式
	 */
	String FORMAT_JPEG = "jpg";

	/**
	 * GIF 格式
	 */
	String FORMAT_GIF = "gif";

	/**
	 * PNG 格式
	 */
	String FORMAT_PNG = "png";

	/**
	 * 导出 byte 数组
	 * 
	 * @param image
	 *            图片
	 * @throws Exception
	 */
	byte[] export(Image image) throws Exception;

	/**
	 * 导出到 OutputStream
	 * 
	 * @param image
	 *            图片
	 * @param out
	 *            OutputStream
	 * @throws Exception
	 */
	void export(Image image, OutputStream out) throws Exception;

	/**
	 * 获得支持的格式
	 * 
	 * @see ImageExporter#FORMAT_JPEG
	 * @see ImageExporter#FORMAT_GIF
	 * @see ImageExporter#FORMAT_PNG
	 * @return 支持的格式
	 */
	String getFormat();
}
