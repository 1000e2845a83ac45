// Stand-in for Guava's BaseEncoding (base64).
package codec;

import java.util.Base64;

public final class TextCodec {
    public static final TextCodec DEFAULT = new TextCodec();

    public String encode(byte[] bytes) {
        return Base64.getEncoder().encodeToString(bytes);
    }
}
