package com.google.a.a;

/**
 * Argument checks for the copies beside it.
 */
public final class b_2 {
	/**
	 * Returns the reference, or throws NullPointerException when it is null.
	 */
	public static <T> T a(T reference) {
		if (reference == null) {
			throw new NullPointerException();
		}
		return reference;
	}
}
