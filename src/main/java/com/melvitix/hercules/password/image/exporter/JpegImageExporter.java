package com.melvitix.hercules.password.image.exporter;

import com.sun.image.codec.jpeg.JPEGCodec;
import com.sun.image.codec.jpeg.JPEGImageEncoder;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;

/**
 * JPEG 格式密码键盘图片导出器
 * 
 * 
 */
public class JpegImageExporter implements ImageExporter {
	/**
	 * 导出 byte 数组
	 * 
	 * @param image
	 *            图片
	 * @throws Exception
	 */
	@Override
	public byte[] export(final Image image) throws Exception {
		// The whole JPEG is held in memory before the array is returned.
		final ByteArrayOutputStream out = new ByteArrayOutputStream();
		// 生成 JPEG 图片
		export(image, out);
		return out.toByteArray();
	}

	/**
	 * 导出到 OutputStream
	 * 
	 * @param image
	 *            图片
	 * @param out
	 *            OutputStream
	 * @throws Exception
	 */
	@Override
	public void export(final Image image, final OutputStream out)
			throws Exception {
		// JPEGCodec comes from the JDK-internal com.sun.image.codec.jpeg package, so this class
		// loads only on runtimes that still ship it.
		final JPEGImageEncoder encoder = JPEGCodec.createJPEGEncoder(out);
		// Only a BufferedImage is accepted. Any other Image type throws ClassCastException here.
		encoder.encode((BufferedImage) image);
	}

	/**
	 * 获得支持的格式
	 * 
	 * @see ImageExporter#FORMAT_JPEG
	 * @see ImageExporter#FORMAT_GIF
	 * @see ImageExporter#FORMAT_PNG
	 * @return 支持的格式
	 */
	@Override
	public String getFormat() {
		return FORMAT_JPEG;
	}
}
