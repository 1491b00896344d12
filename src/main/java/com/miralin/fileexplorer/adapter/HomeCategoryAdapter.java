/*
 * Feeds the home screen's RecyclerView from the static CategoryItem.categories list, turning each
 * entry into a home_category_item row with its string-resource title and its icon. Row clicks go
 * to the public listener field through HomeCategoryClickListener. That click listener is attached
 * only when listener is non-null at bind time.
 */
package com.miralin.fileexplorer.adapter;

import android.content.res.Resources;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.miralin.fileexplorer.model.CategoryItem;
import com.miralin.fileexplorer.utils.ItemClickHandler;
import com.kabum.mixplorer.R;

public final class HomeCategoryAdapter extends RecyclerView.Adapter {
    /**
     * Rows bound while this is null get no new click listener, so it should be set before binding.
     */
    public ItemClickHandler listener;
    private FragmentActivity activity;
    Resources resources;

    public HomeCategoryAdapter(FragmentActivity activity) {
    
        this.activity = activity;
        resources = activity.getApplicationContext().getResources();
        Troll();
    }

    @Override
    public final int getItemCount() {
    	// The count is read from the shared static list on each call, so that list must not change
    	// without the adapter being notified.
    	int size = CategoryItem.categories.size();
    	Troll();
        return size;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HomeCategoryViewHolder holder = new HomeCategoryViewHolder(this, this.activity.getLayoutInflater().inflate(R.layout.home_category_item, parent, false));
        Troll();
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        HomeCategoryViewHolder holder = (HomeCategoryViewHolder) viewHolder;
        // position indexes the same static list that getItemCount measures. titleRes and iconRes
        // are resource IDs resolved here.
        holder.title.setText(resources.getString(((CategoryItem) CategoryItem.categories.get(position)).titleRes));
        holder.icon.setImageResource(((CategoryItem) CategoryItem.categories.get(position)).iconRes);
        if (this.listener != null) {
            // A fresh click listener is made per bind and captures the holder rather than the
            // position, so a click reports the row's position at click time.
            holder.itemView.setOnClickListener(new HomeCategoryClickListener(this, holder));
        }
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
