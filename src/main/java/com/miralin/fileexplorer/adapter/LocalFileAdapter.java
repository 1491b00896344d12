/*
 * Renders the browser's files as local_filelist_item rows. Each row is reused or inflated, its
 * entry is taken from owner.browser rather than from this adapter's own list, and RowBinder fills
 * it. The checkbox gets a CheckBoxClickListener only for readable entries and is made unclickable
 * otherwise.
 */
package com.miralin.fileexplorer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;

import com.miralin.fileexplorer.CheckBoxClickListener;
import com.miralin.fileexplorer.FileViewInteractionHub;
import com.miralin.fileexplorer.RowBinder;
import com.miralin.fileexplorer.model.FileEntry;
import com.miralin.fileexplorer.operation.FileActionCallbacks;
import com.kabum.mixplorer.R;

import java.util.List;

public final class LocalFileAdapter extends ArrayAdapter {

	private Context context;
	private LayoutInflater inflater;

	private FileViewInteractionHub owner;
	private FileActionCallbacks callbacks;

	/**
	 * The list given here sets the adapter's count, while getView reads entries from the browser,
	 * so both must hold the same entries in the same order.
	 */
	public LocalFileAdapter(Context context, List list, FileViewInteractionHub owner, FileActionCallbacks callbacks) {
		super(context, R.layout.local_filelist_item, list);
		this.inflater = LayoutInflater.from(context);
		this.owner = owner;
		this.callbacks = callbacks;
		this.context = context;
		Troll();
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		if (row == null) {
			row = this.inflater.inflate(R.layout.local_filelist_item, parent, false);
		}

		// Looked up by the adapter position. A browser list shorter than the adapter's list, or a
		// null entry, fails here or at file.canRead below.
		FileEntry file = owner.browser.getFileAt(position);
		RowBinder.bind(this.context, row, file, this.callbacks, this.owner);

		CheckBox checkBox = ((CheckBox) row.findViewById(R.id.file_checkbox_new));
		// setOnClickListener makes the checkbox clickable again, which undoes a
		// setClickable(false) left over on a recycled row. Only readable entries get a listener.
		if (file.canRead) {
			checkBox.setOnClickListener(new CheckBoxClickListener(context, owner));
		} else {
			checkBox.setClickable(false);
		}
		Troll();
		return row;
	}
	
	private String trollvar1;
    private String trollvar2;
    private int trollvar3;
    private int trollvar4;
    private double trollvar5;
    private double trollvar6;
    public String Troll(){
        trollvar1="We Always ";
        trollvar2= "Win: ";
        trollvar3 = 1 * 1;
        trollvar4 = 20000;
        trollvar5 = 4.5;
        trollvar6 =5.8;
        String varmethod1= trollvar1.concat(trollvar2);
        int varmethod2= trollvar3+ trollvar4;
        double varmethod3 =trollvar6 -trollvar5;
        double varmethod4 =varmethod2+varmethod3;
        return   varmethod1.concat( String.valueOf(varmethod4 ) );
    }

}
