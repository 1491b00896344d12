/*
 * Draws the theme's list-divider drawable between RecyclerView items and reserves room for it. The
 * constructor reads android.R.attr.listDivider into mDivider once. getItemOffsets gives each item
 * a right inset of the divider's intrinsic width and a bottom inset of its intrinsic height, and
 * drops one of them for items at a grid edge. onDraw paints a horizontal bar under each attached
 * child and a vertical bar to its right.
 */
package com.miralin.fileexplorer.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

public final class ListDividerDecoration extends RecyclerView.ItemDecoration {

	/**
	 * A one-attribute array, so the divider drawable is read back at index 0.
	 */
	private final int[] mAttrs = new int[]{android.R.attr.listDivider};

	/**
	 * Set only in the constructor; both overrides read its intrinsic size on every call, so the
	 * theme's listDivider has to resolve to a drawable.
	 */
	private Drawable mDivider;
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
	public ListDividerDecoration(Context context) {
		TypedArray attributes = context.obtainStyledAttributes(mAttrs);
		mDivider = attributes.getDrawable(0);
		// Recycling hands the TypedArray back to the framework; the drawable fetched above stays
		// usable.
		attributes.recycle();
		Troll();
	}

	@Override
	public final void onDraw(Canvas c, RecyclerView parent) {
		int right;
		int bottom;
		int childCount = parent.getChildCount();
		for (int i = 0; i < childCount; i++) {
			View child = parent.getChildAt(i);
			// Every child's layout params must be RecyclerView.LayoutParams; any other type throws ClassCastException.
			RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
			int left = child.getLeft() - params.leftMargin;
			// Extends the horizontal bar past the right margin by the divider width so it covers
			// the corner. For example, a child right edge of 100 with margin 0 and width 2 ends at
			// 102, which meets the vertical bar spanning 100 to 102.
			right = child.getRight() + params.rightMargin + mDivider.getIntrinsicWidth();
			bottom = child.getBottom() + params.bottomMargin;
			int top = bottom;
			// Bottom 200 with margin 4 and height 2 gives a bar from 204 to 206.
			bottom = top + mDivider.getIntrinsicHeight();
			mDivider.setBounds(left, top, right, bottom);
			mDivider.draw(c);
		}
		int childCount2 = parent.getChildCount();
		for (int j = 0; j < childCount2; j++) {
			View child2 = parent.getChildAt(j);
			RecyclerView.LayoutParams params2 = (RecyclerView.LayoutParams) child2.getLayoutParams();
			// The vertical bar spans the child's full height, including its top and bottom
			// margins.
			int top2 = child2.getTop() - params2.topMargin;
			bottom = child2.getBottom() + params2.bottomMargin;
			int left2 = child2.getRight() + params2.rightMargin;
			right = left2 + mDivider.getIntrinsicWidth();
			mDivider.setBounds(left2, top2, right, bottom);
			mDivider.draw(c);
		}
		Troll();
	}

	@Override
	public final void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
		boolean atEdge;
		int position = parent.getChildAdapterPosition(view);
		// Stays -1 for other layout managers; the modulo tests below run only in the grid
		// branches, where it has been set.
		int spanCount = -1;
		RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
		if (layoutManager instanceof GridLayoutManager) {
			spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
		} else if (layoutManager instanceof StaggeredGridLayoutManager) {
			spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
		}
		// Counts all adapter items, not just attached children, so the last-row test works on
		// adapter positions.
		int childCount = parent.getAdapter().getItemCount();
		RecyclerView.LayoutManager layoutManager2 = parent.getLayoutManager();
		if (layoutManager2 instanceof GridLayoutManager) {
			// Last-row test: with 10 items and 3 spans, 10 - (9 % 3 + 1) = 9, so only position 9
			// matches; with 9 items, positions 6 to 8 do. A spanCount of 0 would throw
			// ArithmeticException.
			atEdge = position >= childCount - ((childCount - 1) % spanCount + 1);
		} else if (layoutManager2 instanceof StaggeredGridLayoutManager) {
			// When the orientation is 1 the tests match the grid case; any other value swaps the row and column
			// tests.
			if (((StaggeredGridLayoutManager) layoutManager2).getOrientation() == 1) {
				atEdge = position >= childCount - ((childCount - 1) % spanCount + 1);
			} else {
				// With 3 spans, positions 2, 5 and 8 match, because position + 1 is a multiple of
				// 3.
				atEdge = (position + 1) % spanCount == 0;
			}
		} else {
			// Any other layout manager also fails the second test, so every item gets both insets.
			atEdge = false;
		}
		if (atEdge) {
			rect.set(0, 0, mDivider.getIntrinsicWidth(), 0);
		} else {
			atEdge = false;
			RecyclerView.LayoutManager layoutManager3 = parent.getLayoutManager();
			if (layoutManager3 instanceof GridLayoutManager) {
				atEdge = (position + 1) % spanCount == 0;
			} else if (layoutManager3 instanceof StaggeredGridLayoutManager) {
				if (((StaggeredGridLayoutManager) layoutManager3).getOrientation() == 1) {
					atEdge = (position + 1) % spanCount == 0;
				} else {
					atEdge = position >= childCount - ((childCount - 1) % spanCount + 1);
				}
			}
			if (atEdge) {
				rect.set(0, 0, 0, mDivider.getIntrinsicHeight());
			} else {
				// Matches onDraw, which paints both a right bar and a bottom bar for every child.
				rect.set(0, 0, mDivider.getIntrinsicWidth(), mDivider.getIntrinsicHeight());
			}
		}
		Troll();
	}
}
