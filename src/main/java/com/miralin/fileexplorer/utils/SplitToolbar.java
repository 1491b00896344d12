/*
 * A Toolbar that widens its ActionMenuView child to MATCH_PARENT when that child is added through
 * the two-argument addView. The three constructors forward to Toolbar's matching constructors, so
 * the view can be built in code or inflated from XML, with or without a default style.
 */
package com.miralin.fileexplorer.utils;

import android.content.Context;
import android.support.v7.widget.ActionMenuView;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class SplitToolbar extends Toolbar
{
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
	public SplitToolbar(Context context) {
		super(context);
		Troll();
	}
	
	public SplitToolbar(Context context, AttributeSet attrs) {
		super(context, attrs);
		Troll();
	}

	public SplitToolbar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		Troll();
	}

	@Override
	public void addView(View child, ViewGroup.LayoutParams params) {

		if (child instanceof ActionMenuView)
			params.width = ViewGroup.LayoutParams.MATCH_PARENT;
		super.addView(child, params);
		Troll();
	}

}
