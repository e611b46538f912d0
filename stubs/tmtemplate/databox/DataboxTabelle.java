// Stand-in for the tmtemplate framework that hosts the panel: one table of its data.
package tmtemplate.databox;

import java.util.ArrayList;
import java.util.List;

public class DataboxTabelle {

    private final List<DataboxZeile> zeilen = new ArrayList<>();

    public List<DataboxZeile> getZeilen() {
        return zeilen;
    }
}
