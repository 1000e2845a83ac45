// Stand-in for the item type the DelegateHolder delegate adds and replaces.
package rpc;

public class CallStatus {
}
