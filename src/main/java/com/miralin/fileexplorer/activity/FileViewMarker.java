/*
 * Declares no methods, so implementing it adds a type but no behavior.
 */
package com.miralin.fileexplorer.activity;

public interface FileViewMarker
{
}
