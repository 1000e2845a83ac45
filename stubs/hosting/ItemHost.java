// Stand-in for the item host that the DelegateHolder delegate is.
package hosting;

import callbacks.ItemCallback;
import items.ItemEntry;
import rpc.CallStatus;

public interface ItemHost extends ItemCallback {
    void setCurrentItem(int index);

    void addItem(int index, CallStatus item);

    void replaceItem(int index, CallStatus item);

    ItemEntry getItemAt(int index);
}
