// Stand-in for android.os.CancellationSignal.OnCancelListener.
package signal;

public interface CancelListener {
    void onCancel();
}
