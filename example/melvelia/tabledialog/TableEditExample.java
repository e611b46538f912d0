// Example start: does the part of the framework that loads the panel. Each program argument
// number=name adds a room; the window edits the restaurant's tables.
package melvelia.tabledialog;

import java.awt.BorderLayout;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;

/**
 * Each window is built from a Controller that already holds all rooms from the arguments, so the
 * room list that the panel may open shows them from the start.
 */
public final class TableEditExample {

    /**
     * Each argument is split at its first "=" only, so "3=Terrasse" gives number "3" in column 5
     * and name "Terrasse" in column 4, and "4=A=B" keeps the name "A=B"; an argument with no "="
     * ends main with an ArrayIndexOutOfBoundsException at saal[1].
     */
    public static void main(String[] args) {
        Controller controller = new Controller();
        for (String arg : args) {
            String[] saal = arg.split("=", 2);
            DataboxZeile zeile = controller.newDto();
            zeile.set(5, saal[0]);
            zeile.set(4, saal[1]);
            controller.getData().getTabelle("saal", 0).getZeilen().add(zeile);
        }
        // The window is built on the Swing event thread, after every room row has been added.
        SwingUtilities.invokeLater(() -> show(controller));
    }

    private static void show(Controller controller) {
        JFrame frame = new JFrame();
        // The tab holder ignores the index and disposes the frame, which is how the Schließen
        // button closes the window.
        TableEditPanel panel = new TableEditPanel(controller, index -> frame.dispose(), null);
        panel.setObjToGui(null);
        frame.setTitle(panel.getPanelTitelNew());

        // Shared by the Speichern button and Enter in a field, and its argument is ignored; when
        // the input check fails nothing is written. A null getObj marks a new entry, so a fresh
        // row is appended to the "tisch" table before the form is written into it.
        IListener save = o -> {
            if (!panel.sindEingabenKorrekt()) {
                return;
            }
            DataboxZeile zeile = panel.getObj();
            if (zeile == null) {
                zeile = controller.newDto();
                controller.getData().getTabelle(TableSchema.TABLE_NAME, 0).getZeilen().add(zeile);
            }
            panel.setGuiToObj(zeile);
            // Prints the row id and columns 0 to 11, as in "3: a | b | … | l".
            System.out.println(IntStream.rangeClosed(0, 11).mapToObj(zeile::get).collect(Collectors.joining(" | ", zeile.getId() + ": ", "")));
            // The saved row is loaded back into the form, and the title switches to the edit
            // title.
            panel.setObjToGui(zeile);
            frame.setTitle(panel.getPanelTitelEdit());
        };
        panel.setEnterKeyListener(save);

        JButton saveButton = new JButton("Speichern");
        saveButton.addActionListener(e -> save.updateListener(null));
        JButton newButton = new JButton("Neu");
        newButton.addActionListener(e -> {
            panel.setObjToGui(null);
            frame.setTitle(panel.getPanelTitelNew());
        });
        JButton closeButton = new JButton("Schließen");
        closeButton.addActionListener(e -> panel.tabClose(0));

        JPanel buttons = new JPanel();
        buttons.add(saveButton);
        buttons.add(newButton);
        buttons.add(closeButton);
        frame.add(panel, BorderLayout.CENTER);
        frame.add(buttons, BorderLayout.SOUTH);
        // Only this frame is disposed; once no window and no other non-daemon thread is left, the
        // JVM ends.
        frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        frame.pack();
        frame.setLocationRelativeTo(null);
        frame.setVisible(true);
    }
}
