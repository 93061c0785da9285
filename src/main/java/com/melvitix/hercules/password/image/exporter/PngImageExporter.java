/*
 * Encodes an image as PNG through PngEncoder with alpha kept, filter 0 and compression 9, the
 * maximum; the stream variant builds the whole byte array first, then writes it in one call.
 */
package com.melvitix.hercules.password.image.exporter;

import com.keypoint.PngEncoder;

import java.awt.Image;
import java.io.OutputStream;

/**
 * PNG 格式密码键盘图片导出器
 * 
 */
public class PngImageExporter implements ImageExporter {
	@Override
	public byte[] export(final Image image) throws Exception {
		final PngEncoder encoder = new PngEncoder(image);
		encoder.setEncodeAlpha(true);
		encoder.setFilter(0);
		encoder.setCompressionLevel(9); // 0-9(none-max)
		return encoder.pngEncode();
	}

	@Override
	public void export(final Image image, final OutputStream out)
			throws Exception {
		out.write(export(image));
	}

	@Override
	public String getFormat() {
		return FORMAT_PNG;
	}
}
