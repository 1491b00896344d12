/*
 * Holds the current sort key and direction and maps each SortKey value to a comparator built
 * around this manager, so each comparator reads the descending flag from it when ordering folders
 * against files.
 */
package com.miralin.fileexplorer.operation;

import java.util.Comparator;
import java.util.HashMap;

public final class SortManager
{
	
	
	public HashMap comparators;
	
	//排序记录
	public SortManager()
	{
		// The sorter fields below are initialised before this body runs, so none of the map values
		// is null.
		this.comparators = new HashMap();
		this.comparators.put(SortKey.name,this.nameSorter);
		this.comparators.put(SortKey.size,this.sizeSorter);
		this.comparators.put(SortKey.date,this.dateSorter);
		this.comparators.put(SortKey.type,this.typeSorter);
	}
	
	/**
	 * 
	 * 属性设置：名称属性 
	 * 
	 */
	private Comparator nameSorter = new NameComparator(this);
	
	/**
	 * 
	 * 属性设置：大小
	 * 
	 */
	private Comparator sizeSorter = new SizeComparator(this);
	
	/**
	 * 
	 * 属性设置：日期
	 * 
	 */
	private Comparator dateSorter = new DateComparator(this);
	
	/**
	 * 
	 * 属性设置：文件类型
	 * 
	 */
	private Comparator typeSorter = new TypeComparator(this);
	
	/**
	 * 
	 * 属性设置：排序方式
	 * 
	 */
	public SortKey sortKey = SortKey.name;
	
	/**
	 * 
	 * 属性设置：升降序
	 * 
	 */
	boolean descending;

	// 将 long 差值转换为比较结果：1、-1 或 0
	static int longToCompareInt(long result)
	{
		return result > 0L ? 1 : (result < 0L ? -1 : 0);
	}
}
