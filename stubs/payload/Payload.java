// Stand-in for the object a datatransport JSON encoder serializes.
package payload;

public class Payload {
}
