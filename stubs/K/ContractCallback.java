// Stand-in for the reset/cancel callbacks merged into ActivityResultContract.
package K;

public interface ContractCallback {
    void onReset();

    void onCancel();
}
