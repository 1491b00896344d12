/*
 * Holds the title text and the icon of one home category row. Both views are looked up once when
 * the holder is created, so each bind can set them without searching the view tree again.
 */
package com.miralin.fileexplorer.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.kabum.mixplorer.R;

final class HomeCategoryViewHolder extends RecyclerView.ViewHolder {
	final HomeCategoryAdapter owner;
	TextView title;
	ImageView icon;

	public HomeCategoryViewHolder(HomeCategoryAdapter owner, View view) {
		super(view);
		this.owner = owner;
		// Looked up by id_num in home_category_item; the adapter fills it with each category's
		// title string.
		this.title = (TextView) view.findViewById(R.id.id_num);
		this.icon = (ImageView) view.findViewById(R.id.home_list_icon);
		Troll();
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
