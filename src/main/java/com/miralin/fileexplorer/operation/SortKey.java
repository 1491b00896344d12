package com.miralin.fileexplorer.operation;

/**
 * 
 * 提供枚举判断文件排序方式
 * 
 *
 */
public enum SortKey
{
	/**
	 * 
	 * 提供属性方式设置排序方式
	 * 
	 */
	name, size, date, type;
}
