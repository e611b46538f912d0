// Stand-in for the tmtemplate framework that hosts the panel: one row of a table, its columns
// held as text.
package tmtemplate.databox;

import java.util.HashMap;
import java.util.Map;

public class DataboxZeile {

    private final Map<Integer, String> spalten = new HashMap<>();
    private int id;

    /** Eine nie gesetzte Spalte liest sich als leerer Text. */
    public String get(int spalte) {
        return spalten.getOrDefault(spalte, "");
    }

    public void set(int spalte, String wert) {
        spalten.put(spalte, wert);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
