package com.miralin.fileexplorer.operation;

/**
 * Outcome of making a new folder.
 */
public enum OperationResult
{
	SUCCESS, EXISTS, FAILED;
}
