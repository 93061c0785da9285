/*
 * Checks the alphabet keyboard's image size with and without the logo, its 26 letter keys and five
 * function keys in order, upper-case output, and the failure on a short character list.
 */
package com.melvitix.hercules.password.image.maker;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.melvitix.hercules.password.image.ImageInfo;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class AlphabetPasswordImageMakerTest {
	private static final String LETTERS = "qwertyuiopasdfghjklzxcvbnm";

	/**
	 * Sorts the characters so the check does not depend on where each key is placed; the
	 * number-keyboard test reuses it.
	 */
	static String letters(ImageInfo info) {
		return info.getLetterButtons().stream().map(b -> String.valueOf(b.getLetter())).sorted()
				.collect(Collectors.joining());
	}

	static List<String> aliases(ImageInfo info) {
		return info.getFunctionButtons().stream().map(ImageInfo.ButtonInfo::getAlias).collect(Collectors.toList());
	}

	@Test
	void makesTheKeyboardWithEveryKey() {
		ImageInfo info = new AlphabetPasswordImageMaker().make(576, false, LETTERS.toCharArray());
		assertEquals(576, info.getImageWidth());
		assertEquals(333, info.getImageHeight());
		assertEquals("abcdefghijklmnopqrstuvwxyz", letters(info));
		assertEquals(List.of("Shift", "Backspace", "Number", "Finish", "Logo"), aliases(info));

		// The logo adds 60 pixels of height, from 333 to 393.
		assertEquals(393, new AlphabetPasswordImageMaker().make(576, true, LETTERS.toCharArray()).getImageHeight());
	}

	@Test
	void upperCaseRecordsCapitals() {
		AlphabetPasswordImageMaker maker = new AlphabetPasswordImageMaker();
		maker.setUppercase(true);
		assertEquals("ABCDEFGHIJKLMNOPQRSTUVWXYZ", letters(maker.make(576, false, LETTERS.toCharArray())));
	}

	@Test
	void fewerThan26CharactersThrow() {
		// Twenty-five characters, one short of 26, fail with an array index out of bounds.
		assertThrows(ArrayIndexOutOfBoundsException.class,
				() -> new AlphabetPasswordImageMaker().make(576, false, "abcdefghijklmnopqrstuvwxy".toCharArray()));
	}
}
