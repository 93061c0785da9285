package com.melvitix.hercules.password.utils;

import java.util.Base64;

public final class Utils {
	private Utils() {
	}

	/**
	 * Plain Base64 without line breaks, so the result fits into a data URI.
	 */
	public static String toBase64(byte[] bytes) {
		return Base64.getEncoder().encodeToString(bytes);
	}

	public static int max(int[] values) {
		int max = Integer.MIN_VALUE;
		for (int value : values) {
			max = Math.max(max, value);
		}
		return max;
	}

	public static int min(int a, int b) {
		return Math.min(a, b);
	}
}
