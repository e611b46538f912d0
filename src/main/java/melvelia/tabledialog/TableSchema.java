package melvelia.tabledialog;

/**
 * Names the table that holds the restaurant's tables.
 */
final class TableSchema {

    /**
     * The example and the tests store and read tables under this name. Rooms live in "saal".
     */
    static final String TABLE_NAME = "tisch";
}
