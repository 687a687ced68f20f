// Stand-in (shape only) for a library internal that the bundled code reaches; not served.
package configstore;

public interface ConfigStore {
}
