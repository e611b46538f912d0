/*
 * Swing form that edits one row of the TableSchema.TABLE_NAME table and plugs into a tab through
 * InterfacePanel_Edit. setObjToGui either loads a row into the fields or prepares a new entry with
 * the next free number. sindEingabenKorrekt then checks the input, and setGuiToObj writes the
 * fields back by column index: 0 created, 2 updated, 4 name, 5 number, 6 person count, 7 room, 8
 * room name, 9 description, 10 and 11 the two checkbox flags. rowId, the two timestamps and
 * lastNumber are set by setObjToGui and read by the other two, so setObjToGui has to run first.
 */
package melvelia.tabledialog;

import java.awt.Font;
import java.util.List;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;
import tmtemplate.einstellungen.miListe.InterfaceOpenReiter;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.gui.FehlerMeldungController;
import tmtemplate.tmUtils.TmDatum;
import tmtemplate.tmUtils.TmListeners;
import tmtemplate.tmUtils.TmTextArea;
import tmtemplate.tmUtils.TmTimestamp;
import tmtemplate.tmUtils.TmUtils;
import tmtemplate.tmUtils.TmZeit;

public final class TableEditPanel extends JPanel implements InterfacePanel_Edit {

    /**
     * Package-visible so EditButtonListener can hand it to the room dialog; it also supplies
     * translations, settings and table data.
     */
    Controller controller;
    /**
     * The row last passed in; null means a new entry is being prepared.
     */
    private DataboxZeile obj;
    /**
     * Both stamps start at construction time and are replaced by setObjToGui, from a stored row or
     * with a fresh stamp for a new entry.
     */
    private String createdTs;
    private String updatedTs;
    /**
     * Becomes true only at the end of the constructor, after all defaults are set.
     */
    private boolean formInitialized = false;
    /**
     * Settings keys holding the number prefix and the last number handed out for this table, built
     * from the table name.
     */
    public static String numPrefixKey = "num.praefix." + TableSchema.TABLE_NAME, numberKey = "num.nummer." + TableSchema.TABLE_NAME;
    /**
     * Number picked for a new entry; stays 0 until setObjToGui prepares one, and setGuiToObj saves
     * it to the settings whenever it is nonzero.
     */
    private int lastNumber;
    private InterfaceOpenReiter tabHolder;
    /**
     * Id of the row being edited or of the new dto; 0 means none. isNumberTaken skips this id so a
     * row never clashes with its own number.
     */
    private int rowId = 0;

    /**
     * The tab argument is kept as tabHolder, the tab that tabClose closes.
     */
    public TableEditPanel(Controller controller, InterfaceOpenReiter tab, DataboxZeile e) {
        // EditButtonListener, added here, reads controller only when the button is clicked, and
        // controller is set by then.
        initComponents();
        this.controller = controller;
        tabHolder = tab;
        obj = e;

        // Text aus Übersetzungsdatei setzen
        this.createdLabel.setText(controller.s("createdt") + ":");
        this.updatedLabel.setText(controller.s("geaendert") + ":");
        this.numberLabel.setText(controller.s("nummer") + ":");
        this.nameLabel.setText(controller.s("bezeichnung") + ":");
        this.roomLabel.setText(controller.s("saal") + ":");
        this.descriptionLabel.setText(controller.s("beschreibung") + ":");
        this.personCountLabel.setText(controller.s("personenanzahl") + ":");
        this.selectButton.setText(controller.s("auswaehlen..."));
        this.reservationCheckBox.setText(controller.s("fuer_reservierungen_verfuegbar"));
        this.orderCheckBox.setText(controller.s("fuer_bestellungen_verfuegbar"));

        // Created and updated start equal, so the form has valid stamps even before setObjToGui
        // runs.
        createdTs = TmTimestamp.getCurTimeStamp();
        updatedTs = createdTs;

        nameField.setText("");
        numberField.setText("");
        // A new entry defaults to two persons, with both availability boxes ticked.
        personCountField.setText("2");
        roomField.setText("");
        roomNameField.setText("");

        descriptionArea.setText("");
        reservationCheckBox.setSelected(true);
        orderCheckBox.setSelected(true);
        TmTextArea.turnOffTabs(descriptionArea);
        // Reported through isFormInitialisiert.
        formInitialized = true;

    }

    @Override
    public JPanel getPanel() {
        return this;
    }

    @Override
    public boolean tabEscFragen() {
        return false;
    }

