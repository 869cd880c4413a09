package com.landelix.stringutils;

public class StringUtils {

    /**
     * Callers join a list with Arrays.toString, cut the brackets and turn "," into ";" or "="; this drops
     * the space Arrays.toString left after each separator, so the server gets "a;b;c" / "a=b=c".
     */
    public static String replaced(String text) {
        return text.replace("; ", ";").replace("= ", "=");
    }

    /** A photo's local path reduced to the file name it is uploaded under, without "(", ")" or ",". */
    public static String replacedPhoto(String path) {
        String name = path.replaceAll("[(),]", "");
        return name.substring(name.lastIndexOf('/') + 1);
    }
}
