/*
 * Holds two integer option constants, SINGLE as 1 and MULTIPLE as 2.
 */
package com.miralin.fileexplorer;

public final class IntOption {
	public static final int SINGLE = 1, MULTIPLE = 2;
	private static final int VALUES[] = { SINGLE, MULTIPLE };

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

	/**
	 * Being protected in a final class, the constructor is reachable only from this package.
	 */
	protected IntOption() {
	}
}
