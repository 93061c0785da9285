/*
 * Builds an absolutely positioned, initially hidden div that holds the keyboard image as an inline
 * base64 PNG, with one overlay div placed on each button, and renders it through toHtml. The
 * constructor does all the work: it scales the button coordinates, laid out for a 576-pixel width,
 * to the requested width. Letter buttons get ids from a counter taken in shuffled order, and
 * keyIndex records which letter each id stands for. Function buttons get F-prefixed ids from the
 * image's alias map.
 */
package com.melvitix.hercules.password.html;

import com.melvitix.hercules.password.html.tag.Div;
import com.melvitix.hercules.password.html.tag.Img;
import com.melvitix.hercules.password.image.ImageInfo;
import com.melvitix.hercules.password.image.ImageInfo.ButtonInfo;
import com.melvitix.hercules.password.utils.ImageUtils;
import com.melvitix.hercules.password.utils.Utils;

import java.util.LinkedHashMap;
import java.util.Map;

public class HTMLMaker {
	private static final String CLASS = "class";
	private static final String ONMOUSEUP = "onmouseup";
	private static final String ONMOUSEDOWN = "onmousedown";
	private static final String DATA_KEY_INDEX = "data-keyIndex";
	private static final String TOP = "top";
	private static final String LEFT = "left";
	private static final String BACKGROUND_IMAGE = "background-image";
	private static final String HEIGHT = "height";
	private static final String WIDTH = "width";
	private static final String BORDER_WIDTH = "border-width";
	private static final String BORDER_STYLE = "border-style";
	private static final String POSITION = "position";

	public static final String ALIAS_BACPSPACE = "Backspace";
	public static final String ALIAS_ALPHABET = "Alphabet";
	public static final String ALIAS_NUMBER = "Number";
	public static final String ALIAS_SHIFT = "Shift";
	public static final String ALIAS_FINISH = "Finish";

	private Div div;
	private Map<String, Character> keyIndex = new LinkedHashMap<String, Character>();

	/**
	 * The height keeps the 576-wide layout's ratio: at width 288 with topLogo, 288 * 393 / 576 =
	 * 196 after integer division; without the logo, 288 * 333 / 576 = 166.
	 */
	public HTMLMaker(int width, boolean topLogo, ImageInfo image, String divId) throws Exception {
		this.div = new Div(divId);
		this.div.addStyle(POSITION, "absolute");
		this.div.addStyle(BORDER_STYLE, "solid");
		this.div.addStyle(BORDER_WIDTH, "0px");
		this.div.addStyle(WIDTH, width + "px");
		if (topLogo) {
			this.div.addStyle(HEIGHT, (width * 393 / 576) + "px");
		} else {
			this.div.addStyle(HEIGHT, (width * 333 / 576) + "px");
		}
		this.div.addStyle("display", "none");
		this.div.addStyle("z-index", "9003");
		this.div.addStyle("bottom", "0px");

		Img img = new Img(divId + "Img");
		img.addStyle(BORDER_STYLE, "none");
		img.addStyle(WIDTH, width + "px");
		if (topLogo) {
			img.addStyle(HEIGHT, (width * 393 / 576) + "px");
		} else {
			img.addStyle(HEIGHT, (width * 333 / 576) + "px");
		}
		// The PNG bytes are embedded as a data URI, so the markup carries the image itself.
		img.setSrc("data:image/png;base64," + Utils.toBase64(ImageUtils.toPNG(image)));
		this.div.addChild(img);

		// getLetterButtons shuffles its list on each call, so the counter pairs ids with letters
		// in a random order. The prefix only tells the kind: N for a digit, U for upper case, L
		// for anything else.
		int index = 0;
		for (ButtonInfo button : image.getLetterButtons()) {
			String prefix = Character.isDigit(button.getLetter()) ? "N"
					: (Character.isUpperCase(button.getLetter()) ? "U" : "L");
			prefix += index;
			Div child = new Div(prefix);
			child.addStyle(POSITION, "absolute");
			child.addStyle(BORDER_STYLE, "none");
			child.addStyle(BORDER_WIDTH, "1px");
			// The button size is multiplied before it is divided: at width 288, a 72-pixel key
			// gives 72 * 288 / 576 + 1 = 37px.
			child.addStyle(WIDTH, (button.getWidth() * width / 576 + 1) + "px");
			child.addStyle(HEIGHT, (button.getHeight() * width / 576 + 1) + "px");
			child.addStyle(LEFT, (button.getX() * width / 576) + "px");
			child.addStyle(TOP, (button.getY() * width / 576) + "px");
			child.addAttribute(DATA_KEY_INDEX, prefix);
			child.addAttribute(CLASS, "buttonUp");
			index++;
			this.div.addChild(child);

			keyIndex.put(prefix, button.getLetter());
		}

		for (ButtonInfo button : image.getFunctionButtons()) {
			// The counter is reused for the function id: Shift becomes F1 and Finish becomes F5.
			// Any alias absent from the map becomes F-1, so unknown aliases share that id.
			Integer aliasIndex = image.getAliasMap().get(button.getAlias());
			if (aliasIndex == null) {
				index = -1;
			} else {
				index = aliasIndex;
			}
			String id = "F" + index;
			Div child = new Div(id);
			child.addStyle(POSITION, "absolute");
			child.addStyle(BORDER_STYLE, "none");
			child.addStyle(BORDER_WIDTH, "1px");
			child.addStyle(WIDTH, (button.getWidth() * width / 576 + 1) + "px");
			child.addStyle(HEIGHT, (button.getHeight() * width / 576 + 1) + "px");
			child.addStyle(LEFT, (button.getX() * width / 576) + "px");
			child.addStyle(TOP, (button.getY() * width / 576) + "px");
			// Function keys get no class attribute and no keyIndex entry.
			child.addAttribute("data-funcIndex", id);
			this.div.addChild(child);
		}
	}

	public String toHtml() {
		return div.toString();
	}

	/**
	 * Returns the live map, ordered as the ids were created.
	 */
	public Map<String, Character> getKeyIdnex() {
		return keyIndex;
	}
}
