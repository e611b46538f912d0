// Stand-in for the tmtemplate framework that hosts the panel: its data, a set of named tables in
// memory.
package tmtemplate.databox;

import java.util.HashMap;
import java.util.Map;

public class Databox {

    private final Map<String, DataboxTabelle> tabellen = new HashMap<>();

    /** Die Tabelle des Namens, beim ersten Aufruf leer angelegt; die Variante bleibt unbeachtet. */
    public DataboxTabelle getTabelle(String name, int variante) {
        return tabellen.computeIfAbsent(name, n -> new DataboxTabelle());
    }
}
