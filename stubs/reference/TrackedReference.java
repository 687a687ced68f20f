// Stand-in (shape only) for a library internal that the bundled code reaches; not served.
package reference;

public interface TrackedReference {
}
