/*
 * Exports one 576 by 333 alphabet keyboard through ImageUtils as PNG, GIF and JPEG bytes and
 * files, reading each back to check its size. It then merges that keyboard with a 393-pixel number
 * keyboard both ways.
 */
package com.melvitix.hercules.password.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.melvitix.hercules.password.image.ImageInfo;
import com.melvitix.hercules.password.image.maker.AlphabetPasswordImageMaker;
import com.melvitix.hercules.password.image.maker.NumberPasswordImageMaker;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ImageUtilsTest {
	private static final ImageInfo KEYBOARD = new AlphabetPasswordImageMaker().make(576, false,
			"qwertyuiopasdfghjklzxcvbnm".toCharArray());

	/**
	 * Asserts the alphabet keyboard's size, so only exports of KEYBOARD can pass through here.
	 */
	private static BufferedImage read(byte[] bytes) throws Exception {
		BufferedImage image = ImageIO.read(new ByteArrayInputStream(bytes));
		assertEquals(576, image.getWidth());
		assertEquals(333, image.getHeight());
		return image;
	}

	@Test
	void exportsReadBackAtTheKeyboardsSize() throws Exception {
		// Only the PNG is expected to keep an alpha channel.
		assertTrue(read(ImageUtils.toPNG(KEYBOARD)).getColorModel().hasAlpha());
		read(ImageUtils.toGIF(KEYBOARD));
		read(ImageUtils.toJPEG(KEYBOARD));
	}

	@Test
	void savesAddTheExtensionOnlyWhenMissing(@TempDir Path dir) throws Exception {
		ImageUtils.saveAsPNG(dir.resolve("keyboard").toString(), KEYBOARD);
		ImageUtils.saveAsGIF(dir.resolve("keyboard.gif").toString(), KEYBOARD);
		// PNG and JPEG get their extension added; the name already ending in .gif is kept as it
		// is.
		ImageUtils.saveAsJPEG(dir.resolve("keyboard").toString(), KEYBOARD);
		for (String name : new String[] { "keyboard.png", "keyboard.gif", "keyboard.jpg" }) {
			read(Files.readAllBytes(dir.resolve(name)));
		}
		// Exactly three files means no name gained a second extension.
		assertEquals(3, dir.toFile().list().length);
	}

	@Test
	void mergeStacksVerticallyOrSideBySide() {
		ImageInfo number = new NumberPasswordImageMaker().make(576, true, "1234567890".toCharArray());
		ImageInfo[] images = { KEYBOARD, number };
		Image vertical = ImageUtils.mergeImage(images, true);
		assertEquals(576, vertical.getWidth(null));
		// Stacked, the heights add: 333 plus 393 is 726; side by side, the widths add to 1152 and
		// the taller 393 sets the height.
		assertEquals(333 + 393, vertical.getHeight(null));
		Image across = ImageUtils.mergeImage(images, false);
		assertEquals(576 * 2, across.getWidth(null));
		assertEquals(393, across.getHeight(null));
	}
}
