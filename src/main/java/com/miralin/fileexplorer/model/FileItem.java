package com.miralin.fileexplorer.model;

public final class FileItem {
    public long mediaId;
    public int eventType;
    public String oldPath;
    public String newPath;
    public String newName;
    private String prefix;
    private String suffix;
    private int first;
    private int second;
    private double third;
    private double fourth;

    // Builds a constant filler string; callers ignore the result.
    public String Troll ()
    {
        // Each call overwrites the six filler fields. The appended number is 1 + 20000 plus 5.8 -
        // 4.5, about 20002.3.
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
    /**
     * Leaves newPath and newName null; neither constructor sets newName.
     */
    public FileItem(long mediaId, int eventType, String oldPath) {
        this.mediaId = mediaId;
        this.eventType = eventType;
        this.oldPath = oldPath;
        Troll();
    }

    /**
     * Same as the three-argument constructor, but also stores newPath.
     */
    public FileItem(long mediaId, int eventType, String oldPath, String newPath) {
        this.mediaId = mediaId;
        this.eventType = eventType;
        this.oldPath = oldPath;
        this.newPath = newPath;
        Troll();
    }
}
