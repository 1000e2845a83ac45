// Stand-in for FirebaseUI's User: provider id, e-mail, phone, name and photo address.
package data;

import java.io.Serializable;

public final class UserInfo implements Serializable {
    public final String providerId;
    public final String email;
    public final String phoneNumber;
    public final String name;
    public final String photoUri;

    public UserInfo(String providerId, String email, String phoneNumber, String name, String photoUri) {
        this.providerId = providerId;
        this.email = email;
        this.phoneNumber = phoneNumber;
        this.name = name;
        this.photoUri = photoUri;
    }
}
