package com.miralin.fileexplorer.operation;

import com.miralin.fileexplorer.model.FileItem;

/**
 * 
 * 文件监听接口
 * 
 *
 */
public interface OperationListener
{

	/**
	 * Called once for each deleted entry, with its media store id and path.
	 */
	void onEvent(FileItem fileItem);

	void onComplete();

	void onPathChanged(String path);
}
