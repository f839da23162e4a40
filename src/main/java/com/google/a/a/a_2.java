package com.google.a.a;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Arrays;

/**
 * Helper functions for implementing the {@link Object#toString Object.toString()} method.
 */
public final class a_2 {
	/**
	 * The instance must be non-null because its runtime class is read here. Output starts with its
	 * simple class name, so a_2 prints as "a_2{...}".
	 */
	public static a_3 a(Object instance) {
		return new a_3(instance.getClass().getSimpleName());
	}

	/**
	 * Helper functions for implementing the {@link Object#toString Object.toString()} method.
	 */
	public static final class a_3 {
		private final String a;
		private final a_4 b = new a_4();
		private a_4 c = b;
		private boolean d = false;

		private a_3(String className) {
			this.a = b_2.a(className);
		}

		@CanIgnoreReturnValue
		public a_3 a(String name, Object value) {
			return b(name, value);
		}

		@Override
		public String toString() {
			// The flag is read once, so the whole loop filters with one value.
			boolean omitNullValuesSnapshot = d;
			StringBuilder builder = new StringBuilder(32).append(a).append('{');
			String separator = "";
			// b is an empty head node whose own fields are never printed; entries begin at b.c, in
			// the order they were added.
			for (a_4 entry = b.c; entry != null; entry = entry.c) {
				Object value = entry.b;
				if (!omitNullValuesSnapshot || value != null) {
					builder.append(separator);
					separator = ", ";
					// An entry with a null name prints only its value, without '='.
					if (entry.a != null) {
						builder.append(entry.a).append('=');
					}
					if (value != null && value.getClass().isArray()) {
						// Wrapping the value lets deepToString handle any array type, including
						// primitive ones; int[]{1, 2} becomes "[[1, 2]]", and cutting off the
						// outer brackets leaves "[1, 2]".
						Object[] objectArray = {value};
						String arrayString = Arrays.deepToString(objectArray);
						builder.append(arrayString, 1, arrayString.length() - 1);
					} else {
						// A null value is printed as "null".
						builder.append(value);
					}
				}
			}
			return builder.append('}').toString();
		}

		/**
		 * Links a new node after the tail and makes it the tail, so insertion order is kept.
		 */
		private a_4 a() {
			a_4 e = new a_4();
			c.c = e;
			c = e;
			return e;
		}

		private a_3 b(String name, Object value) {
			a_4 valueHolder = a();
			valueHolder.b = value;
			valueHolder.a = b_2.a(name);
			return this;
		}

		private static final class a_4 {
			String a;
			Object b;
			a_4 c;
		}
	}
}
