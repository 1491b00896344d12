package com.miralin.fileexplorer.operation;

/**
 * The categories of the home page; All and Favorite are not queried from the media store.
 */
public enum FileCategory
{
	All, Music, Video, Picture, Doc, Zip, Apk, Download, Favorite, Recent;
}
