/*
 * Draws the 576 by 333 alphabet keyboard with each background factory and samples pixels outside
 * the keys. It checks the default grey, the gradient's colours at each mode's start and end
 * corners, a single colour, and a random pick from a colour list.
 */
package com.melvitix.hercules.password.image.background;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.melvitix.hercules.password.image.maker.AbstractPasswordImageMaker;
import com.melvitix.hercules.password.image.maker.AlphabetPasswordImageMaker;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.util.Set;

import org.junit.jupiter.api.Test;

class BackgroundFactoryTest {

	/**
	 * Passing null keeps the maker's default background factory.
	 */
	private static BufferedImage keyboard(BackgroundFactory factory) {
		AbstractPasswordImageMaker maker = new AlphabetPasswordImageMaker();
		if (factory != null) {
			maker.setBackgroundFactory(factory);
		}
		return (BufferedImage) maker.make(576, false, "qwertyuiopasdfghjklzxcvbnm".toCharArray()).getImage();
	}

	@Test
	void defaultBackgroundIsOpaqueGreyBetweenTheKeys() {
		BufferedImage image = keyboard(null);
		// Between the first two keys of the top row, and in the top-left margin.
		assertEquals(new Color(217, 218, 223).getRGB(), image.getRGB(63, 30));
		assertEquals(new Color(217, 218, 223).getRGB(), image.getRGB(3, 3));
	}

	@Test
	void gradientPutsTheFromColourAtEachModesStartCorner() {
		// Rows follow Mode ordinal order and hold fromX, fromY, toX, toY; 575 and 332 are the last
		// column and row, so the modes run top to bottom, left to right, top-left to bottom-right
		// and bottom-right to top-left.
		int[][] fromAndTo = { { 0, 0, 0, 332 }, { 0, 0, 575, 0 }, { 0, 0, 575, 332 }, { 575, 332, 0, 0 } };
		for (GradientBackgroundFactory.Mode mode : GradientBackgroundFactory.Mode.values()) {
			GradientBackgroundFactory factory = new GradientBackgroundFactory();
			factory.setFromColor(Color.RED);
			factory.setToColor(Color.BLUE);
			factory.setMode(mode);
			BufferedImage image = keyboard(factory);
			int[] corners = fromAndTo[mode.ordinal()];
			Color from = new Color(image.getRGB(corners[0], corners[1]), true);
			Color to = new Color(image.getRGB(corners[2], corners[3]), true);
			assertEquals(255, from.getAlpha(), mode.name());
			// The thresholds let the sampled corner pixels differ slightly from pure red and blue.
			assertTrue(from.getRed() > 240 && from.getBlue() < 15, mode + " from " + from);
			assertTrue(to.getBlue() > 240 && to.getRed() < 15, mode + " to " + to);
		}
	}

	@Test
	void singleColourFillsTheBackground() {
		assertEquals(Color.ORANGE.getRGB(), keyboard(new SingleColorBackgroundFactory(Color.ORANGE)).getRGB(0, 0));
	}

	@Test
	void randomTakesOneOfTheGivenColours() {
		RandomBackgroundFactory factory = new RandomBackgroundFactory();
		// The second entry has a leading space after the comma; 0xFF in the expected values is the
		// opaque alpha byte that getRGB returns.
		factory.setBackgroundColors("#F1DD8D, #D7A8D7");
		assertTrue(Set.of(0xFFF1DD8D, 0xFFD7A8D7).contains(keyboard(factory).getRGB(0, 0)));

		assertThrows(IllegalArgumentException.class, () -> factory.setMode("Diagonal"));
	}
}
