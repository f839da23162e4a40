package com.google.a.b;

/**
 * An event and its source.
 */
public class a_2 {
	/**
	 * 发送者
	 */
	private final Object a;
	/**
	 * 事件
	 */
	private final Object b;

	public a_2(Object source, Object event) {
		this.a = com.google.a.a.b_2.a(source);
		this.b = com.google.a.a.b_2.a(event);
	}

	@Override
	public String toString() {
		// Prints as "a_2{source=..., event=...}", source first.
		return com.google.a.a.a_2.a(this)
				.a("source", a)
				.a("event", b)
				.toString();
	}
}
