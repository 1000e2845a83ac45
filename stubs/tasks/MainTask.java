// Stand-in for the R8-merged runnable FilterUtils posts to the main thread: hands the status to its host.
package tasks;

import app.firestore.query.FilterUtils;

public final class MainTask implements Runnable {
    public final FilterUtils host;
    public final int status;
    public final int kind;

    public MainTask(FilterUtils host, int status, int kind) {
        this.host = host;
        this.status = status;
        this.kind = kind;
    }

    @Override
    public void run() {
        host.setStatus(status);
    }
}
