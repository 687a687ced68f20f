// Stand-in (shape only) for a library internal that the bundled code reaches; not served.
package logging;

public interface EventLogger {
}
