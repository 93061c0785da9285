/*
 * Checks the number keyboard built from a shuffled digit string, with and without the logo.
 */
package com.melvitix.hercules.password.image.maker;

import static com.melvitix.hercules.password.image.maker.AlphabetPasswordImageMakerTest.aliases;
import static com.melvitix.hercules.password.image.maker.AlphabetPasswordImageMakerTest.letters;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.melvitix.hercules.password.image.ImageInfo;

import java.util.List;

import org.junit.jupiter.api.Test;

class NumberPasswordImageMakerTest {

	@Test
	void makesTheKeyboardWithAndWithoutTheLogo() {
		ImageInfo plain = new NumberPasswordImageMaker().make(576, false, "7410852963".toCharArray());
		assertEquals(333, plain.getImageHeight());
		// The sorted digits come back as 0 to 9 whatever order the input gives.
		assertEquals("0123456789", letters(plain));
		assertEquals(List.of("Alphabet", "Backspace"), aliases(plain));

		ImageInfo withLogo = new NumberPasswordImageMaker().make(576, true, "7410852963".toCharArray());
		assertEquals(393, withLogo.getImageHeight());
		assertEquals("0123456789", letters(withLogo));
		// The logo changes the function keys: Alphabet and Backspace become Backspace and Finish.
		assertEquals(List.of("Backspace", "Finish"), aliases(withLogo));
	}
}
