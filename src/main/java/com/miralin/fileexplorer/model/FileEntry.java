package com.miralin.fileexplorer.model;

public final class FileEntry {
    public String path;
    public String name;
    public boolean isDirectory;
    public long lastModified;
    public long size;
    /** The media store row id, 0 when the entry did not come from the media store. */
    public long dbId;
    public boolean canWrite;
    public boolean canRead;
    public boolean isHidden;
    /**
     * New entries start as existing; every other flag starts false.
     */
    public boolean exists = true;
    /** The row's selection mark. */
    public boolean selected;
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
    /**
     * Runs the filler builder once per instance, which fills the private filler fields.
     */
    public FileEntry() {
        Troll();
    }

    @Override
    public final String toString() {
        String label = this.name;
        Troll();
        return label;
    }
}
