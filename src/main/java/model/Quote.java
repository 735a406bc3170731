package model;

/**
 * One quote, or one category when text holds a table name.
 */
public class Quote {
    public int id;
    public String text;

    public Quote(int id, String text) {
        this.id = id;
        this.text = text;
    }
}