    @Override
    public String tabFrageTitle() {
        return controller.s("bestaetigung");
    }

    @Override
    public String tabFrageMess() {
        // Unlike the title, this question is a fixed German string and is not looked up through
        // controller.s.
        return "Speichern?";
    }

    @Override
    public boolean tabEscClickSave() {
        return true;
    }

    @Override
    public void tabEscClickCancel() {
    }

    @Override
    public void feldeGeaendert(int reihe) {
        if (reihe != 1) {
            return;
        }
        if (tabHolder != null) {
        }

    }

    @Override
    public String getPanelTitelEdit() {
        return controller.s("aendern");
    }

    @Override
    public String getPanelTitelNew() {
        return controller.s("anlegen");
    }

    /**
     * Überträgt den Inhalt der Zeile in das Formular. Ist die Zeile null,
     * wird ein neuer Eintrag mit der nächsten freien Nummer vorbereitet.
     */
    @Override
    public void setObjToGui(DataboxZeile e) {
        obj = e;

        String prefix;

        // New entry: take a fresh id and stamps, then search for an unused number.
        if (obj == null) {
            // Neuen Datensatz anlegen
            rowId = controller.newDto().getId();
            // A new entry is stamped now, not with the times of an entry shown before.
            createdTs = TmTimestamp.getCurTimeStamp();
            updatedTs = createdTs;
            
            prefix  = controller.getEinstellung(numPrefixKey);
            // A missing prefix becomes empty, so the number reads "8" rather than "null8".
            prefix = prefix == null ? "" : prefix;
            
            // Starts one past the stored last number. Example: stored 7 and prefix "T" give "T8"
            // as the first candidate.
            lastNumber = controller.getEinstellungInt(numberKey) + 1;

            // Nächste noch nicht vergebene Nummer suchen
            while (isNumberTaken(prefix + lastNumber)) {
                lastNumber++;
            }
            

            this.numberField.setText(prefix + lastNumber);

            // The default name is the translated word for table plus the same number, for example
            // "Tisch T8".
            nameField.setText(controller.s("tisch") + " " + prefix + lastNumber);

        } else {
            /* Vorhandenen Datensatz bearbeiten */
            rowId = obj.getId();

            // Empty stored stamps are skipped, so the panel keeps whichever stamps it already
            // held.
            if (!obj.get(0).isEmpty()) {
                createdTs = obj.get(0);
            }

            if (!obj.get(2).isEmpty()) {
                updatedTs = obj.get(2);
            }
        }

        
        // Runs for both branches, so a new entry shows its own fresh stamps.
        createdDateLabel.setText(TmDatum.getGuiDatumAusTS(controller, createdTs));
        createdTimeLabel.setText(TmZeit.getZeitAusTS(controller.getFormatTmZeitLang(), createdTs));

        updatedDateLabel.setText(TmDatum.getGuiDatumAusTS(controller, updatedTs));
        updatedTimeLabel.setText(TmZeit.getZeitAusTS(controller.getFormatTmZeitLang(), updatedTs));

        // Focus is requested before the early return, so new entries also start in the name field.
        nameField.requestFocus();

        // For a new entry only number and name were set above; the other fields keep whatever they
        // held before.
        if (obj == null) {
            return;
        }

        // Same column indexes that setGuiToObj writes.
        nameField.setText(obj.get(4));
        numberField.setText(obj.get(5));
        personCountField.setText(obj.get(6));
        roomField.setText(obj.get(7));
        roomNameField.setText(obj.get(8));

        descriptionArea.setText(obj.get(9));
        TmUtils.setCheckboxItem(obj.get(10), reservationCheckBox);
        TmUtils.setCheckboxItem(obj.get(11), orderCheckBox);
    }

    @Override
    public void setGuiToObj(DataboxZeile e) {

        // Storing the number used means the next new entry starts searching after it.
        if (lastNumber != 0) { // Zuletzt vergebene Nummer speichern
            controller.setEinstellung(numberKey, lastNumber + "");
        }

        // With no known id, the row's own id is left as it is.
        if (rowId != 0) {
            e.setId(rowId);
        }

        // Column 0 is always overwritten with createdTs, so an edit keeps the stamp loaded in
        // setObjToGui.
        e.set(0, createdTs);
        // A row with no previous update stamp gets its created stamp. Otherwise it gets the
        // current time; for example, an existing row with a stored update stamp is restamped now.
        if (e.get(2).isEmpty()) {
            e.set(2, createdTs); // Ohne bisherigen Änderungszeitpunkt wird der Erstellungszeitpunkt übernommen.
        } else {
            e.set(2, TmTimestamp.getCurTimeStamp());
        }

        // Writes to the same column indexes that setObjToGui reads.
        e.set(4, nameField.getText());
        e.set(5, numberField.getText());
        e.set(6, personCountField.getText());
        e.set(7, roomField.getText());
        e.set(8, roomNameField.getText());

        e.set(9, descriptionArea.getText());
        e.set(10, TmUtils.getCheckboxValue(reservationCheckBox));
        e.set(11, TmUtils.getCheckboxValue(orderCheckBox));

    }

