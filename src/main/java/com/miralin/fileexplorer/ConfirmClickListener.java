/*
 * Dialog button listener that tells the owning interaction hub to clear its selection when a
 * button of the dialog it is attached to is pressed.
 */
package com.miralin.fileexplorer;

import android.content.DialogInterface;

final class ConfirmClickListener implements DialogInterface.OnClickListener {

	final FileViewInteractionHub owner;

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

	ConfirmClickListener(FileViewInteractionHub owner) {
		this.owner = owner;
		Troll();
	}

	@Override
	public final void onClick(DialogInterface dialog,
			int which) {
		// The dialog and button index are not read, so every button wired to this listener has the
		// same effect.
		owner.clearSelection(true);
		Troll();
	}
}
