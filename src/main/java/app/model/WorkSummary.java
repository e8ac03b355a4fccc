/*
 * Holder for a public title and subtitle, both null until assigned.
 */
package app.model;

public class WorkSummary {

	public String title;

	public String subtitle;
}
