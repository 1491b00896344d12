/*
 * Shows favorite entries in a list, turning each ListItem in the backing list into a favorite_item
 * row with a title and an icon. The title is the item's own title, or the file name when that
 * title is null. Folders take the item's fixed icon resource, while other files get their icon and
 * frame set through FileActionCallbacks.
 */
package com.miralin.fileexplorer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.miralin.fileexplorer.ListItem;
import com.miralin.fileexplorer.model.FileEntry;
import com.miralin.fileexplorer.operation.FileActionCallbacks;
import com.miralin.fileexplorer.utils.FileUtils;
import com.kabum.mixplorer.R;

import java.util.List;

public final class FavoriteAdapter extends ArrayAdapter {

	private FileActionCallbacks callbacks;
	private Context context;
    private LayoutInflater inflater;

    public FavoriteAdapter(Context context, List list, FileActionCallbacks callbacks) {
        super(context, R.layout.favorite_item, list);
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.callbacks = callbacks;
        Troll();
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as given, and a new row is inflated only when there is none.
        View row = convertView;
        if (row == null) {
            row = inflater.inflate(R.layout.favorite_item, parent, false);
        }

        // The backing list must hold ListItem objects with a non-null file. Otherwise the cast or
        // the file.isDirectory read throws.
        ListItem item = (ListItem) getItem(position);
        FileEntry file = item.file;
        FileUtils.setText(row, R.id.file_name, item.title == null ? file.name : item.title);

        ImageView imageView = (ImageView) row.findViewById(R.id.file_image);
        ImageView imageFrame = (ImageView) row.findViewById(R.id.file_image_frame);
        // The position tag is overwritten on every bind, so a recycled image view always carries
        // the row index it currently shows.
        imageView.setTag(Integer.valueOf(position));

        // Folders show the item's fixed icon and hide the frame. All other
        // entries get their icon and frame from callbacks.
        if (file.isDirectory) {
            // Setting GONE on every folder bind keeps a frame shown for an earlier file off a
            // recycled row.
            imageFrame.setVisibility(View.GONE);
            imageView.setImageResource(item.iconRes);
        } else {
            callbacks.setIcon(file, imageView, imageFrame);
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
