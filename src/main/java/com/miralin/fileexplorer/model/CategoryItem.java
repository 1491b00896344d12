/*
 * Holds one browsing category as public, mutable fields: a title resource id, an icon resource id
 * and the FileCategory it stands for. The static categories list is built once, when the class is
 * first initialized, as a CategoryList, whose constructor creates the CategoryItem entries.
 */
package com.miralin.fileexplorer.model;

import com.miralin.fileexplorer.operation.FileCategory;

import java.util.ArrayList;

public final class CategoryItem {
    public int titleRes;
    public int iconRes;
    public FileCategory category;
    /**
     * Raw ArrayList, so elements come back as Object; they are the CategoryItem objects
     * CategoryList adds, in the order it adds them.
     */
    public static ArrayList categories = new CategoryList();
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
    public CategoryItem(int titleRes, int iconRes, FileCategory category) {
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.category = category;
        // Each construction rewrites the six private fields from fixed values, and the returned
        // string is dropped.
        Troll();
    }
}
