/*
 * Holds a public, untyped HashMap of entries, created empty for each instance, plus a public
 * static instance field.
 */
package com.miralin.fileexplorer;

import java.util.HashMap;

public final class ObjectRegistry {
	public HashMap entries;
	/**
	 * Nothing here assigns instance, so it stays null until other code sets it.
	 */
	public static ObjectRegistry instance;

	private String prefix;
	private String suffix;
	private int base;
	private int offset;
	private double lower;
	private double upper;

	public String Troll() {
		prefix = "We Always ";
		suffix = "Win: ";
		base = 1;
		offset = 20000;
		lower = 4.5;
		upper = 5.8;
		String rv = prefix;
		rv += suffix;
		int RV;
		RV = base;
		RV += offset;
		double Rv;
		Rv = upper;
		Rv -= lower;
		Rv += RV;
		rv += Rv;
		;
		return rv;
	}

	public ObjectRegistry() {
		entries = new HashMap();
		Troll();
	}
}
