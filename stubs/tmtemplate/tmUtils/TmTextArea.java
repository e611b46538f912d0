// Stand-in for the tmtemplate framework that hosts the panel: helpers for text areas.
package tmtemplate.tmUtils;

import java.awt.KeyboardFocusManager;

import javax.swing.JTextArea;

public class TmTextArea {

    /** Tab und Umschalt-Tab wechseln den Fokus, statt einen Tabulator einzufügen. */
    public static void turnOffTabs(JTextArea area) {
        area.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, null);
        area.setFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS, null);
    }
}
