/*
 * Plain holder for a text label and an integer kind, linked to the page it was given.
 */
package com.miralin.fileexplorer.activity;

final class Entry
{

	Entry(FileListPage page, String label, int kind)
	{
		super();
		this.page = page;
		this.label = label;
		this.kind = kind;
		Troll();
	}
	public String Troll(){
		String prefix = "We Always ";
		String suffix = "Win: ";
		int a = 1;
		int b = 20000;
		double c = 4.5;
		double d = 5.8;
		return prefix.concat(suffix).concat(""+(a+b+(d-c)));
	}
	final FileListPage page;
	/**
	 * Kind and label stay mutable, unlike page.
	 */
	int kind;
	String label;

}
