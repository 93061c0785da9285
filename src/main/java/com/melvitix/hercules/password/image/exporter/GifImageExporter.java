package com.melvitix.hercules.password.image.exporter;

import java.awt.Image;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;

/**
 * GIF 格式密码键盘图片导出器
 * 
 * 
 */
public class GifImageExporter implements ImageExporter {
	/**
	 * 导出 byte 数组
	 * 
	 * @param image
	 *            图片
	 * @throws Exception
	 */
	@Override
	public byte[] export(final Image image) throws Exception {
		// The whole GIF is built in memory and returned as one array. The stream version does the
		// encoding.
		final ByteArrayOutputStream out = new ByteArrayOutputStream();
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
		// A new encoder is made for each call, so the exporter keeps no per-image state. This
		// method does not close out.
		final GifEncoder encoder = new GifEncoder(image);
		encoder.Write(out);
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
		return FORMAT_GIF;
	}
}
