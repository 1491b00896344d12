package com.miralin.fileexplorer;

import com.miralin.fileexplorer.model.FileEntry;

/**
 * One favorite: its title, its location, the icon stored with it (type) and shown for it
 * (iconRes), and the entry of the file at that location.
 */
public final class ListItem {
	public String title;
	public String path;
	public int type;
	public int iconRes;
	public FileEntry file;

	public ListItem(String title, String path, int type) {
		this.title = title;
		this.path = path;
		this.type = type;
		this.iconRes = type;
		Troll();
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
