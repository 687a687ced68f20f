// Stand-in (shape only) for a library internal that the bundled code reaches; not served.
package measurement;

public abstract class UploadController {
    public abstract void processQueue();
}
