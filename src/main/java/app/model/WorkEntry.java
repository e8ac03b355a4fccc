/*
 * Per-task URLs that ItemClickListener forwards to TaskActivity as extras.
 */
package app.model;

public class WorkEntry {
    public String downloadUrl;
    public String viewUrl;
}
