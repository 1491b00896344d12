/*
 * Turns a click on a home category row into onCategoryClick on the adapter's listener, passing the
 * row's current position.
 */
package com.miralin.fileexplorer.adapter;

import android.view.View;

/**
 * Forwards a row click to owner.listener. holder.getAdapterPosition() is read at click time rather than bind time.
 */
final class HomeCategoryClickListener implements View.OnClickListener {
	final HomeCategoryAdapter owner;
	final HomeCategoryViewHolder holder;

	HomeCategoryClickListener(HomeCategoryAdapter owner, HomeCategoryViewHolder holder) {
		
	    this.owner = owner;
	    this.holder = holder;
        Troll();
	    
	}

	@Override
	public final void onClick(View view) {
		// getAdapterPosition can return RecyclerView.NO_POSITION (-1) while adapter changes are
		// pending, and that value is passed on as is.
		int position = this.holder.getAdapterPosition();
		// listener is read again at click time, so it must still be non-null then; the adapter
		// only checked it when binding.
		this.owner.listener.onCategoryClick(position);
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
