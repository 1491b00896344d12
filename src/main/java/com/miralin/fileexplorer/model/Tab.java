package com.miralin.fileexplorer.model;

/**
 * Two constants, Category and Files. Enum constants are created once, when Tab is initialized, so
 * the constructor and its Troll call run exactly twice. Each constant keeps its own copy of the
 * six private fields.
 */
public enum Tab {
    Category,
    Files;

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
    Tab() {
        Troll();
    }
}
