// Stand-in for Firebase Auth's UserInfo, the type of a signed-in user.
package credentials;

public interface UserInfo {
}
