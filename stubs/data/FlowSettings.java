// Stand-in for FirebaseUI's FlowParameters, carried in Intents.
package data;

import java.io.Serializable;

public final class FlowSettings implements Serializable {
}
