// Stand-in for FirebaseUI's FirebaseUiException: an error code with a message or a cause.
package ui;

public final class UiException extends Exception {
    public final int errorCode;

    public UiException(int errorCode, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public UiException(int errorCode, String message) {
        this(errorCode, message, null);
    }

    public UiException(int errorCode, Throwable cause) {
        this(errorCode, cause == null ? null : cause.getMessage(), cause);
    }
}
