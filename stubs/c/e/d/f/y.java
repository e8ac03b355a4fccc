// Stand-in for the document database's MetadataChanges: whether metadata-only changes are reported.
package c.e.d.f;

public enum y {
    INCLUDE,
    EXCLUDE
}
