// Stand-in (shape only) for a library internal that the bundled code reaches; not served.
package measurement;

public class UploadTrigger {
    public UploadController controller;
}
