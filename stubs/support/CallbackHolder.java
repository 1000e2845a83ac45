// Stand-in for FirebaseUI's provider-lookup callback state: the response, its handler and credential.
package support;

public final class CallbackHolder {
    public Object response;
    public Object handler;
    public Object credential;
}
