// Stand-in for androidx.activity.result.IntentSenderRequest.
package c;

import java.io.Serializable;

public final class k_2 implements Serializable {
}
