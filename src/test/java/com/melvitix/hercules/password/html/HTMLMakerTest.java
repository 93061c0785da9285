/*
 * Builds a 576-pixel alphabet keyboard and renders it through HTMLMaker at 288 pixels. The test
 * then checks the hidden outer div, the PNG data URI, and one hit-area div per letter that maps
 * back to its character. It also checks a function-key div and the taller div with the logo.
 */
package com.melvitix.hercules.password.html;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.melvitix.hercules.password.image.ImageInfo;
import com.melvitix.hercules.password.image.ImageInfo.ButtonInfo;
import com.melvitix.hercules.password.image.maker.AlphabetPasswordImageMaker;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.util.Base64;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;

class HTMLMakerTest {
	/**
	 * Group 1 is the key id, which the backreference forces to repeat as data-keyIndex; groups 2
	 * to 5 capture width, height, left and top in pixels.
	 */
	private static final Pattern KEY = Pattern.compile(
			"<div id=\"(L\\d+)\" data-keyIndex=\"\\1\" class=\"buttonUp\" style=\"position:absolute;border-style:none;"
					+ "border-width:1px;width:(\\d+)px;height:(\\d+)px;left:(\\d+)px;top:(\\d+)px;\"></div>");

	@Test
	void buildsTheHiddenKeyboardDiv() throws Exception {
		ImageInfo info = new AlphabetPasswordImageMaker().make(576, false,
				"qwertyuiopasdfghjklzxcvbnm".toCharArray());
		HTMLMaker maker = new HTMLMaker(288, false, info, "kb");
		String html = maker.toHtml();

		assertTrue(html.startsWith("<div id=\"kb\" style=\"position:absolute;border-style:solid;border-width:0px;"
				+ "width:288px;height:166px;display:none;z-index:9003;bottom:0px;\"><img id=\"kbImg\" src=\"data:image/png;base64,"));
		assertTrue(html.endsWith("</div></div>"));
		// The Base64 text runs from just after "base64," (seven characters) to the next quote,
		// which ends the src attribute.
		String base64 = html.substring(html.indexOf("base64,") + 7, html.indexOf('"', html.indexOf("base64,")));
		BufferedImage png = ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(base64)));
		assertEquals(576, png.getWidth());

		// Each hit-area div lies over the key whose character the map gives for its id.
		Map<String, Character> keyIndex = maker.getKeyIdnex();
		assertEquals(26, keyIndex.size());
		Matcher key = KEY.matcher(html);
		int found = 0;
		while (key.find()) {
			// Maps the div back to its button by halving the image coordinates with integer
			// division, e.g. x 101 gives left 50.
			ButtonInfo button = info.getLetterButtons().stream()
					.filter(b -> b.getX() * 288 / 576 == Integer.parseInt(key.group(4))
							&& b.getY() * 288 / 576 == Integer.parseInt(key.group(5)))
					.findFirst().orElseThrow();
			assertEquals(button.getLetter(), keyIndex.get(key.group(1)));
			assertEquals("25", key.group(2));
			assertEquals("39", key.group(3));
			found++;
		}
		assertEquals(26, found);

		// Index 3 is Finish in the alias order Shift, Backspace, Number, Finish, Logo; its div
		// uses id F5.
		ButtonInfo finish = info.getFunctionButtons().get(3);
		assertTrue(html.contains("<div id=\"F5\" data-funcIndex=\"F5\" style=\"position:absolute;border-style:none;"
				+ "border-width:1px;width:66px;height:37px;left:" + finish.getX() / 2 + "px;top:" + finish.getY() / 2 + "px;\"></div>"));

		// 166 and 196 are the 333- and 393-pixel image heights scaled by 288/576 and rounded down.
		assertTrue(new HTMLMaker(288, true, info, "kb").toHtml().contains("width:288px;height:196px;"));
	}
}
