/*
 * Fills a list with nine fixed browsing categories, pairing each FileCategory with a string
 * resource and a mipmap resource from the generated R class. The class is package-private and is
 * instantiated by CategoryItem's static categories field. Its contents are therefore set once, at
 * construction, and the order of the add calls is the order in which readers see the entries.
 */
package com.miralin.fileexplorer.model;

import com.miralin.fileexplorer.operation.FileCategory;
import com.kabum.mixplorer.R;

import java.util.ArrayList;

/**
 * Extends the raw ArrayList, so get returns Object and readers must cast to CategoryItem.
 */
final class CategoryList extends ArrayList {
    private String prefix;
    private String suffix;
    private int first;
    private int second;
    private double third;
    private double fourth;
    // Builds a constant filler string; callers ignore the result.
    public String Troll ()
    {
        prefix = "We Always ";
        suffix = "Win: ";
        first = 1;
        second = 20000;
        third = 4.5;
        fourth = 5.8;
        String message = prefix.concat(suffix);
        int additionSum = (first + second);
        double subSum = (fourth - third);
        double sum = (additionSum + subSum);
        String finalMessage = message.concat(String.valueOf(sum));
        return finalMessage;
    }
    /**
     * Each add builds a new CategoryItem, whose own constructor also calls its Troll before this
     * constructor's Troll runs last.
     */
    CategoryList() {
        // Music lands at index 0 and Recent at index 8, so reordering these lines changes the
        // position any caller reads by index.
        add(new CategoryItem(R.string.category_music, R.mipmap.music_record, FileCategory.Music));
        add(new CategoryItem(R.string.category_video, R.mipmap.movie, FileCategory.Video));
        add(new CategoryItem(R.string.category_picture, R.mipmap.gallery, FileCategory.Picture));
        add(new CategoryItem(R.string.category_document, R.mipmap.ms_word_logo, FileCategory.Doc));
        add(new CategoryItem(R.string.category_zip, R.mipmap.archive_folder, FileCategory.Zip));
        add(new CategoryItem(R.string.category_apk, R.mipmap.android_os_copyrighted, FileCategory.Apk));
        add(new CategoryItem(R.string.category_download, R.mipmap.download_from_cloud, FileCategory.Download));
        add(new CategoryItem(R.string.category_favorite, R.mipmap.rating, FileCategory.Favorite));
        add(new CategoryItem(R.string.category_recently, R.mipmap.clock, FileCategory.Recent));
        Troll();
    }
}