    @Override
    public boolean sindEingabenKorrekt() {
        // Der FehlerMeldungController sammelt die Fehlermeldungen.
        FehlerMeldungController fec = new FehlerMeldungController();

        // The else-if gives at most one message for the number: empty, or already used by another
        // row.
        if (numberField.getText().isEmpty()) {
            fec.addFehlerLeeresFeld(controller.s("nummer"));
        } else if (isNumberTaken(numberField.getText())) {
            fec.addFehlerNummerVorhanden(controller);
        }

        if (nameField.getText().isEmpty()) {
            fec.addFehlerLeeresFeld(controller.s("bezeichnung"));
        }

    

        // pars gets -1 as its fallback, so any result below zero, including that fallback, is
        // reported; 0 passes.
        if (TmUtils.pars(personCountField.getText(), -1) < 0) {
            fec.addFehlerInkorrektesFeld(controller.s("personenanzahl"));
        }

        // All collected errors are shown together. Returning false leaves the form open for
        // correction.
        if (fec.istFehlerhaft()) {
            fec.showFehlermeldung(controller);
            return false;
        }
        return true;
    }

    /**
     * Linear scan over every row of the table. A row counts only if its column 5 equals the number
     * and its id differs from rowId; for example, when editing row 12 numbered "T3", row 12 itself
     * never matches.
     */
    private boolean isNumberTaken(String number) {
        for (DataboxZeile row : (List<DataboxZeile>) (List) controller.getData().getTabelle(TableSchema.TABLE_NAME, 0).getZeilen()) {
            if (row.get(5).equals(number) && row.getId() != rowId) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isFormInitialisiert() {
        return formInitialized;
    }

    @Override
    public void tabClose(int index) {
        // tabHolder is used without a null check, so a panel built with a null tab fails here.
        tabHolder.tabClose(index);
    }

    @Override
    public DataboxZeile getObj() {
        return obj;
    }

    /**
     * Enter handling goes to the five single-line fields only, not to the description area or the
     * checkboxes.
     */
    @Override
    public void setEnterKeyListener(IListener listener) {
        TmListeners.initEnterListener(listener, numberField);
        TmListeners.initEnterListener(listener, nameField);
        TmListeners.initEnterListener(listener, roomField);
        TmListeners.initEnterListener(listener, roomNameField);
        TmListeners.initEnterListener(listener, personCountField);
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        formPanel = new JPanel();
        createdLabel = new JLabel();
        updatedLabel = new JLabel();
        updatedDateLabel = new JLabel();
        createdDateLabel = new JLabel();
        createdTimeLabel = new JLabel();
        updatedTimeLabel = new JLabel();
        numberLabel = new JLabel();
        numberField = new JTextField();
        nameLabel = new JLabel();
        nameField = new JTextField();
        roomLabel = new JLabel();
        roomField = new JTextField();
        roomNameField = new JTextField();
        selectButton = new JButton();
        descriptionLabel = new JLabel();
        descriptionScroll = new JScrollPane();
        descriptionArea = new JTextArea();
        personCountField = new JTextField();
        personCountLabel = new JLabel();
        reservationCheckBox = new JCheckBox();
        orderCheckBox = new JCheckBox();

        // These placeholder texts are replaced in the constructor by translated labels and empty
        // or default values.
        createdLabel.setText("createdt:");

        updatedLabel.setText("updatedt:");

        updatedDateLabel.setText("jLabel10");

        createdDateLabel.setText("jLabel3");

        createdTimeLabel.setText("jLabel4");

        updatedTimeLabel.setText("jLabel11");

        numberLabel.setText("Nummer:");

        numberField.setText("jTextField1");

        nameLabel.setText("Bezeichnung:");

        nameField.setText("jTextField2");

        roomLabel.setText("Saal:");

        // The room fields are read-only, so only the picker and setObjToGui fill them.
        roomField.setEditable(false);
        roomField.setText("jTextField3");

        roomNameField.setEditable(false);
        roomNameField.setText("jTextField4");

        selectButton.setText("auswählen...");
        // Each click on the select button opens a new room picker for this panel.
        selectButton.addActionListener(new EditButtonListener(this));

        descriptionLabel.setText("Beschreibung:");

        descriptionArea.setColumns(20);
        descriptionArea.setFont(new Font("Arial Unicode MS", Font.PLAIN, 16));
        descriptionArea.setLineWrap(true);
        descriptionArea.setRows(2);
        descriptionArea.setWrapStyleWord(true);
        descriptionScroll.setViewportView(descriptionArea);

        personCountField.setText("jTextField5");

        personCountLabel.setText("Personenanzahl:");

        reservationCheckBox.setSelected(true);
        reservationCheckBox.setText("Für Reservierungen verfügbar");

        orderCheckBox.setSelected(true);
        orderCheckBox.setText("Für Bestellungen verfügbar");

        GroupLayout formPanelLayout = new GroupLayout(formPanel);
        formPanel.setLayout(formPanelLayout);
        formPanelLayout.setHorizontalGroup(formPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(formPanelLayout.createSequentialGroup().addContainerGap().addGroup(formPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING).addComponent(descriptionLabel).addComponent(roomLabel).addComponent(nameLabel).addComponent(numberLabel).addComponent(updatedLabel).addComponent(createdLabel).addComponent(personCountLabel)).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addGroup(formPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(nameField).addGroup(formPanelLayout.createSequentialGroup().addComponent(roomField, GroupLayout.PREFERRED_SIZE, 91, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(roomNameField, GroupLayout.DEFAULT_SIZE, 170, Short.MAX_VALUE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(selectButton)).addComponent(descriptionScroll).addGroup(formPanelLayout.createSequentialGroup().addGroup(formPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(orderCheckBox).addComponent(reservationCheckBox).addComponent(numberField, GroupLayout.PREFERRED_SIZE, 90, GroupLayout.PREFERRED_SIZE).addGroup(formPanelLayout.createSequentialGroup().addComponent(createdDateLabel).addGap(18, 18, 18).addComponent(createdTimeLabel)).addGroup(formPanelLayout.createSequentialGroup().addComponent(updatedDateLabel).addGap(18, 18, 18).addComponent(updatedTimeLabel)).addComponent(personCountField, GroupLayout.PREFERRED_SIZE, 90, GroupLayout.PREFERRED_SIZE)).addGap(0, 0, Short.MAX_VALUE))).addContainerGap()));
        formPanelLayout.setVerticalGroup(formPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(formPanelLayout.createSequentialGroup().addContainerGap().addGroup(formPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(createdLabel).addComponent(createdDateLabel).addComponent(createdTimeLabel)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(formPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(updatedLabel).addComponent(updatedDateLabel).addComponent(updatedTimeLabel)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(formPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(numberLabel).addComponent(numberField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(formPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(nameLabel).addComponent(nameField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(formPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(roomLabel).addComponent(roomField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(roomNameField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(selectButton)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(formPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(descriptionLabel).addComponent(descriptionScroll, GroupLayout.PREFERRED_SIZE, 63, GroupLayout.PREFERRED_SIZE)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(formPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(personCountField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(personCountLabel)).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(reservationCheckBox).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(orderCheckBox).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(formPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addComponent(formPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addGap(0, 13, Short.MAX_VALUE)));
    }// </editor-fold>//GEN-END:initComponents

    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:variables
    private JLabel createdDateLabel;
    private JLabel createdLabel;
    private JLabel createdTimeLabel;
    private JTextArea descriptionArea;
    private JLabel descriptionLabel;
    private JScrollPane descriptionScroll;
    private JPanel formPanel;
    private JLabel nameLabel;
    private JTextField nameField;
    private JLabel numberLabel;
    private JTextField numberField;
    private JCheckBox orderCheckBox;
    private JLabel personCountLabel;
    private JTextField personCountField;
    private JCheckBox reservationCheckBox;
    private JLabel roomLabel;
    /**
     * Package-visible so RowPickListener can write the picked room into them.
     */
    JTextField roomField;
    JTextField roomNameField;
    private JButton selectButton;
    private JLabel updatedDateLabel;
    private JLabel updatedLabel;
    private JLabel updatedTimeLabel;
    // End of variables declaration//GEN-END:variables
// </editor-fold>
}
