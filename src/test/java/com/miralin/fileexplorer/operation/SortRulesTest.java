/*
 * Checks the comparators that SortManager keeps per SortKey, building FileEntry values directly
 * and reducing each result to its sign. Folders precede files under any key and follow them once
 * descending is set; names compare case-insensitively, sizes as full longs, dates newest first,
 * and types by extension and then by name.
 */
package com.miralin.fileexplorer.operation;

import static org.junit.Assert.assertEquals;

import com.miralin.fileexplorer.model.FileEntry;

import org.junit.Test;

import java.util.Comparator;

/**
 * The sort orders of the Files page: folders first (last when descending), then each key.
 */
public class SortRulesTest {
    private static FileEntry entry(String name, boolean folder, long size, long modified) {
        FileEntry entry = new FileEntry();
        entry.name = name;
        entry.isDirectory = folder;
        entry.size = size;
        entry.lastModified = modified;
        return entry;
    }

    private static int compare(SortManager manager, SortKey key, FileEntry first, FileEntry second) {
        // Reducing to signum lets assertions expect exactly -1, 0 or 1 whatever magnitude the
        // comparator returns.
        return Integer.signum(((Comparator) manager.comparators.get(key)).compare(first, second));
    }

    @Test
    public void foldersComeFirstUnlessDescending() {
        SortManager manager = new SortManager();
        FileEntry folder = entry("z", true, 0, 0);
        FileEntry file = entry("a", false, 0, 0);
        assertEquals(-1, compare(manager, SortKey.name, folder, file));
        assertEquals(1, compare(manager, SortKey.size, file, folder));
        // The flag is set after construction, so comparators must read it when comparing.
        manager.descending = true;
        assertEquals(1, compare(manager, SortKey.name, folder, file));
    }

    @Test
    public void eachKeyOrdersFilesAndEqualKeysCompareEqual() {
        SortManager manager = new SortManager();
        assertEquals(0, compare(manager, SortKey.name, entry("a.TXT", false, 0, 0), entry("A.txt", false, 0, 0)));
        // 1L << 32 truncated to int is 0, which would wrongly rank the 1-byte file after it.
        assertEquals(-1, compare(manager, SortKey.size, entry("a", false, 1, 0), entry("b", false, 1L << 32, 0)));
        assertEquals(0, compare(manager, SortKey.size, entry("a", false, 7, 0), entry("b", false, 7, 0)));
        assertEquals(-1, compare(manager, SortKey.date, entry("new", false, 0, 20), entry("old", false, 0, 10)));
        assertEquals(-1, compare(manager, SortKey.type, entry("x.doc", false, 0, 0), entry("a.txt", false, 0, 0)));
        // Same extension ignoring case, so the name decides.
        assertEquals(-1, compare(manager, SortKey.type, entry("a.txt", false, 0, 0), entry("b.TXT", false, 0, 0)));
    }
}
