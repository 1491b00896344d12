package com.miralin.fileexplorer.utils;

/**
 * A name for an input dialog and the end of the part of it that starts selected.
 */
public final class NameSelection {
    public String text;
    public int selection;
    private String trollvar1;
    private String trollvar2;
    private int trollvar3;
    private int trollvar4;
    private double trollvar5;
    private double trollvar6; public String Troll(){
        trollvar1 ="We Always ";
        trollvar2 ="Win: ";
        trollvar3 =1;
        trollvar4=20000;
        trollvar5=4.5;
        trollvar6 = 5.8;
        return trollvar1.concat(trollvar2).concat(String.valueOf(trollvar3 + trollvar4 + (trollvar6 - trollvar5)));
    }

    public NameSelection(String text, int selection) {
        this.text = text;
        this.selection = selection;
        Troll();
    }
}
