// Stand-in for an R8-merged wrapper that holds an item host and hands it out.
package app.firestore.query;

import hosting.ItemHost;

public class DelegateHolder {
    public final ItemHost host;

    public DelegateHolder(ItemHost host) {
        this.host = host;
    }

    public ItemHost delegate() {
        return host;
    }
}
