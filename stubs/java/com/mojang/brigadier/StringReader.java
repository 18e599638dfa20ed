// Stand-in for StringReader.
package com.mojang.brigadier;

public class StringReader {
    private final String string;
    private int cursor;

    public StringReader(String string) { this.string = string; }
    public int getCursor() { return cursor; }
    public void setCursor(int cursor) { this.cursor = cursor; }
    /**
     * Trailing spaces count as nothing left, unlike Brigadier's length check.
     */
    public boolean canRead() { return !string.substring(cursor).isBlank(); }

    public String readUnquotedString() {
        while (cursor < string.length() && string.charAt(cursor) == ' ') cursor++;
        int start = cursor;
        while (cursor < string.length() && string.charAt(cursor) != ' ') cursor++;
        return string.substring(start, cursor);
    }
}
