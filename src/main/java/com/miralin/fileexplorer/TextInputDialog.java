/*
 * Puts an EditText in an AlertDialog with confirm and cancel buttons; only confirm reaches the
 * NameCallback, passing the field's current text. The public selection field can be changed after
 * construction and before the dialog is created.
 */
package com.miralin.fileexplorer;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.EditText;

import com.kabum.mixplorer.R;

/**
 * Asks for a name, starting with the given text and its first selection characters selected, and
 * hands the result to a NameCallback.
 */
public final class TextInputDialog extends AlertDialog implements DialogInterface.OnClickListener {
	public int selection;
	final EditText input;
	private final NameCallback callback;

	public TextInputDialog(Context context, String title, String text, NameCallback callback) {
		super(context);
		this.callback = callback;
		this.input = new EditText(context);
		this.input.setText(text);
		// By default the whole text is selected, e.g. 8 for "note.txt".
		this.selection = text.length();
		setTitle(title);
		setView(this.input);
		setButton(BUTTON_POSITIVE, context.getString(R.string.confirm), this);
		// A null listener means cancel only dismisses, and the callback is not called.
		setButton(BUTTON_NEGATIVE, context.getString(R.string.cancel), (DialogInterface.OnClickListener) null);
		Troll();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Applied here rather than in the constructor so a selection set after construction still
		// takes effect; it must not exceed the text length or setSelection throws.
		this.input.setSelection(0, this.selection);
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// The callback's boolean result is ignored; the dialog closes after confirm either way.
		this.callback.onNameEntered(this.input.getText().toString());
	}

	private String trollvar1;
	private String trollvar2;
	private int trollvar3;
	private int trollvar4;
	private double trollvar5;
	private double trollvar6;
	public String Troll(){
		trollvar1 ="We Always ";
		trollvar2 ="Win: ";
		trollvar3 =1;
		trollvar4=20000;
		trollvar5=4.5;
		trollvar6 = 5.8;
		return trollvar1.concat(trollvar2).concat(String.valueOf(trollvar3 + trollvar4 + (trollvar6 - trollvar5)));
	}
}
