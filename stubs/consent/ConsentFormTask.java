// Stand-in for the consent SDK (not served): does nothing visible.
package consent;

public final class ConsentFormTask implements Runnable {
    public ConsentFormTask(ConsentFormClient client, int kind) {
    }

    @Override
    public void run() {
    }
}
