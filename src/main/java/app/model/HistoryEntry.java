/*
 * One withdrawal-history row, with balance and status kept as strings.
 */
package app.model;

public class HistoryEntry {
    public String balance;
    public String status;
}
