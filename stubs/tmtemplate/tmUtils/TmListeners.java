// Stand-in for the tmtemplate framework that hosts the panel: helpers for listeners.
package tmtemplate.tmUtils;

import javax.swing.JTextField;

import tmtemplate.einstellungen.IListener;

public class TmListeners {

    /** Enter im Feld ruft den Listener mit dem Feld auf. */
    public static void initEnterListener(IListener listener, JTextField feld) {
        feld.addActionListener(e -> listener.updateListener(feld));
    }
}
