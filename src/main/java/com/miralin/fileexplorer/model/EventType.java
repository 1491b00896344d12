package com.miralin.fileexplorer.model;

/**
 * What a file operation did to a path, carried in FileItem.eventType to the media store upkeep.
 */
public final class EventType {
    public static final int DELETE = 1;
    public static final int UPDATE = 2;
    public static final int RENAME = 3;
}
